package unnamed;

import java.util.ArrayList;

public final class CallbackList extends ArrayList<Object> {
}
