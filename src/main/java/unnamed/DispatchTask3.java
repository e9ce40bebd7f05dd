/*
 * Packs many unrelated computations into one ValueSupplier: get reads tag and runs the matching
 * case against target, which each case casts to its own expected type. The cases range from
 * reading UI state and sending change notifications to starting a camera handler thread, enqueuing
 * or rescheduling background work inside a database transaction, and reading camera metadata. Any
 * Throwable raised inside get, checked ones included, leaves through sneakyThrow unchanged and
 * unwrapped. Both fields are set only by the constructors, so a given instance always runs the
 * same case.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.inputmethod.BaseInputConnection;

import androidx.camera.camera2.compat.quirk.UltraWideFlashCaptureUnderexposureQuirk;
import androidx.work.Worker;
import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.Executor;

import kotlin.Unit;

/**
 * One supplier type for many unrelated tasks. The tag picks the branch in get, and target is
 * cast to that branch's expected type, so a tag and object that don't match throw
 * ClassCastException.
 */
public final class DispatchTask3 implements ValueSupplier {
    /**
     * Selects the case in get: 0 to 14 have their own branches, and every other value, negative
     * ones included, falls through to the default stream-configuration lookup.
     */
    public final int tag;
    /**
     * The object the chosen case acts on; its required type differs by tag, from StyledNode for 0
     * to StreamMapSource for the default case.
     */
    public final Object target;

    public DispatchTask3(int tag, Object target) {
        super();
        this.tag = tag;
        this.target = target;
    }

    /**
     * Fixes tag at 6, so get runs the handler-thread case with tracker as its target.
     */
    public DispatchTask3(CameraScope scope, ResourceTracker tracker) {
        tag = 6;
        target = tracker;
    }

