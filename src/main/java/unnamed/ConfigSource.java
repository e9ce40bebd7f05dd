package unnamed;

/** A use-case config that others merge with. */
public interface ConfigSource {
}
