/*
 * Binder interface whose descriptor is the given string with dots replacing dollar signs.
 */
package unnamed;

import android.os.IInterface;

public interface MultiInstanceInvalidationService extends IInterface {
    public static final String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');
}
