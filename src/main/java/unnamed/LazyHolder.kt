/*
 * A Lazy with an untyped value (Any?), so readers cast what value returns.
 */
package unnamed

interface LazyHolder : Lazy<Any?>
