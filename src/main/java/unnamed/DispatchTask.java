/*
 * Packs a selector number and two untyped inputs into one Runnable, so that many unrelated small
 * jobs can be posted to executors or handlers as a single type. run() switches on kind, casts
 * first and second to the types that branch expects, and performs the job. A mismatched input type
 * fails with ClassCastException only when run() executes, not at construction. Most branches
 * forward to a method of another object, while the camera-pipeline shutdown and the
 * surface-termination check sit in two private helpers. Any kind outside 0 to 28 takes the default
 * branch, which treats the inputs as a feature selection and its host.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.Size;
import android.view.Surface;
import android.view.View;

import androidx.camera.video.Quality;
import androidx.camera.video.QualitySelector;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoCapture;
import androidx.camera.video.internal.BufferProvider;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.camera.video.internal.encoder.EncoderImpl;

import de.gallano.android.autokorrektur.R;
import de.gallano.android.autokorrektur.ar.ArCameraActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

/**
 * Runs one of several small tasks; {@link #kind} selects which one and
 * {@link #first} and {@link #second} hold its two inputs.
 */
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch of run(): values 0 through 28 have their own case, and any other value,
     * negative ones included, takes the default branch.
     */
    public final int kind;
    /**
     * First input, cast inside run() to whatever type the chosen branch needs, so its meaning
     * differs from one kind to the next.
     */
    public final Object first;
    /**
     * Second input, cast the same way as first; kind 28 accepts null here and skips it.
     */
    public final Object second;

    /**
     * The argument order is (first, second, kind), with the selector last, unlike the order of the
     * fields.
     */
    public DispatchTask(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds a kind-20 task which, when run, removes operation from operations and applies its
     * state to its fragment's view, but only if the list still holds it.
     */
    public DispatchTask(ArrayList operations, PendingOperation operation, EffectsController controller) {
        this.kind = 20;
        this.first = operations;
        this.second = operation;
    }

    /**
     * Kind 15 shuts down camera presence monitoring and the runtime's worker thread, then
     * completes the completer with null. The monitor teardown runs at most once because stopped is
     * flipped with getAndSet, so a second run skips straight to the thread shutdown and still
     * completes.
     */
    private final void stopPipeline() {
        CameraRuntime runtime = (CameraRuntime) this.first;
        ResultCompleter completer = (ResultCompleter) this.second;
        PresenceMonitor monitor = runtime.presenceMonitor;
        // getAndSet(true) returns the old value, so across all threads only the first caller
        // enters this block.
        if (!monitor.stopped.getAndSet(true)) {
            PresenceState state = monitor.state;
            // The state is marked inactive first; then current, count and entries are reset
            // together under state.lock, so other holders of that lock see all three cleared at
            // once.
            state.active = false;
            synchronized (state.lock) {
                state.current = null;
                state.count = 0;
                state.entries.clear();
            }
            CameraIdSource idSource = monitor.idSource;
            // getClass() serves only as a null check, so a null idSource fails here, before
            // anything is logged.
            idSource.getClass();
            Log.i("PipePresenceSrc", "Stopping camera ID flow collection.");
            // compareAndSet lets exactly one caller move collecting from true to false and cancel
            // the job; if collection was never running, nothing is cancelled.
            if (idSource.collecting.compareAndSet(true, false)) {
                Job job = idSource.collectJob;
                if (job != null) {
                    job.cancel(null);
                }
                idSource.collectJob = null;
            }
            // The registry is shut down only if it has already been initialized.
            if (monitor.devices.isInitialized()) {
                DeviceRegistry registry = (DeviceRegistry) monitor.devices.getValue();
                synchronized (registry.lock) {
                    // A second close throws IllegalStateException; closed is set only after
                    // shutdown returns, so a shutdown that throws leaves the flag false.
                    if (registry.closed) {
                        throw new IllegalStateException("Check failed.");
                    }
                    registry.manager.current.get().shutdown();
                    registry.closed = true;
                }
            }
        }
        // Nothing here runs without a handler thread; of the executor types, only a SerialExecutor
        // has its delegate shut down, and any other executor is left as it is.
        if (runtime.handlerThread != null) {
            Executor executor = runtime.executor;
            if (executor instanceof SerialExecutor) {
                SerialExecutor serialExecutor = (SerialExecutor) executor;
                Object lock = serialExecutor.lock;
                synchronized (lock) {
                    if (!serialExecutor.delegate.isShutdown()) {
                        serialExecutor.delegate.shutdown();
                    }
                }
            }
            runtime.handlerThread.quit();
        }
        // The completer is completed last, so anyone waiting on it resumes only after the teardown
        // above; an exception earlier leaves it uncompleted.
        completer.set(null);
    }

    /**
     * Kind 23 waits for the surface's termination future and then logs the updated surface counts;
     * second holds stack-trace text that is printed only on failure.
     */
    private final void onSurfaceTerminated() {
        Lifecycled surface = (Lifecycled) this.first;
        String stackTrace = (String) this.second;
        try {
            // get() blocks the running thread until termination finishes; a failed or interrupted
            // wait lands in the catch block.
            surface.terminationFuture.get();
            // decrementAndGet lowers the shared surface count by one, so 3 live surfaces become 2,
            // and that new value is logged next to the unchanged used count.
            surface.logCounts("Surface terminated", Lifecycled.surfaceCount.decrementAndGet(), Lifecycled.usedCount.get());
        } catch (Exception e) {
            Log.e("DeferrableSurface", "Unexpected surface termination for " + surface + "\nStack Trace:\n" + stackTrace);
            // The message reads closed and useCount under the surface lock, so both values come
            // from one moment; the caught exception is kept as the cause.
            synchronized (surface.lock) {
                throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", surface, surface.closed, surface.useCount), e);
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        // Every case ends in return, so no branch falls through into the next.
        switch (i) {
            case 0:
                SparseArrayDispatcher.dispatch((SparseArrayTarget) this.first, (LongSparseArray) this.second);
                return;
            case 1:
                // Kind 1 has the completion source deliver its result to the receiver.
                Receiver receiver = (Receiver) this.first;
                ((CompletionSource) this.second).deliverTo(receiver);
                return;
            case 2:
                // Kind 2: the finally block calls guard.finish() whether the runnable returns or
                // throws, so the guard is released even on failure while the exception still
                // propagates.
                TaskGuard guard = (TaskGuard) this.first;
                Runnable runnable = (Runnable) this.second;
                try {
                    runnable.run();
                    return;
                } finally {
                    guard.finish();
                }
            case 3:
                // Kind 3 shows a captured bitmap. If the activity is destroyed or finishing,
                // nothing changes, and the new bitmap is neither shown nor recycled here.
                ArCameraActivity activity = (ArCameraActivity) this.first;
                Bitmap bitmap = (Bitmap) this.second;
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
                Bitmap previousBitmap = activity.shownBitmap;
                activity.shownBitmap = bitmap;
                ArCameraBinding imageBinding = activity.binding;
                if (imageBinding == null) {
                    // Throws if binding was never assigned; the throw null after it is never
                    // reached, because that call always throws.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                imageBinding.imageView.setImageBitmap(bitmap);
                ArCameraBinding invalidateBinding = activity.binding;
                if (invalidateBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                invalidateBinding.imageView.invalidate();
                ArCameraBinding statusBinding = activity.binding;
                if (statusBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                statusBinding.statusText.setText(activity.getString(R.string.PickColorDropperCaptureSuccessful));
                // The replaced bitmap is recycled unless it is the one now shown
                if (Intrinsics.areEqual(previousBitmap, bitmap) || previousBitmap == null) {
                    return;
                }
                previousBitmap.recycle();
                return;
            case 4:
                // Kind 4 runs once the camera-provider future is available. It builds preview,
                // frame-analysis and HD video use cases and binds them to the activity; any
                // exception in the chain is logged and swallowed.
                ArCameraActivity hostActivity = (ArCameraActivity) this.first;
                PendingFuture providerFuture = (PendingFuture) this.second;
                if (hostActivity.isDestroyed() || hostActivity.isFinishing()) {
                    return;
                }
                try {
                    // get() blocks the running thread until the provider future completes, and a
                    // failed future throws into the catch below.
                    Object providerObject = providerFuture.get();
                    providerObject.getClass();
                    CameraProviderHandle provider = (CameraProviderHandle) providerObject;
                    // The provider is stored before the use cases are built, so it stays set even
                    // if a later step throws.
                    hostActivity.cameraProvider = provider;
                    ConfigBuilder previewBuilder = new ConfigBuilder(2);
                    // The preview and analysis builders both set modeOption to 1 before their
                    // options are turned into configs and validated.
                    previewBuilder.options.put(UseCaseConfigs.modeOption, 1);
                    PreviewSettings previewSettings = new PreviewSettings(OptionsSnapshot.from(previewBuilder.options));
                    UseCaseConfigs.validate(previewSettings);
                    PreviewUseCase preview = new PreviewUseCase(previewSettings);
                    preview.executor = PreviewUseCase.DEFAULT_EXECUTOR;
                    ArCameraBinding previewBinding = hostActivity.binding;
                    if (previewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    preview.setSurfaceProvider(previewBinding.previewView.getSurfaceProvider());
                    ConfigBuilder analysisBuilder = new ConfigBuilder(0);
                    analysisBuilder.options.put(UseCaseConfigs.modeOption, 1);
                    // policyOption is set only on the analysis config, not on the preview config.
                    analysisBuilder.options.put(AnalysisConfig.policyOption, 0);
                    OptionsSnapshot analysisOptions = OptionsSnapshot.from(analysisBuilder.options);
                    AnalysisConfig analysisConfig = new AnalysisConfig(analysisOptions);
                    UseCaseConfigs.validate(analysisConfig);
                    AnalysisUseCase analysis = new AnalysisUseCase(analysisConfig);
                    ExecutorService executorService = hostActivity.cameraExecutor;
                    if (executorService == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cameraExecutor");
                        throw null;
                    }
                    FrameAnalyzer analyzer = new FrameAnalyzer(hostActivity);
                    // The executor and the analyzer are set together under analysis.lock. If an
                    // analyzer host already exists, it is pointed at a new callback that wraps the
                    // analyzer, together with the executor, under the host's own lock.
                    synchronized (analysis.lock) {
                        AnalyzerHost host = analysis.analyzerHost;
                        if (host != null) {
                            AnalyzerCallback callback = new AnalyzerCallback(4, analyzer);
                            synchronized (host.lock) {
                                host.callback = callback;
                                host.executor = executorService;
                            }
                        }
                        // notifyActive runs only when no analyzer was set before, which means on
                        // the first assignment and not when an analyzer is replaced.
                        if (analysis.analyzer == null) {
                            analysis.notifyActive();
                        }
                        analysis.executor = executorService;
                        analysis.analyzer = analyzer;
                    }
                    // The Recorder is limited to HD through the QualitySelector, and the resulting
                    // VideoCapture is kept on the activity.
                    Recorder recorder = new Recorder.Builder()
                            .setQualitySelector(QualitySelector.from(Quality.HD)).build();
                    VideoCapture videoCapture = VideoCapture.withOutput(recorder);
                    hostActivity.videoCapture = videoCapture;
                    CameraChoice selector = CameraChoice.DEFAULT;
                    provider.cameraStore.ensureReady();
                    // Binds the preview, analysis and video use cases to the activity with the
                    // default camera choice, after making sure the camera store is ready.
                    provider.bind(hostActivity, selector, preview, analysis, videoCapture);
                } catch (Exception e) {
                    Logger.log(LogLevel.ERROR, "Use case binding failed", e);
                }
                return;
            case 5:
                // Kinds 5 to 8 pass their two inputs to static AudioSource helpers: error
                // notification, release with a completer, the callback setter and the
                // buffer-provider setter.
                AudioSource.notifyError((AudioSource.AudioSourceCallback) this.first, (Throwable) this.second);
                return;
            case 6:
                AudioSource.release((AudioSource) this.first, (ResultCompleter) this.second);
                return;
            case 7:
                AudioSource.setAudioSourceCallback((AudioSource) this.first, (AudioSource.AudioSourceCallback) this.second);
                return;
            case 8:
                AudioSource.setBufferProvider((AudioSource) this.first, (BufferProvider) this.second);
                return;
            case 9:
                SessionCallbackWrapper callbackWrapper = (SessionCallbackWrapper) this.first;
                CameraCaptureSession cameraCaptureSession = (CameraCaptureSession) this.second;
                // Kind 9 reports an aborted capture sequence to the wrapped callback, passing -1
                // as the sequence id.
                callbackWrapper.callback.onCaptureSequenceAborted(cameraCaptureSession, -1);
                return;
            case 10:
                SessionOwner sessionOwner = (SessionOwner) this.first;
                Set set = (Set) this.second;
                CameraSession cameraSession = sessionOwner.session;
                // The calling thread is checked before the session lock is taken.
                MainThread.verify();
                synchronized (cameraSession.lock) {
                    // Kind 10 removes, for each key in the set, every session entry whose id
                    // equals that key's id. For example, entries with ids A, A and B, together
                    // with one removed key of id A, leave only B. Matches are collected into a
                    // list first and removed afterward, so the key set is not changed while it is
                    // being iterated.
                    Iterator iterator = set.iterator();
                    while (iterator.hasNext()) {
                        CameraKey removedKey = (CameraKey) iterator.next();
                        Iterable<CameraKey> keys = cameraSession.entries.keySet();
                        ArrayList matches = new ArrayList();
                        for (CameraKey key : keys) {
                            if (key.id.equals(removedKey.id)) {
                                matches.add(key);
                            }
                        }
                        Iterator matchIterator = matches.iterator();
                        while (matchIterator.hasNext()) {
                            cameraSession.entries.remove(matchIterator.next());
                        }
                    }
                }
                return;
            case 11:
                CameraInstance cameraInstance = (CameraInstance) this.first;
                SessionSettings settings = (SessionSettings) this.second;
                // Kind 11 writes the session settings into the camera control's config.
                cameraInstance.getControl().getConfig().update(settings);
                return;
            case 12:
                CameraBase cameraBase = (CameraHandle) this.first;
                ConfigRequest request = (ConfigRequest) this.second;
                // Kind 12 submits the config request to the camera's manager.
                cameraBase.getManager().submit(request);
                return;
            case 13:
                CameraRegistry cameraRegistry = (CameraRegistry) this.first;
                CameraInstance releasedCamera = (CameraInstance) this.second;
                // Kind 13 removes the released camera from the registry while holding the registry
                // lock.
                synchronized (cameraRegistry.lock) {
                    cameraRegistry.cameras.remove(releasedCamera);
                    // Removing the last camera completes the release future and clears both
                    // fields. If no completer is set, this throws NullPointerException.
                    if (cameraRegistry.cameras.isEmpty()) {
                        cameraRegistry.releaseCompleter.set(null);
                        cameraRegistry.releaseCompleter = null;
                        cameraRegistry.releaseFuture = null;
                        return;
                    }
                    return;
                }
            case 14:
                ((UpdateConsumer) this.first).accept((StateUpdate) this.second);
                return;
            case 15:
                stopPipeline();
                return;
            case 16:
                ((EventLoop) this.first).handle((Event) this.second);
                return;
            case 17:
                LifecycleHost lifecycleHost = (HostComponent) this.first;
                PendingRegistration registration = (PendingRegistration) this.second;
                // Kind 17 adds a new observer to the host's lifecycle, wrapping the pending
                // registration and the host.
                lifecycleHost.getLifecycle().addObserver(new LifecycleObserverAdapter(registration, lifecycleHost, 0));
                return;
            case 18:
                ImmediateSource immediateSource = (ImmediateSource) this.first;
                DataObserver dataObserver = (DataObserver) this.second;
                try {
                    // Never taken; they declare the checked exceptions handled below
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    // Kind 18 passes the source's stored result value to the observer; onError is
                    // reached only through the two checked exceptions.
                    dataObserver.onNewData(immediateSource.result.value);
                    return;
                } catch (ExecutionException | InterruptedException e2) {
                    dataObserver.onError(e2);
                    return;
                }
            case 19:
                // Kind 19 tests the one snapshot state against each subscription's matcher, in
                // list order. Each subscription receives exactly one result: Matched with the
                // matcher's index, or the shared NotMatched instance. An empty list emits nothing.
                Iterable iterable = (List) this.first;
                StateSnapshot snapshot = (StateSnapshot) this.second;
                Iterator subscriptionIterator = iterable.iterator();
                while (subscriptionIterator.hasNext()) {
                    Subscription subscription = (Subscription) subscriptionIterator.next();
                    Object currentState = snapshot.state;
                    StateMatcher matcher = subscription.matcher;
                    MatchResult result;
                    if (matcher.matches(currentState)) {
                        int index = matcher.index();
                        result = new Matched(index);
                    } else {
                        result = NotMatched.INSTANCE;
                    }
                    ResultSink sink = subscription.sink;
                    sink.emit(result);
                }
                return;
            case 20:
                ArrayList pendingOperations = (ArrayList) this.first;
                PendingOperation pendingOperation = (PendingOperation) this.second;
                // Kind 20: the contains check makes a repeated run, or a run after the operation
                // has been removed some other way, do nothing.
                if (pendingOperations.contains(pendingOperation)) {
                    pendingOperations.remove(pendingOperation);
                    View view = pendingOperation.fragment.view;
                    int targetState = pendingOperation.state;
                    // The target state is applied to the fragment's view only after the operation
                    // has been taken off the list.
                    OutlinedCalls.applyState(view, targetState);
                    return;
                }
                return;
            case 21:
                TextureRenderer textureRenderer = (TextureRenderer) this.first;
                SurfaceRequestHandle surfaceRequest = (SurfaceRequestHandle) this.second;
                // Kind 21 counts one more input, then creates a SurfaceTexture on the GL context's
                // texture id and hands a Surface over it to the request. The two checks make this
                // fail early if the GL context is not initialized or if the code is not on its
                // thread.
                textureRenderer.inputCount++;
                GlContext glContext = textureRenderer.gl;
                GlChecks.checkState(glContext.initialized, true);
                GlChecks.checkGlThread(glContext.glThread);
                SurfaceTexture surfaceTexture = new SurfaceTexture(glContext.textureId);
                Size size = surfaceRequest.resolution;
                // Sets the default buffer size so that producers write frames at the requested
                // resolution, for example 1920x1080.
                surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
                Surface surface = new Surface(surfaceTexture);
                GlExecutor glExecutor = textureRenderer.executor;
                // The cancellation listener is registered before the surface is provided, and both
                // callbacks run on the renderer's GL executor.
                surfaceRequest.addCancellationListener(glExecutor, new RequestCallback(textureRenderer, surfaceRequest, 2));
                // The releaser receives the renderer, the request, the texture and the surface,
                // which are the objects it acts on when the request calls it back.
                surfaceRequest.provideSurface(surface, glExecutor, new SurfaceReleaser(textureRenderer, surfaceRequest, surfaceTexture, surface));
                // Frame-available callbacks reach the renderer on its handler's thread; the
                // listener is set only after the surface has been handed out.
                surfaceTexture.setOnFrameAvailableListener(textureRenderer, textureRenderer.handler);
                return;
            case 22:
                TextureRenderer outputRenderer = (TextureRenderer) this.first;
                OutputSurface outputSurface = (OutputSurface) this.second;
                // Kind 22 gets the output's Surface with a closer that runs on the renderer's
                // executor, registers that Surface with the GL context, and records the pair in
                // outputs keyed by the output.
                Surface outputTarget = outputSurface.getSurface(outputRenderer.executor, new OutputCloser(outputRenderer, outputSurface, 1));
                outputRenderer.gl.registerOutput(outputTarget);
                outputRenderer.outputs.put(outputSurface, outputTarget);
                return;
            case 23:
                onSurfaceTerminated();
                return;
            case 24:
                DualTextureRenderer dualRenderer = (DualTextureRenderer) this.first;
                SurfaceRequestHandle dualRequest = (SurfaceRequestHandle) this.second;
                // Kind 24 works like kind 21, except that secondaryInput chooses which of the two
                // texture ids backs the new SurfaceTexture.
                dualRenderer.inputCount++;
                DualGlContext dualContext = dualRenderer.gl;
                boolean secondaryInput = dualRequest.secondaryInput;
                Size requestSize = dualRequest.resolution;
                GlChecks.checkState(dualContext.initialized, true);
                GlChecks.checkGlThread(dualContext.glThread);
                SurfaceTexture dualTexture = new SurfaceTexture(secondaryInput ? dualContext.secondaryTextureId : dualContext.primaryTextureId);
                dualTexture.setDefaultBufferSize(requestSize.getWidth(), requestSize.getHeight());
                Surface dualSurface = new Surface(dualTexture);
                dualRequest.provideSurface(dualSurface, dualRenderer.executor, new TextureReleaser(dualRenderer, dualTexture, dualSurface));
                // Only the primary texture gets a frame-available listener, so only its frames
                // call back into the renderer; the secondary texture is just stored.
                if (secondaryInput) {
                    dualRenderer.secondaryTexture = dualTexture;
                    return;
                } else {
                    dualRenderer.primaryTexture = dualTexture;
                    dualTexture.setOnFrameAvailableListener(dualRenderer, dualRenderer.handler);
                    return;
                }
            case 25:
                DualTextureRenderer dualOutputRenderer = (DualTextureRenderer) this.first;
                OutputSurface dualOutputSurface = (OutputSurface) this.second;
                // Kind 25 mirrors kind 22 for the dual renderer and uses closer variant 2.
                Surface dualOutputTarget = dualOutputSurface.getSurface(dualOutputRenderer.executor, new OutputCloser(dualOutputRenderer, dualOutputSurface, 2));
                dualOutputRenderer.gl.registerOutput(dualOutputTarget);
                dualOutputRenderer.outputs.put(dualOutputSurface, dualOutputTarget);
                return;
            case 26:
                // Kind 26 releases the encoder and reports completion through the completer.
                EncoderImpl.release((EncoderImpl) this.first, (ResultCompleter) this.second);
                return;
            case 27:
                ((StateMachine) this.first).onStateChange((StateChange) this.second);
                return;
            case 28:
                Releasable firstResource = (Releasable) this.first;
                Releasable secondResource = (Releasable) this.second;
                // Kind 28: first must be non-null and is released before second, which is
                // optional. If first's release throws, second is not released.
                firstResource.release();
                if (secondResource != null) {
                    secondResource.release();
                    return;
                }
                return;
            default:
                // Any other kind copies the selection's features into a new HashSet, which stays
                // empty when the selection is null. The listener therefore never receives null and
                // never gets the selection's own collection.
                FeatureSelection selection = (FeatureSelection) this.first;
                FeatureHost featureHost = (FeatureOwner) this.second;
                Set selectedFeatures = new HashSet<>();
                if (selection != null) {
                    selectedFeatures.addAll(selection.features);
                }
                featureHost.getFeatureSelectionListener().accept(selectedFeatures);
                return;
        }
    }
}
