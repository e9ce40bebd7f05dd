/*
 * Table that takes rows as map entries.
 */
package unnamed;

import java.util.Map;

// A table that rows are inserted into.
public interface Table {
    void insert(Map.Entry<?, ?> entry);
}
