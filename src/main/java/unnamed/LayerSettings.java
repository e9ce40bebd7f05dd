package unnamed;

// Sets a graphics layer's properties when an element is placed with a layer.
public interface LayerSettings {
}
