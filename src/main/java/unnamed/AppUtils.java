/*
 * Bundles static helpers with one multi-purpose object type. The helpers draw a rounded text label
 * or a center-cropped bitmap on a Canvas, refine a mask against a guide image with an OpenCV
 * guided filter, write a JPEG to the cache and return a FileProvider Uri, and build WorkManager
 * workers by reflection. Each AppUtils instance carries an int `type`, and getWindowBounds,
 * equals, hashCode and toString switch on it. The static instances are shared singletons, so code
 * picks a behaviour by picking a constant. The default window-bounds path depends on TYPE_SEVEN,
 * which the static initializer creates before any instance method can run.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;

import androidx.core.content.FileProvider;
import androidx.work.WorkerParameters;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import kotlin.io.CloseableKt;

import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Scalar;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

/**
 * One class serves eight interfaces. The only per-instance state is `type`: 7 picks the
 * display-derived window-bounds path, 17 switches equals and hashCode, 23 switches toString, and
 * any other value takes the default branch.
 */
public class AppUtils implements FrameCallback, WindowBoundsProvider, TextRangeLayoutModifier, Defaults, LayoutAware, DensityAware, Kinded, Durated {
    public static final AppUtils IDENTITY = new AppUtils(1);
    /**
     * The first argument is the horizontal bias and the second the vertical one, as the names
     * show: -1 is start or top, 0 is center, and 1 is end or bottom.
     */
    public static final BiasAlignment TOP_START = new BiasAlignment(-1.0F, -1.0F);
    public static final BiasAlignment TOP_CENTER = new BiasAlignment(0.0F, -1.0F);
    public static final BiasAlignment TOP_END = new BiasAlignment(1.0F, -1.0F);
    public static final BiasAlignment CENTER_START = new BiasAlignment(-1.0F, 0.0F);
    public static final BiasAlignment CENTER = new BiasAlignment(0.0F, 0.0F);
    public static final BiasAlignment CENTER_END = new BiasAlignment(1.0F, 0.0F);
    public static final BiasAlignment BOTTOM_START = new BiasAlignment(-1.0F, 1.0F);
    public static final BiasAlignment BOTTOM_CENTER = new BiasAlignment(0.0F, 1.0F);
    public static final BiasAlignment BOTTOM_END = new BiasAlignment(1.0F, 1.0F);
    public static final HorizontalBiasAlignment START = new HorizontalBiasAlignment(-1.0F);
    public static final HorizontalBiasAlignment CENTER_HORIZONTALLY = new HorizontalBiasAlignment(0.0F);
    public static final VerticalBiasAlignment TOP = new VerticalBiasAlignment(-1.0F);
    public static final VerticalBiasAlignment BOTTOM;
    public static final AppUtils TYPE_THREE;
    public static final AppUtils TYPE_FOUR;
    public static final AppUtils TYPE_FIVE;
    public static final AppUtils TYPE_SIX;
    public static final AppUtils TYPE_SEVEN;
    public static final AppUtils TYPE_EIGHT;
    public static final Checks CHECKS;
    public static final AppUtils TYPE_TEN;
    public static final AppUtils TYPE_ELEVEN;
    public static final TypedCallback CALLBACK_THIRTEEN;
    public static final TypedCallback CALLBACK_FOURTEEN;
    public static final TypedCallback CALLBACK_FIFTEEN;
    public static final TypedCallback CALLBACK_SIXTEEN;
    public static final TypedListener LISTENER;
    public static final AppUtils TYPE_TWELVE;
    public static final TypedProvider PROVIDER_ZERO;
    public static final TypedProvider PROVIDER_ONE;
    public static final TypedProvider PROVIDER_TWO;
    public static final AppUtils TYPE_FOURTEEN;
    public static final AppUtils TYPE_FIFTEEN;
    public static final AppUtils TYPE_SIXTEEN;
    public static final AppUtils TYPE_SEVENTEEN;
    public static final AppUtils TYPE_EIGHTEEN;
    public static final AppUtils TYPE_NINETEEN;
    public static final AppUtils TYPE_TWENTY;
    public static final AppUtils TYPE_TWENTY_ONE;
    public static final LayoutDirection LAYOUT_DIRECTION;
    public static final DensityImpl DEFAULT_DENSITY;
    public static final AppUtils TYPE_TWENTY_TWO;
    public static final AppUtils TYPE_TWENTY_THREE;
    public static final AppUtils TYPE_TWENTY_FOUR;
    public static final FloatBounds UNSPECIFIED_BOUNDS;
    public static final AppUtils TYPE_TWENTY_SIX;
    public static final AppUtils TYPE_TWENTY_EIGHT;
    /**
     * Set once in the constructor and read only by the switch statements below.
     */
    public final int type;

