package unnamed;

/** The model status once the model is on the device. */
public class ModelAvailable {
}
