/*
 * A fold step over coroutine context elements.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CopyableThreadContextElement;

/** A context fold step; kind 18 tells whether any element is copied into child coroutines. */
public final class ContextFoldStep implements Function2<Boolean, CoroutineContext.Element, Boolean> {
    public final int kind;

    public ContextFoldStep(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Boolean found, CoroutineContext.Element element) {
        // Once found is true it stays true, so folding [plain, copyable] from false gives false
        // and then true.
        return found || element instanceof CopyableThreadContextElement;
    }
}
