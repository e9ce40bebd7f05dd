package unnamed;

public interface BackgroundRunner {
    void runInBackground(LoadCallback callback);
}
