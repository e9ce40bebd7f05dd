/*
 * An atomic toggle flag for cross-thread reads plus a plain enabled field.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ToggleNode {
    public final AtomicBoolean toggleState = new AtomicBoolean();
    public boolean enabled;
}
