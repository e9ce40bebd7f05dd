package unnamed;

public final class AlignmentSpec {
    public AlignmentSpec(int alignment) {
    }
}
