/*
 * A single-method interface taking the PlacedElement to attach.
 */
package unnamed;

// Places elements; attach makes an element its child first.
public interface Placer {
    void attach(PlacedElement element);
}
