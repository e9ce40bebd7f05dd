/*
 * Holds an ArrayList together with a ListCallback, both set once at construction.
 */
package unnamed;

import java.util.ArrayList;

public final class ListWrapper extends AbstractCollector {
    public final ArrayList items;
    public final ListCallback callback;

    public ListWrapper(ArrayList arrayList, ListCallback listCallback) {
        this.items = arrayList;
        this.callback = listCallback;
    }
}
