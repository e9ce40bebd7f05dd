/*
 * Five constants whose ordinals run from 0 for FIRST to 4 for FIFTH.
 */
package unnamed;

public enum EntryKind {
    FIRST, SECOND, THIRD, FOURTH, FIFTH
}
