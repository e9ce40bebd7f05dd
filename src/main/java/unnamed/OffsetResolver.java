/*
 * Maps an offset and a position, given the input event, to a packed long.
 */
package unnamed;

public interface OffsetResolver {
    long resolve(long offset, long position, InputEvent event);
}
