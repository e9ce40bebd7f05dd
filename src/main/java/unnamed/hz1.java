package unnamed;

/** The scope a flow producer sends into (kotlinx.coroutines' ProducerScope); values go to downstream. */
public final class hz1 {
    public final bo0 downstream;

    public hz1(bo0 downstream) {
        this.downstream = downstream;
    }
}
