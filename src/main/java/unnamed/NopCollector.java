package unnamed;

/** The collector that drops every value (kotlinx.coroutines' NopCollector). */
public final class NopCollector implements DownstreamCollector {
}
