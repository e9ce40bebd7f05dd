package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A coroutine context under its shrunk names: F folds (operation, initial), v adds, B gets by key. */
public interface z70 extends CoroutineContext {
    Object F(Object operation, Object initial);

    z70 v(z70 context);

    Object B(Object key);
}
