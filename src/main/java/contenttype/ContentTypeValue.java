/*
 * Keeps a content type as plain fields and hands matching and printing to Ktor's ContentType,
 * building a fresh one for each call.
 */
package contenttype;

import io.ktor.http.ContentType;
import io.ktor.http.HeaderValueParam;

import java.util.List;

/** A content type: type, subtype and parameters, as in "application/json; charset=utf-8". */
public class ContentTypeValue {
    public final String type;
    public final String subtype;
    /** The parameters, each a {@link HeaderValueParam}. */
    public final List parameters;

    public ContentTypeValue(String type, String subtype, List parameters) {
        this.type = type;
        this.subtype = subtype;
        this.parameters = parameters;
    }

    /** This type as Ktor's {@link ContentType}, which does the matching and the text form. */
    private ContentType toKtor() {
        // The raw list is cast without a check, so every element must be a HeaderValueParam by the
        // time Ktor reads the parameters.
        return new ContentType(type, subtype, (List<HeaderValueParam>) parameters);
    }

    /**
     * Whether this type falls under pattern: its type and subtype equal (ignoring case) or are "*"
     * in the pattern, and each parameter of the pattern is present here with an equal value (a
     * pattern value "*" only asks for the parameter to be present).
     */
    public boolean matchesType(ContentTypeValue pattern) {
        return toKtor().match(pattern.toKtor());
    }

    /** "type/subtype" followed by "; name=value" for each parameter. */
    @Override
    public String toString() {
        return toKtor().toString();
    }
}
