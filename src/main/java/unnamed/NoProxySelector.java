/*
 * Proxy selector that sends every connection direct: select returns a list holding only
 * Proxy.NO_PROXY for any non-null URI, and reported connection failures are ignored.
 */
package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NoProxySelector extends ProxySelector {
    public static final NoProxySelector INSTANCE = new NoProxySelector();

    @Override
    public final void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
    }

    @Override
    public final List<Proxy> select(URI uri) {
        if (uri != null) {
            return Lists.listOf(Proxy.NO_PROXY);
        }
        Failures.nullArgument("uri must not be null");
        return null;
    }
}
