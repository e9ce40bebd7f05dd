package unnamed

typealias Bounds = android.graphics.Rect
