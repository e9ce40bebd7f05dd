package unnamed

interface FollowUpFinder {
    fun nextFollowUpRequest(): x12?

    fun planner(): c22
}
