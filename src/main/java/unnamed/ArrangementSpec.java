package unnamed;

/** How a column or row spaces its children; views stack them from the start, so it holds nothing. */
public final class ArrangementSpec {
    public ArrangementSpec(AlignmentSpec alignment) {
    }
}
