/*
 * Another name for SegmentationModel; both names mean the same type.
 */
package unnamed

typealias LocalEngine = SegmentationModel
