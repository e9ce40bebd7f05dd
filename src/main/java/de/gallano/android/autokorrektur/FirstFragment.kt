package de.gallano.android.autokorrektur

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.FileProvider
import java.io.File
import kotlinx.coroutines.launch
import unnamed.CheckedChangeHandler
import unnamed.DiagnosticsPanel
import unnamed.DispatchTask2
import unnamed.ErrorState
import unnamed.ExportManager
import unnamed.FirstFragmentClickListener
import unnamed.FragmentFirstBinding
import unnamed.HostedFragment
import unnamed.ImagePickOption
import unnamed.IntCell
import unnamed.MainViewModel
import unnamed.MediaPickRequest
import unnamed.ProcessedState
import unnamed.ResultLauncher
import unnamed.ResultRegistry
import unnamed.ScalingProgress
import unnamed.TaggedDelegate
import unnamed.Telemetry
import unnamed.UriBitmapLoader
import unnamed.ValueCell

/**
 * The main screen: pick a picture (or several for an evaluation), see it processed before and
 * after, and act on the result. Clicks go to FirstFragmentClickListener, switches to
 * CheckedChangeHandler.
 */
class FirstFragment : HostedFragment() {
    @JvmField var binding: FragmentFirstBinding? = null
    @JvmField var editableBitmap: Bitmap? = null
    @JvmField var exportManager: ExportManager? = null
    lateinit var pickMediaLauncher: ResultLauncher
    lateinit var imageContentLauncher: ResultLauncher
    lateinit var contentIntentLauncher: ResultLauncher
    private lateinit var cameraLauncher: ResultLauncher
    private lateinit var batchLauncher: ResultLauncher
    private var viewModel: MainViewModel? = null

    fun getViewModel() = viewModel ?: MainViewModel(requireHostActivity().application).also { viewModel = it }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saving goes through the loader the pipeline reads pictures with.
        exportManager = UriBitmapLoader(requireContext())
        val registry = TaggedDelegate(0, this).applyFunction(null) as ResultRegistry
        val picked = { code: Int, data: Intent? -> data?.data?.takeIf { code == Activity.RESULT_OK }?.let(::process); Unit }
        pickMediaLauncher = registry.register(PICK_MEDIA, {
            Intent(MediaStore.ACTION_PICK_IMAGES).apply { if ((it as MediaPickRequest).option === ImagePickOption) type = "image/*" }
        }, picked)
        imageContentLauncher = registry.register(GET_CONTENT, {
            Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType(it as String)
        }, picked)
        contentIntentLauncher = registry.register(CONTENT_INTENT, { it as Intent }, picked)
        cameraLauncher = registry.register(CAMERA, { Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, cameraUri()) }) { code, _ ->
            if (code == Activity.RESULT_OK) process(cameraUri())
        }
        batchLauncher = registry.register(BATCH, {
            Intent(Intent.ACTION_GET_CONTENT).setType("image/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }) { code, data ->
            val clips = data?.clipData
            if (code == Activity.RESULT_OK) evaluate(if (clips != null) List(clips.itemCount) { clips.getItemAt(it).uri } else listOfNotNull(data?.data))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FragmentFirstBinding(inflater.inflate(R.layout.fragment_first, container, false))
        binding = b
        CLICK_IDS.forEachIndexed { action, id -> b.root.findViewById<View>(id)!!.setOnClickListener(FirstFragmentClickListener(this, action)) }
        SWITCH_IDS.forEachIndexed { mode, id -> b.root.findViewById<CompoundButton>(id)!!.setOnCheckedChangeListener(CheckedChangeHandler(mode, this)) }
        b.root.findViewById<View>(R.id.batchButton)!!.setOnClickListener { batchLauncher.launch(null) }
        viewScope.launch { getViewModel().processingState.flow.collect(::show) }
        return b.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        viewModel?.onCleared()
        super.onDestroy()
    }

    /** Progress, result or error of the processing, in the status line and the before/after view. */
    private fun show(state: Any?) {
        val b = binding ?: return
        b.statusText.text = when (state) {
            is ScalingProgress -> getString(R.string.status_progress, state.progress) +
                if (state.totalCount > 0) " " + getString(R.string.status_item, state.currentIndex, state.totalCount) else ""
            is ProcessedState -> {
                b.sliderView.beforeBitmap = state.result.original
                b.sliderView.afterBitmap = state.result.corrected
                b.sliderView.invalidate()
                getString(R.string.status_done)
            }
            is ErrorState -> getString(R.string.status_error, state.error)
            else -> ""
        }
    }

    private fun process(uri: Uri) {
        viewScope.launch { getViewModel().process(uri) }
    }

    private fun evaluate(images: List<Uri>) {
        viewScope.launch {
            val file = getViewModel().evaluate(images)
            binding?.statusText?.text = getString(R.string.csv_written, file.path)
        }
    }

    private fun cameraUri() = FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".fileprovider", File(requireContext().cacheDir, "camera.jpg"))

    fun showMessage(message: String) = Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()

    /** The options panel with the diagnostics panel (ComposeView) showing the current figures. */
    fun showOptions() {
        val b = binding ?: return
        b.optionsPanel.visibility = View.VISIBLE
        val ctx = requireHostActivity()
        val revision = IntCell(0)
        val active = ValueCell(Telemetry.enabled)
        val cleared = ValueCell(false)
        val view = ComposeView(ctx)
        view.setContent { composer, changed ->
            revision.get()
            val log = Telemetry.sink
            val events = log.events()
            DiagnosticsPanel(16f, if (log.file.exists()) log.file.name else null, ctx, ctx.packageName, events, active.value as Boolean,
                { on -> Telemetry.setTelemetryEnabled(on as Boolean); active.value = on; revision.set(revision.get() + 1); Unit },
                events.size, log.sizeKb(), { DispatchTask2(revision, active, cleared, 0).call() }).invoke(composer, changed)
        }
        b.root.findViewById<ViewGroup>(R.id.diagnosticsHost)!!.run { removeAllViews(); addView(view) }
    }

    /** The camera app takes a picture into the cache file, which is then processed like a picked one. */
    fun openCamera() = cameraLauncher.launch(null)

    fun requestCameraPermission() = requestPermissions(arrayOf(Manifest.permission.CAMERA), CAMERA)

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == CAMERA && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) openCamera()
    }

    companion object {
        /** Request codes of the launchers (startActivityForResult). */
        const val PICK_MEDIA = 1
        const val GET_CONTENT = 2
        const val CONTENT_INTENT = 3
        const val CAMERA = 4
        const val BATCH = 5
        /** The controls of FirstFragmentClickListener actions 0 to 7 and CheckedChangeHandler modes 0 to 2. */
        private val CLICK_IDS = intArrayOf(R.id.cameraButton, R.id.brushButton, R.id.optionsButton, R.id.saveButton,
            R.id.shareButton, R.id.arButton, R.id.toggleOptionsButton, R.id.pickButton)
        private val SWITCH_IDS = intArrayOf(R.id.smoothEdgesSwitch, R.id.sdxlSwitch, R.id.deviceInferenceSwitch)
    }
}
