/*
 * Merging takes both cached builders and returns the merged config as an Object.
 */
package unnamed;

// A configuration that merges its primary and secondary builders for a config source.
public interface Configurable {
    Object mergeConfigs(ConfigSource source, Object primary, Object secondary);
}
