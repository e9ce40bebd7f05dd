/*
 * Kotlin marker interface without members, used only as a type.
 */
package unnamed

interface DelegateHost
