/*
 * One test walks through an AR session. It writes a gray 320x240 picture with a red square, points
 * start.image at it and turns Telemetry on with an EventLog sink. Then it starts ArCameraActivity
 * and idles until a frame is shown, and checks that the square is marked. Next, with the camera
 * executor shut down, it feeds RealtimeArPipeline frames by hand to check dropping and that
 * destroying the activity waits for a running frame. It ends by checking the ar_session event.
 * tearDown resets the property and the Telemetry statics, which live across tests in one JVM.
 */
package de.gallano.android.autokorrektur.ar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import de.gallano.android.autokorrektur.R;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Point;
import org.opencv.core.Scalar;
import org.opencv.imgcodecs.Imgcodecs;
import org.opencv.imgproc.Imgproc;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.EventLog;
import unnamed.RealtimeArPipeline;
import unnamed.Telemetry;

@RunWith(RobolectricTestRunner.class)
public class ArCameraActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void tearDown() {
        System.clearProperty("start.image");
        Telemetry.enabled = false;
        Telemetry.sink = null;
    }

    @Test
    public void cameraFramesShowTheRedObjectMarkedAndTheSessionIsRecorded() throws Exception {
        nu.pattern.OpenCV.loadLocally();
        // A gray picture with a red square (BGR order for imwrite) in the middle.
        Mat picture = new Mat(240, 320, CvType.CV_8UC3, new Scalar(200, 200, 200));
        // The square spans x 120 to 200 and y 80 to 160, so the checked pixel (160, 120) lies
        // inside it and (20, 20) on the gray.
        Imgproc.rectangle(picture, new Point(120, 80), new Point(200, 160), new Scalar(0, 0, 255), -1);
        File image = folder.newFile("red.png");
        Imgcodecs.imwrite(image.getPath(), picture);
        System.setProperty("start.image", image.getPath());
        File events = folder.newFile("events.jsonl");
        Telemetry.sink = new EventLog(events);
        Telemetry.enabled = true;

        ActivityController<ArCameraActivity> controller = Robolectric.buildActivity(ArCameraActivity.class).setup();
        ArCameraActivity activity = controller.get();
        long deadline = System.currentTimeMillis() + 120_000;
        // Idle then sleep lets camera frames arrive and post their result; after 120000 ms the
        // null check below fails.
        while (activity.shownBitmap == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Bitmap shown = activity.shownBitmap;
        assertNotNull("no camera frame was shown", shown);
        int marked = shown.getPixel(160, 120);
        // A red square alone has green 0 at the centre, so green above 100 with red below 200
        // means the pixel was painted over.
        assertTrue("object not marked: " + Integer.toHexString(marked), Color.green(marked) > 100 && Color.red(marked) < 200);
        assertEquals(Color.rgb(200, 200, 200), shown.getPixel(20, 20));
        assertEquals(activity.getString(R.string.PickColorDropperCaptureSuccessful), activity.binding.statusText.getText().toString());

        // With the camera stopped, of two frames in a row the second arrives while the first is in
        // flight and is dropped.
        activity.cameraExecutor.shutdown();
        // Shutting the executor down stops camera-driven frames, so only the frames fed below
        // reach the pipeline.
        assertTrue(activity.cameraExecutor.awaitTermination(5, TimeUnit.SECONDS));
        RealtimeArPipeline pipeline = activity.arPipeline;
        // awaitIdle polls the processing flag every 5 ms and returns after 30 s without failing if
        // it never clears.
        awaitIdle(pipeline);
        // The baseline is taken after idling, so only the two calls below change it; a count of 3
        // must become 4.
        int dropped = pipeline.getFramesDropped().get();
        Mat frame = new Mat(240, 320, CvType.CV_8UC4, new Scalar(200, 200, 200, 255));
        pipeline.processFrame(frame);
        pipeline.processFrame(frame);
        assertEquals(dropped + 1, pipeline.getFramesDropped().get());
        awaitIdle(pipeline);

        // Closing waits for a frame still in flight, so the detector is not closed under it.
        CountDownLatch entered = new CountDownLatch(1);
        AtomicBoolean finished = new AtomicBoolean();
        // The callback signals entry, then blocks 300 ms before setting finished, so the frame is
        // still in flight when destroy starts on the test thread.
        pipeline.setLastResult((bitmap, fps) -> {
            entered.countDown();
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            finished.set(true);
            return null;
        });
        pipeline.processFrame(frame);
        assertTrue(entered.await(30, TimeUnit.SECONDS));
        controller.pause().stop().destroy();
        // destroy returning before the callback's sleep ended would leave finished false.
        assertTrue("close returned while a frame was in flight", finished.get());
        String session = Files.readAllLines(events.toPath()).stream()
                .filter(line -> line.contains("\"event\":\"ar_session\"")).findFirst().orElse("");
        Matcher processed = Pattern.compile("\"frames_processed\":(\\d+)").matcher(session);
        // The number after frames_processed must be above 0, so at least one camera frame was
        // counted for the session.
        assertTrue(session, processed.find() && Integer.parseInt(processed.group(1)) > 0);
    }

    private static void awaitIdle(RealtimeArPipeline pipeline) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 30_000;
        while (pipeline.getProcessing().get() && System.currentTimeMillis() < deadline) {
            Thread.sleep(5);
        }
    }
}
