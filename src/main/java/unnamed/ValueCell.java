/*
 * Wraps one volatile value plus a copy-on-write set of subscribed composers.
 */
package unnamed;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** Compose's mutable state in the views form: a change recomposes every pass that read the value. */
public class ValueCell {
    private final Set<UiComposer> readers = new CopyOnWriteArraySet<>();
    private volatile Object value;

    public ValueCell(Object value) {
        this.value = value;
    }

    public Object getValue() {
        UiComposer reader = UiComposer.current;
        if (reader != null) {
            // A set, so repeated reads in one pass register the composer once; readers are never
            // removed.
            readers.add(reader);
        }
        return value;
    }

    public void setValue(Object value) {
        // Equal values by equals notify no one, so setting 3 on a cell holding 3 changes nothing.
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            for (UiComposer reader : readers) {
                reader.invalidate();
            }
        }
    }
}
