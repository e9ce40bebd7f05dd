package unnamed;

/** WorkManager's configuration. */
public final class WorkConfig {
}
