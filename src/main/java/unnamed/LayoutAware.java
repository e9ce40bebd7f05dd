/*
 * Lets an object report whether it lays out left to right or right to left.
 */
package unnamed;

public interface LayoutAware {
    LayoutDirection getLayoutDirection();
}
