/*
 * Downstream collector that keeps the producer scope its values are sent into.
 */
package unnamed;

/** A collector that sends every value into a producer scope (stands in for kotlinx.coroutines' SendingCollector). */
public final class SendingCollector implements DownstreamCollector {
    public final ProducerScope scope;

    public SendingCollector(ProducerScope scope) {
        this.scope = scope;
    }
}
