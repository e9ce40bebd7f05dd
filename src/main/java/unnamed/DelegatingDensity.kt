package unnamed

/**
 * Forwards every fc0 call to density unchanged. The only added state is pending, which lets a
 * caller suspend in await until cancelPending releases it.
 */
class DelegatingDensity(val density: fc0) : fc0 {
	val pending = SuspendSlot()
	override fun b(): Float {
		return density.b()
	}

	override fun D(value: Long): Float {
		return density.D(value)
	}

	override fun I(value: Float): Int {
		return density.I(value)
	}

	override fun O(value: Long): Long {
		return density.O(value)
	}

	/**
	 * Resumes only when a waiter exists, so calling this with nobody suspended does nothing.
	 */
	fun cancelPending() {
		if (pending.hasWaiter()) {
			pending.resume(null)
		}
	}

	override fun R(value: Long): Float {
		return density.R(value)
	}

	suspend fun await() {
		pending.await()
	}

	override fun j(): Float {
		return density.j()
	}

	override fun s(value: Float): Float {
		return density.s(value)
	}

	override fun Y(value: Float): Long {
		return density.Y(value)
	}

	override fun r(value: Long): Long {
		return density.r(value)
	}

	override fun f0(value: Float): Float {
		return density.f0(value)
	}

	override fun q(value: Float): Long {
		return density.q(value)
	}
}
