/*
 * Holds the style local's default supplier.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StyleLocals {
    // Default: no style
    public static final Function0<Object> CURRENT = () -> null;
}
