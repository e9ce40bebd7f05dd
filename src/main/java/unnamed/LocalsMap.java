/*
 * Fills a private map with two locals at construction and answers every lookup from it, falling
 * back to the key's own default.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** The locals a composition provides: its context and configuration; other keys give their default. */
public final class LocalsMap implements LocalValueSource {
    private final Map<LocalKey, Object> values = new HashMap<>();

    public LocalsMap(Context context) {
        values.put(AndroidLocals.contextLocal, context);
        // The configuration is read only once, here, so later configuration changes aren't seen by
        // this map.
        values.put(AndroidLocals.dependencyLocal, context.getResources().getConfiguration());
    }

    @Override
    public Object currentValueOf(LocalKey key) {
        // Checking containsKey rather than testing for null means a stored null is returned as it
        // is, with no fallback to the default.
        return values.containsKey(key) ? values.get(key) : key.defaultIn(this);
    }
}
