/*
 * fail forwards its message unchanged to RuntimeErrors.report, which decides what follows.
 */
package unnamed;

public final class DebugChecks {
    public static void fail(String message) {
        RuntimeErrors.report(message);
    }
}
