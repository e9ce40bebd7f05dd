package unnamed;

/** A flow collector (kotlinx.coroutines' FlowCollector). */
public interface bo0 {
}
