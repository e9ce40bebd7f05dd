/*
 * getFeatureSelectionListener returns a Consumer that takes a Set of Objects.
 */
package unnamed;

import java.util.Set;
import java.util.function.Consumer;

public interface FeatureHost {
    Consumer<Set<Object>> getFeatureSelectionListener();
}
