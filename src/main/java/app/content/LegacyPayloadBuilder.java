/*
 * Holds received content before API 31 in public fields: clip and source are assigned directly,
 * and the link and extras through the PayloadBuilder setters.
 */
package app.content;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

/**
 * Payload of received content before API 31: the builder's fields are the payload.
 */
public final class LegacyPayloadBuilder implements PayloadBuilder {
    public ClipData clip;
    public int source;
    public Uri linkUri;
    public Bundle extras;

    @Override
    public void setLinkUri(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public Object build() {
        // Returns this builder, so later field changes still show in the payload already built.
        return this;
    }
}
