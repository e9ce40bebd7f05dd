// Stand-in for AndroidX ProfileInstaller's ProfileInstallReceiver: a platform BroadcastReceiver
// whose result code (setResultCode) reports the install result.
package androidx.profileinstaller;

import android.content.BroadcastReceiver;

/**
 * Abstract and without onReceive, unlike the concrete AndroidX receiver.
 */
public abstract class ProfileInstallReceiver extends BroadcastReceiver {
}
