/*
 * Immutable telemetry event holding a name, a millisecond timestamp and a field map, with equality
 * over all three and a hand-written JSON encoder. toJson writes an object with the "event" and "t"
 * keys first, then one key per map entry in the map's iteration order. appendQuoted escapes every
 * key and string value for JSON.
 */
package unnamed;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public final class TelemetryEvent {
    public final String name;
    public final long timestampMs;
    public final Map fields;

    public TelemetryEvent(String str, long j, Map map) {
        this.name = str;
        this.timestampMs = j;
        this.fields = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TelemetryEvent)) {
            return false;
        }
        TelemetryEvent telemetryEvent = (TelemetryEvent) obj;
        if (this.name.equals(telemetryEvent.name) && this.timestampMs == telemetryEvent.timestampMs && this.fields.equals(telemetryEvent.fields)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the name, timestamp and fields through Hashing.hashLong, so equal events, which
        // share all three, hash alike.
        return this.fields.hashCode() + Hashing.hashLong(this.timestampMs, this.name.hashCode() * 31, 31);
    }

    public final String toJson() {
        StringBuilder sb = new StringBuilder();
        sb.append('{');
        appendQuoted(sb, "event");
        sb.append(':');
        appendQuoted(sb, this.name);
        // Example: name "open", time 5 and one field "a" mapped to true give
        // {"event":"open","t":5,"a":true}.
        sb.append(",\"t\":");
        sb.append(this.timestampMs);
        for (Map.Entry entry : (Set<Map.Entry>) this.fields.entrySet()) {
            String str = (String) entry.getKey();
            Object value = entry.getValue();
            sb.append(',');
            appendQuoted(sb, str);
            sb.append(':');
            // Null, booleans and whole-number boxes are written as bare literals, and any other
            // type is written as its quoted toString.
            if (value == null) {
                sb.append("null");
            } else if (value instanceof Boolean) {
                sb.append(((Boolean) value).booleanValue());
            } else if (value instanceof Integer) {
                sb.append(value);
            } else if (value instanceof Long) {
                sb.append(value);
            } else if (value instanceof Short) {
                sb.append(value);
            } else if (value instanceof Byte) {
                sb.append(value);
            } else if (value instanceof Float) {
                // Floats are widened to double before printing, so 0.1f prints as
                // 0.10000000149011612.
                double d = ((Number) value).floatValue();
                // JSON has no NaN or infinity, so such values become null.
                if (Double.isNaN(d) || Double.isInfinite(d)) {
                    sb.append("null");
                } else {
                    sb.append(d);
                }
            } else if (value instanceof Double) {
                double d2 = ((Number) value).doubleValue();
                if (Double.isNaN(d2) || Double.isInfinite(d2)) {
                    sb.append("null");
                } else {
                    sb.append(d2);
                }
            } else {
                appendQuoted(sb, value.toString());
            }
        }
        sb.append('}');
        return sb.toString();
    }

    public static void appendQuoted(StringBuilder sb, String str) {
        sb.append('\"');
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (charAt == '\t') {
                sb.append("\\t");
            } else if (charAt == '\n') {
                sb.append("\\n");
            } else if (charAt == '\r') {
                sb.append("\\r");
            } else if (charAt == '\"') {
                sb.append("\\\"");
            } else if (charAt != '\\') {
                if (charAt < ' ') {
                    sb.append(String.format("\\u%04x", Arrays.copyOf(new Object[]{Integer.valueOf(charAt)}, 1)));
                } else {
                    sb.append(charAt);
                }
            } else {
                sb.append("\\\\");
            }
        }
        sb.append('\"');
    }

    @Override
    public final String toString() {
        return "TelemetryEvent(name=" + this.name + ", timestampMs=" + this.timestampMs + ", fields=" + this.fields + ')';
    }
}
