/*
 * Save, share and camera buttons of FirstFragment, with MediaStoreHost serving the media
 * authority. processed puts a ProcessedState straight into the view model's scalingState, so a
 * test needs no real processing. click presses a button and idles the main looper. read decodes
 * what a content URI holds, and assertNear lets each colour channel differ by less than 16.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import de.gallano.android.autokorrektur.FirstFragment;
import de.gallano.android.autokorrektur.MainActivity;
import de.gallano.android.autokorrektur.R;

import java.io.InputStream;
import java.util.List;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExportTest {
    private MainActivity activity;
    private FirstFragment fragment;

    @Before
    public void start() {
        // Registered before the activity is built, so saving, querying and reading images all go
        // to MediaStoreHost.
        Robolectric.setupContentProvider(MediaStoreHost.class, "media");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        fragment = (FirstFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
    }

    @Test
    public void savesTheProcessedPictureAsJpegAndListsIt() throws Exception {
        Bitmap corrected = solid(160, 120, Color.rgb(60, 110, 170));
        // With stride 40 the yellow block covers x 60 to 100 and y 45 to 75, so (80, 60) lies
        // inside it and (10, 10) in the blue.
        corrected.setPixels(solidPixels(40 * 30, Color.YELLOW), 0, 40, 60, 45, 40, 30);
        processed(solid(160, 120, Color.RED), corrected);
        click(R.id.saveButton);
        assertEquals(activity.getString(0x7f120130), ShadowToast.getTextOfLatestToast());
        List<?> saved = new UriBitmapLoader(activity).queryRecentImages(5);
        // Exactly one recent image, so the click saved once.
        assertEquals(1, saved.size());
        Bitmap jpeg = read((Uri) saved.get(0));
        assertEquals(160, jpeg.getWidth());
        assertEquals(120, jpeg.getHeight());
        // JPEG is lossy, so colours are compared within a tolerance rather than exactly.
        assertNear(Color.YELLOW, jpeg.getPixel(80, 60));
        assertNear(Color.rgb(60, 110, 170), jpeg.getPixel(10, 10));
    }

    @Test
    public void sharesTheLabelledBeforeAndAfterSideBySide() throws Exception {
        processed(solid(200, 150, Color.RED), solid(200, 150, Color.BLUE));
        click(R.id.shareButton);
        // Sharing finishes off the main thread, so the started chooser is polled for until waitFor
        // gives up after about 60 s.
        Intent chooser = waitFor(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Bitmap shared = read(send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));
        // Width 200 + 200 and height 150 mean before and after sit side by side at their own
        // height.
        assertEquals(400, shared.getWidth());
        assertEquals(150, shared.getHeight());
        // Before on the left, after on the right, each with its dark label box at its top left.
        assertNear(Color.RED, shared.getPixel(100, 130));
        assertNear(Color.BLUE, shared.getPixel(300, 130));
        assertTrue(Color.red(shared.getPixel(24, 30)) < 128);
        assertTrue(Color.blue(shared.getPixel(224, 30)) < 128);
    }

    @Test
    public void saveAndShareWithNothingProcessedSaySo() {
        click(R.id.saveButton);
        // No ProcessedState is set, so both buttons only show a toast.
        assertEquals(activity.getString(0x7f12008e), ShadowToast.getTextOfLatestToast());
        click(R.id.shareButton);
        assertEquals(activity.getString(0x7f120089), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cameraWithoutPermissionAsksForIt() {
        click(R.id.cameraButton);
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Without the CAMERA permission granted, the click starts a permission request whose first
        // name is CAMERA.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.getAction());
        assertEquals("android.permission.CAMERA", request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")[0]);
    }

    /** The state the pipeline leaves after processing a picture. */
    private void processed(Bitmap original, Bitmap corrected) {
        fragment.getViewModel().picker.scalingState.setValue(new ProcessedState(new PipelineOutput(original, null, corrected, false, 1, null)));
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the background work has given a value. */
    private static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        // 1200 tries with a 50 ms sleep each give about 60 s before the AssertionError.
        for (int i = 0; i < 1200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T result = value.get();
            if (result != null) return result;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    private Bitmap read(Uri uri) throws Exception {
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    private static Bitmap solid(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    private static int[] solidPixels(int count, int color) {
        int[] pixels = new int[count];
        java.util.Arrays.fill(pixels, color);
        return pixels;
    }

    private static void assertNear(int expected, int actual) {
        // Alpha is not compared; red, green and blue must each differ by less than 16, so yellow
        // against (250, 255, 10) passes.
        assertTrue(Integer.toHexString(expected) + " vs " + Integer.toHexString(actual),
                Math.abs(Color.red(expected) - Color.red(actual)) < 16 && Math.abs(Color.green(expected) - Color.green(actual)) < 16
                        && Math.abs(Color.blue(expected) - Color.blue(actual)) < 16);
    }
}
