/*
 * Hands the stage's current value to transformer and returns the result.
 */
package unnamed

class SuspendingTransform(
	val transformer: Loader,
	val provider: Source,
	val returnEarly: Boolean,
) {
	suspend fun Stage.run(): Any? {
		return transformer.invoke((this as StageImpl).currentValue())
	}
}
