/*
 * Keeps a detector's session and run buffers together; loadModel builds a session outside the lock
 * and swaps it in under the lock.
 */
package unnamed

import ai.onnxruntime.OrtEnvironment
import ai.onnxruntime.OrtSession
import android.content.Context
import java.nio.ByteBuffer
import java.nio.FloatBuffer

/** The detector's ONNX Runtime session and the buffers of its last run, guarded by lock. */
class SegmenterState(@JvmField val context: Context) {
    val lock = Any()
    val environment: OrtEnvironment = OrtEnvironment.getEnvironment()
    var interpreter: OrtSession? = null
    var inputs: FloatBuffer? = null
    var outputs: RawOutputs? = null
    var maskOutput: ByteBuffer? = null
    var protoOutput: ByteBuffer? = null
    /**
     * Both start empty, so code that reads them before any run sees length 0.
     */
    var classIds = IntArray(0)
    var classCounts = IntArray(0)
}

/** Creates the session from the asset "<modelPath>.onnx", closing any earlier one. */
internal fun loadModel(state: SegmenterState, modelPath: String) {
    // A missing asset throws before the lock is taken, leaving any earlier session in place.
    val bytes = state.context.assets.open("$modelPath.onnx").use { it.readBytes() }
    val session = state.environment.createSession(bytes)
    synchronized(state.lock) {
        state.interpreter?.close()
        state.interpreter = session
    }
}
