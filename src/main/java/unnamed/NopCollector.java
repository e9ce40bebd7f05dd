package unnamed;

/** The collector that drops every value (stands in for kotlinx.coroutines' NopCollector). */
public final class NopCollector implements DownstreamCollector {
}
