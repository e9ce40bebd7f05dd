package unnamed;

/** A log level under another name: every LogLevel is a Severity. */
public interface Severity {
    LogLevel INFO = LogLevel.INFO;
}
