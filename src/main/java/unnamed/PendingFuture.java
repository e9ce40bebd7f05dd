package unnamed;

import java.util.concurrent.CompletableFuture;

/** The future a camera provider is handed over through, completed once the provider is ready. */
public final class PendingFuture extends CompletableFuture<Object> {
}
