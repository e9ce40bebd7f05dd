/*
 * Makes ProcessingBackend another name for ProcessingMode, so both share its three constants.
 */
package unnamed

typealias ProcessingBackend = ProcessingMode
