/*
 * Lets a converter be chosen by a yes-or-no test on a content type.
 */
package contenttype;

/** Decides whether a content type is one a converter handles. */
public interface ContentTypeMatcher {
    boolean matches(ContentTypeValue contentType);
}
