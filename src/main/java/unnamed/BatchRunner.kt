package unnamed

object BatchRunner {
    /** Gives the batch's keys, in order. */
    suspend fun run(batch: Batch): List<Any?> = batch.keys.map { it.key }
}
