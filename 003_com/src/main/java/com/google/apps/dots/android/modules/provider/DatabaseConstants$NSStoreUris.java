/*
 * Builds and parses content URIs under the nsstore path of the app's content root. contentUri
 * produces that root plus nsstore, then optionally a link type name and an id. parse maps such a
 * URI back to a StoreRequest carrying the link type and id, and returns null for anything else.
 */
package com.google.apps.dots.android.modules.provider;

import android.net.Uri;

import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.store.request.StoreRequest$Builder;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.common.base.Objects;

import java.util.List;

public final class DatabaseConstants$NSStoreUris {
    private final NSContentUris contentUris;

    public DatabaseConstants$NSStoreUris(NSContentUris nSContentUris) {
        this.contentUris = nSContentUris;
    }

    public final Uri contentUri(ProtoEnum$LinkType linkType) {
        return contentUri(linkType, null);
    }

    public final StoreRequest parse(Uri uri) {
        if (!"content".equals(uri.getScheme())) {
            return null;
        }
        if (!Objects.equal(uri.getAuthority(), this.contentUris.contentAuthority)) {
            return null;
        }
        if (uri.getPathSegments().size() > 0 && "nsstore".equals(uri.getPathSegments().get(0))) {
            try {
                List<String> pathSegments = uri.getPathSegments();
                // Fewer than three segments throw IndexOutOfBoundsException, and an unknown type
                // name makes Enum.valueOf throw IllegalArgumentException. Both are caught below,
                // logged and turned into null. Segments past the third are ignored.
                String str = pathSegments.get(1);
                String str2 = pathSegments.get(2);
                StoreRequest$Builder builder = StoreRequest.builder();
                builder.setId$ar$ds$a16d38d9_0(str2);
                builder.setLinkType$ar$ds(Enum.valueOf(ProtoEnum$LinkType.class, str));
                return builder.build();
            } catch (RuntimeException e) {
                Logd logd = DatabaseConstants.LOGD;
                String valueOf = String.valueOf(String.valueOf(uri));
                logd.w(e, "Malformed URI: ".concat(valueOf), new Object[0]);
                return null;
            }
        }
        return null;
    }

    public final Uri contentUri(ProtoEnum$LinkType linkType, String str) {
        Uri.Builder appendEncodedPath = this.contentUris.contentUri.buildUpon().appendEncodedPath("nsstore");
        if (linkType != null) {
            // The type name is appended as already encoded. The id goes through appendPath, which
            // percent-encodes it, and getPathSegments decodes it again in parse. An id passed
            // without a link type is dropped.
            appendEncodedPath.appendEncodedPath(linkType.name());
            if (str != null) {
                appendEncodedPath.appendPath(str);
            }
        }
        return appendEncodedPath.build();
    }
}
