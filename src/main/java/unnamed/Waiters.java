/*
 * Callers must hold lock while touching pending, since ArrayList is not synchronised.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// Deferred signals waiting on blockers; pending is guarded by lock.
public class Waiters {
    public final Object lock = new Object();
    public final List<Object> pending = new ArrayList<>();
}
