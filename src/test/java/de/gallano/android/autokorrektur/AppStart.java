/*
 * The harness has two loops. start runs the steps in order: each step clicks a view, then settle
 * answers what the click asked the host for, then report draws the screen and prints texts, toast
 * and new files. The step "wait" clicks nothing and calls waitForWork, which repeats settle until
 * both the main looper and the coroutine worker threads have been quiet. seen and lastToast carry
 * state between reports, so each report prints only what changed since the one before.
 */
package de.gallano.android.autokorrektur;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.gallano.android.autokorrektur.ar.ArCameraActivity;

import unnamed.MediaStoreHost;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app on Robolectric, the host here (README, "Start"). It plays only the host's and the
 * user's hand's part: starts the activity, answers picker and camera requests with the picture
 * named by -Dstart.image (the AR camera stand-in reads that setting itself), allows a permission
 * the app asks for, clicks the views named by -Dstart.steps, and after each step writes
 * screen-N.png into -Dstart.out and prints the texts on screen, any message and the files written.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class AppStart {
    /** The requests a picture answers: the photo picker, a content chooser, the camera app. */
    private static final List<String> ANSWERED = Arrays.asList(MediaStore.ACTION_PICK_IMAGES, Intent.ACTION_GET_CONTENT, MediaStore.ACTION_IMAGE_CAPTURE);
    /**
     * Maps each file path to its lastModified time as of the previous walk; the first walk, before
     * any step, prints every file already present.
     */
    private final Map<String, Long> seen = new HashMap<>();
    /**
     * Toast text of the previous report, so a toast that is still the latest is not printed again
     * at every step.
     */
    private String lastToast;

    @Test
    public void start() throws Exception {
        // An empty image makes settle answer every picker or camera request with RESULT_CANCELED.
        String image = System.getProperty("start.image", "");
        File out = new File(System.getProperty("start.out", "target/start"));
        out.mkdirs();
        // Only the value "ar" picks ArCameraActivity; a missing or other value starts
        // MainActivity.
        Class<? extends Activity> start = "ar".equals(System.getProperty("start.activity")) ? ArCameraActivity.class : MainActivity.class;
        // Registered before the activity is set up, so content URIs with authority media resolve
        // to MediaStoreHost from the first frame on.
        Robolectric.setupContentProvider(MediaStoreHost.class, "media");
        Activity activity = Robolectric.setupActivity(start);
        files(activity);
        settle(activity, image);
        report(activity, out, 1, "start");
        // The start report is screen-1, so the first step writes screen-2 and so on.
        int n = 1;
        // A missing property splits into one empty string, which 101 skips, leaving only the start
        // report.
        for (String step : System.getProperty("start.steps", "").split(",")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            if (!step.equals("wait")) {
                // The name is tried as an app id first, then as an android id; getIdentifier gives
                // 0 when a package has no such name.
                int id = activity.getResources().getIdentifier(step, "id", activity.getPackageName());
                if (id == 0) id = activity.getResources().getIdentifier(step, "id", "android");
                View view = find(activity, id);
                if (view == null) {
                    System.out.println("no view " + step + " on screen");
                } else {
                    view.performClick();
                }
            }
            settle(activity, image);
            if (step.equals("wait")) waitForWork(activity, image);
            report(activity, out, ++n, step);
        }
    }

    private static View find(Activity activity, int id) {
        // A showing dialog is searched first, so a dialog button wins over a view with the same id
        // in the activity behind it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView().findViewById(id) : null;
        return view != null ? view : activity.getWindow().getDecorView().findViewById(id);
    }

    /** Runs the main looper and answers what the app asked the host for. */
    private void settle(Activity activity, String image) throws Exception {
        // Idling first runs the work the click posted, so the requests it started are queued
        // before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult request;
        // Each answer is followed by an idle, so a request started by the app's handling of an
        // answer is picked up by the same loop.
        while ((request = shadow.getNextStartedActivityForResult()) != null) {
            Intent intent = request.intent;
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                // The user allows what the app asks for.
                String[] names = intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
                shadowOf(activity.getApplication()).grantPermissions(names);
                // new int[names.length] is all zeros, and 0 is PERMISSION_GRANTED, so every
                // requested permission reads as allowed.
                shadow.receiveResult(intent, Activity.RESULT_OK, new Intent()
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[names.length]));
                shadowOf(Looper.getMainLooper()).idle();
                continue;
            }
            // Requests with other actions are already taken off the queue here and stay
            // unanswered.
            if (!ANSWERED.contains(String.valueOf(intent.getAction()))) continue;
            if (image.isEmpty()) {
                shadow.receiveResult(intent, Activity.RESULT_CANCELED, null);
                continue;
            }
            // With EXTRA_OUTPUT, as a camera request carries, the picture bytes are copied into
            // that URI and an empty OK intent is returned; otherwise the result carries a file URI
            // to the picture as data.
            Uri output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class);
            if (output != null) {
                try (OutputStream stream = activity.getContentResolver().openOutputStream(output)) {
                    Files.copy(new File(image).toPath(), stream);
                }
                shadow.receiveResult(intent, Activity.RESULT_OK, new Intent());
            } else {
                shadow.receiveResult(intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(image))));
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent started;
        // Plain starts are only logged; draining them keeps later settles from printing them
        // again.
        while ((started = shadow.getNextStartedActivity()) != null) {
            System.out.println("started: " + started);
        }
    }

    /** Lets background work and the main looper finish: quiet for two seconds, at most three minutes. */
    private void waitForWork(Activity activity, String image) throws Exception {
        // Example: if work stays busy until 5 s in, quietSince moves to about 5 s and the loop
        // ends near 7 s; busy work never ending stops it at 180000 ms.
        long deadline = System.currentTimeMillis() + 180_000;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < deadline && System.currentTimeMillis() - quietSince < 2_000) {
            Thread.sleep(100);
            // busy is sampled before settle, so work started by settle's answers shows up only at
            // the next 100 ms sample.
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle() || workersRunning();
            settle(activity, image);
            if (busy) quietSince = System.currentTimeMillis();
        }
    }

    private static boolean workersRunning() {
        for (Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
            Thread t = e.getKey();
            // Only RUNNABLE threads named like kotlinx's DefaultDispatcher pool count; idle pool
            // threads are parked, not RUNNABLE, and the test thread itself is excluded.
            if (t.getState() == Thread.State.RUNNABLE && t != Thread.currentThread() && t.getName().startsWith("DefaultDispatcher")) return true;
        }
        return false;
    }

    private void report(Activity activity, File out, int n, String step) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Math.max(1, …) because createBitmap throws for a width or height of 0, which a decor
        // view not laid out reports.
        Bitmap screen = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screen);
        root.draw(canvas);
        System.out.println("== step " + n + " (" + step + ")");
        texts(root);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View top = dialog.getWindow().getDecorView();
            canvas.save();
            // Centres the dialog on the screen image: a 400-wide screen and 300-wide dialog give
            // an x offset of 50; save and restore keep the shift from touching later drawing.
            canvas.translate((screen.getWidth() - top.getWidth()) / 2f, (screen.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
            canvas.restore();
            System.out.println("-- dialog");
            texts(top);
        }
        File png = new File(out, "screen-" + n + ".png");
        try (FileOutputStream stream = new FileOutputStream(png)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        String toast = ShadowToast.getTextOfLatestToast();
        // Printed only when it differs from the previous report's text, so one toast shown for
        // several steps is printed once.
        if (toast != null && !toast.equals(lastToast)) System.out.println("message: " + toast);
        lastToast = toast;
        files(activity);
        System.out.println("screen: " + png.getPath());
    }

    private static void texts(View view) {
        // Invisible or gone views are skipped with all their children, so hidden texts are never
        // printed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i));
        }
    }

    /** Prints the files the app wrote or changed since the last look. */
    private void files(Activity activity) {
        // The parent of the files directory is walked, so its sibling directories are listed too.
        File data = activity.getFilesDir().getParentFile();
        walk(data);
        File external = activity.getExternalFilesDir(null);
        // getExternalFilesDir can return null when external storage is unavailable; then only
        // internal files are walked.
        if (external != null) walk(external.getParentFile());
    }

    private void walk(File dir) {
        // listFiles gives null for a missing, unreadable or non-directory path, and that branch of
        // the walk ends.
        File[] list = dir == null ? null : dir.listFiles();
        if (list == null) return;
        for (File f : list) {
            if (f.isDirectory()) {
                walk(f);
            } else {
                // put returns the previous time; before is unboxed for !=, so times compare by
                // value. A deleted file stays in seen and is never reported.
                Long before = seen.put(f.getPath(), f.lastModified());
                if (before == null || before != f.lastModified()) System.out.println("file: " + f.getPath());
            }
        }
    }
}
