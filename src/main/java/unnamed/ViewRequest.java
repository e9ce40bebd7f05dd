/*
 * Both fields are public, mutable and null until assigned.
 */
package unnamed;

import kotlin.coroutines.Continuation;

// A pending bring-into-view call: its bounds (a FloatRect, or null) and the caller to resume.
public class ViewRequest {
    public NullaryFunction bounds;
    public Continuation<Object> continuation;
}
