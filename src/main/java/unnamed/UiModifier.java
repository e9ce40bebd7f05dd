/*
 * then returns an anonymous composite, and chains nest, so a.then(b).then(c) folds and applies a,
 * b and c in that order.
 */
package unnamed;

import android.view.View;

/**
 * Compose's Modifier in its views form: an element applies itself to the view of its node; then
 * chains two modifiers, outer first.
 */
public interface UiModifier {
    /** Folds the operation over the elements, outermost first; a single element folds itself. */
    default Object foldIn(Object initial, BinaryFunction operation) {
        return operation.invoke(initial, this);
    }

    default UiModifier then(UiModifier other) {
        UiModifier outer = this;
        return new UiModifier() {
            @Override
            public Object foldIn(Object initial, BinaryFunction operation) {
                // The outer result becomes the initial value for other: with initial 0 and an
                // operation adding 1 per element, a.then(b) folds to 2.
                return other.foldIn(outer.foldIn(initial, operation), operation);
            }

            @Override
            public void applyTo(View view) {
                outer.applyTo(view);
                other.applyTo(view);
            }
        };
    }

    /** Applies this element to the view it modifies; an element without a view effect does nothing. */
    default void applyTo(View view) {
    }
}
