package unnamed;

/** The app log under another name: AppLog.INSTANCE is Logger.INSTANCE, and log writes through it. */
public interface AppLog {
    AppLog INSTANCE = Logger.INSTANCE;

    static void log(Severity level, String message, Throwable error) {
        Logger.log((LogLevel) level, message, error);
    }
}
