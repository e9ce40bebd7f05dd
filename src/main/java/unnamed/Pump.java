/*
 * Keeps a mutable queue field; enqueue is the only operation the queue offers.
 */
package unnamed;

// Hands disposable tasks to its executor's queue.
public class Pump {
    public Queue executor;

    public interface Queue {
        void enqueue(Task task);
    }
}
