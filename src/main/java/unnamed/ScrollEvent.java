/*
 * Mutable fields only; offset is 0 and reversed is false until assigned.
 */
package unnamed;

// A scroll: offset packs x (high 32 bits) and y (low) as float bits; reversed flips direction.
public class ScrollEvent {
    public boolean reversed;
    public long offset;
}
