package unnamed;

import kotlin.coroutines.Continuation;

/** A continuation under its shrunk name; its context is a z70. */
public interface h70 extends Continuation<Object> {
    @Override
    z70 getContext();
}
