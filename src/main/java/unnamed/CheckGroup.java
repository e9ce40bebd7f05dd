/*
 * Tracks which chips are checked; callers call check or uncheck per chip and then
 * notifyCheckedChanged, which neither of the other two calls.
 */
package unnamed;

import com.google.android.material.chip.Chip;

import java.util.HashSet;
import java.util.Set;

/** The checked chips of a group; required keeps the last one checked. */
public class CheckGroup {
    public boolean required;
    public Runnable onChange;
    private final Set<Chip> checked = new HashSet<>();

    public boolean check(Chip chip) {
        return checked.add(chip);
    }

    public boolean uncheck(Chip chip, boolean required) {
        // The argument decides here: with only A checked, uncheck(A, true) re-checks A and returns
        // false.
        if (required && checked.size() == 1 && checked.contains(chip)) {
            chip.setChecked(true);
            return false;
        }
        return checked.remove(chip);
    }

    public void notifyCheckedChanged() {
        if (onChange != null) {
            onChange.run();
        }
    }
}
