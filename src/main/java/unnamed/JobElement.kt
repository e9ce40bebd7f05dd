package unnamed

import kotlinx.coroutines.Job

/** A new job, child of parent. */
fun JobElement(parent: Job?) = Job(parent)
