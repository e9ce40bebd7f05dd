/*
 * Alias that names ProcessedState as the success state.
 */
package unnamed

typealias SuccessState = ProcessedState
