package unnamed;

public abstract class AbstractCollector {
}
