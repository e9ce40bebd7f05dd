package unnamed;

/** Something with a lifecycle, as a LifecycleSource. */
public interface LifecycleHost extends LifecycleSource {
}
