/*
 * Loads the Mi-GAN ONNX inference session inside a coroutine. invoke builds a fresh instance
 * through create and runs invokeSuspend with Unit. Under SegmentationModel.lock, a static
 * cachedSession is reused if present; otherwise the asset is copied to the cache directory if
 * absent, a session is built, and it is stored both statically and on the model. Copy and session
 * failures surface as IOException, rethrown unchecked.
 */
package unnamed;

import ai.onnxruntime.OrtSession;

import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.ConstantsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that loads the Mi-GAN ONNX model: the model is copied from the assets to the cache
 * directory once, and the created session is shared between all models.
 */
public final class MiGanSessionLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receives the loaded session; its context supplies the cache directory and assets, and its
     * environment builds the session.
     */
    public final SegmentationModel model;

    public MiGanSessionLoader(SegmentationModel model, Continuation continuation) {
        // Arity 2 matches the Function2 signature: scope and continuation.
        super(2, continuation);
        this.model = model;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MiGanSessionLoader(model, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // create ignores the scope argument, but the cast still throws ClassCastException if a
        // non-CoroutineScope is passed.
        return ((MiGanSessionLoader) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // Rethrows at once if the coroutine was resumed with a failure result.
            ResultKt.throwOnFailure(result);
            // Holding the lock across the check and the creation means a concurrent caller waits,
            // then finds cachedSession set instead of building a second session.
            synchronized (SegmentationModel.lock) {
                SegmentationModel segmentationModel = model;
                OrtSession ortSession = SegmentationModel.cachedSession;
                if (ortSession != null) {
                    segmentationModel.session = ortSession;
                    return Unit.INSTANCE;
                }
                Logger.log(LogLevel.DEBUG, "Initializing MiGanInference...", null);
                String assetPath = "model/mi-gan-512.onnx";
                String absolutePath;
                try {
                    File file = new File(segmentationModel.context.getCacheDir(), "mi-gan-512.onnx");
                    if (!file.exists()) {
                        InputStream inputStream = segmentationModel.context.getAssets().open(assetPath);
                        try {
                            FileOutputStream fileOutputStream = new FileOutputStream(file);
                            try {
                                ByteStreamsKt.copyTo(inputStream, fileOutputStream, ConstantsKt.DEFAULT_BUFFER_SIZE);
                            } catch (Throwable th) {
                                // closeFinally closes the output stream and attaches any close
                                // failure to th as suppressed.
                                CloseableKt.closeFinally(fileOutputStream, th);
                                // A partial copy is deleted, so the next load copies again.
                                file.delete();
                                throw th;
                            }
                            // A failing close here is caught below: the input stream is closed and
                            // the exception rethrown, so it reaches the IOException handler and is
                            // wrapped.
                            fileOutputStream.close();
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(inputStream, th);
                            throw th;
                        }
                        inputStream.close();
                    }
                    absolutePath = file.getAbsolutePath();
                } catch (IOException e2) {
                    Logger.log(LogLevel.DEBUG, "Failed to copy Mi-GAN model to cache: " + e2.getMessage(), null);
                    StringBuilder append = new StringBuilder("Failed to load Mi-GAN model '").append(assetPath).append("': ");
                    throw new IOException(append.append(e2.getMessage()).toString(), e2);
                }
                OrtSession session;
                try {
                    // Below API 31 the NNAPI execution provider is tried first; from API 31 on the
                    // session is built on CPU directly.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                        try {
                            OrtSession.SessionOptions options = new OrtSession.SessionOptions();
                            options.addNnapi();
                            Logger.log(LogLevel.INFO, "MiGanInference: Attempting NNAPI EP...", null);
                            session = segmentationModel.environment.createSession(absolutePath, options);
                        } catch (Exception e) {
                            Logger.warn("MiGanInference: Failed to initialize NNAPI EP, falling back to CPU: " + e.getMessage());
                            session = segmentationModel.environment.createSession(absolutePath);
                        }
                    } else {
                        session = segmentationModel.environment.createSession(absolutePath);
                    }
                } catch (Exception e) {
                    Logger.log(LogLevel.DEBUG, "Failed to create Mi-GAN session: " + e.getMessage(), null);
                    throw new IOException("Failed to create Mi-GAN session: " + e.getMessage(), e);
                }
                // The static cache is set only after a successful creation, so a failed load
                // leaves it null and the next load retries.
                SegmentationModel.cachedSession = session;
                segmentationModel.session = session;
                Logger.log(LogLevel.INFO, "MiGanInference session inputInfo: " + session.getInputInfo(), null);
                Logger.log(LogLevel.INFO, "MiGanInference session outputInfo: " + session.getOutputInfo(), null);
                Logger.log(LogLevel.DEBUG, "MiGanInference initialized successfully.", null);
                return Unit.INSTANCE;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The unchecked cast lets a checked throwable escape invokeSuspend, which declares no
        // exceptions.
        throw (T) throwable;
    }
}
