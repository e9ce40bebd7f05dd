package unnamed;

/**
 * Holds the default dispatcher handle, assigned once when the class initializes.
 */
public abstract class DefaultsHolder {
   public static final DispatcherHandle defaultValue;

   static {
      // Reading this field forces IoDispatchers to initialize first.
      kotlinx.coroutines.CoroutineDispatcher io = IoDispatchers.IO;
      defaultValue = SharedDispatchers.INSTANCE;
   }
}
