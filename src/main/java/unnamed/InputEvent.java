/*
 * Pointer event contract that exposes its changes as a raw List.
 */
package unnamed;

import java.util.List;

/** A pointer event: the changes of every pointer it reports. */
public interface InputEvent {
    List getChanges();
}
