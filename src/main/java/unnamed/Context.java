/*
 * Navigation option fields, where targetId starts at 0 and inclusive starts false until set.
 */
package unnamed;

// Navigation options being built: transitions, the destination id to pop up to, and whether
// that destination is popped as well.
public class Context {
    public final TransitionSpec transitions = new TransitionSpec();
    public int targetId;
    public boolean inclusive;
}
