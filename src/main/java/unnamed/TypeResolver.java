/*
 * One lookup method taking a descriptor string and argument values.
 */
package unnamed;

import java.util.List;

// Resolves the member a descriptor names for the given argument values.
public interface TypeResolver {
    Object resolve(String descriptor, List<Object> values);
}
