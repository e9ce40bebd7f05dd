package unnamed;

import java.util.HashMap;

// A map from keys to their states.
public class KeyedStore extends HashMap<Object, Object> {
}