    static {
        BOTTOM = new VerticalBiasAlignment(1.0F);
        TYPE_THREE = new AppUtils(3);
        TYPE_FOUR = new AppUtils(4);
        TYPE_FIVE = new AppUtils(5);
        TYPE_SIX = new AppUtils(6);
        TYPE_SEVEN = new AppUtils(7);
        TYPE_EIGHT = new AppUtils(8);
        CHECKS = new Checks(11);
        TYPE_TEN = new AppUtils(10);
        TYPE_ELEVEN = new AppUtils(11);
        CALLBACK_THIRTEEN = new TypedCallback(13);
        CALLBACK_FOURTEEN = new TypedCallback(14);
        CALLBACK_FIFTEEN = new TypedCallback(15);
        CALLBACK_SIXTEEN = new TypedCallback(16);
        LISTENER = new TypedListener(15);
        TYPE_TWELVE = new AppUtils(12);
        PROVIDER_ZERO = new TypedProvider(0);
        PROVIDER_ONE = new TypedProvider(1);
        PROVIDER_TWO = new TypedProvider(2);
        TYPE_FOURTEEN = new AppUtils(14);
        TYPE_FIFTEEN = new AppUtils(15);
        TYPE_SIXTEEN = new AppUtils(16);
        TYPE_SEVENTEEN = new AppUtils(17);
        TYPE_EIGHTEEN = new AppUtils(18);
        TYPE_NINETEEN = new AppUtils(19);
        TYPE_TWENTY = new AppUtils(20);
        TYPE_TWENTY_ONE = new AppUtils(21);
        LAYOUT_DIRECTION = LayoutDirection.Ltr;
        DEFAULT_DENSITY = new DensityImpl(1.0F, 1.0F);
        TYPE_TWENTY_TWO = new AppUtils(22);
        TYPE_TWENTY_THREE = new AppUtils(23);
        TYPE_TWENTY_FOUR = new AppUtils(24);
        // All four sides are NaN to mark bounds as unspecified. NaN is unequal even to itself, so
        // callers must test it with Float.isNaN rather than ==.
        UNSPECIFIED_BOUNDS = new FloatBounds(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
        TYPE_TWENTY_SIX = new AppUtils(26);
        TYPE_TWENTY_EIGHT = new AppUtils(28);
    }

    public AppUtils(int type) {
        this.type = type;
    }

    /**
     * Sizes the label from the tight glyph bounds of the text. Example: text bounds of 100x20 give
     * a 148x48 label placed 20px in from the rect's top-left corner, with 24px of horizontal
     * padding on each side. The baseline sits at top+30.
     */
    public static void drawLabel(Canvas canvas, String text, RectF rect) {
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(28f);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        Rect textBounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        float labelW = textBounds.width() + 48f;
        float labelH = textBounds.height() + 28f;
        float labelL = rect.left + 20f;
        float labelT = rect.top + 20f;
        RectF labelRect = new RectF(labelL, labelT, labelL + labelW, labelT + labelH);
        Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The fill is drawn before the stroke so that the 2px light border stays visible on top of
        // the dark semi-transparent background.
        bgPaint.setColor(Color.argb(200, 15, 15, 20));
        bgPaint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(labelRect, 14f, 14f, bgPaint);
        Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setColor(Color.argb(120, 255, 255, 255));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2f);
        canvas.drawRoundRect(labelRect, 14f, 14f, borderPaint);
        // The baseline is the label top plus 14px of padding plus the text height, less 4px.
        canvas.drawText(text, labelRect.left + 24f,
                labelRect.top + 14f + textBounds.height() - 4f, textPaint);
    }
    /**
     * Picks the largest centered source rectangle whose aspect ratio matches dst, then scales it
     * into dst. Example: a 400x200 bitmap into a 100x100 dst has ratio 2 > 1, so sW=200, sX=100,
     * and src=(100,0,300,200).
     */
    public static void drawBitmapCenterCrop(Canvas canvas, Bitmap bmp, RectF dst) {
        float bW = bmp.getWidth(), bH = bmp.getHeight();
        float dstAspect = dst.width() / dst.height();
        Rect src;
        if (bW / bH > dstAspect) {
            // Bitmap is wider than the target: crop left and right.
            float sW = dstAspect * bH;
            float sX = (bW - sW) / 2f;
            // The int casts truncate, so the source rect can end up a pixel short of sW.
            src = new Rect((int) sX, 0, (int) (sX + sW), (int) bH);
        } else {
            // Bitmap is taller than the target: crop top and bottom.
            float sH = bW / dstAspect;
            float sY = (bH - sH) / 2f;
            src = new Rect(0, (int) sY, (int) bW, (int) (sY + sH));
        }
        // FILTER_BITMAP_FLAG smooths the image when drawBitmap scales src into dst.
        canvas.drawBitmap(bmp, src, dst, new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
    }

    // Guided filter of the mask by the guide image, thresholded to a binary 8-bit mask.
    public static Mat guidedFilter(Mat guide, Mat src) {
        if (guide.empty()) {
            Checks.reject("Guide image must not be empty");
            // The method yields null here only if Checks.reject returns instead of throwing.
            return null;
        }
        if (src.empty()) {
            Checks.reject("Source mask must not be empty");
            return null;
        }
        // The radius grows by 6 for each 640px of the guide's longer side, with a floor of 3.
        // Example: 1920x1080 gives r=18 and a 37x37 kernel, while a 200px image gives 1, raised to
        // 3, for a 7x7 kernel.
        int r = (int) (Math.max(guide.cols(), guide.rows()) / 640.0 * 6);
        if (r < 3) r = 3;
        Size ksize = new Size(2 * r + 1, 2 * r + 1);
        // Each intermediate Mat is added as soon as it is created, so the finally block frees its
        // native memory even when an OpenCV call throws partway through.
        List<Mat> temps = new ArrayList<>();
        try {
            Mat g = new Mat();
            temps.add(g);
            // A float guide is assumed to be in 0..1 already; any other depth is scaled by 1/255.
            double gScale = (guide.depth() == CvType.CV_32F) ? 1.0 : (1.0 / 255.0);
            int cvt;
            // Three- and four-channel guides are converted to gray first, while any other channel
            // count is converted straight to single-channel float.
            switch (guide.channels()) {
                case 3: cvt = Imgproc.COLOR_RGB2GRAY; break;
                case 4: cvt = Imgproc.COLOR_RGBA2GRAY; break;
                default: cvt = -1; break;
            }
            if (cvt >= 0) {
                Mat gray = new Mat();
                temps.add(gray);
                Imgproc.cvtColor(guide, gray, cvt);
                gray.convertTo(g, CvType.CV_32FC1, gScale);
            } else {
                guide.convertTo(g, CvType.CV_32FC1, gScale);
            }
            Mat s = new Mat();
            temps.add(s);
            if (src.channels() > 1) {
                Mat sGray = new Mat();
                temps.add(sGray);
                int scvt = (src.channels() == 4) ? Imgproc.COLOR_RGBA2GRAY : Imgproc.COLOR_RGB2GRAY;
                Imgproc.cvtColor(src, sGray, scvt);
                // The mask is always scaled by 1/255, so a 0/255 mask becomes 0/1.
                sGray.convertTo(s, CvType.CV_32FC1, 1.0 / 255.0);
            } else {
                src.convertTo(s, CvType.CV_32FC1, 1.0 / 255.0);
            }
            Mat meanG = new Mat();
            temps.add(meanG);
            Mat meanS = new Mat();
            temps.add(meanS);
            // boxFilter normalizes by default, so each output pixel is the mean over its (2r+1)²
            // window.
            Imgproc.boxFilter(g, meanG, CvType.CV_32FC1, ksize);
            Imgproc.boxFilter(s, meanS, CvType.CV_32FC1, ksize);
            Mat gg = new Mat();
            temps.add(gg);
            Mat gs = new Mat();
            temps.add(gs);
            Core.multiply(g, g, gg);
            Core.multiply(g, s, gs);
            Mat meanGG = new Mat();
            temps.add(meanGG);
            Mat meanGS = new Mat();
            temps.add(meanGS);
            Imgproc.boxFilter(gg, meanGG, CvType.CV_32FC1, ksize);
            Imgproc.boxFilter(gs, meanGS, CvType.CV_32FC1, ksize);
            Mat meanMul = new Mat();
            temps.add(meanMul);
            Core.multiply(meanG, meanG, meanMul);
            Mat varGG = new Mat();
            temps.add(varGG);
            // This is the local variance, E[I²] - E[I]².
            Core.subtract(meanGG, meanMul, varGG);
            Mat meanGS2 = new Mat();
            temps.add(meanGS2);
            Core.multiply(meanG, meanS, meanGS2);
            Mat covGS = new Mat();
            temps.add(covGS);
            // This is the local covariance of guide and mask, E[I·p] - E[I]·E[p].
            Core.subtract(meanGS, meanGS2, covGS);
            Mat denom = new Mat();
            temps.add(denom);
            // Adding 0.04 keeps the division finite. In flat regions where var(I) is well under
            // 0.04, a shrinks toward 0 and the output falls back to the local mask mean. Strong
            // guide edges keep a near cov/var, so mask edges follow guide edges.
            Core.add(varGG, new Scalar(0.04), denom);
            Mat a = new Mat();
            temps.add(a);
            Core.divide(covGS, denom, a);
            Mat aMulMg = new Mat();
            temps.add(aMulMg);
            Core.multiply(a, meanG, aMulMg);
            Mat b = new Mat();
            temps.add(b);
            Core.subtract(meanS, aMulMg, b);
            Mat meanA = new Mat();
            temps.add(meanA);
            Mat meanB = new Mat();
            temps.add(meanB);
            // Every pixel lies in many windows, so a and b are averaged over those windows before
            // the output is formed.
            Imgproc.boxFilter(a, meanA, CvType.CV_32FC1, ksize);
            Imgproc.boxFilter(b, meanB, CvType.CV_32FC1, ksize);
            Mat aMulG = new Mat();
            temps.add(aMulG);
            Core.multiply(meanA, g, aMulG);
            Mat q = new Mat();
            temps.add(q);
            Core.add(aMulG, meanB, q);
            // `result` is kept out of temps on purpose: it survives the finally block, and the
            // caller owns it and must release it.
            Mat result = new Mat();
            // Done in place on q: values strictly above 0.5 become 1.0 and the rest become 0, so
            // the 255 scale then gives a mask of only 0 and 255.
            Imgproc.threshold(q, q, 0.5, 1.0, Imgproc.THRESH_BINARY);
            q.convertTo(result, CvType.CV_8UC1, 255.0);
            return result;
        } finally {
            for (Mat m : temps) m.release();
        }
    }

    /**
     * The timestamped name keeps successive shares from overwriting each other in cache/images.
     * mkdirs() is allowed to report false when the directory already exists. JPEG quality is fixed
     * at 92.
     */
    public static Uri saveShareImage(Context context, Bitmap stamped) {
        try {
            String fileName = "autokorrektur_share_" + System.currentTimeMillis() + ".jpg";
            File cacheDir = new File(context.getCacheDir(), "images");
            cacheDir.mkdirs();
            File file = new File(cacheDir, fileName);
            FileOutputStream out = new FileOutputStream(file);
            try {
                stamped.compress(Bitmap.CompressFormat.JPEG, 92, out);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(out, th);
                }
            }
            out.close();
            // getUriForFile works only if a FileProvider with authority "<package>.fileprovider"
            // is declared and its paths cover the cache images directory; otherwise it throws.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            return uri;
        } catch (Throwable thrown) {
            // Any failure, including a checked IOException, leaves the method unchecked, so the
            // signature declares nothing.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Type 7 builds the bounds from the hidden window configuration and then widens them over the
     * navigation bar and display cutout. Every other type reads the configuration's bounds
     * directly, falling back to the type 7 computation.
     */
    @Override
    public Rect getWindowBounds(Activity activity) {
        try {
            Rect rect;
            switch (this.type) {
                case 7:
                    Rect rect2 = new Rect();
                    Configuration config = activity.getResources().getConfiguration();
                    try {
                        // Reads the hidden windowConfiguration field by reflection. Multi-window
                        // mode reads getBounds, and otherwise getAppBounds, which the code below
                        // may widen to the full display.
                        Field declaredField = Configuration.class.getDeclaredField("windowConfiguration");
                        declaredField.setAccessible(true);
                        Object windowConfiguration = declaredField.get(config);
                        if (activity.isInMultiWindowMode()) {
                            Object objInvoke = windowConfiguration.getClass().getDeclaredMethod("getBounds", null).invoke(windowConfiguration, null);
                            rect2.set((Rect) objInvoke);
                        } else {
                            Object objInvoke2 = windowConfiguration.getClass().getDeclaredMethod("getAppBounds", null).invoke(windowConfiguration, null);
                            rect2.set((Rect) objInvoke2);
                        }
                    } catch (Exception e) {
                        // Only reflection failures fall back to the default display's rect size.
                        // Any other exception is rethrown.
                        if (e instanceof NoSuchFieldException ? true : e instanceof NoSuchMethodException ? true : e instanceof IllegalAccessException ? true : e instanceof InvocationTargetException) {
                            Log.w(WindowLog.TAG, e);
                            activity.getWindowManager().getDefaultDisplay().getRectSize(rect2);
                        } else {
                            throw e;
                        }
                    }
                    Display display = activity.getWindowManager().getDefaultDisplay();
                    Point point = new Point();
                    // getRealSize gives the full physical display size, which is the target the
                    // widening below compares against.
                    display.getRealSize(point);
                    if (!activity.isInMultiWindowMode()) {
                        // Extend the bounds over the navigation bar when it sits on an edge of the display.
                        Resources res = activity.getResources();
                        // The system dimen is looked up by name, and a height of 0 is used when
                        // the resource is missing.
                        int navHeightId = res.getIdentifier("navigation_bar_height", "dimen", "android");
                        int navHeight = navHeightId > 0 ? res.getDimensionPixelSize(navHeightId) : 0;
                        // Only one edge is widened. The bottom is extended if the nav bar exactly
                        // fills the gap there, else the right edge, else a left edge equal to the
                        // bar height snaps to 0. Example: display height 2400, bottom 2274 and bar
                        // 126 extend the bottom to 2400.
                        if (rect2.bottom + navHeight == point.y) {
                            rect2.bottom += navHeight;
                        } else if (rect2.right + navHeight == point.x) {
                            rect2.right += navHeight;
                        } else {
                            if (rect2.left == navHeight) {
                                rect2.left = 0;
                            }
                        }
                    }
                    // Bounds that already cover the display, or any multi-window rect, are
                    // returned without the cutout adjustment.
                    if ((rect2.width() >= point.x && rect2.height() >= point.y) || activity.isInMultiWindowMode()) {
                        return rect2;
                    }
                    DisplayCutout cutout = null;
                    try {
                        // Fetches the display cutout through the hidden DisplayInfo class.
                        // Reflection failures are only logged and leave cutout null, which skips
                        // the next step.
                        Class<?> cls = Class.forName("android.view.DisplayInfo");
                        Constructor<?> declaredConstructor = cls.getConstructor(null);
                        declaredConstructor.setAccessible(true);
                        Object objNewInstance = declaredConstructor.newInstance(null);
                        Method declaredMethod = display.getClass().getDeclaredMethod("getDisplayInfo", objNewInstance.getClass());
                        declaredMethod.setAccessible(true);
                        declaredMethod.invoke(display, objNewInstance);
                        Field declaredField2 = objNewInstance.getClass().getDeclaredField("displayCutout");
                        declaredField2.setAccessible(true);
                        Object obj2 = declaredField2.get(objNewInstance);
                        if (obj2 instanceof DisplayCutout) {
                            cutout = (DisplayCutout) obj2;
                        }
                    } catch (Exception e2) {
                        if (e2 instanceof ClassNotFoundException ? true : e2 instanceof NoSuchMethodException ? true : e2 instanceof NoSuchFieldException ? true : e2 instanceof IllegalAccessException ? true : e2 instanceof InvocationTargetException ? true : e2 instanceof InstantiationException) {
                            Log.w(WindowLog.TAG, e2);
                        } else {
                            throw e2;
                        }
                    }
                    // Each edge moves only when its gap equals that side's safe inset exactly, so
                    // a rect inset for any other reason stays as it is.
                    if (cutout != null) {
                        // Extend the bounds over the display cutout's safe insets.
                        if (rect2.left == cutout.getSafeInsetLeft()) {
                            rect2.left = 0;
                        }
                        if (point.x - rect2.right == cutout.getSafeInsetRight()) {
                            rect2.right += cutout.getSafeInsetRight();
                        }
                        if (rect2.top == cutout.getSafeInsetTop()) {
                            rect2.top = 0;
                        }
                        if (point.y - rect2.bottom == cutout.getSafeInsetBottom()) {
                            rect2.bottom += cutout.getSafeInsetBottom();
                        }
                    }
                    return rect2;
                default:
                    Configuration config2 = activity.getResources().getConfiguration();
                    try {
                        Field declaredField3 = Configuration.class.getDeclaredField("windowConfiguration");
                        declaredField3.setAccessible(true);
                        Object obj3 = declaredField3.get(config2);
                        Object objInvoke3 = obj3.getClass().getDeclaredMethod("getBounds", null).invoke(obj3, null);
                        // The Rect is copied so that callers can modify the result.
                        rect = new Rect((Rect) objInvoke3);
                    } catch (Exception e3) {
                        if (e3 instanceof NoSuchFieldException ? true : e3 instanceof NoSuchMethodException ? true : e3 instanceof IllegalAccessException ? true : e3 instanceof InvocationTargetException) {
                            Log.w(WindowLog.TAG, e3);
                            // Reflection failure delegates to the type 7 computation through the
                            // shared TYPE_SEVEN instance.
                            rect = TYPE_SEVEN.getWindowBounds(activity);
                        } else {
                            throw e3;
                        }
                    }
                    return rect;
            }
        } catch (Throwable thrown) {
            // Rethrows the checked exceptions passed on above without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Every caller receives the same shared DensityImpl(1, 1).
     */
    @Override
    public Density getDefaultSize() {
        return DEFAULT_DENSITY;
    }

    /**
     * This is the context's real display density, unlike the fixed 1.0 default above.
     */
    @Override
    public float getDisplayDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    // Two NaN floats packed into one long.
    @Override
    public long getDefaultDuration() {
        return 9205357640488583168L;
    }

    @Override
    public int getKind() {
        return 1;
    }

    /**
     * AppUtils extends Object, so super.equals is also reference equality, and both branches
     * compare by identity.
     */
    @Override
    public boolean equals(Object o) {
        switch (this.type) {
            case 17:
                return o == this;
            default:
                return super.equals(o);
        }
    }

    /**
     * Each call wraps the host in a new HostedSpec.
     */
    @Override
    public Renderable createSpec(LogHost host) {
        return new HostedSpec(host);
    }

    /**
     * Resolves the class by name, requires it to extend ListenableWorker, and calls its declared
     * (Context, WorkerParameters) constructor. A class that fails to load or cast, or a
     * constructor that is missing or fails, is logged under WorkTags.TAG and rethrown.
     */
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        Class<? extends ListenableWorker> clsAsSubclass;
        try {
            clsAsSubclass = Class.forName(workerClassName).asSubclass(ListenableWorker.class);
        } catch (Throwable th2) {
            Logger loggerCurrent2 = Logger.get();
            String str2 = WorkTags.TAG;
            loggerCurrent2.error(str2, "Invalid class: ".concat(workerClassName), th2);
            throw th2;
        }
        ListenableWorker listenableWorker;
        try {
            Constructor<? extends ListenableWorker> declaredConstructor = clsAsSubclass.getDeclaredConstructor(Context.class, WorkerParameters.class);
            listenableWorker = declaredConstructor.newInstance(appContext, workerParameters);
        } catch (Throwable th) {
            Logger loggerCurrent = Logger.get();
            String str = WorkTags.TAG;
            loggerCurrent.error(str, "Could not instantiate ".concat(workerClassName), th);
            throw th;
        }
        // When the new worker's d flag is set, the check fails, and null comes back only if
        // Checks.require returns.
        if (listenableWorker.d) {
            Checks.require("WorkerFactory (" + getClass().getName() + ") returned an instance of a ListenableWorker (" + workerClassName + ") which has already been invoked. createWorker() must always return a new instance of a ListenableWorker.");
            return null;
        }
        return listenableWorker;
    }

    /**
     * Always left-to-right, whatever the instance type.
     */
    @Override
    public LayoutDirection getLayoutDirection() {
        return LAYOUT_DIRECTION;
    }

    /**
     * Type 17 returns a constant, which stays consistent with its identity-based equals.
     */
    @Override
    public int hashCode() {
        switch (this.type) {
            case 17:
                return -1;
            default:
                return super.hashCode();
        }
    }

    /**
     * True only when the runtime object is a SubtypeUtils.
     */
    public boolean isSubtype() {
        return this instanceof SubtypeUtils;
    }

    /**
     * Only `width` is used: the positioner's offset becomes (width, 0), and `v` and `height` are
     * ignored.
     */
    public void drawAt(float width, float v, float height, Positioner positioner) {
        positioner.setOffset(width, 0.0f);
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 23:
                return "{}";
            default:
                return super.toString();
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so this cast never checks anything and the original throwable
        // propagates unchanged. The RuntimeException return type lets callers write `throw
        // sneakyThrow(t)`.
        throw (T) thrown;
    }
}
