/*
 * A thin wrapper over Ktor's ContentType; parse and match hand off to it, so parse errors and
 * matching rules are Ktor's.
 */
package app.http;

/**
 * A media type such as "application/json; charset=utf-8"; matching hands on to Ktor's
 * {@link io.ktor.http.ContentType}.
 */
public final class ContentType {
    public final io.ktor.http.ContentType value;

    public ContentType(io.ktor.http.ContentType value) {
        this.value = value;
    }

    public static ContentType parse(String text) {
        return new ContentType(io.ktor.http.ContentType.Companion.parse(text));
    }

    /**
     * Whether this type matches pattern: "*" in the pattern's type or subtype matches anything,
     * and each parameter the pattern names must be present here.
     */
    public boolean match(ContentType pattern) {
        return value.match(pattern.value);
    }
}
