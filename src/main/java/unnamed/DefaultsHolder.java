package unnamed;

/**
 * Holds the default dispatcher handle, assigned once when the class initializes.
 */
public abstract class DefaultsHolder {
   public static final DispatcherHandle defaultValue;

   static {
      // Reading Dispatchers.IO forces the IO dispatcher to initialize first.
      kotlinx.coroutines.Dispatchers.getIO();
      defaultValue = SharedDispatchers.INSTANCE;
   }
}
