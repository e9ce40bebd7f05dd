package unnamed;

public interface BaseViewListener {
}
