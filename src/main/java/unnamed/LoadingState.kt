/*
 * Another name for ScalingProgress; both names mean the same type.
 */
package unnamed

typealias LoadingState = ScalingProgress
