package unnamed;

/** Screen density as the layout pieces hand it around. */
public interface Density {
}
