/*
 * A process-wide static recorder for opt-in events. init must run first: until then sink and prefs
 * are null, so recording, enabling and exporting all do nothing. setTelemetryEnabled saves the
 * flag, creates an install id on the first enable and then records session_start. recordEvent
 * appends timestamped events only while the flag is set. exportDiagnostics copies the event log
 * into a cache subdirectory.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.ConstantsKt;

public abstract class Telemetry {
   public static EventLog sink;
   public static SharedPreferences prefs;
   /**
    * volatile, so a change made on one thread is seen by recordEvent on other threads.
    */
   public static volatile boolean enabled;
   /**
    * Extra properties that are merged into each session_start event; the value starts as the empty
    * map.
    */
   public static Map sessionProperties = EmptyProperties.INSTANCE;

   /**
    * Returns null before init, or when the log file is missing or empty. Otherwise it returns the
    * newly written copy, whose name is stamped with the local time in yyyyMMdd-HHmm form.
    */
   public static File exportDiagnostics(Context context) throws IOException {
      EventLog log = sink;
      if (log != null) {
         File source = log.file;
         if (!source.exists() || source.length() == 0L) {
            return null;
         }

         File directory = new File(context.getCacheDir(), "diagnostics");
         directory.mkdirs();
         File[] oldFiles = directory.listFiles();
         // Every file already in the directory is deleted before the new copy is written, so older
         // exports do not pile up.
         if (oldFiles != null) {
            for (int index = 0; index < oldFiles.length; index++) {
               oldFiles[index].delete();
            }
         }

         File target = new File(directory, ValueHelpers.concat("autokorrektur-diagnostics-", new SimpleDateFormat("yyyyMMdd-HHmm", Locale.US).format(new Date()), ".jsonl"));
         if (!source.exists()) {
            throw new FileCopyException(source, null, "The source file doesn't exist.");
         }

         if (target.exists() && !target.delete()) {
            throw new FileCopyException(source, target, "Tried to overwrite the destination, but failed to delete it.");
         }

         if (source.isDirectory()) {
            if (!target.mkdirs()) {
               throw new DirectoryCreateException(source, target, "Failed to create target directory.");
            }

            return target;
         }

         File parent = target.getParentFile();
         if (parent != null) {
            parent.mkdirs();
         }

         // closeFinally closes the stream and, if closing also fails, attaches that failure to the
         // copy error before it is rethrown. The output stream is closed before the input stream.
         FileInputStream input = new FileInputStream(source);
         try {
            FileOutputStream output = new FileOutputStream(target);
            try {
               ByteStreamsKt.copyTo(input, output, ConstantsKt.DEFAULT_BUFFER_SIZE);
            } catch (Throwable copyError) {
               CloseableKt.closeFinally(output, copyError);
               throw copyError;
            }

            output.close();
         } catch (Throwable error) {
            CloseableKt.closeFinally(input, error);
            throw error;
         }

         input.close();
         return target;
      }

      return null;
   }

   public static void recordEvent(String name, Map properties) {
      if (enabled) {
         EventLog log = sink;
         if (log != null) {
            try {
               // The timestamp is the wall-clock time in epoch milliseconds, taken when the event
               // is recorded.
               log.append(new TelemetryEvent(name, System.currentTimeMillis(), properties));
            } catch (Exception e) {
               Logger logger = Logger.INSTANCE;
               Logger.warn("Telemetry: failed to record '" + name + "': " + e.getClass().getSimpleName());
            }
         }
      }
   }

   public static void sendSessionStart() {
      Map properties = sessionProperties;
      SharedPreferences preferences = prefs;
      String installId = null;
      if (preferences != null) {
         installId = preferences.getString("telemetry_install_id", null);
      }

      Map eventProperties;
      // With no session properties, a single-entry map is used and nothing is copied. Otherwise a
      // LinkedHashMap keeps the insertion order, and install_id replaces any session property with
      // the same key.
      if (properties.isEmpty()) {
         // installId is null if prefs is null or the id has never been created, and the map then
         // carries that null.
         eventProperties = Collections.singletonMap("install_id", installId);
      } else {
         AbstractMap merged = new LinkedHashMap(properties);
         merged.put("install_id", installId);
         eventProperties = merged;
      }

      // Goes through recordEvent, so nothing is written while recording is off.
      recordEvent("session_start", eventProperties);
   }

   public static void setTelemetryEnabled(boolean enable) {
      SharedPreferences preferences = prefs;
      if (preferences != null) {
         if (enable) {
            String installId;
            if (preferences != null) {
               installId = preferences.getString("telemetry_install_id", null);
            } else {
               installId = null;
            }

            // The install id is created only once and stays the same across later disable and
            // enable calls.
            if (installId == null) {
               SharedPreferences.Editor idEditor = preferences.edit();
               idEditor.putString("telemetry_install_id", UUID.randomUUID().toString());
               idEditor.apply();
            }
         }

         SharedPreferences.Editor editor = preferences.edit();
         editor.putBoolean("telemetry_enabled", enable);
         editor.apply();
         // The flag is saved before the field is set, and session_start is sent only after enabled
         // is true, which recordEvent requires.
         enabled = enable;
         Logger logger = Logger.INSTANCE;
         StringBuilder message = new StringBuilder("Telemetry ");
         String state;
         if (enable) {
            state = "enabled";
         } else {
            state = "disabled";
         }

         message.append(state);
         Logger.log(LogLevel.INFO, message.toString(), null);
         if (enable) {
            sendSessionStart();
         }
      }
   }

   /** Turns recording on or off for this run, leaving the saved setting as it is. */
   public static void setActive(boolean active) {
      enabled = active;
   }

   /** App start: the preferences, the event log in the files dir, and the saved enabled flag. */
   public static void init(Context context) {
      prefs = context.getSharedPreferences("telemetry", Context.MODE_PRIVATE);
      sink = new EventLog(new File(context.getFilesDir(), "telemetry.jsonl"));
      enabled = prefs.getBoolean("telemetry_enabled", false);
   }
}
