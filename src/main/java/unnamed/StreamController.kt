package unnamed

/** Its work runs as SuspendBlock kind 18, which starts it as a SyncJob. */
interface StreamController : SyncJob
