/*
 * Decides whether a content type counts as JSON. The standard JSON type matches directly. Any
 * other type matches only if, with its parameters removed, its text starts with "application/" and
 * ends with "+json". INSTANCE is a shared instance that other code can use.
 */
package app.content2;

import collections.EmptyItems;

import contenttype.ContentTypeMatcher;
import contenttype.ContentTypeValue;
import contenttype.StandardContentTypes;

import intrinsics.Checks;

import java.util.List;

import text.StringMatching;
import text.StringPrefixes;

public final class JsonContentTypeMatcher implements ContentTypeMatcher {
    public static final JsonContentTypeMatcher INSTANCE = new JsonContentTypeMatcher();

    @Override
    public final boolean matches(ContentTypeValue contentType) {
        Checks.checkParam("contentType", contentType);
        // Otherwise accept any application/*+json type, ignoring parameters
        if (!contentType.matchesType(StandardContentTypes.JSON)) {
            // Parameters are replaced with an empty list only when some are present, so the prefix
            // and suffix test runs on type and subtype alone.
            ContentTypeValue baseType = !((List) contentType.parameters).isEmpty() ? new ContentTypeValue(contentType.type, contentType.subtype, EmptyItems.INSTANCE) : contentType;
            String string = baseType.toString();
            Checks.checkParam("contentType", string);
            // Both tests must pass: application/problem+json matches, while text/x+json and
            // application/xml do not.
            if (!StringPrefixes.startsWith(string, "application/", true) || !StringMatching.endsWith(string, "+json", true)) {
                return false;
            }
        }
        return true;
    }
}
