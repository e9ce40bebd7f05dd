/*
 * Int view of a ValueCell: get unboxes the stored value through an Integer cast, and set boxes it.
 */
package unnamed;

/** An int state cell. */
public final class IntCell extends ValueCell {
    public IntCell(int value) {
        super(value);
    }

    public int get() {
        return (Integer) getValue();
    }

    public void set(int value) {
        setValue(value);
    }
}
