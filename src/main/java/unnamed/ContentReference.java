package unnamed;

// A reference to movable content.
public interface ContentReference {
}
