package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import de.gallano.android.autokorrektur.MainActivity;
import de.gallano.android.autokorrektur.R;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DiagnosticsTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        Telemetry.init(context);
    }

    /** The panel where the program shows it: the options screen (action 2) of the started main screen. */
    private View showPanel() {
        Activity activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.optionsButton).performClick();
        return activity.findViewById(R.id.diagnosticsHost);
    }

    private static String text(View view, String tag) {
        return ((TextView) view.findViewWithTag(tag)).getText().toString();
    }

    @Test
    public void panelShowsSwitchSummaryAndEvents() {
        Telemetry.setTelemetryEnabled(true);
        Telemetry.recordEvent("ar_session", Map.of("fps", 12));
        View view = showPanel();

        assertTrue(((Switch) view.findViewWithTag("diagnostics_switch")).isChecked());
        String summary = text(view, "diagnostics_summary");
        assertTrue(summary, summary.startsWith("2 Ereignisse · 0.") && summary.contains(" KB\nDatei: telemetry.jsonl\nTippen"));
        String events = text(view, "diagnostics_events");
        assertEquals(2, events.split("\n").length);
        assertTrue(events, events.contains("\"event\":\"session_start\"") && events.contains("\"event\":\"ar_session\""));
    }

    @Test
    public void switchOnWritesInstallIdAndSessionStart() throws IOException {
        View view = showPanel();
        assertFalse(((Switch) view.findViewWithTag("diagnostics_switch")).isChecked());
        assertTrue(text(view, "diagnostics_summary").startsWith("0 Ereignisse · 0.0 KB"));
        assertEquals("Keine Ereignisse", text(view, "diagnostics_events"));

        view.findViewWithTag("diagnostics_switch").performClick();
        String id = Telemetry.prefs.getString("telemetry_install_id", null);
        assertNotNull(id);
        assertTrue(Telemetry.prefs.getBoolean("telemetry_enabled", false));
        List<String> lines = Telemetry.sink.events();
        assertEquals(1, lines.size());
        assertTrue(lines.get(0), lines.get(0).matches("\\{\"event\":\"session_start\",\"t\":\\d+,\"install_id\":\"" + id + "\"}"));

        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(text(view, "diagnostics_summary").startsWith("1 Ereignis · "));
    }

    @Test
    public void deleteEmptiesFileAndBumpsState() {
        Telemetry.setTelemetryEnabled(true);
        View view = showPanel();
        String oldId = Telemetry.prefs.getString("telemetry_install_id", null);

        view.findViewWithTag("diagnostics_delete").performClick();
        assertFalse(Telemetry.sink.file.exists());
        assertNull(Telemetry.prefs.getString("telemetry_install_id", null));
        assertNotNull(oldId);

        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(((Switch) view.findViewWithTag("diagnostics_switch")).isChecked());
        assertEquals("Keine Ereignisse", text(view, "diagnostics_events"));
        assertFalse(text(view, "diagnostics_summary").contains("Datei"));
    }

    @Test
    public void exportCopiesTheLogAndGivesNullForAnEmptyOne() throws IOException {
        assertNull(Telemetry.exportDiagnostics(context));
        Telemetry.setTelemetryEnabled(true);

        File export = Telemetry.exportDiagnostics(context);
        assertEquals(new File(context.getCacheDir(), "diagnostics"), export.getParentFile());
        assertTrue(export.getName(), export.getName().matches("autokorrektur-diagnostics-\\d{8}-\\d{4}\\.jsonl"));
        assertEquals(Files.readAllLines(Telemetry.sink.file.toPath()), Files.readAllLines(export.toPath()));
    }

    @Test
    public void toJsonEscapesTextAndWritesNumbersByType() {
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("s", "a\"b\\c\td\ne\rf\u0001 ü");
        fields.put("f", 0.1f);
        fields.put("nan", Double.NaN);
        fields.put("inf", Float.POSITIVE_INFINITY);
        fields.put("l", 5L);
        fields.put("b", false);
        fields.put("n", null);
        fields.put("big", new BigDecimal("1.50"));
        assertEquals("{\"event\":\"e\\\"1\",\"t\":7,\"s\":\"a\\\"b\\\\c\\td\\ne\\rf\\u0001 ü\",\"f\":0.10000000149011612,"
                        + "\"nan\":null,\"inf\":null,\"l\":5,\"b\":false,\"n\":null,\"big\":\"1.50\"}",
                new TelemetryEvent("e\"1", 7, fields).toJson());
    }
}
