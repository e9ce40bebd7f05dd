package unnamed

/** How urgent a SnapshotSource's work is. */
interface PriorityLevel
