/*
 * Marker type for a shared handle; it declares no members.
 */
package unnamed

interface SharedHandle
