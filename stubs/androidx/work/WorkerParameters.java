// Stand-in for AndroidX WorkManager's WorkerParameters: the setup a worker's constructor
// receives; the app only names its type.
package androidx.work;

/**
 * Empty; WorkManager's carries the work's id, input data and tags.
 */
public class WorkerParameters {
}
