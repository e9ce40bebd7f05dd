package unnamed;

// The fragment showing a back stack entry.
public interface FragmentPage {
}
