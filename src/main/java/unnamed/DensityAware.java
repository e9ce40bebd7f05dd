/*
 * Implementers supply a default Density and a float display density for a given Context.
 */
package unnamed;

import android.content.Context;

// Gives the default density and the display density of a context.
public interface DensityAware {
    Density getDefaultSize();

    float getDisplayDensity(Context context);
}
