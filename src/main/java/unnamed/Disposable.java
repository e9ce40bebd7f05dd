/*
 * obtain returns an untyped Object; the interface fixes no further contract.
 */
package unnamed;

public interface Disposable {
    Object obtain();
}
