/*
 * Exposes the kotlinx Job.Key as a plain Object constant.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class JobKeyHolder {
    public static final Object KEY = Job.Key;
}
