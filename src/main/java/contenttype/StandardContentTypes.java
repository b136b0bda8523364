/*
 * Names the content types the app uses.
 */
package contenttype;

import collections.EmptyItems;

/** Content types the app names. */
public final class StandardContentTypes {
    /**
     * JSON has no parameters, so as a pattern it matches application/json with any charset or
     * none.
     */
    public static final ContentTypeValue JSON = new ContentTypeValue("application", "json", EmptyItems.INSTANCE);

    private StandardContentTypes() {
    }
}
