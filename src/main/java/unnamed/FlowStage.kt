/*
 * Wraps a downstream Stage in one of three emit behaviours, chosen by whichever public constructor
 * builds it. The private constructor stores the mode and three untyped slots whose meaning depends
 * on that mode. emit casts the slots back to that mode's types, so each slot must hold what its
 * constructor put there.
 */
package unnamed

// Mode 0 drops values while the predicate holds, mode 1 emits a query result for each
// incoming value, mode 2 forwards each value within the given context.
class FlowStage private constructor(
    val mode: Int,
    val inner: Any,
    val source: Any,
    val action: Any
) : Stage {

    constructor(u: ProgressFlag, bo: Stage, a: Suspendable) : this(0, bo, u, a)

    constructor(bo: Stage, i: Source, ox: Sink) : this(1, bo, i, ox)

    constructor(bo: Stage, z: EmitContext) : this(
        2,
        inner = CoroutineUtils.asShared(z),
        source = z,
        action = WrapperEmit(
            bo,
            null,
            28
        )
    )

    override suspend fun emit(o: Any?): Any {
        when (mode) {
            0 -> {
                val u = source as ProgressFlag
                val bo = inner as Stage

                // The flag object is shared and lives outside this stage. Once it is set, every
                // later value skips the predicate and goes straight downstream.
                if (u.reached) {
                    bo.emit(o)
                    return Unit
                }

                // A true result drops the value. The first false result sets the flag and forwards
                // that value, so the predicate is never asked again.
                val done = (action as Suspendable).invoke(o) as Boolean
                if (done) return Unit

                u.reached = true
                bo.emit(o)
                return Unit
            }
            1 -> {
                val bo = inner as Stage
                val i = source as Source
                val ox = action as Sink
                bo.emit(SourceQueries.execute(i, true, ox))
                return Unit
            }
            else -> {
                val z = source as EmitContext
                val w = action as WrapperEmit

                ContextUtils.emitInContext(z, o, inner, w)
                return Unit
            }
        }
    }
}
