/*
 * Three install states whose ordinals run PENDING 0, CREATING 1, CREATED 2.
 */
package unnamed

enum class InstallState { PENDING, CREATING, CREATED }
