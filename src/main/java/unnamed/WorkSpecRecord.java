/*
 * Holds one row's state, null until set.
 */
package unnamed;

// A row of the workspec table.
public class WorkSpecRecord {
    public WorkState state;
}
