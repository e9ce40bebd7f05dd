/*
 * Packs many small callbacks into one class: the opcode picks the behavior, first and second hold
 * the captured values that each case casts to its own types, and a1 is the value the callback
 * receives. Opcodes 0 through 27 each have their own case, and any other opcode runs the default
 * case, which sets composition content. Most cases return Unit.INSTANCE. Case 11 returns a match
 * or null, case 19 returns a merged config and case 24 returns a changed row count. Any throwable,
 * checked or not, is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.os.Looper;
import android.view.View;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map.Entry;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

public final class CallbackDispatcher implements PipelineOptions{
    public final int opcode;
    public final Object first;
    public final Object second;

    public CallbackDispatcher(Object first, Object second, int opcode){
        this.opcode = opcode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object a1) {
        try {
            switch (this.opcode) {
                // Releases the captured handle from the cancellable; the callback argument is
                // ignored.
                case 0: {
                    Cancellable cancellable = (Cancellable) this.first;
                    Handle oldNode = (Handle) this.second;
                    cancellable.release(oldNode);
                    return Unit.INSTANCE;
                }
                // Closes the session passed in as the argument, then relaunches through
                // Dispatch.launch with the captured job and listener. Case 2 is the same except
                // that it passes holder.handler where this case passes the job.
                case 1: {
                    Job lockConnectionJob = (Job) this.first;
                    Listener listener = (Listener) this.second;
                    Session session = (Session) a1;
                    session.close();
                    Dispatch.launch(
                            session, lockConnectionJob, listener, null, 60);
                    return Unit.INSTANCE;
                }
                case 2: {
                    Holder holder = (Holder) this.first;
                    Listener listener = (Listener) this.second;
                    Session session = (Session) a1;
                    session.close();
                    Dispatch.launch(
                            session, holder.handler, listener, null, 60);
                    return Unit.INSTANCE;
                }
                // Inserts the captured map entry into the owner's value, which must be a Table or
                // the cast fails.
                case 3: {
                    Owner owner = (Owner) this.first;
                    Entry entry = (Entry) this.second;
                    ((Table) owner.value).insert(entry);
                    return Unit.INSTANCE;
                }
                // Copies a completion result onto the deferred. A null throwable means success and
                // completes it with source.result(). A CancellationException cancels it, and any
                // other throwable completes it exceptionally. Cancellation is checked first so it
                // is not reported as a failure.
                case 4: {
                    PendingResult source = (PendingResult) this.first;
                    SignalDeferred deferred = (SignalDeferred) this.second;
                    Throwable e = (Throwable) a1;
                    if (e != null) {
                        if (e instanceof CancellationException) {
                            deferred.cancel((CancellationException) e);
                        } else {
                            deferred.completeExceptionally(e);
                        }
                    } else {
                        deferred.complete(source.result());
                    }
                    return Unit.INSTANCE;
                }
                // Same three-way mapping as case 4, but onto a ResultCompleter; on success the
                // value comes from job.getCompleted().
                case 5: {
                    ResultCompleter completer = (ResultCompleter) this.first;
                    JobHandle job = (SignalDeferred) this.second;
                    Throwable e = (Throwable) a1;
                    if (e != null) {
                        if (e instanceof CancellationException) {
                            completer.setCancelled();
                        } else {
                            completer.setException(e);
                        }
                    } else {
                        completer.set(job.getCompleted());
                    }
                    return Unit.INSTANCE;
                }
                // database.getClass() throws NullPointerException when the argument is null,
                // before anything is dispatched. Cases 13, 20, 23, 26 and 27 follow this same
                // pattern with their own DAO and row.
                case 6: {
                    Emitter emitter = (Emitter) this.first;
                    Binding binding = (Binding) this.second;
                    SupportDatabase database = (SupportDatabase) a1;
                    database.getClass();
                    emitter.executor.dispatch(database, binding);
                    return Unit.INSTANCE;
                }
                // Hands the captured task to the pump's executor queue.
                case 7: {
                    Pump pump = (Pump) this.first;
                    Task task = (Task) this.second;
                    pump.executor.enqueue(task);
                    return Unit.INSTANCE;
                }
                // Same as case 0, releasing an item instead of a handle.
                case 8: {
                    Cancellable cancellable = (Cancellable) first;
                    Item item = (Item) second;
                    cancellable.release(item);
                    return Unit.INSTANCE;
                }
                // Removes the captured callback from the host's handler, so a post that is still
                // pending will not run.
                case 9: {
                    Host host = (Host) this.first;
                    DispatchTask callback = (DispatchTask) this.second;
                    host.handler.removeCallbacks(callback);
                    return Unit.INSTANCE;
                }
                // Resets both transition values to 0 on the context passed in. For a Leaf it then
                // looks for the current node's destination among the selected nodes, and if none
                // matches it retargets the context.
                case 10: {
                    final Node traversal = (Node) this.first;
                    final Tree tree = ((TreeHolder) this.second).tree;
                    Context scopedTraversalContext = (Context) a1;
                    TransitionSpec transitions = scopedTraversalContext.transitions;
                    transitions.enter = 0;
                    transitions.exit = 0;
                    if (traversal instanceof Leaf) {
                        Iterator scopesIterator = Traversal.getSelection(
                                traversal,
                                new Selector(15, (byte) 0)
                        ).iterator();
                        boolean matchFound = false;
                        while (scopesIterator.hasNext()) {
                            Node scope = (Node) scopesIterator.next();
                            Node scopedTraversalScope = tree.getCurrent();
                            // When there is no current node its destination is treated as null, so
                            // a scope only matches if it is itself null.
                            if (Intrinsics.areEqual(scope, scopedTraversalScope != null ? scopedTraversalScope.destination : null)) {
                                matchFound = true;
                                break;
                            }
                        }
                        // Only target the root start when the current node lies outside this hierarchy.
                        if (!matchFound) {
                            // Targets the start item found from the tree's root and marks it
                            // inclusive.
                            scopedTraversalContext.targetId = Graphs.findStart(tree.getRoot()).value.item;
                            scopedTraversalContext.inclusive = true;
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Returns null when the match has no node or the operator cannot resolve it. A
                // resolved node that is not equal to the original gives a new match with the
                // arguments filled in for that node. An equal node returns the same match object.
                case 11: {
                    Operator next = (Operator) this.first;
                    Qualifier activeScopes = (Qualifier) this.second;
                    Match match = (Match) a1;
                    Node tree = match.node;
                    if (tree == null) {
                        return null;
                    }
                    Node resolved = next.resolve(tree, match.args(), activeScopes);
                    if (resolved == null) {
                        return null;
                    } else {
                        final boolean changed = !resolved.equals(tree);
                        if (changed) {
                            return next.getState().create(resolved, resolved.fillArguments(match.args()));
                        }
                    }
                    return match;
                }
                // The job is cancelled before the consumer sees the outcome, so the job is already
                // cancelled even if accept throws.
                case 12: {
                    JobHandle job = (Primitive) this.first;
                    OutcomeConsumer consumer = (OutcomeConsumer) this.second;
                    Outcome outcome = (Outcome) a1;
                    job.cancel(null);
                    consumer.accept(outcome);
                    return Unit.INSTANCE;
                }
                case 13: {
                    RecordDao dao = (RecordDao) this.first;
                    RecordRow row = (RecordRow) this.second;
                    SupportDatabase database = (SupportDatabase) a1;
                    database.getClass();
                    dao.executor.dispatch(database, row);
                    return Unit.INSTANCE;
                }
                // Records the read of the argument on the composition first, then forwards the
                // same value to the callback when one was captured.
                case 14: {
                    CompositionHost composition = (CompositionHost) this.first;
                    Adapter callback = (Adapter) this.second;
                    composition.recordRead(a1);
                    if (callback != null) {
                        callback.send(a1);
                    }
                    return Unit.INSTANCE;
                }
                // Under scope.lock, sets the close cause and moves the state to ShutDown. A
                // captured cause keeps any non-cancellation argument error as a suppressed
                // exception, and a CancellationException is dropped. Example: a captured
                // IOException and an IllegalStateException argument give the IOException as
                // closeCause, with the other attached as suppressed. With no captured cause,
                // closeCause is null and the argument error is discarded.
                case 15: {
                    Scope scope = (Scope) first;
                    Throwable e = (Throwable) second;
                    Throwable error = (Throwable) a1;
                    synchronized (scope.lock) {
                        if (e != null) {
                            if (error != null) {
                                if (error instanceof CancellationException) {
                                    error = null;
                                }
                                if (error != null) {
                                    Helpers.addSuppressed(e, error);
                                }
                            }
                        } else {
                            e = null;
                        }
                        scope.closeCause = e;
                        scope.state.update(null, Shutdown.ShutDown);
                    }

                    return Unit.INSTANCE;
                }
                // A reversed event negates the offset. Which offset component is scaled depends on
                // whether config.axis is Horizontal.
                case 16: {
                    ScrollHandler scroller = (ScrollHandler) this.first;
                    ScrollConfig config = (ScrollConfig) this.second;
                    ScrollEvent event = (ScrollEvent) a1;
                    float delta = event.reversed ? -1f : 1f;
                    long tfOffset = event.offset;
                    scroller.scrollBy(
                            1,
                            Offsets.times(config.axis == Axis.Horizontal ? Offsets.axisValue(1, tfOffset) : Offsets.axisValue(2, tfOffset), delta));
                    return Unit.INSTANCE;
                }
                // Attaches the element to the placer, then places it at its own position combined
                // with 0L, using the host's layer settings.
                case 17: {
                    PlacedElement element = (PlacedElement) this.first;
                    LayoutHost host = (LayoutHost) this.second;
                    final Placer placer = (Placer) a1;
                    final LayerSettings layerBlock = host.layerBlock;
                    placer.attach(element);
                    element.placeAt(
                            Positions.combine(0L, element.position),
                            0.0F,
                            layerBlock
                    );
                    return Unit.INSTANCE;
                }
                // Finishes every deferred in the list, exceptionally with the argument when there
                // is one and normally with Unit otherwise. The deferreds are completed outside the
                // lock; only removing them from waiters.pending happens under waiters.lock.
                case 18: {
                    final List blockers = (List) this.first;
                    Waiters waiters = (Waiters) this.second;
                    Throwable e = (Throwable) a1;
                    if (e != null) {
                        for (final Object key : blockers) {
                            ((SignalDeferred) key).completeExceptionally(e);
                        }
                    } else {
                        for (final Object key : blockers) {
                            ((SignalDeferred) key).complete(Unit.INSTANCE);
                        }
                    }
                    synchronized (waiters.lock) {
                        waiters.pending.removeAll(blockers);
                    }
                    return Unit.INSTANCE;
                }
                // Looks the config up in the captured map and merges the pair's primary and
                // secondary values using the configurator. A missing entry calls Checks.fail, and
                // null is returned if that call returns.
                case 19: {
                    final HashMap caches = (HashMap) this.first;
                    ConfigSource configurator = (ConfigSource) this.second;
                    Configurable config = (Configurable) a1;
                    config.getClass();
                    Object configBuilder = caches.get(config);
                    if (configBuilder != null) {
                        ConfigPair pair = (ConfigPair) configBuilder;
                        return config.mergeConfigs(
                                configurator,
                                pair.primary,
                                pair.secondary
                        );
                    }
                    Checks.fail("Required value was null.");
                    return null;
                }
                case 20: {
                    LinkDao dao = (LinkDao) this.first;
                    LinkRow row = (LinkRow) this.second;
                    SupportDatabase database = (SupportDatabase) a1;
                    database.getClass();
                    dao.executor.dispatch(database, row);
                    return Unit.INSTANCE;
                }
                // The pending delta is read and reset to 0 before the block runs, so it is used
                // once. Example: a pending 3.5 is passed to the block, and any delta added during
                // the block starts again from 0.
                case 21: {
                    Checked accumulator = (Checked) this.first;
                    PipelineOptions block = (PipelineOptions) this.second;
                    float delta = accumulator.pendingDelta;
                    accumulator.pendingDelta = 0f;
                    block.invoke(delta);
                    return Unit.INSTANCE;
                }
                // Removes the job from the registry while holding its lock, so this does not race
                // other users of registry.jobs.
                case 22: {
                    JobRegistry registry = (JobRegistry) this.first;
                    JobHandle job = (JobHandle) this.second;
                    synchronized (registry.lock) {
                        registry.jobs.remove(job);
                    }
                    return Unit.INSTANCE;
                }
                case 23: {
                    NameDao dao = (NameDao) this.first;
                    NameRow row = (NameRow) this.second;
                    SupportDatabase database = (SupportDatabase) a1;
                    database.getClass();
                    dao.executor.dispatch(database, row);
                    return Unit.INSTANCE;
                }
                // Writes the converted state into workspec for the given id and returns how many
                // rows changed, 0 if the id is not found. The statement is closed in finally even
                // when binding or stepping throws.
                case 24: {
                    WorkState state = (WorkState) this.first;
                    String wmWorkId = (String) this.second;
                    SupportDatabase database = (SupportDatabase) a1;
                    Statement statement = database.prepare("UPDATE workspec SET state=? WHERE id=?");
                    int changedRows;
                    try {
                        statement.bindLong(1, StateConverter.toInt(state));
                        statement.bindText(2, wmWorkId);
                        statement.step();
                        changedRows = Connections.changedRowCount(database);
                    } finally {
                        statement.close();
                    }
                    return changedRows;
                }
                // Serializes the output data to bytes and stores them in the output column of the
                // matching workspec row.
                case 25: {
                    OutputData wmData = (OutputData) this.first;
                    String uuidString = (String) this.second;
                    SupportDatabase database = (SupportDatabase) a1;
                    Statement statement = database.prepare("UPDATE workspec SET output=? WHERE id=?");
                    try {
                        statement.bindBlob(1, Serialization.toBytes(wmData));
                        statement.bindText(2, uuidString);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 26: {
                    ProgressDao dao = (ProgressDao) this.first;
                    ProgressRow row = (ProgressRow) this.second;
                    SupportDatabase database = (SupportDatabase) a1;
                    database.getClass();
                    dao.executor.dispatch(database, row);
                    return Unit.INSTANCE;
                }
                case 27: {
                    TagDao dao = (TagDao) this.first;
                    TagRow row = (TagRow) this.second;
                    SupportDatabase database = (SupportDatabase) a1;
                    database.getClass();
                    dao.executor.dispatch(database, row);
                    return Unit.INSTANCE;
                }
                // Does nothing once the wrapper is disposed. Otherwise it stores the content, and
                // while no lifecycle is attached it only registers for one and returns without
                // composing.
                default: {
                    CompositionWrapper wrapper = (CompositionWrapper) this.first;
                    ContentLambda content = (ContentLambda) this.second;
                    ViewTreeInfo it = (ViewTreeInfo) a1;
                    if (wrapper.disposed) {
                        break;
                    }
                    LifecycleSource owner = it.owner();
                    View decorView = it.view;

                    LifecycleHandle lifecycle;
                    lifecycle = owner.getLifecycle();

                    wrapper.content = content;
                    if (wrapper.lifecycle == null) {
                        // Registration must happen on the view handler's looper. From another
                        // thread it is posted to the view as a DeferredTask; on that looper it is
                        // done directly.
                        if (!Intrinsics.areEqual(Looper.myLooper(), decorView.getHandler().getLooper())) {
                            decorView.post(new DeferredTask(
                                    wrapper,
                                    lifecycle,
                                    22
                            ));
                        } else {
                            wrapper.lifecycle = lifecycle;
                            lifecycle.addObserver(wrapper);
                        }
                        break;
                    }

                    // Content is composed only once the lifecycle state is at least CREATED;
                    // earlier states leave the stored content unused here.
                    boolean isAtLeastCreated = ((LifecycleStateHolder) lifecycle).state.compareTo(LifecycleState.CREATED) >= 0;
                    if (isAtLeastCreated) {
                        final CompositionHost subComp = wrapper.original;
                        final ContentLambda cont = new ContentLambda(
                                -1723985096,
                                true,
                                new ContentBlock(wrapper, it, content, 4)
                        );

                        int pendingState;
                        boolean disableReuse;
                        // The pending state is read and possibly reset under the composition's
                        // lock. State 1 is reset to 0 and turns on disableReuse.
                        synchronized (subComp.lock) {
                            pendingState = subComp.pendingState;
                            disableReuse = pendingState == 1;
                            if (disableReuse) {
                                subComp.pendingState = 0;
                                pendingState = 0;
                            }
                        }

                        // State 1 was already cleared, so a nonzero state here is 2, 3 or another
                        // value. States 2 and 3 get their own messages and any other value an
                        // empty one.
                        if (pendingState != 0) {
                            Errors.throwIllegalState(pendingState != 1
                                    ? pendingState != 2 ? pendingState != 3 ? "" : "The composition is disposed"
                                    : "A previous pausable composition for this composition was cancelled. This composition must be disposed."
                                    : "The composition should be activated before setting content.");
                        }

                        // Reuse is blocked for this compose by setting reuseGroup to 0 and
                        // reuseBlocked to true. If the composer is still reusing or reuseGroup
                        // changed afterward, it throws before the defaults of -1 and false are
                        // restored.
                        if (disableReuse) {
                            final ComposerState composer = subComp.composerState;
                            composer.reuseGroup = 0;
                            composer.reuseBlocked = true;
                            subComp.parent.compose(subComp, cont);

                            if (composer.reusing || composer.reuseGroup != 0) {
                                Errors.throwRuntime("Cannot disable reuse from root if it was caused by other groups");
                            }

                            composer.reuseGroup = -1;
                            composer.reuseBlocked = false;
                        } else {
                            subComp.parent.compose(subComp, cont);
                        }
                    }
                }
            }
            // Reached by the default case, including its early breaks, so it also returns
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
