/*
 * A PreviewImplementation holding a detached flag and an optional atomic reference to a pending
 * frame.
 */
package unnamed

import androidx.camera.view.PreviewView
import java.util.concurrent.atomic.AtomicReference

class TextureViewPreview(previewView: PreviewView, transform: Any?) : PreviewImplementation(previewView, transform) {
    @JvmField
    var textureDetached = false
    @JvmField
    var pendingFrame: AtomicReference<Any?>? = null
}
