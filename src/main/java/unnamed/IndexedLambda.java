package unnamed;

/** Lambda class chosen by kind; kind 7 hands a switch's new state to a tu1. */
public final class IndexedLambda implements ChangeCallback {
    public final int kind;
    public final Object target;

    public IndexedLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChange(boolean checked) {
        ((tu1) target).invoke(checked);
    }
}
