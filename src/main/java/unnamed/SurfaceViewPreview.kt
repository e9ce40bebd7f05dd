/*
 * PreviewImplementation for a PreviewView; it passes both arguments to its parent.
 */
package unnamed

import androidx.camera.view.PreviewView

class SurfaceViewPreview(previewView: PreviewView, transform: Any?) : PreviewImplementation(previewView, transform)