    @Override
    public final Object get() {
        try {
            Object cl;
            int n = tag;
            switch (n) {
                case 0: {
                    // Looks up StyleLocals.CURRENT for this node through
                    // ByteStreamsKt.currentValueOf, keeps the result on the node, and also stores
                    // a StyleCopy of its four fields; a null snapshot leaves styleCopy null as
                    // well.
                    StyledNode styledNode = (StyledNode) target;
                    StyleSnapshot snapshot = (StyleSnapshot) ByteStreamsKt.currentValueOf(styledNode, StyleLocals.CURRENT);
                    styledNode.currentStyle = snapshot;
                    StyleCopy copy = null;
                    if (snapshot != null) {
                        copy = new StyleCopy(snapshot.first, snapshot.second, snapshot.third, snapshot.fourth);
                    }
                    styledNode.styleCopy = copy;
                    return Unit.INSTANCE;
                }
                case 1: {
                    // Returns target itself without any cast, so any object passes through, null
                    // included.
                    cl = target;
                    return cl;
                }
                case 2: {
                    // Returns null whenever the stored size holds the packed value named below or
                    // passes PackedSize.isValid.
                    StateCell sizeState = ((SizedState) target).size;
                    // 9205357640488583168L packs two NaN floats
                    if (((PackedSize) sizeState.getValue()).packed != 9205357640488583168L
                            && !PackedSize.isValid(((PackedSize) sizeState.getValue()).packed)) {
                        long packed = ((PackedSize) sizeState.getValue()).packed;
                        throw null;
                    }
                    cl = null;
                    return cl;
                }
                case 3: {
                    // Each pass sends the invalidated scopes, and the loop ends only when
                    // drainChanges returns false.
                    ChangeObserver observer = (ChangeObserver) target;
                    do {
                        synchronized (observer.lock) {
                            // The flag stops nested sends. Because synchronized is reentrant, an
                            // onChanged callback that reaches this code again on the same thread
                            // gets the lock but skips this block. The finally clause resets the
                            // flag even if a callback throws.
                            if (!observer.sendingNotifications) {
                                observer.sendingNotifications = true;
                                try {
                                    final ObjectVector scopeMaps = observer.scopeMaps;
                                    final Object[] content = scopeMaps.content;
                                    final int size = scopeMaps.size;
                                    for (int index = 0; index < size; index++) {
                                        final ScopeMap scopeMap = (ScopeMap) content[index];
                                        final HashedSet invalidated = scopeMap.invalidated;
                                        final ValueConsumer onChanged = scopeMap.onChanged;
                                        final Object[] elements = invalidated.elements;
                                        final long[] metadata = invalidated.metadata;
                                        // Metadata is scanned in 8-byte groups, one byte per slot.
                                        // With fewer than two metadata words, lastGroup is
                                        // negative and no group is visited.
                                        final int lastGroup = metadata.length - 2;
                                        if (lastGroup >= 0) {
                                            int group = 0;
                                            while (true) {
                                                long word = metadata[group];
                                                // Visit the group unless every one of its eight slots is empty or deleted
                                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                                    // Gives 8 for every group before lastGroup and 7 for
                                                    // lastGroup. With lastGroup 2, group 0 gives ~(-2) =
                                                    // 1 and 1 >>> 31 = 0, so 8 slots; group 2 gives ~0 =
                                                    // -1 and -1 >>> 31 = 1, so 7 slots.
                                                    int slots = 8 - (~(group - lastGroup) >>> 31);
                                                    for (int i = 0; i < slots; i++) {
                                                        // A clear high bit marks an occupied slot
                                                        if ((word & 0xffL) < 128L) {
                                                            // Slot i of group g maps to element index g * 8 + i;
                                                            // for example, group 2, slot 3 gives element 19.
                                                            onChanged.accept(elements[(group << 3) + i]);
                                                        }
                                                        // Moves the next slot's byte into the low eight bits
                                                        // for the test above.
                                                        word >>= 8;
                                                    }
                                                    // Only the last group has fewer than eight slots, so
                                                    // a short count means the scan is finished.
                                                    if (slots != 8) {
                                                        break;
                                                    }
                                                }
                                                if (group == lastGroup) {
                                                    break;
                                                }
                                                group++;
                                            }
                                        }
                                        // Cleared after the callbacks, so each invalidated element
                                        // of this pass is sent once and the set starts empty for
                                        // the next pass.
                                        invalidated.clear();
                                    }
                                } finally {
                                    observer.sendingNotifications = false;
                                }
                            }
                        }
                    } while (observer.drainChanges());
                    return Unit.INSTANCE;
                }
                case 4: {
                    InputViewHolder holder = (InputViewHolder) target;
                    // Creates the connection for holder.view with BaseInputConnection's fullEditor
                    // flag set to false.
                    BaseInputConnection baseInputConnection = new BaseInputConnection(holder.view, false);
                    cl = baseInputConnection;
                    return cl;
                }
                case 5: {
                    // Clears pendingValue, then refreshes, invalidates and requests updates for
                    // the node in that order; the result is always Boolean.TRUE.
                    InvalidatingNode node = (InvalidatingNode) target;
                    node.pendingValue = null;
                    boolean flag = true;
                    CoroutineUtils.refresh(node);
                    BuildersKt.invalidate(node);
                    NodeUpdates.request(node);
                    cl = flag;
                    return cl;
                }
                case 6: {
                    ResourceTracker tracker = (ResourceTracker) target;
                    final HandlerThread handlerThread = new HandlerThread("CXCP-Camera-H", -3);
                    // Starts the thread before getLooper, because HandlerThread.getLooper returns
                    // null for a thread that hasn't started and otherwise blocks until the looper
                    // is ready.
                    handlerThread.start();
                    // Registers the thread with tracker under ResourceType.THREAD through a
                    // ReleaseAction, before the Handler is built on its looper.
                    tracker.track(ResourceType.THREAD, new ReleaseAction(1, handlerThread));
                    cl = new Handler(handlerThread.getLooper());
                    return cl;
                }
                case 7: {
                    // The obtained object must be an Executor; anything else throws
                    // ClassCastException, which leaves get unchanged.
                    cl = (Executor) ((Disposable) target).obtain();
                    return cl;
                }
                case 8: {
                    ToggleNode toggleNode = (ToggleNode) target;
                    // Writes the negation of enabled: enabled true stores false, and enabled false
                    // stores true.
                    toggleNode.toggleState.set(!toggleNode.enabled);
                    cl = Unit.INSTANCE;
                    return cl;
                }
                case 9: {
                    // Yields Boolean.TRUE only when the quirk list contains that exact Class
                    // object; target must be a MultiTypeHolder whose value is a QuirkSource.
                    cl = ((QuirkSource) ((MultiTypeHolder) target).value)
                            .quirks()
                            .contains(UltraWideFlashCaptureUnderexposureQuirk.class);
                    return cl;
                }
                case 10: {
                    // Gets or creates the entry for key. An existing entry is returned as is, and
                    // a missing key gets a new StoreEntry put into entries. A key mapped to null
                    // is treated as missing. A null store yields a fresh StoreEntry that nothing
                    // else keeps.
                    ValuePair pair = (ValuePair) target;
                    final EntryStore store = (EntryStore) pair.first;
                    StoreEntry entry;
                    if (store != null) {
                        final String key = (String) pair.second;
                        final LinkedHashMap entries = store.entries;
                        final Object existing = entries.get(key);
                        if (existing == null) {
                            entry = new StoreEntry();
                            entries.put(key, entry);
                        }
                        else {
                            entry = (StoreEntry) existing;
                        }
                    }
                    else {
                        entry = new StoreEntry();
                    }
                    cl = entry;
                    return cl;
                }
                case 11: {
                    final WorkChain chain = (WorkChain) target;
                    final WorkManagerCore manager = chain.manager;
                    // Works on a copy of chain.ids, so the loop below never changes the chain's
                    // own collection.
                    final HashSet hashSet = new HashSet();
                    hashSet.addAll(chain.ids);
                    final HashSet prerequisites = WorkChain.prerequisitesFor(chain);
                    // Enqueue only when none of the chain's own ids is among its prerequisites
                    boolean hasCycle = false;
                    final Iterator iterator = hashSet.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            hashSet.removeAll(chain.ids);
                            break;
                        }
                        // For ids {a} and prerequisites {a, b}, a is found and enqueuing is
                        // refused.
                        if (prerequisites.contains((String) iterator.next())) {
                            hasCycle = true;
                            break;
                        }
                    }
                    if (!hasCycle) {
                        final WorkConfig configuration = manager.configuration;
                        final WorkDatabase database = manager.database;
                        database.beginTransaction();
                        boolean added;
                        try {
                            // getClass throws NullPointerException for a null configuration;
                            // because this happens inside the try, endTransaction still runs.
                            configuration.getClass();
                            ByteStreamsKt.checkWorkerLimits(database, configuration, chain);
                            added = EnqueueHelper.addToDatabase(chain);
                            // Runs only if both calls before it returned normally. endTransaction() runs in
                            // every case.
                            database.setTransactionSuccessful();
                        }
                        finally {
                            database.endTransaction();
                        }
                        // Schedules only after the transaction has ended, and only when
                        // addToDatabase returned true.
                        if (added) {
                            SchedulerDispatch.schedule(configuration, database, manager.schedulers);
                        }
                        cl = Unit.INSTANCE;
                    } else {
                        cl = null;
                        // Reached when a cycle is found; fail receives the message in three parts,
                        // with chain in the middle.
                        Unreachable.fail("WorkContinuation has cycles (", chain, ")");
                    }
                    return cl;
                }
                case 12: {
                    final WorkManagerCore core = (WorkManagerCore) target;
                    final WorkDatabase database = core.database;
                    final Context context = core.context;
                    // On SDK 34 and above, first cancels everything through the scheduler from
                    // WorkJobSchedulers.forContext, then still cancels the context's own
                    // JobScheduler jobs below.
                    if (Build.VERSION.SDK_INT >= 34) {
                        WorkJobSchedulers.forContext(context).cancelAll();
                    }
                    final JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
                    final ArrayList pendingJobs = JobSchedulerHelper.getPendingJobs(context, jobScheduler);
                    // A null or empty pending list skips cancellation; otherwise each pending job
                    // is cancelled by its id, one at a time.
                    if (pendingJobs != null && !pendingJobs.isEmpty()) {
                        int index = 0;
                        for (int count = pendingJobs.size(); index < count; ++index) {
                            JobSchedulerHelper.cancelJob(jobScheduler, ((JobInfo) pendingJobs.get(index)).getId());
                        }
                    }
                    ((Number) QueryRunner.perform(database.workSpecDao().db, false, true, new RoomTask(null, null, 10))).intValue();
                    // Rescheduling comes last, after all the cancellations and the RoomTask query
                    // above.
                    SchedulerDispatch.schedule(core.configuration, database, core.schedulers);
                    cl = Unit.INSTANCE;
                    return cl;
                }
                case 13: {
                    // Runs doWork synchronously on the thread calling get and returns its result.
                    cl = ((Worker) target).doWork();
                    return cl;
                }
                case 14: {
                    // Tests FLAG_DEBUGGABLE in the app's ApplicationInfo flags; that bit being set
                    // yields true.
                    final boolean debuggable = (((AppInfoHolder) target).context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
                    cl = debuggable;
                    return cl;
                }
                default: {
                    // Any tag outside 0 to 14 lands here; target must be a StreamMapSource whose
                    // dispatcher is a CameraMetadataImpl.
                    final CameraMetadata metadata = ((StreamMapSource) target).dispatcher;
                    final Object value = ((CameraMetadataImpl) metadata).get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                    if (value != null) {
                        cl = (StreamConfigurationMap) value;
                    } else {
                        cl = null;
                        // When the map is missing, IllegalStateThrower.fail is called with this
                        // message before the return.
                        IllegalStateThrower.fail("Required value was null.");
                    }
                    return cl;
                }
            }
        }
        catch (Throwable th) {
            // Rethrows th itself, not a wrapper; the throw keyword is only for the compiler, since
            // sneakyThrow never returns normally.
            throw sneakyThrow(th);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without a throws clause. Because
     * T is erased, the original object is thrown as is and nothing wraps it. The declared
     * RuntimeException return value is never produced.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
