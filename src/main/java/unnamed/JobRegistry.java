/*
 * A lock object and a set of job handles; the HashSet itself is not synchronized.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

// The running jobs; jobs is guarded by lock.
public class JobRegistry {
    public final Object lock = new Object();
    public final Set<JobHandle> jobs = new HashSet<>();
}
