/*
 * A callback interface that receives each StateUpdate.
 */
package unnamed;

public interface UpdateConsumer {
    void accept(StateUpdate update);
}
