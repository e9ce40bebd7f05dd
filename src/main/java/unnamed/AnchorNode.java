package unnamed;

/** The node that aligns its content at anchor. */
public final class AnchorNode extends NodeBase {
    public BiasAlignment anchor;
}
