/*
 * Adds no members, so any ValueProvider is a ValueSource.
 */
package unnamed

interface ValueProvider : ValueSource
