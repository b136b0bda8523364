/*
 * Adapts the platform ContentInfo.Builder to PayloadBuilder: each setter forwards to the wrapped
 * builder, and build returns the resulting ContentInfo typed as Object. The clip and source are
 * set once, through the platform builder's constructor.
 */
package app.payload;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

import app.content.PayloadBuilder;

/**
 * Builds the platform's ContentInfo (API 31 and later).
 */
public final class PlatformPayloadBuilder implements PayloadBuilder {
    public final ContentInfo.Builder builder;

    public PlatformPayloadBuilder(ClipData clip, int source) {
        this.builder = new ContentInfo.Builder(clip, source);
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    @Override
    public void setExtras(Bundle extras) {
        builder.setExtras(extras);
    }

    @Override
    public Object build() {
        return builder.build();
    }
}
