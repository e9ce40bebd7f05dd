/*
 * A single mutable tree field, null until assigned.
 */
package unnamed;

// Holds a navigation tree.
public class TreeHolder {
    public Tree tree;
}
