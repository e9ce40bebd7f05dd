/*
 * Alias that gives ImagePipeline a second name.
 */
package unnamed

typealias StaticImagePipeline = ImagePipeline
