package unnamed;

// The scopes active while a match is resolved.
public interface Qualifier {
}
