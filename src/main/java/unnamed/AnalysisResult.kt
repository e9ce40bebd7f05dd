package unnamed

import android.graphics.Bitmap

/** Receives each processed AR frame as a bitmap, with the running frame rate. */
typealias AnalysisResult = (Bitmap, Float) -> Any?
