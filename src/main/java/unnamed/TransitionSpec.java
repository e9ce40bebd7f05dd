/*
 * Mutable pair of animation resource ids, both 0 until set.
 */
package unnamed;

// Enter and exit animation resources of a navigation; 0 is none.
public class TransitionSpec {
    public int enter;
    public int exit;
}
