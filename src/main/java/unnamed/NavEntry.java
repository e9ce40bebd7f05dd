package unnamed;

// A navigation back stack entry.
public interface NavEntry {
}
