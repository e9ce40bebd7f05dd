/*
 * Renderable that wraps a LogHost and keeps it in a final field.
 */
package unnamed;

// A spec rendered by its host.
public final class HostedSpec implements Renderable {
    public final LogHost host;

    public HostedSpec(LogHost host) {
        this.host = host;
    }
}
