/*
 * A stateless MatchResult offered through one shared INSTANCE.
 */
package unnamed;

public final class NotMatched implements MatchResult {
    public static final NotMatched INSTANCE = new NotMatched();
}
