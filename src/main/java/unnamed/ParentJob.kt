package unnamed

typealias ParentJob = kotlinx.coroutines.Job
