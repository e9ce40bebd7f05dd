/*
 * Packs many unrelated two-argument callbacks into one class. The kind chosen at construction
 * picks the invoke branch, and target holds the object that branch works on. The branches cover
 * composable bodies that run or skip their group, a modifier fold step, tracking of objects
 * leaving composition, collecting snapshot changes for recomposition, a flow context check, and
 * text searches that return an index paired with a match length. Some branches keep state on the
 * target, such as a release tracker's lazily created set or an observer's atomic pending-change
 * reference. A kind outside 0 to 14 falls to the default branch, which resolves a pointer offset.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;

import androidx.compose.ui.platform.ComposeView;

import de.gallano.android.autokorrektur.ar.ArCameraActivity;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

public final class DispatchFunction2 implements BinaryFunction {
    /**
     * Set once at construction and selects the branch that invoke runs on every call.
     */
    public final int kind;
    /**
     * The object the chosen branch casts and acts on; each kind expects a different type here.
     */
    public final Object target;

    public DispatchFunction2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The leading int is ignored, so this builds the same object as the two-argument constructor.
     */
    public DispatchFunction2(int ignored, int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Casts both arguments and the target as the selected branch needs; a mismatched type fails
     * with ClassCastException.
     */
    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = null;
        switch (this.kind) {
            case 0:
                ComposableContent content = (ComposableContent) this.target;
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                // shouldExecute receives bit 0 of the changed flags and whether the low two bits
                // differ from 2. For example, flags 2 pass 0 and false. When it returns false the
                // group is skipped instead of running content.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    content.content(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ScrollHandler handler = (ScrollHandler) this.target;
                float x = (Float) obj;
                float y = (Float) obj2;
                // Starts the scroll as a coroutine in the handler's scope and returns true right
                // away, without waiting for the scroll to finish.
                CoroutineUtils.launch(handler.coroutineScope(), null, null, new ScrollByBlock(handler, x, y, null), 3);
                return Boolean.TRUE;
            case 2:
                ScreenModel screenModel = (ScreenModel) this.target;
                UiComposer composer2 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                ScreenContent.compose(screenModel, composer2, CoroutineUtils.changedFlags(439));
                return Unit.INSTANCE;
            case 3:
                Activity activity = (ArCameraActivity) this.target;
                Bitmap bitmap = (Bitmap) obj;
                ((Float) obj2).getClass();
                bitmap.getClass();
                activity.runOnUiThread(new DispatchTask(activity, bitmap, 3));
                return Unit.INSTANCE;
            case 4:
                ComposeView composeView = (ComposeView) this.target;
                UiComposer composer3 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                composeView.Content(CoroutineUtils.changedFlags(1), composer3);
                return Unit.INSTANCE;
            case 5:
                UiComposer scope = (UiComposer) this.target;
                UiModifier acc = (UiModifier) obj;
                UiModifier elem = (UiModifier) obj2;
                // A composed element is replaced before it is joined. Its factory is checked to
                // take three arguments, invoked with the companion, the scope and 0, and the
                // result is materialized against the same scope.
                if (elem instanceof ComposedModifierElement) {
                    TernaryFunction element = ((ComposedModifierElement) elem).factory;
                    TypeChecks.checkFunctionArity(3, element);
                    elem = ComposedModifierElement.materialize(scope, (UiModifier) element.invoke(ModifierCompanion.INSTANCE, scope, 0));
                }
                // Each fold step appends the element, possibly materialized, after the accumulated
                // modifier.
                return acc.then(elem);
            case 6:
                NodeReleaseTracker tracker = (NodeReleaseTracker) this.target;
                ((Integer) obj).getClass();
                // The three instanceof checks are independent, so an object of several of these
                // types gets each treatment in this order.
                if (obj2 instanceof DeactivatableNode) {
                    DeactivatableNode node = (DeactivatableNode) obj2;
                    MutableObjectSet releasedNodes = (MutableObjectSet) tracker.releasedNodes;
                    // The set is created on first use and stored on the tracker, so later calls
                    // add to the same set.
                    if (releasedNodes == null) {
                        releasedNodes = new MutableObjectSet();
                        tracker.releasedNodes = releasedNodes;
                    }
                    // A deactivatable node is both recorded in the set and pushed on the tracker's
                    // node stack.
                    releasedNodes.plusAssign(node);
                    ((NodeStack) tracker.nodeStack).push(node);
                }
                if (obj2 instanceof ReleasableNode) {
                    tracker.release((ReleasableNode) obj2);
                }
                if (obj2 instanceof ForgettableObserver) {
                    ((ForgettableObserver) obj2).onForgotten();
                }
                return Unit.INSTANCE;
            case 7:
                ComposableHost host = (ComposableHost) this.target;
                UiComposer composer4 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                host.content(CoroutineUtils.changedFlags(1), composer4);
                return Unit.INSTANCE;
            case 8:
                UiComposer composer5 = (UiComposer) obj;
                int intValue2 = (Integer) obj2;
                if (composer5.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    throw null;
                }
                composer5.skipToGroupEnd();
                return Unit.INSTANCE;
            case 9:
                ImagePickerViewModel imagePickerViewModel = (ImagePickerViewModel) this.target;
                ProgressStep currentStep = (ProgressStep) obj;
                int intValue3 = (Integer) obj2;
                currentStep.getClass();
                MutableStateHolder mutableStateFlow = imagePickerViewModel.scalingState;
                ScalingState currentState = (ScalingState) mutableStateFlow.getValue();
                // Keeps the current bitmap only when the current state is already a
                // ScalingProgress; otherwise the new progress starts with a null bitmap.
                ScalingProgress progress = currentState instanceof ScalingProgress ? (ScalingProgress) currentState : null;
                Bitmap progressBitmap = progress != null ? progress.bitmap : null;
                ScalingProgress newProgress = new ScalingProgress(currentStep, intValue3, progressBitmap, 0, 0, 24);
                mutableStateFlow.updateState(null, newProgress);
                return Unit.INSTANCE;
            case 10:
                RecomposeScheduler scheduler = (RecomposeScheduler) this.target;
                Set modified = (Set) obj;
                SnapshotScope appliedSnapshot = (SnapshotScope) obj2;
                // The state check and the collection of invalidations run under the scheduler
                // lock. Nothing is collected while the state compares below Idle.
                synchronized (scheduler.lock) {
                    if (((RecomposerState) scheduler.stateFlow.getValue()).compareTo(RecomposerState.Idle) >= 0) {
                        MutableObjectSet invalidations = scheduler.invalidations;
                        // A SetWrapper is read directly from its backing set's arrays instead of
                        // through an iterator.
                        if (modified instanceof SetWrapper) {
                            MutableObjectSet wrapped = ((SetWrapper) modified).set;
                            Object[] objArr = wrapped.elements;
                            long[] jArr = wrapped.metadata;
                            // Each metadata long covers eight slots. The loop runs i from 0 to
                            // length inclusive, so the last metadata entry is never scanned, and
                            // an array with fewer than two entries scans nothing.
                            int length = jArr.length - 2;
                            if (length >= 0) {
                                int i = 0;
                                while (true) {
                                    long j = jArr[i];
                                    // A word equal to the mask after this test is skipped without
                                    // looking at its slots.
                                    if ((((~j) << 7) & j & -9187201950435737472L) != -9187201950435737472L) {
                                        // Gives 8 slots while i is below length and 7 when i
                                        // equals length. For i equal to length, ~0 is -1, which
                                        // shifts to 1, so 8 - 1 = 7.
                                        int i3 = 8 - ((~(i - length)) >>> 31);
                                        for (int i5 = 0; i5 < i3; i5++) {
                                            // A slot byte below 128 marks a filled slot whose
                                            // element sits at index i*8 plus the slot number. The
                                            // word shifts right one byte per slot.
                                            if ((j & 255) < 128) {
                                                Object obj4 = objArr[(i << 3) + i5];
                                                // Objects that are not state record owners are
                                                // always invalidated; owners are invalidated only
                                                // when isReadIn(1) returns true.
                                                if ((!(obj4 instanceof StateRecordOwner)) || ((StateRecordOwner) obj4).isReadIn(1)) {
                                                    invalidations.add(obj4);
                                                }
                                            }
                                            j >>= 8;
                                        }
                                        // A word with fewer than 8 slots is the final one, so the
                                        // scan stops after it.
                                        if (i3 != 8) {
                                            break;
                                        }
                                    }
                                    if (i == length) {
                                        break;
                                    }
                                    i++;
                                }
                            }
                        } else {
                            Iterator it = modified.iterator();
                            while (it.hasNext()) {
                                Object next = it.next();
                                // Applies the same filter as the array path, but walks the set
                                // through its iterator.
                                if ((!(next instanceof StateRecordOwner)) || ((StateRecordOwner) next).isReadIn(1)) {
                                    invalidations.add(next);
                                }
                            }
                        }
                        // The continuation is taken inside the lock but resumed only after the
                        // synchronized block ends, so resumeWith never runs while the lock is
                        // held.
                        obj3 = scheduler.takeResumeContinuation();
                    }
                }
                if (obj3 != null) {
                    ((ResumableContinuation) obj3).resumeWith(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            case 11:
                FlowCollectorGuard guard = (FlowCollectorGuard) this.target;
                int intValue4 = (Integer) obj;
                ContextElement element2 = (ContextElement) obj2;
                ContextKey key3 = element2.getKey();
                ContextElement collectElement = guard.collectContext.get(key3);
                // For the Job element, the emitting job's parent chain must lead to the
                // collector's job.
                if (key3 == JobKeyHolder.KEY) {
                    JobHandle collectJob = (JobHandle) collectElement;
                    JobHandle emissionJob = (JobHandle) element2;
                    // Climbs parents until it reaches the collecting job or a job that is not a
                    // ScopedJob. That job, or null if the chain runs out, is compared below. When
                    // emissionJob starts as null the loop is skipped and the result stays null.
                    while (emissionJob != null) {
                        if (emissionJob == collectJob || !(emissionJob instanceof ScopedJob)) {
                            obj3 = emissionJob;
                            break;
                        }
                        ScopedJob scopedJob = (ScopedJob) emissionJob;
                        // The parent handle is read with a volatile Unsafe read at a fixed field
                        // offset.
                        ParentHandle parentHandle = (ParentHandle) UnsafeAccess.UNSAFE.getObjectVolatile(scopedJob, JobFieldOffsets.PARENT_HANDLE);
                        if (parentHandle != null) {
                            emissionJob = parentHandle.getParent();
                            continue;
                        }
                        emissionJob = null;
                    }
                    // An emission whose job chain never reaches the collector's job fails with
                    // this message.
                    if (obj3 != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + obj3 + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // A matching job element adds one to the count only when the collector has a
                    // job.
                    if (collectJob != null) {
                        intValue4++;
                    }
                } else if (element2 != collectElement) {
                    // Any other mismatched element forces the count to Integer.MIN_VALUE; a
                    // matching one adds one, so a count of 3 becomes 4.
                    intValue4 = Integer.MIN_VALUE;
                } else {
                    intValue4++;
                }
                return Integer.valueOf(intValue4);
            case 12:
                StateChangeObserver observer = (StateChangeObserver) this.target;
                Set modified2 = (Set) obj;
                SnapshotScope snapshot = (SnapshotScope) obj2;
                AtomicReference atomicReference = observer.pendingChanges;
                // Lock-free update of the pending changes. Null is replaced by the new set, a
                // single Set becomes a two-set list, and a List gets the new set appended.
                while (true) {
                    Object obj5 = atomicReference.get();
                    Collection collection;
                    if (obj5 == null) {
                        collection = (Collection) modified2;
                    } else if (obj5 instanceof Set) {
                        collection = ListBuilders.listOfAll(new Set[]{(Set) obj5, modified2});
                    } else {
                        if (!(obj5 instanceof List)) {
                            // Any other stored value is reported and aborts the call with an
                            // exception.
                            RuntimeErrors.report("Unexpected notification");
                            throw new RuntimeInvariantException();
                        }
                        collection = CollectionOps.plus((Collection) obj5, ListBuilders.listOfOne(modified2));
                    }
                    do {
                        // After a successful swap, drainChanges decides whether a task is
                        // scheduled on the change executor. Unit is returned either way.
                        if (atomicReference.compareAndSet(obj5, collection)) {
                            if (observer.drainChanges()) {
                                observer.changeExecutor.invoke(new DispatchTask3(3, observer));
                            }
                            return Unit.INSTANCE;
                        }
                    } while (atomicReference.get() == obj5);
                }
            case 13:
                List list = (List) this.target;
                CharSequence charSequence = (CharSequence) obj;
                int intValue5 = (Integer) obj2;
                charSequence.getClass();
                ValuePair match;
                search: {
                    // A one-element list searches for its single string with TextSearch.indexOf.
                    if (list.size() == 1) {
                        String element3 = (String) CollectionOps.single(list);
                        int q0 = TextSearch.indexOf(charSequence, element3, intValue5, 4);
                        if (q0 >= 0) {
                            match = new ValuePair(Integer.valueOf(q0), element3);
                        } else {
                            match = null;
                        }
                    } else {
                        // Otherwise a negative start is clamped to 0, and each index from there
                        // through the range's last index is tried in order.
                        IntSteppedRange indices = new IntSpan(intValue5 = intValue5 < 0 ? 0 : intValue5, charSequence.length(), 1);
                        int i6 = indices.step;
                        int i7 = indices.last;
                        // Strings are compared with String.regionMatches, and other CharSequences
                        // with TextSearch.regionMatches.
                        if (charSequence instanceof String) {
                            // When the start lies past the range's last index, no index is tried
                            // and the result is null. An empty list also matches nowhere.
                            if (i6 > 0 && intValue5 <= i7 || i6 < 0 && i7 <= intValue5) {
                                while (true) {
                                    Iterator it2 = list.iterator();
                                    Object value;
                                    String str;
                                    do {
                                        if (!it2.hasNext()) {
                                            value = null;
                                            break;
                                        }
                                        value = it2.next();
                                        str = (String) value;
                                    } while (!str.regionMatches(0, (String) charSequence, intValue5, str.length()));
                                    String found = (String) value;
                                    if (found != null) {
                                        match = new ValuePair(Integer.valueOf(intValue5), found);
                                        break search;
                                    }
                                    if (intValue5 == i7) {
                                        break;
                                    }
                                    intValue5 += i6;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        } else if (i6 > 0 && intValue5 <= i7 || i6 < 0 && i7 <= intValue5) {
                            while (true) {
                                Iterator it2 = list.iterator();
                                Object value;
                                String str;
                                do {
                                    if (!it2.hasNext()) {
                                        value = null;
                                        break;
                                    }
                                    value = it2.next();
                                    str = (String) value;
                                } while (!TextSearch.regionMatches(str, 0, charSequence, intValue5, str.length(), false));
                                String found = (String) value;
                                if (found != null) {
                                    match = new ValuePair(Integer.valueOf(intValue5), found);
                                    break search;
                                }
                                if (intValue5 == i7) {
                                    break;
                                }
                                intValue5 += i6;
                            }
                            match = null;
                        } else {
                            match = null;
                        }
                    }
                }
                // A match becomes its index paired with the matched string's length, so the
                // example gives (1, 2). No match returns null.
                if (match != null) {
                    Object first = match.first;
                    Integer length = ((String) match.second).length();
                    obj3 = new ValuePair(first, length);
                }
                return obj3;
            case 14:
                char[] chars = (char[]) this.target;
                CharSequence charSequence2 = (CharSequence) obj;
                int intValue6 = (Integer) obj2;
                charSequence2.getClass();
                // Looks for any of the target chars from the start index. A hit returns the index
                // paired with length 1; no hit returns null.
                int index = TextSearch.indexOfAny(charSequence2, chars, intValue6, false);
                if (index >= 0) {
                    obj3 = new ValuePair(Integer.valueOf(index), Integer.valueOf(1));
                }
                return obj3;
            default:
                // Any kind not listed above lands here. The sample's position is resolved against
                // the event with 0L as the first argument, and the packed long is wrapped.
                OffsetResolver resolver = (OffsetResolver) this.target;
                PointerSample sample = (PointerSample) obj;
                InputEvent event = (InputEvent) obj2;
                long a = resolver.resolve(0L, sample.position, event);
                return new PackedOffset(a);
        }
    }
}
