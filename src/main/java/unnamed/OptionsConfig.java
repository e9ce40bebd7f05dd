/*
 * A Config subtype that adds no members of its own.
 */
package unnamed;

public interface OptionsConfig extends Config {
}
