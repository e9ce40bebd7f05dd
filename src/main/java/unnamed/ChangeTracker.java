/*
 * Pairs the change buffer with an active flag, both plain mutable fields.
 */
package unnamed;

// Records a composer's changes into buffer while active.
public class ChangeTracker {
    public ChangeBuffer buffer;
    public boolean active;
}
