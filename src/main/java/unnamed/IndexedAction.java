package unnamed;

/** Action class chosen by kind; kind 2 runs a vl1 on click. */
public final class IndexedAction implements ClickAction {
    public final Object target;
    public final int kind;

    public IndexedAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick() {
        ((vl1) target).invoke();
    }
}
