/*
 * Holds one Set as given; the reference is final, but the set's contents are not.
 */
package unnamed;

import java.util.Set;

public final class FeatureSelection {
    public final Set<Object> features;

    public FeatureSelection(Set<Object> features) {
        this.features = features;
    }
}
