/*
 * One mutable packed position, 0 until set.
 */
package unnamed;

public class PointerSample {
    public long position;
}
