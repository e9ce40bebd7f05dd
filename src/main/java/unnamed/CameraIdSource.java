/*
 * Tracks one collection of camera ids with an atomic flag for whether collecting runs and the job
 * doing it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.Job;

public final class CameraIdSource {
    public final AtomicBoolean collecting = new AtomicBoolean();
    public Job collectJob;
}
