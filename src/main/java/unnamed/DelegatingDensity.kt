package unnamed

/**
 * Forwards every DensityConverter call to density unchanged. The only added state is pending,
 * which lets a caller suspend in await until cancelPending releases it.
 */
class DelegatingDensity(val density: DensityConverter) : DensityConverter {
	val pending = SuspendSlot()
	override fun density(): Float {
		return density.density()
	}

	override fun D(value: Long): Float {
		return density.D(value)
	}

	override fun roundToPx(value: Float): Int {
		return density.roundToPx(value)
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

	override fun fontScale(): Float {
		return density.fontScale()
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
