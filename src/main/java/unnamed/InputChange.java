/*
 * Mutable record of one pointer change; consume marks it as handled, and nothing here resets
 * consumed.
 */
package unnamed;

/** One pointer's change in a pointer event: its id, position (packed offset), pressed state. */
public class InputChange {
    public long id;
    public long position;
    public boolean pressed;
    public boolean consumed;

    public void consume() {
        consumed = true;
    }
}
