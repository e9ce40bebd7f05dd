package unnamed;

import android.view.View;

import java.util.Collection;

import kotlin.jvm.internal.CollectionToArray;

public abstract class AbstractTarget {
    /** Tags the view, so tests and tools find it by this name. */
    public static UiModifier testTag(String tag) {
        return new UiModifier() {
            @Override
            public void applyTo(View view) {
                view.setTag(tag);
            }
        };
    }

    public static Object[] toArray(Collection collection) {
        return CollectionToArray.toArray(collection);
    }

    public static Object[] toArray(Collection collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }
}
