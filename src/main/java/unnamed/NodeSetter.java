/*
 * A single callback that applies one value to a given View.
 */
package unnamed;

import android.view.View;

public interface NodeSetter {
    void set(View node, Object value);
}
