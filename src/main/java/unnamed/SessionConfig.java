/*
 * Holds a fixed snapshot of a session's settings: a list of sections, three read-only lists, a
 * state object, an optional listener and input configuration, an id and a header section.
 * createDefault assembles an empty instance whose state is built from fresh empty collections.
 * flatten turns the sections into a single item list, with each section's header placed before its
 * children.
 */
package unnamed;

import android.hardware.camera2.params.InputConfiguration;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class SessionConfig {

    public final ArrayList entries;
    public final List pendingList;    // Unmodifiable
    public final List activeList;    // Unmodifiable
    public final List closedList;   // Unmodifiable

    public final SessionListener listener;      // Null in the default configuration
    public final SessionState state;
    public final InputConfiguration inputConfig;  // Null in the default configuration
    public final int sessionId;
    public final Section header;

    /**
     * Arrays.asList gives a fixed-size list, so adding to or removing from it throws.
     */
    public static final List presetIndices = Arrays.asList(1, 5, 3);

    public SessionConfig(ArrayList entries, ArrayList pendingSource, ArrayList activeSource, ArrayList closedSource, SessionState stateHandle, SessionListener listener, InputConfiguration inputConfig, int sessionId, Section nullHeader) {
        this.entries = entries;
        // unmodifiableList wraps the given lists as read-only views without copying them, so later
        // changes to the source ArrayLists still show through these fields.
        this.pendingList = Collections.unmodifiableList(pendingSource);
        this.activeList = Collections.unmodifiableList(activeSource);
        this.closedList = Collections.unmodifiableList(closedSource);
        this.listener = listener;
        this.state = stateHandle;
        this.inputConfig = inputConfig;
        this.sessionId = sessionId;
        this.header = nullHeader;
    }

    // Builds an empty default configuration
    public static SessionConfig createDefault() {
        ArrayList configEntries = new ArrayList<>();
        ArrayList pendingList = new ArrayList<>(0);
        ArrayList activeList = new ArrayList<>(0);
        ArrayList doneList = new ArrayList<>(0);

        HashSet selectedTargets = new HashSet<>();
        MutableBundle selectedCaptureMode = MutableBundle.create();
        ArrayList availableTargets = new ArrayList<>();
        KeyValueBundle vnHeader = MutableKeyValueBundle.create();
        ArrayList targetList = new ArrayList<>(selectedTargets);
        OptionsBundle dataBundle = OptionsBundle.from(selectedCaptureMode);
        ArrayList availableList = new ArrayList<>(availableTargets);

        ArrayMap cloneMap = new ArrayMap<>();
        // The bundle's map is copied entry by entry into a new ArrayMap, so the state holds its
        // own map rather than the bundle's.
        ArrayMap sourceMap = vnHeader.values;

        for (String key : (Set<String>) sourceMap.keySet()) {
            Object value = sourceMap.get(key);
            cloneMap.put(key, value);
        }

        KeyValueBundle copiedAppConfig = new KeyValueBundle(cloneMap);

        SessionState stateMirror = new SessionState(targetList, dataBundle, -1, availableList, copiedAppConfig);
        // The default has no listener, no input configuration and no header, and its id is 0.
        return new SessionConfig(configEntries, pendingList, activeList, doneList, stateMirror, null, null, 0, null);
    }

    // Flattens each entry's header followed by its children into one unmodifiable list
    public final List flatten() {
        ArrayList flatResult = new ArrayList<>();
        ArrayList nested = this.entries;
        int size = nested.size();

        // For sections [H1: a, b] and [H2: none], the loop produces [H1, a, b, H2].
        for (int i = 0; i < size; ++i) {
            Section section = (Section) nested.get(i);
            SectionItem header = section.header;
            flatResult.add(header);
            List<SectionItem> child = section.children;

            for (SectionItem script : child) {
                flatResult.add(script);
            }
        }

        // Each call builds a new list and returns it read-only.
        return Collections.unmodifiableList(flatResult);
    }
}
