/*
 * Wraps one FrameMetadata so it can be passed around as a single object.
 */
package unnamed

class FrameInfoHolder(val metadata: FrameMetadata)
