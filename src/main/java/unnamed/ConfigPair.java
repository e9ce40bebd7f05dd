/*
 * Both builders start null and are typed as plain Object.
 */
package unnamed;

// The two cached builders of a configuration.
public class ConfigPair {
    public Object primary;
    public Object secondary;
}
