/*
 * Mutable holder whose item field starts at zero.
 */
package unnamed;

// An entry with an int id, e.g. the id of a navigation destination.
public class Item {
    public int item;
}
