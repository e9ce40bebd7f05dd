/*
 * A mutable map of string keys to arbitrary values.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

// Key/value data handed to and from work, e.g. its progress.
public class WorkData {
    public final Map<String, Object> values = new HashMap<>();
}
