/*
 * Runs queries against a database. The query object is cast to Loader, so any other Sink fails
 * with ClassCastException.
 */
package unnamed

object SourceQueries {
    /** Runs a query against the database and gives its result; the query is a block taking the database. */
    fun execute(database: Source, readOnly: Boolean, query: Sink): Any? = (query as Loader).invoke(database)
}
