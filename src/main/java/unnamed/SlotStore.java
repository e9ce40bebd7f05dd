package unnamed;

// A composer's slot table.
public interface SlotStore {
}
