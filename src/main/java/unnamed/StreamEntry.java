/*
 * Pairs a stream with the spec of its output; the constructor wraps the target class in a new
 * Spec.
 */
package unnamed;

/** A stream and the spec of the output it feeds. */
public final class StreamEntry {
    public final Spec spec;

    public StreamEntry(Class targetClass) {
        this.spec = new Spec(targetClass);
    }

    public static final class Spec {
        public final Class targetClass;

        public Spec(Class targetClass) {
            this.targetClass = targetClass;
        }
    }
}
