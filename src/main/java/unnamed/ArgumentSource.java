package unnamed;

import java.util.List;

// Supplies the argument values of a call.
public interface ArgumentSource {
    List<Object> values();
}
