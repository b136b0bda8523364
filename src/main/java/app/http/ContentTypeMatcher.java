/*
 * A single-method predicate over the wrapped ContentType.
 */
package app.http;

/**
 * Decides whether a content type is one it handles.
 */
public interface ContentTypeMatcher {
    boolean matches(ContentType contentType);
}
