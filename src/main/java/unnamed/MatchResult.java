/*
 * Marker interface for match outcomes; Matched, which carries an index, is one of them.
 */
package unnamed;

public interface MatchResult {
}
