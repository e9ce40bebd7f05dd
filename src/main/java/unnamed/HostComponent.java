/*
 * A LifecycleHost subtype that adds no members of its own.
 */
package unnamed;

public interface HostComponent extends LifecycleHost {
}
