package unnamed;

// Gives a child's bounds in its own coordinates (a FloatRect), or null when it has none.
public interface BoundsProvider extends NullaryFunction {
}
