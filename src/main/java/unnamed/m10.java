package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CopyableThreadContextElement;

/** A context fold step; kind 18 tells whether any element is copied into child coroutines. */
public final class m10 implements Function2<Object, Object, Object> {
    public final int kind;

    public m10(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object found, Object element) {
        return (Boolean) found || element instanceof CopyableThreadContextElement;
    }
}
