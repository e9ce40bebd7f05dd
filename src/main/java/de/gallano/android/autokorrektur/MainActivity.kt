package de.gallano.android.autokorrektur

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import nu.pattern.OpenCV
import unnamed.ResultRegistry
import unnamed.Telemetry

/** The launcher: loads OpenCV's native library once and hosts the main screen (FirstFragment). */
class MainActivity : Activity() {
    val activityResultRegistry = ResultRegistry(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Telemetry.init(this)
        if (savedInstanceState == null) {
            fragmentManager.beginTransaction().add(android.R.id.content, FirstFragment()).commitNow()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!activityResultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        init {
            OpenCV.loadLocally()
        }
    }
}
