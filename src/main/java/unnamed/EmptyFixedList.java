package unnamed;

public final class EmptyFixedList implements FixedList {
    public static final EmptyFixedList INSTANCE = new EmptyFixedList();
}
