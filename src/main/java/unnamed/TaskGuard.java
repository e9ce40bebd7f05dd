/*
 * A one-method interface; implementers define what finish() does.
 */
package unnamed;

public interface TaskGuard {
    void finish();
}
