package unnamed;

public interface BaseHandle {
}
