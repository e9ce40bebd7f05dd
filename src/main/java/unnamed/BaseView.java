package unnamed;

public abstract class BaseView {
}
