/*
 * Diagnostic callbacks: one when a profile has been compressed, and one with a result code and
 * data.
 */
package unnamed

interface InstallDiagnostics {
    fun onProfileCompressed()

    fun onResultReceived(code: Int, data: Any?)
}
