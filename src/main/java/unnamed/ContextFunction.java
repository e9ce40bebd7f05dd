/*
 * Supplies a value read from an Android context's resources.
 */
package unnamed;

import android.content.Context;

/**
 * Value read from a context, chosen by kind: 0 is the display density (a Float).
 */
public final class ContextFunction implements ValueSupplier {
    public final Context context;
    public final int kind;

    public ContextFunction(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // The density is boxed to a Float, and 2.0 means two physical pixels per dp.
        return context.getResources().getDisplayMetrics().density;
    }
}
