/*
 * Any use case that can hand back its Config.
 */
package unnamed;

public interface UseCaseLike {
    Config getConfig();
}
