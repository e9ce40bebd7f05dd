/*
 * Mutable holder for a coroutine Job, null until one is assigned.
 */
package unnamed;

import kotlinx.coroutines.Job;

// Holds the job that a closed session's listener is launched under.
public class Holder {
    public Job handler;
}
