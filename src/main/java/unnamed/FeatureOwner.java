/*
 * Adds nothing to FeatureHost; it gives the same contract another name.
 */
package unnamed;

public interface FeatureOwner extends FeatureHost {
}
