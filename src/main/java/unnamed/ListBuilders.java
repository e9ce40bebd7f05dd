/*
 * listOfAll wraps the array without copying, so the list is fixed-size and writes show in both;
 * listOfOne's list is immutable.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ListBuilders {
    public static List listOfAll(Object[] items) {
        return Arrays.asList(items);
    }

    public static List listOfOne(Object item) {
        return Collections.singletonList(item);
    }
}
