/*
 * draw receives the target to draw into; onRemeasured takes no arguments and returns nothing.
 */
package unnamed;

/** A node that draws; onRemeasured is called when its size changed. */
public interface DrawingNode {
    void draw(DrawTarget target);

    void onRemeasured();
}
