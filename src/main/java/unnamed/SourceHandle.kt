package unnamed

/** The input a SnapshotSource reads from. */
interface SourceHandle
