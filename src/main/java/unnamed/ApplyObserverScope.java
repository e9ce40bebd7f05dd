package unnamed;

public interface ApplyObserverScope {
}
