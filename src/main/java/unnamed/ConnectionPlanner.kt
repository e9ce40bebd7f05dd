/*
 * A planner hands out plans, each of which plans, falls back or yields an exchange result, and it
 * decides from a failure whether to try again. canceled is volatile, so other threads see a
 * cancellation at once.
 */
package unnamed

import java.util.Deque

/** Plans connection attempts; queue holds deferred plans, tried first. */
interface ConnectionPlanner {
    val state: State
    val queue: Deque<Plan>

    fun nextExchange(): Plan

    fun hasNext(failed: ExchangeResult?): Boolean

    class State {
        @Volatile
        @JvmField
        var canceled = false
    }

    interface Plan {
        fun isDone(): Boolean

        fun plan(): Step

        fun fallback(): Step

        fun result(): ExchangeResult
    }

    /** One step of a plan: a next plan to try, or an error. */
    class Step(@JvmField val next: Plan?, @JvmField val error: Throwable?)
}
