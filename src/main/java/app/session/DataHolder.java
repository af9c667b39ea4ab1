package app.session;

/**
 * Generic cache cell holding a value, a loaded flag, and a loader that fills the cell and reports
 * back through LoadCallback.onDone.
 */
public class DataHolder<T> {

    public interface LoadCallback {
        void onDone();
    }

    public interface Loader {
        void load(LoadCallback callback);
    }

    public boolean loaded = false;
    public T value;

    public Loader loader;

}
