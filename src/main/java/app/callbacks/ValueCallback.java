package app.callbacks;

public interface ValueCallback {
    void invoke(Object value);
}
