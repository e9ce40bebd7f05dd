package unnamed;

public interface ErrorHandler extends HandlerElement {
    /**
     * May rethrow. Any Throwable, checked or not, can reach the caller.
     */
    void onError(z70 context, Throwable throwable) throws Throwable;
}
