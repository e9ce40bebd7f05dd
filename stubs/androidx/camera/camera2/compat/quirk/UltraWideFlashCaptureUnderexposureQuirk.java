// Stand-in for CameraX's camera2 UltraWideFlashCaptureUnderexposureQuirk: only its class is used,
// as the key a camera quirk is looked up by.
package androidx.camera.camera2.compat.quirk;

public class UltraWideFlashCaptureUnderexposureQuirk {
}
