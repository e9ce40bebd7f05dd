/*
 * Append-only log with one JSON line per event; append and events share one lock, so a read never
 * overlaps a write made through this instance.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

/** The telemetry sink: one JSON line per event, appended to a file under a lock. */
public final class EventLog {
    public final File file;
    public final Object lock = new Object();

    public EventLog(File file) {
        this.file = file;
    }

    public void append(TelemetryEvent event) throws IOException {
        synchronized (lock) {
            // The file is opened in append mode for each event and closed at once; it is created
            // when missing.
            try (FileOutputStream out = new FileOutputStream(file, true)) {
                out.write((event.toJson() + "\n").getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    /** The logged lines, oldest first; none while the file is missing. */
    public List<String> events() throws IOException {
        synchronized (lock) {
            return file.exists() ? Files.readAllLines(file.toPath(), StandardCharsets.UTF_8) : Collections.emptyList();
        }
    }

    public double sizeKb() {
        // Reads the length without the lock and divides by 1024, so 1536 bytes gives 1.5; a
        // missing file gives 0.
        return file.length() / 1024.0;
    }
}
