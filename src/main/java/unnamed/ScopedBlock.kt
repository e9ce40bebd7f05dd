/*
 * Makes ScopedBlock another name for SuspendBlock, with no new type.
 */
package unnamed

typealias ScopedBlock = SuspendBlock
