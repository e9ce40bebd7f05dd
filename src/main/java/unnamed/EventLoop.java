/*
 * handle takes one Event; loop takes no arguments and returns nothing.
 */
package unnamed;

/** An event loop: handles one event, or loops over incoming events until cancelled. */
public interface EventLoop {
    void handle(Event event);

    void loop();
}
