package unnamed;

import android.net.ConnectivityManager;

// Follows network changes for a network constraint.
public class ConstraintNetworkCallback extends ConnectivityManager.NetworkCallback {
}
