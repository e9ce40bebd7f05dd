package unnamed;

/** The collector a ChannelFlow hands its values to (stands in for kotlinx.coroutines' FlowCollector). */
public interface DownstreamCollector {
}
