/*
 * Single-method inpainting contract, so any lambda taking an image and a mask fits it.
 */
package unnamed

import org.opencv.core.Mat

/** Fills the pixels where mask is dark (0) and returns a new Mat of the image's size and type. */
fun interface Inpainter {
    fun inpaint(image: Mat, mask: Mat): Mat
}
