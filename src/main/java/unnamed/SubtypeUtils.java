package unnamed;

// Marks a subtype of AppUtils.
public interface SubtypeUtils {
}
