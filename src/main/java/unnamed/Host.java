/*
 * Mutable holder of an Android Handler, null until one is assigned.
 */
package unnamed;

import android.os.Handler;

// Owns the handler that pending callbacks are posted to.
public class Host {
    public Handler handler;
}
