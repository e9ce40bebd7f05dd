/*
 * Bundles up to three captured objects with an integer kind and, when called, runs the action that
 * kind selects. Each branch casts first, second and third to the types it expects, so the kind
 * given at construction must match the objects passed. The actions range from clearing telemetry,
 * tag-checked counter decrements and bring-into-view geometry to composer recomposition, network
 * callback removal, layer outline updates, camera session creation and worker progress storage.
 * Most branches return Unit.INSTANCE; kinds 2, 3, 10 and 11 return computed values and the default
 * branch returns null.
 */
package unnamed;

import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.util.Log;
import android.view.View;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

public final class DispatchTask2 implements NullaryFunction {
   /**
    * Selects the branch in call: 0 to 12 pick explicit cases and any other value runs the worker
    * progress update.
    */
   public final int kind;
   /**
    * The meaning of first, second and third depends on kind; call casts them unchecked, so a
    * mismatch fails with ClassCastException.
    */
   public final Object first;
   public final Object second;
   public final Object third;

   public DispatchTask2(Object first, Object second, Object third, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * Builds a kind 6 task holding composer, buffer and slots in the order case 6 reads them.
    */
   public DispatchTask2(ContentComposer composer, ChangeBuffer buffer, SlotStore slots, ContentReference reference) {
      this.kind = 6;
      this.first = composer;
      this.second = buffer;
      this.third = slots;
   }

   /**
    * Builds a kind 5 task from entry, fragment and state, the order case 5 reads them in.
    */
   public DispatchTask2(FragmentHost host, NavEntry entry, FragmentPage fragment, EntryStateTracker state) {
      this.kind = 5;
      this.first = entry;
      this.second = fragment;
      this.third = state;
   }

   @Override
   public final Object call() {
      switch (this.kind) {
         case 0: {
            IntCell revision = (IntCell) this.first;
            ValueCell activeState = (ValueCell) this.second;
            ValueCell clearedState = (ValueCell) this.third;
            // Telemetry is switched off before the log file and install id are removed.
            Telemetry.setActive(false);
            EventLog sink = Telemetry.sink;
            if (sink != null) {
               // Deletion holds sink.lock, so it is serialized with any other code synchronizing
               // on that lock.
               synchronized (sink.lock) {
                  if (sink.file.exists()) {
                     sink.file.delete();
                  }
               }
            }

            SharedPreferences prefs = Telemetry.prefs;
            if (prefs != null) {
               SharedPreferences.Editor editor = prefs.edit();
               editor.remove("telemetry_install_id");
               editor.apply();
            }

            // If the enabled flag is set, a new random id is written in place of the one just
            // removed and a session start is sent.
            if (Telemetry.enabled) {
               prefs = Telemetry.prefs;
               if (prefs != null) {
                  SharedPreferences.Editor editor = prefs.edit();
                  editor.putString("telemetry_install_id", UUID.randomUUID().toString());
                  editor.apply();
               }

               Telemetry.sendSessionStart();
            }

            Logger.log(LogLevel.INFO, "Telemetry: cleared", null);
            // Bumps the revision and flips the two state cells, active to false and cleared to
            // true, only after all storage work.
            revision.set(revision.get() + 1);
            activeState.setValue(false);
            clearedState.setValue(true);
            return Unit.INSTANCE;
         }
         case 1: {
            Releasable releasable = (Releasable) this.first;
            CounterHolder holder = (CounterHolder) this.second;
            IntHolder tag = (IntHolder) this.third;
            // Release happens before the counter update, whatever the tag check decides.
            releasable.release();
            AtomicInteger counter = holder.counter;
            int expected = tag.value;

            // Decrement only while bits 27..30 still hold the expected tag.
            int current;
            // Loops until the compare-and-set succeeds; with a mismatched tag it writes back the
            // same value, leaving the counter unchanged. Example: current (3 << 27) | 5 with
            // expected 3 becomes (3 << 27) | 4, while expected 2 leaves it as is.
            do {
               current = counter.get();
            } while (!counter.compareAndSet(current, (current >>> 27 & 15) == expected ? current - 1 : current));

            return Unit.INSTANCE;
         }
         case 2: {
            ScrollRequestNode node = (ScrollRequestNode) this.first;
            LayerCoordinator coordinator = (LayerCoordinator) this.second;
            BoundsProvider provider = (BoundsProvider) this.third;
            // Null when there is no rectangle to bring into view, in which case call returns null.
            FloatRect rect = ScrollRequestNode.rectInParent(node, coordinator, provider);
            Object result = null;
            if (rect != null) {
               ScrollContentNode content = node.contentNode;
               // A viewport size matching packed -1 fails the check with the message below before
               // any offset is computed.
               if (PackedSizes.matches(content.viewportSize, -1L)) {
                  Checks.fail("Expected BringIntoViewRequester to not be used before parents are placed.");
               }

               // Offset needed to bring rect into the container, computed from the current
               // container size.
               long offset = content.offsetToBringIntoView(rect, content.containerSize(), 0L);
               // Flips the sign of both packed float components.
               rect = rect.translate(offset ^ 0x8000000080000000L);
               result = rect;
            }

            return result;
         }
         case 3: {
            ResolverOwner owner = (ResolverOwner) this.first;
            ArgumentSource source = (ArgumentSource) this.second;
            Declaration declaration = (Declaration) this.third;
            TypeResolver resolver = owner.resolver;
            // Arguments are read from the source at call time, so the result follows its current
            // values.
            List values = source.values();
            return resolver.resolve(declaration.access.descriptor, values);
         }
         case 4: {
            ScrollContentNode node = (ScrollContentNode) this.first;
            ResultHolder holder = (ResultHolder) this.second;
            ScrollScope scope = (ScrollScope) this.third;
            Unit unit = Unit.INSTANCE;
            RequestQueue queue = node.requestQueue;

            // Resume the newest requests whose bounds are already in view.
            while (true) {
               GrowableArray requests = queue.items;
               if (requests.size == 0) {
                  break;
               }

               if (requests.size == 0) {
                  Errors.illegalState("MutableVector is empty.");
                  return null;
               }

               ViewRequest last = (ViewRequest) requests.content[requests.size - 1];
               FloatRect bounds = (FloatRect) last.bounds.call();
               // A request whose bounds are null is also resumed; only a non-null rectangle that
               // is not in view stops the loop, leaving it and older requests queued.
               if (bounds != null ? !ScrollContentNode.isInView(node, bounds, 0L, 0L, 3) : false) {
                  break;
               }

               GrowableArray current = queue.items;
               ViewRequest removed = (ViewRequest) current.removeAt(current.size - 1);
               // The request is removed before its continuation resumes, so resumed code already
               // sees it gone from the queue.
               removed.continuation.resumeWith(unit);
            }

            // Focus tracking ends once the focused bounds are found in view; null bounds leave it
            // on.
            if (node.trackFocused) {
               FloatRect focused = (FloatRect) node.focusedBounds.call();
               if (focused != null) {
                  if (ScrollContentNode.isInView(node, focused, 0L, 0L, 3)) {
                     node.trackFocused = false;
                  }
               }
            }

            // The launched scroll is handed back through holder.value after the queue has been
            // drained.
            holder.value = node.launchScroll(scope, 0L);
            return unit;
         }
         case 5: {
            NavEntry entry = (NavEntry) this.first;
            FragmentPage fragment = (FragmentPage) this.second;
            EntryStateTracker state = (EntryStateTracker) this.third;
            // Logging only; the state change below happens either way.
            if (FragmentHost.isVerbose()) {
               Log.v("FragmentNavigator", "Marking transition complete for entry " + entry + " due to fragment " + fragment + " viewmodel being cleared");
            }

            state.markTransitionComplete(entry);
            return Unit.INSTANCE;
         }
         case 6: {
            ContentComposer composer = (ContentComposer) this.first;
            ChangeBuffer buffer = (ChangeBuffer) this.second;
            SlotStore slots = (SlotStore) this.third;
            ChangeTracker tracker = composer.changeTracker;
            ChangeBuffer savedBuffer = tracker.buffer;

            // Temporarily swap in the given buffer and slots, restoring every field afterwards.
            try {
               tracker.buffer = buffer;
               SlotStore savedSlots = composer.slots;
               int[] savedIndexes = composer.groupIndexes;
               PendingSet savedPending = composer.pendingSet;
               // Group indexes and the pending set are cleared for the nested pass and restored by
               // the middle finally.
               composer.groupIndexes = null;
               composer.pendingSet = null;

               try {
                  composer.slots = slots;
                  boolean savedActive = tracker.active;

                  try {
                     // Recomposition runs with tracking inactive; the innermost finally restores
                     // the old flag even if recompose throws.
                     tracker.active = false;
                     composer.recompose(null, null);
                  } finally {
                     tracker.active = savedActive;
                  }
               } finally {
                  composer.slots = savedSlots;
                  composer.groupIndexes = savedIndexes;
                  composer.pendingSet = savedPending;
               }
            } finally {
               tracker.buffer = savedBuffer;
            }

            return Unit.INSTANCE;
         }
         case 7: {
            ProgressFlag registered = (ProgressFlag) this.first;
            ConnectivityManager manager = (ConnectivityManager) this.second;
            ConstraintNetworkCallback callback = (ConstraintNetworkCallback) this.third;
            // Unregisters only when the flag says the callback was registered, so an unregistered
            // callback is never passed to the manager.
            if (registered.value) {
               WorkLog.get().debug(ConstraintTrackers.TAG, "NetworkRequestConstraintController unregister callback");
               manager.unregisterNetworkCallback(callback);
            }

            return Unit.INSTANCE;
         }
         case 8: {
            BinaryFunction action = (BinaryFunction) this.first;
            RefBox ref = (RefBox) this.second;
            NodeKey key = (NodeKey) this.third;
            PointerNode node = (PointerNode) ref.element;
            KeyedStore states = node.childStates;
            // The per-key state store is created on first use and kept on the node.
            if (states == null) {
               states = new KeyedStore();
               node.childStates = states;
            }

            Object existing = states.get(key);
            // A missing entry gets a new NodeState bound to this node, so repeat calls with the
            // same key reuse one state.
            if (existing == null) {
               existing = new NodeState(node);
               states.put(key, existing);
            }

            NodeState state = (NodeState) existing;
            // The pending flag is cleared before the action runs with the state and key.
            state.pending = false;
            action.invoke(state, key);
            return Unit.INSTANCE;
         }
         case 9: {
            PipelineOptions options = (PipelineOptions) this.first;
            LayerCoordinator coordinator = (LayerCoordinator) this.second;
            ProgressFlag boundsChanged = (ProgressFlag) this.third;
            FloatRect empty = FloatRect.ZERO;
            LayerScope scope = LayerCoordinator.SHARED_SCOPE;
            // Options are applied to a shared scope object, so each call overwrites what the
            // previous one left there.
            options.applyTo(scope);
            boolean sameShape = Equality.same(coordinator.lastShape, scope.shape);
            boolean clipChanged;
            if (coordinator.lastClip != scope.clip) {
               clipChanged = true;
            } else {
               clipChanged = false;
            }

            // The outline is rebuilt from the scope's shape, size, layout direction and density on
            // every call.
            ShapeOutline outline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.density);
            scope.outline = outline;
            boolean sameBounds = Equality.same(coordinator.lastBounds, outline.bounds());
            // Written on every call, even when nothing below is updated.
            boundsChanged.value = !sameBounds;
            // The cached shape, clip and bounds change only when shape, clip or outline bounds
            // differ from the last stored ones.
            if (!sameShape || clipChanged || !sameBounds) {
               coordinator.lastShape = scope.shape;
               coordinator.lastClip = scope.clip;
               ShapeOutline current = scope.outline;
               // Falls back to FloatRect.ZERO when there is no outline or it has no bounds.
               FloatRect bounds = empty;
               if (current != null) {
                  FloatRect currentBounds = current.bounds();
                  if (currentBounds != null) {
                     bounds = currentBounds;
                  }
               }

               coordinator.lastBounds = bounds;
               ShapeOutline latest = scope.outline;
               FloatRect pixelBounds = empty;
               if (latest != null) {
                  FloatRect latestBounds = latest.bounds();
                  if (latestBounds != null) {
                     // The pixel bounds are the rounded IntBounds stored back as a float
                     // rectangle.
                     IntBounds rounded = RectMath.roundOut(latestBounds);
                     pixelBounds = new FloatRect(rounded.left, rounded.top, rounded.right, rounded.bottom);
                  }
               }

               coordinator.lastPixelBounds = pixelBounds;
               // No invalidation on the first call; afterwards a clip change, or a shape change
               // while the new clip is on, invalidates the layer.
               if (coordinator.initialized) {
                  if (clipChanged) {
                     coordinator.layoutNode.invalidateLayer();
                  } else if (coordinator.lastClip && !sameShape) {
                     coordinator.layoutNode.invalidateLayer();
                  }
               }
            }

            // Set after the first pass so later calls may invalidate the layer.
            coordinator.initialized = true;
            return Unit.INSTANCE;
         }
         case 10: {
            Anchor anchor = (Anchor) this.first;
            LineCursor cursor = (LineCursor) this.second;
            SegmentSource source = (SegmentSource) this.third;
            if (anchor != null) {
               // Moves the cursor by the distance from its position to the anchor's offset; with
               // no anchor it stays put.
               cursor.advance(cursor.offsetOf(anchor) - cursor.position);
            }

            List collected = SegmentCollector.collect(cursor, null, cursor.position, null);
            Segment last = (Segment) ListOps.lastOrNull(collected);
            Integer groupId;
            if (last != null) {
               // Group id of the last collected segment, or null when nothing was collected.
               groupId = last.groupId;
            } else {
               groupId = null;
            }

            List following = source.segmentsAfter(groupId);
            // With a group id, the first following segment is replaced by one with the same start,
            // a null middle value and that group id. Example: following [a, b, c] becomes [new
            // Segment(a.start, null, id), b, c].
            if (groupId != null && !following.isEmpty()) {
               Segment head = (Segment) ListOps.first(following);
               List rest = ListOps.drop(following, 1);
               following = ListOps.plus(SheetEdge.listOf(new Segment(head.start, null, groupId)), rest);
            }

            // Collected segments come first, then the following ones, paired with the source's
            // remaining value.
            return new SegmentResult(ListOps.plus(collected, following), source.remaining());
         }
         case 11: {
            CameraSessionState state = (CameraSessionState) this.first;
            SessionFactory factory = (SessionFactory) this.second;
            SessionCallback callback = (SessionCallback) this.third;
            SessionSettings settings;
            // Settings are used only while mode info reports active; otherwise mode 0 and null
            // settings are passed on.
            if (state.modeInfo.getValue().isActive()) {
               settings = state.settings.getValue();
            } else {
               settings = null;
            }

            int mode;
            // Modes 0 and 1 are kept, and any other operating mode is passed through unchanged.
            if (settings != null) {
               mode = settings.operatingMode;
               if (mode == 1) {
                  mode = 1;
               } else if (mode != 0) {
                  if (mode == 0 || mode == 1) {
                     Log.e("CXCP", "Custom operating mode " + mode + " conflicts with standard modes");
                     Errors.unexpected("kotlin.Unit");
                     return null;
                  }
               } else {
                  mode = 0;
               }
            } else {
               mode = 0;
            }

            // Session and extra parameters are read from their state holders at call time.
            return factory.create(mode, settings, false, callback, null, state.sessionParameters.getValue(), state.extraParameters.getValue());
         }
         case 12: {
            View view = (HostView) this.first;
            DetachListener listener = (DetachListener) this.second;
            ContainerListener containerListener = (ContainerListener) this.third;
            // Detaches both the attach listener and the container listener registered on the
            // view's holder.
            view.removeOnAttachStateChangeListener(listener);
            DeferredAwaiter.holderOf(view).listeners.remove(containerListener);
            return Unit.INSTANCE;
         }
         default: {
            ProgressUpdater updater = (ProgressUpdater) this.first;
            UUID id = (UUID) this.second;
            WorkData progress = (WorkData) this.third;
            // The UUID's string form is the work spec id used for lookup and for the progress
            // record.
            String workSpecId = id.toString();
            WorkLog.get().debug(ProgressUpdater.TAG, "Updating progress for " + id + " (" + progress + ")");
            WorkDatabase database = updater.database;
            // Lookup and progress write share one transaction.
            database.beginTransaction();

            try {
               WorkSpecRecord spec = database.workSpecDao().findById(workSpecId);
               // A missing spec throws, and the catch below logs it, rethrows it and ends the
               // transaction.
               if (spec == null) {
                  throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
               }

               // Progress is stored only for running work; any other state logs a warning and
               // still commits the transaction.
               if (spec.state == WorkState.RUNNING) {
                  ProgressRecord record = new ProgressRecord(workSpecId, progress);
                  ProgressDao dao = database.workProgressDao();
                  QueryRunner.perform(dao.db, false, true, new RoomTask(dao, record, 23));
               } else {
                  WorkLog.get().warning(ProgressUpdater.TAG, "Ignoring setProgressAsync(...). WorkSpec (" + workSpecId + ") is not in a RUNNING state.");
               }

               database.setTransactionSuccessful();
            } catch (Throwable e) {
               try {
                  WorkLog.get().error(ProgressUpdater.TAG, "Error updating Worker progress", e);
                  throw e;
               } finally {
                  database.endTransaction();
               }
            }

            // The success path ends the transaction after it was marked successful.
            database.endTransaction();
            return null;
         }
      }
   }
}
