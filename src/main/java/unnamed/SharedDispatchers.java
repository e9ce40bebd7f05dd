/*
 * One shared instance of the default dispatcher handle, reached through INSTANCE.
 */
package unnamed;

/** The default dispatcher handle. */
public final class SharedDispatchers implements DispatcherHandle {
    public static final SharedDispatchers INSTANCE = new SharedDispatchers();
}
