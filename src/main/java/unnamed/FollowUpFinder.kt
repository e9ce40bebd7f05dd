/*
 * Gives the next follow-up result, or null when there is none, and a ConnectionPlanner.
 */
package unnamed

interface FollowUpFinder {
    fun nextFollowUpRequest(): ExchangeResult?

    fun planner(): ConnectionPlanner
}
