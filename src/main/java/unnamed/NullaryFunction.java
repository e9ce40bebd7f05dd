/*
 * call takes nothing and may return any object, including null.
 */
package unnamed;

// A function without arguments.
public interface NullaryFunction {
    Object call();
}
