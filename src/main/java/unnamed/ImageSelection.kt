package unnamed

import android.net.Uri

/** The picture picked on the main screen (null before the first pick). */
class ImageSelection(@JvmField val uri: Uri?)
