/*
 * groupIntoTiles turns mask regions into padded tiles that do not overlap. blend then writes an
 * inpainted tile back into the picture, weighted by the output of blendMask.
 */
package unnamed

import org.opencv.core.Core
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.Rect
import org.opencv.core.Scalar
import kotlin.math.max
import kotlin.math.min

/** Tile helpers of the progressive inpainter. */
object InpaintTiles {
    /**
     * One tile per region with half the region's larger side (plus 16 px) as context around it,
     * clipped to the picture; overlapping tiles are merged into their bounding box.
     */
    fun groupIntoTiles(regions: List<Rect>, width: Int, height: Int): List<Rect> {
        val tiles = ArrayList<Rect>()
        for (region in regions) {
            // The margin uses integer division. A 100x40 region at (50,50) gets a margin of 66, so
            // in a 640x480 picture its tile is clipped to 216x156 at (0,0).
            val margin = max(region.width, region.height) / 2 + 16
            var tile = clip(region.x - margin, region.y - margin, region.x + region.width + margin, region.y + region.height + margin, width, height)
            var i = 0
            while (i < tiles.size) {
                val other = tiles[i]
                // The comparisons are strict, so tiles that only share an edge stay separate.
                if (other.x < tile.x + tile.width && tile.x < other.x + other.width && other.y < tile.y + tile.height && tile.y < other.y + other.height) {
                    tiles.removeAt(i)
                    tile = clip(min(tile.x, other.x), min(tile.y, other.y), max(tile.x + tile.width, other.x + other.width), max(tile.y + tile.height, other.y + other.height), width, height)
                    // Scanning restarts from the beginning because the grown tile may now overlap
                    // tiles already passed; afterwards no two tiles overlap.
                    i = 0
                } else {
                    i++
                }
            }
            tiles.add(tile)
        }
        return tiles
    }

    private fun clip(left: Int, top: Int, right: Int, bottom: Int, width: Int, height: Int): Rect {
        val x = max(0, left)
        val y = max(0, top)
        return Rect(x, y, min(width, right) - x, min(height, bottom) - y)
    }

    /** Weight of the inpainted tile per pixel: the inpainter keeps every known pixel, so all of it. */
    fun blendMask(width: Int, height: Int): Mat = Mat(height, width, CvType.CV_32FC1, Scalar(1.0))

    /** target[rect] = target[rect] * (1 - weight) + tile * weight */
    fun blend(target: Mat, tile: Mat, rect: Rect, weight: Mat) {
        // submat shares target's pixels, so writing to roi updates target in place.
        val roi = target.submat(rect)
        val base = Mat()
        val top = Mat()
        val weights = Mat()
        roi.convertTo(base, CvType.CV_32F)
        tile.convertTo(top, CvType.CV_32F)
        // The single-channel weight is copied into every channel, so tile must have target's
        // channel count and rect's size.
        Core.merge(List(target.channels()) { weight }, weights)
        Core.subtract(top, base, top)
        Core.multiply(top, weights, top)
        // Computes base + (tile - base) * weight in float; a weight of 1 yields the tile and 0
        // keeps the original.
        Core.add(base, top, base)
        base.convertTo(roi, target.type())
        listOf(roi, base, top, weights).forEach { it.release() }
    }
}
