package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// The block launched when a session closes: a suspend function of the launch scope.
public interface Listener extends Function2<CoroutineScope, Continuation<? super Unit>, Object> {
}
