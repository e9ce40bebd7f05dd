/*
 * Turns one RGBA frame into a rendered bitmap by dropping alpha, preprocessing through the
 * pipeline's frame queue, segmenting a float copy, inverting the mask and combining it with the
 * original frame. The bitmap, timestamp and frame-rate estimate are kept on the pipeline across
 * frames. The finally block releases the input frame and clears the processing flag even when a
 * step throws.
 */
package unnamed

import android.graphics.Bitmap
import java.util.concurrent.atomic.AtomicBoolean
import org.opencv.android.Utils
import org.opencv.core.Core
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.imgproc.Imgproc

class ArFrameProcessor(val frame: Mat, val pipeline: RealtimeArPipeline) {

	suspend fun run() {
		val processing = pipeline.processing
		try {
			val width = frame.cols()
			val height = frame.rows()

			val workingFrame = Mat()
			Imgproc.cvtColor(frame, workingFrame, Imgproc.COLOR_RGBA2RGB)

			val prepped = pipeline.frameQueue.preprocess(workingFrame)
			workingFrame.release()

			val background = prepped.image
			val bgFloat = Mat()
			background.convertTo(bgFloat, CvType.CV_32F, 1.0 / 255.0)
			background.release()
			prepped.temp.release()

			val detector = pipeline.detector
			val segment = detector.segment(
				bgFloat,
				prepped.scaleX,
				prepped.scaleY,
				1f,
				width,
				height,
			)
			bgFloat.release()

			val inverted = Mat()
			Core.bitwise_not(segment, inverted)
			segment.release()

			val output = pipeline.tracker.combine(frame, inverted)
			inverted.release()

			var bitmap = pipeline.lastBitmap
			// The bitmap is reused unless the frame size changed, in which case the old one is
			// recycled first.
			if (bitmap == null || bitmap.width != width || bitmap.height != height) {
				bitmap?.recycle()
				bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
				pipeline.lastBitmap = bitmap
			}
			Utils.matToBitmap(output, bitmap)
			output.release()

			val now = System.nanoTime()
			val previous = pipeline.lastTimestamp
			if (previous > 0) {
				// Converts nanoseconds to seconds, so a 20 ms gap with 30 fps stored gives
				// 30*0.85+50*0.15 = 33.
				val dt = (now - previous) / 1_000_000_000f
				if (dt > 0f) {
					// exponential moving average of the frame rate
					pipeline.targetFps = pipeline.targetFps * 0.85f + (1f / dt) * 0.15f
				}
			}
			pipeline.lastTimestamp = now

			pipeline.lastResult?.invoke(bitmap, pipeline.targetFps)
		} finally {
			frame.release()
			processing.set(false)
		}
	}
}
