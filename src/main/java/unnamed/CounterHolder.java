/*
 * An atomic int shared across threads, with the tag bits kept inside the same int.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

// Holds a counter whose bits 27..30 carry a tag.
public class CounterHolder {
    public final AtomicInteger counter = new AtomicInteger();
}
