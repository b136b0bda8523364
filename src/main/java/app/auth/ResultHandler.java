package app.auth;

public interface ResultHandler {
    void invoke(Object result);
}
