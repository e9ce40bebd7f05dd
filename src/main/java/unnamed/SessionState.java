/*
 * Record of a capture request's parts in final fields. The constructor keeps the given lists and
 * bundles without copying them, so later changes to them show through here.
 */
package unnamed;

import java.util.ArrayList;

/** Surfaces, options, template type, callbacks and tags of a capture request. */
public final class SessionState {
    public final ArrayList surfaces;
    public final OptionsBundle options;
    public final int templateType;
    public final ArrayList callbacks;
    public final KeyValueBundle tags;

    public SessionState(ArrayList surfaces, OptionsBundle options, int templateType, ArrayList callbacks, KeyValueBundle tags) {
        this.surfaces = surfaces;
        this.options = options;
        this.templateType = templateType;
        this.callbacks = callbacks;
        this.tags = tags;
    }
}
