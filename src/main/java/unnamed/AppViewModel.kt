package unnamed

import android.app.Application

/** Base of the view models (as AndroidX's AndroidViewModel): the application, and onCleared when its owner is done. */
abstract class AppViewModel(@JvmField val application: Application) {
    open fun onCleared() {}
}
