package unnamed;

/** A collector that emits to downstream within the context it was made in. */
public final class lo0 implements bo0 {
    public final bo0 downstream;
    public final z70 emitContext;

    public lo0(bo0 downstream, z70 emitContext) {
        this.downstream = downstream;
        this.emitContext = emitContext;
    }
}
