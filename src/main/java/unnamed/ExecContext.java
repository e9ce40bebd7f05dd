/*
 * get finds an element by key, minus drops one by key, and plus combines two contexts.
 */
package unnamed;

/** A coroutine context: a set of elements looked up by key. */
public interface ExecContext {
    ContextElement get(ContextKey key);

    Object fold(BinaryFunction operation, Object initial);

    ExecContext minus(ContextKey key);

    ExecContext plus(ExecContext other);
}
