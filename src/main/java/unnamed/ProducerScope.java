/*
 * Wraps the downstream collector in a final field; the scope holds no other state.
 */
package unnamed;

/** The scope a flow producer sends into (stands in for kotlinx.coroutines' ProducerScope); values go to downstream. */
public final class ProducerScope {
    public final DownstreamCollector downstream;

    public ProducerScope(DownstreamCollector downstream) {
        this.downstream = downstream;
    }
}
