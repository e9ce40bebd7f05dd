/*
 * Single-constant enum; DEFAULT is its only value.
 */
package unnamed

enum class TransitionTarget { DEFAULT }
