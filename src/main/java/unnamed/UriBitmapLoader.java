/*
 * Loads images from file and content URIs into ARGB_8888 bitmaps, saves JPEGs to the shared
 * Pictures collection and lists the images it saved. On its BitmapFactory paths, loadBitmap
 * downsamples to at most 8 megapixels. It applies the EXIF orientation when the decoder has not
 * already done so, and finally redraws the result into a new bitmap. saveToGallery gives file
 * names the prefix that queryRecentImages searches for, so the query finds the images saved here,
 * newest first. runInBackground hands a callback to an InitTask on a fresh single-thread executor.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ImageDecoder;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class UriBitmapLoader implements BackgroundRunner, ExportManager {
    /**
     * Context used for the content resolver; the one-argument constructor stores the application
     * context instead of the context it is given.
     */
    public final Context context;

    public UriBitmapLoader(Context context, boolean flag) {
        this.context = context;
    }

    public UriBitmapLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Smallest power-of-two sample size that keeps the decoded image within 8 megapixels. */
    public static int calculateSampleSize(int width, int height) {
        int sampleSize = 1;
        // Non-positive sizes, such as those left by a failed bounds decode, give 1 without
        // logging.
        if (width <= 0 || height <= 0) return 1;

        int scaledWidth;
        int scaledHeight;
        // Halves both sides until the pixel count fits: 4000x3000 (12 MP) gives 2 (2000x1500), and
        // 8000x6000 gives 4 (2000x1500).
        while (true) {
            scaledWidth = width / sampleSize;
            scaledHeight = height / sampleSize;
            // The product is taken as a long so that large sides cannot overflow int.
            if ((long) scaledWidth * scaledHeight <= 8000000L) break;
            sampleSize *= 2;
        }

        // Logged for every positive size, including when no downsampling is needed and sampleSize
        // is 1.
        Logger.log(LogLevel.INFO, "UriLoader: Downsampling by " + sampleSize + "x to fit 8.0MP limit (" + scaledWidth + "x" + scaledHeight + ")", null);
        return sampleSize;
    }

    /** Quotes a CSV field when it contains a separator, a quote or a line break. */
    public static String escapeCsv(String value) {
        // value must be non-null. A field such as a"b becomes "a""b" with inner quotes doubled,
        // and plain fields come back as the same string.
        if (!value.contains(",") && !value.contains("\"")
                && !value.contains("\n") && !value.contains("\r")) {
            return value;
        }
        return "\"" + value.replace("\"", "\"\"") + "\"";
    }

    @Override
    public final void runInBackground(LoadCallback callback) {
        // Each call builds a new executor with no core threads, at most one worker and an
        // unbounded queue, so its tasks run one at a time and the idle thread ends after 15
        // seconds.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque<Runnable>(), new NamedThreadFactory("EmojiCompatInitializer"));
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The executor is passed to the task along with the callback and this loader.
        threadPoolExecutor.execute(new InitTask(this, callback, threadPoolExecutor, 11));
    }

    /**
     * Returns up to maxCount Uris, most recently added first; a maxCount of 0 or less gives an
     * empty list.
     */
    public final ArrayList queryRecentImages(int maxCount) {
        ArrayList uris = new ArrayList();
        String[] projection = {"_id", "_display_name", "date_added"};
        // Matches the display names written by saveToGallery.
        String[] selectionArgs = {"AutoKorrektur_%"};
        try {
            Cursor cursor = this.context.getContentResolver().query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection,
                    "_display_name LIKE ?",
                    selectionArgs,
                    "date_added DESC"
            );
            // A null cursor yields an empty list.
            if (cursor != null) {
                try {
                    int idColumn = cursor.getColumnIndexOrThrow("_id");
                    int count = 0;
                    while (cursor.moveToNext()) {
                        if (count >= maxCount) break;
                        long id = cursor.getLong(idColumn);
                        uris.add(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id));
                        count++;
                    }
                } catch (Throwable th) {
                    CloseableKt.closeFinally(cursor, th);
                    throw th;
                }
                cursor.close();
            }
        } catch (Exception exception) {
            Logger.log(LogLevel.ERROR, "Failed to query recent AutoKorrektur images", exception);
        }
        return uris;
    }

    /**
     * Returns a new bitmap, or null for an unsupported scheme, a null path, bad file dimensions, a
     * failed file decode or a missing descriptor. A failed fallback decode for a content URI is
     * thrown instead, so callers need to handle both outcomes.
     */
    public final Bitmap loadBitmap(Uri uri) {
        try {
            String scheme = uri.getScheme();
            // The scheme is compared in lower case with Locale.ROOT, so FILE and file match alike;
            // a null scheme is reported as unsupported.
            String lowercase = scheme != null ? scheme.toLowerCase(Locale.ROOT) : null;
            Context context = this.context;

            DecodedBitmap decodedBitmap;
            if (Intrinsics.areEqual(lowercase, "file")) {
                String path = uri.getPath();
                if (path == null) {
                    UriFailure.report(uri, "File path is null for URI: ");
                    return null;
                }
                BitmapFactory.Options fileBounds = new BitmapFactory.Options();
                // The first pass fills only outWidth and outHeight, which size the sample before
                // the real decode.
                fileBounds.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, fileBounds);
                int outWidth = fileBounds.outWidth;
                int outHeight = fileBounds.outHeight;
                if (outWidth <= 0 || outHeight <= 0) {
                    LoadFailure.report("Invalid image dimensions from file: " + outWidth + "x" + outHeight);
                    return null;
                }
                BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                decodeOptions.inSampleSize = calculateSampleSize(outWidth, outHeight);
                decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
                Bitmap decodeFile = BitmapFactory.decodeFile(path, decodeOptions);
                if (decodeFile == null) {
                    LoadFailure.report("BitmapFactory.decodeFile failed for path: ".concat(path));
                    return null;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    Bitmaps.prepare(decodeFile);
                }
                // false marks the bitmap as not yet oriented, so the EXIF pass below runs.
                decodedBitmap = new DecodedBitmap(decodeFile, false);
            } else {
                if (!Intrinsics.areEqual(lowercase, "content")) {
                    LoadFailure.report("Unsupported URI scheme: " + lowercase);
                    return null;
                }
                try {
                    ImageDecoder.Source source = ImageDecoder.createSource(context.getContentResolver(), uri);
                    // Bitmaps from ImageDecoder are marked as already oriented, so the EXIF pass
                    // is skipped for them.
                    Bitmap bitmap = ImageDecoder.decodeBitmap(source, new HeaderDecodedListener(this));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        Bitmaps.prepare(bitmap);
                    }
                    decodedBitmap = new DecodedBitmap(bitmap, true);
                } catch (Exception exception) {
                    Logger.warn("UriLoader: ImageDecoder failed for " + uri + ", falling back. " + exception.getMessage());
                    ParcelFileDescriptor openFileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r");
                    if (openFileDescriptor == null) {
                        UriFailure.report(uri, "Could not get FileDescriptor for URI: ");
                        return null;
                    }
                    try {
                        BitmapFactory.Options bounds = new BitmapFactory.Options();
                        bounds.inJustDecodeBounds = true;
                        BitmapFactory.decodeFileDescriptor(openFileDescriptor.getFileDescriptor(), null, bounds);
                        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                        // There is no dimension check on this path; invalid bounds reach
                        // calculateSampleSize, which then returns 1.
                        decodeOptions.inSampleSize = calculateSampleSize(bounds.outWidth, bounds.outHeight);
                        decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
                        Bitmap decodeFileDescriptor = BitmapFactory.decodeFileDescriptor(openFileDescriptor.getFileDescriptor(), null, decodeOptions);
                        if (decodeFileDescriptor == null) {
                            throw new IOException("BitmapFactory.decodeFileDescriptor failed for URI: " + uri);
                        }
                        decodedBitmap = new DecodedBitmap(decodeFileDescriptor, false);
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(openFileDescriptor, th);
                        throw th;
                    }
                    openFileDescriptor.close();
                }
            }

            boolean orientationApplied = decodedBitmap.orientationApplied;
            Bitmap bitmap = (Bitmap) decodedBitmap.bitmap;

            // EXIF data is read from a new stream opened by the same scheme rules, and any failure
            // to open or parse it leaves the bitmap as decoded.
            if (!orientationApplied) {
                InputStream inputStream;
                try {
                    String streamScheme = uri.getScheme();
                    String streamLowercase = streamScheme != null ? streamScheme.toLowerCase(Locale.ROOT) : null;

                    if (Intrinsics.areEqual(streamLowercase, "file")) {
                        String path = uri.getPath();
                        inputStream = path != null ? new FileInputStream(path) : null;
                    } else if (Intrinsics.areEqual(streamLowercase, "content")) {
                        inputStream = context.getContentResolver().openInputStream(uri);
                    } else {
                        inputStream = null;
                    }
                } catch (Exception e) {
                    inputStream = null;
                }

                if (inputStream != null) {
                    ExifReader exifReader = null;
                    try {
                        exifReader = new ExifReader(inputStream);
                    } catch (Exception e) {
                        // unreadable EXIF data: keep the bitmap as decoded
                    } finally {
                        try {
                            // Closed whether or not parsing succeeded; errors on close are
                            // ignored.
                            inputStream.close();
                        } catch (Exception e2) {
                        }
                    }

                    if (exifReader != null) {
                        ExifTag tag = exifReader.getTag(ExifInterface.TAG_ORIENTATION);
                        // A missing or unparseable tag counts as normal orientation, which the
                        // default branch leaves untransformed.
                        int orientation = ExifInterface.ORIENTATION_NORMAL;
                        if (tag != null) {
                            try {
                                orientation = tag.getIntValue(exifReader.byteOrder);
                            } catch (NumberFormatException e) {
                            }
                        }
                        Matrix matrix = new Matrix();
                        boolean transform = true;
                        // Each EXIF case maps to a rotation, a mirror or both. Every case that
                        // turns by 90 or 270 degrees swaps width and height, so a 2000x1500 bitmap
                        // tagged ROTATE_90 comes out 1500x2000.
                        switch (orientation) {
                            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                                matrix.postScale(-1.0f, 1.0f);
                                break;
                            case ExifInterface.ORIENTATION_ROTATE_180:
                                matrix.postRotate(180.0f);
                                break;
                            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                                matrix.postScale(1.0f, -1.0f);
                                break;
                            case ExifInterface.ORIENTATION_TRANSPOSE:
                                matrix.postRotate(90.0f);
                                matrix.postScale(-1.0f, 1.0f);
                                break;
                            case ExifInterface.ORIENTATION_ROTATE_90:
                                matrix.postRotate(90.0f);
                                break;
                            case ExifInterface.ORIENTATION_TRANSVERSE:
                                matrix.postRotate(270.0f);
                                matrix.postScale(-1.0f, 1.0f);
                                break;
                            case ExifInterface.ORIENTATION_ROTATE_270:
                                matrix.postRotate(270.0f);
                                break;
                            default:
                                transform = false;
                                break;
                        }

                        if (transform) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                Bitmaps.prepare(bitmap);
                            }
                            // Filtering is on so that the transformed pixels are smoothed.
                            Bitmap transformed = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                Bitmaps.prepare(transformed);
                            }

                            // createBitmap may return the source bitmap itself, which then must
                            // not be recycled.
                            if (!transformed.equals(bitmap)) {
                                bitmap.recycle();
                            }
                            bitmap = transformed;
                        }
                    }
                }
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                Bitmaps.prepareSource(bitmap);
            }

            // Every result is redrawn into a fresh mutable ARGB_8888 bitmap of the same size and
            // the source is recycled, so the caller owns the only live bitmap.
            Bitmap copy = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                Bitmaps.prepare(copy);
            }

            new Canvas(copy).drawBitmap(bitmap, 0.0f, 0.0f, null);
            if (copy != bitmap) {
                bitmap.recycle();
            }

            return copy;
        } catch (Throwable throwable) {
            // sneakyThrow never returns, and the throw statement only completes the flow, so every
            // error leaves unchanged rather than wrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns the new MediaStore Uri, or null when the insert gives none or anything throws; if no
     * stream can be opened, the inserted Uri is returned with nothing written.
     */
    public final Uri saveToGallery(Bitmap bitmap) {
        Uri uri = null;
        try {
            // The millisecond timestamp makes names differ for saves made in different
            // milliseconds and follows the prefix that queryRecentImages looks for.
            String displayName = "AutoKorrektur_" + System.currentTimeMillis() + ".jpg";
            ContentValues contentValues = new ContentValues();
            contentValues.put("_display_name", displayName);
            contentValues.put("mime_type", "image/jpeg");
            // Stored under the shared Pictures directory.
            contentValues.put("relative_path", Environment.DIRECTORY_PICTURES);
            ContentResolver contentResolver = this.context.getContentResolver();
            uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            OutputStream openOutputStream = uri != null ? contentResolver.openOutputStream(uri) : null;
            if (openOutputStream != null) {
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, openOutputStream);
                    Logger.log(LogLevel.INFO, "Image saved to gallery successfully: " + uri, null);
                } catch (Throwable th) {
                    CloseableKt.closeFinally(openOutputStream, th);
                    throw th;
                }
                openOutputStream.close();
            }
            return uri;
        } catch (Exception exception) {
            Logger.log(LogLevel.ERROR, "Error saving image to gallery", exception);
            return null;
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable be thrown from a method that declares only T.
        throw (T) thrown;
    }
}
