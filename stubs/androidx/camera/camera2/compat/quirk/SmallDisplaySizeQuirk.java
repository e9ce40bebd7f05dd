// Stand-in for CameraX's camera2 SmallDisplaySizeQuirk: only its class is used, as the key a
// device quirk is looked up by.
package androidx.camera.camera2.compat.quirk;

public class SmallDisplaySizeQuirk {
}
