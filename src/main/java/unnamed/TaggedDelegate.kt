/*
 * One class plays many roles, chosen by kind. Depending on the constructor, delegate holds a
 * text-view helper, a state flow, a map, a display-size quirk, a depth-ordered node set, a values
 * store or a main-looper Handler. It can also hold an image reader, a future or a fragment. Each
 * method casts delegate to the type its role expects and fails at that cast on an instance of
 * another role. The companion wraps image frames with their size and timestamp and installs a
 * value provider at most once.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.util.Size
import android.view.Surface
import android.widget.EditText
import android.widget.TextView

import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk

import de.gallano.android.autokorrektur.FirstFragment

import java.util.HashMap
import java.util.concurrent.Executor

import kotlinx.coroutines.flow.MutableStateFlow

// [kind] selects the role an instance plays; [delegate] is the object that role works on
class TaggedDelegate : ValueProvider, ObjectFunction, FutureTransform, CompleterAttacher, ImageReaderPort,
	SharedHandle, HandleOwner, DelegateHost {
	@JvmField
	val kind: Int
	@JvmField
	var delegate: Any? = null

	constructor(kind: Int, delegate: Any?) {
		this.kind = kind
		this.delegate = delegate
	}

	/**
	 * Leaves delegate null; t is not read.
	 */
	constructor(t: Char, kind: Int) {
		this.kind = kind
	}

	constructor(textView: TextView) {
		kind = 10
		delegate = TextViewHelper(textView)
	}

	constructor(editText: EditText) {
		kind = 9
		delegate = IndexedDelegate(editText, 25)
	}

	/**
	 * size is the length of the IntArray held in the state flow. kind is always 29 here.
	 */
	constructor(size: Int) {
		this.kind = 29
		delegate = StateFlows.mutable(IntArray(size))
	}

	/**
	 * detectionResult is not read; kind alone picks the delegate, and any kind not listed gets an
	 * asynchronous main-looper Handler.
	 */
	constructor(kind: Int, detectionResult: Byte) {
		this.kind = kind
		delegate = when (kind) {
			20 -> MutableStateFlow(false)
			17 -> HashMap<Any?, Any?>()
			5 -> DeviceQuirks.current().find(SmallDisplaySizeQuirk::class.java) as SmallDisplaySizeQuirk?
			13 -> null
			3 -> OrderedNodeSet(NodeUtils.depthComparator)
			// The store is entered once at creation; one already marked entered and not released
			// makes error throw IllegalStateException.
			21 -> {
				val f = ValuesStore()
				if (!f.released) {
					if (f.entered) error("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
					f.enter()
					f.entered = true
				}
				f
			}
			else -> Handler.createAsync(Looper.getMainLooper())
		}
	}

	/**
	 * Runs the delegate's applyFunction synchronously and wraps its return in an already-completed
	 * future.
	 */
	override fun apply(input: Any?): PendingResult {
		return FutureFactory.immediate((delegate as ObjectFunction).applyFunction(input))
	}

	override fun applyFunction(input: Any?): Any? {
		input as Void?
		val fragment: HostedFragment = delegate as FirstFragment
		// Uses the attached host's activity when present, otherwise requireHostActivity.
		val host = fragment.host
		if (host != null) {
			return host.activity.activityResultRegistry
		}
		return fragment.requireHostActivity().activityResultRegistry
	}

	override fun width(): Int = (delegate as PlatformImageReader).width()
	override fun height(): Int = (delegate as PlatformImageReader).height()
	override fun format(): Int = (delegate as PlatformImageReader).format()
	override fun getSurface(): Surface? = (delegate as PlatformImageReader).getSurface()
	override fun maxImages(): Int = (delegate as PlatformImageReader).maxImages()

	fun resolvedColor(): Long {
		val node = delegate as StyledNode
		val t = (node.config.current as StyleValue).color
		// 16L counts as an unset color: the node's own style color wins, then the tint, then the
		// content color, which is returned even if it is 16.
		if (t != 16L) {
			return t
		}
		val tint = NodeUtils.currentValueOf(node, TintKeys.key) as TintValue?
		if (tint != null) {
			val color = tint.color
			if (color != 16L) {
				return color
			}
		}
		return (NodeUtils.currentValueOf(node, ContentKeys.key) as ContentValue).color
	}

	override fun acquireLatestImage(): ImageFrame? = wrapFrame((delegate as PlatformImageReader).acquireLatestImage())

	override fun acquireNextImage(): ImageFrame? = wrapFrame((delegate as PlatformImageReader).acquireNextImage())

	override fun addListener(listener: FrameListener, executor: Executor) {
		(delegate as PlatformImageReader).addListener(ForwardingListener(this, listener, 3), executor)
	}

	fun addNode(v: TreeNode) {
		// Only attached nodes may enter the depth-ordered set; others throw IllegalStateException,
		// and removeNode applies the same check.
		if (!v.isAttached()) {
			error("DepthSortedSet.add called on an unattached node")
		}
		(delegate as OrderedNodeSet).add(v)
	}

	override fun close() {
		(delegate as PlatformImageReader).close()
	}

	override fun discardImages() {
		(delegate as PlatformImageReader).discardImages()
	}

	override fun get(): Any? {
		// Throws until setDelegate has installed a provider.
		val source: ValueSource = (this.delegate as ValueProvider?) ?: throw IllegalStateException()
		return source.get()
	}

	fun markRemoved(t: String) {
		val store = ((delegate as StoreProvider).lazyState as LazyHolder).value as EntryStore
		val entry = store.entries.lookup(t) as StoreEntry?
		if (entry != null) {
			// Marks the entry cleared before detaching it, then empties the detached entry's
			// values; an unknown key does nothing.
			entry.cleared = true
			val removed = store.entries.detach(t) as StoreEntry?
			if (removed != null) {
				removed.values.clear()
			}
		}
	}

	fun removeNode(v: TreeNode): Boolean {
		if (!v.isAttached()) {
			error("DepthSortedSet.remove called on an unattached node")
		}
		return (delegate as OrderedNodeSet).remove(v)
	}

	override fun setFutureResult(completer: ResultCompleter): Any {
		return when (kind) {
			14 -> {
				val delegate = (delegate as ChainedFuture)
				val previous = delegate.completer
				// Each future accepts one completer, and a second call fails check with
				// IllegalStateException. The returned label reads FutureChain for kind 14 and
				// ListFuture for every other kind.
				check(previous == null) { "The result can only set once!" }
				delegate.completer = completer
				"FutureChain[$delegate]"
			}
			else -> {
				val delegate = (delegate as CombinedFuture)
				val previous = delegate.completer
				check(previous == null) { "The result can only set once!" }
				delegate.completer = completer
				"ListFuture[$delegate]"
			}
		}
	}

	fun unregisterCallback(registration: Registration) {
		// Persistent registrations are never removed; removal happens while holding the callbacks
		// lock.
		if (!registration.persistent) {
			val delegate = delegate as CallbackRegistry
			synchronized(delegate.callbacks) { delegate.callbacks.remove(registration) }
		}
	}

	suspend fun collectSuspend(collector: ValueCollector): Nothing {
		(delegate as MutableStateFlow<Any?>).collect(collector)
		// Collecting a state flow never completes normally, so this throw only satisfies the
		// Nothing return type.
		throw UnreachableException()
	}

	override fun toString(): String = when (kind) {
		3 -> (delegate as OrderedNodeSet).toString()
		26 -> "NavControllerViewModel(provider=${delegate as StoreProvider?})"
		else -> super.toString()
	}

	companion object {
		@JvmStatic
		fun wrapFrame(frame: ImageFrame?): WrappedImageFrame? {
			// A null frame passes through as null; otherwise size and timestamp come from the
			// frame, with an empty tag set.
			if (frame == null) {
				return null
			}
			val tags = TagSet.empty
			return WrappedImageFrame(
				frame,
				Size(frame.width(), frame.height()),
				FrameInfoHolder(
					FrameMetadata(
						null,
						tags,
						frame.info().timestamp()
					)
				)
			)
		}

		@JvmStatic
		fun setDelegate(delegate: TaggedDelegate, queue: ValueProvider?) {
			// A provider can be set once; calling again while one is set throws
			// IllegalStateException.
			if ((delegate.delegate as ValueProvider?) != null) {
				throw IllegalStateException()
			}
			delegate.delegate = queue
		}
	}
}
