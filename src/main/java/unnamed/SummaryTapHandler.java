/*
 * Tap handler that attaches a click listener to the view. On a click it exports the diagnostics,
 * turns the file into a content URI through FileProvider and opens a share chooser. A failed
 * export is only logged.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;

/** A tap on the summary exports the event log and shares the copy; an empty log shares nothing. */
public final class SummaryTapHandler implements PointerInputEventHandler {
    public final Context context;
    public final String fileName;
    public final String packageName;

    public SummaryTapHandler(Context context, String fileName, String packageName) {
        this.context = context;
        this.fileName = fileName;
        this.packageName = packageName;
    }

    @Override
    public void invoke(View view) {
        view.setOnClickListener(tapped -> {
            try {
                File export = Telemetry.exportDiagnostics(context);
                if (export != null) {
                    // The authority must match a FileProvider declared in the manifest, or
                    // getUriForFile throws IllegalArgumentException.
                    Uri uri = FileProvider.getUriForFile(context, packageName + ".fileprovider", export);
                    // The read-URI grant lets the chosen app open the file; fileName goes in as
                    // the subject and the type is JSON.
                    Intent send = new Intent(Intent.ACTION_SEND).setType("application/json")
                            .putExtra(Intent.EXTRA_STREAM, uri).putExtra(Intent.EXTRA_SUBJECT, fileName)
                            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    context.startActivity(Intent.createChooser(send, null));
                }
            } catch (IOException e) {
                // Only the exception's class name is logged, and the tap does nothing more.
                Logger.warn("Telemetry: export failed: " + e.getClass().getSimpleName());
            }
        });
    }
}
