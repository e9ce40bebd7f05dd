/*
 * Reports a set of quirk classes through its single method.
 */
package unnamed;

import java.util.Set;

public interface QuirkSource {
    Set<Class<?>> quirks();
}
