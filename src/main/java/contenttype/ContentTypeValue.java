package contenttype;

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

    /**
     * Whether this type falls under pattern: its type and subtype equal (ignoring case) or are "*"
     * in the pattern, and each parameter of the pattern is present here with an equal value (a
     * pattern value "*" only asks for the parameter to be present).
     */
    public boolean matchesType(ContentTypeValue pattern) {
        if (!pattern.type.equals("*") && !pattern.type.equalsIgnoreCase(type)) {
            return false;
        }
        if (!pattern.subtype.equals("*") && !pattern.subtype.equalsIgnoreCase(subtype)) {
            return false;
        }
        for (Object patternParam : pattern.parameters) {
            if (!hasParameter((HeaderValueParam) patternParam)) {
                return false;
            }
        }
        return true;
    }

    private boolean hasParameter(HeaderValueParam wanted) {
        for (Object item : parameters) {
            HeaderValueParam param = (HeaderValueParam) item;
            if (param.getName().equalsIgnoreCase(wanted.getName())
                    && (wanted.getValue().equals("*") || param.getValue().equalsIgnoreCase(wanted.getValue()))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ContentTypeValue)) {
            return false;
        }
        ContentTypeValue that = (ContentTypeValue) other;
        return type.equalsIgnoreCase(that.type) && subtype.equalsIgnoreCase(that.subtype) && parameters.equals(that.parameters);
    }

    @Override
    public int hashCode() {
        return 31 * (31 * type.toLowerCase().hashCode() + subtype.toLowerCase().hashCode()) + parameters.hashCode();
    }

    /** "type/subtype" followed by "; name=value" for each parameter. */
    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(type).append('/').append(subtype);
        for (Object item : parameters) {
            HeaderValueParam param = (HeaderValueParam) item;
            text.append("; ").append(param.getName()).append('=').append(param.getValue());
        }
        return text.toString();
    }
}
