package unnamed;

import kotlin.coroutines.Continuation;

/** A continuation under its shrunk name. */
public interface h70 extends Continuation<Object> {
}
