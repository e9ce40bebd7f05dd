package unnamed;

public enum ActionKind implements Action {
    DEFAULT
}
