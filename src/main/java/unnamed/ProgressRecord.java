/*
 * Immutable once built: both the id and the WorkData progress are final and set only by the
 * constructor.
 */
package unnamed;

// The progress of a work spec.
public class ProgressRecord implements ProgressRow {
    public final String workSpecId;
    public final WorkData progress;

    public ProgressRecord(String workSpecId, WorkData progress) {
        this.workSpecId = workSpecId;
        this.progress = progress;
    }
}
