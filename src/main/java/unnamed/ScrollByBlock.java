/*
 * Captures a handler and a delta pair; invoke sends one scroll of the non-zero component,
 * preferring x, and returns Unit. For (0, 12) it scrolls 12; for (5, 7) it scrolls 5, since x wins
 * whenever it is not 0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Scrolls the handler by (x, y) as user input once launched; it completes without suspending. The
 * handler scrolls along one axis, so the delta is the component that is not 0.
 */
public final class ScrollByBlock implements BinaryFunction {
    public final ScrollHandler handler;
    public final float x;
    public final float y;

    public ScrollByBlock(ScrollHandler handler, float x, float y, Continuation<?> completion) {
        this.handler = handler;
        this.x = x;
        this.y = y;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        handler.scrollBy(1, x != 0f ? x : y);
        return Unit.INSTANCE;
    }
}
