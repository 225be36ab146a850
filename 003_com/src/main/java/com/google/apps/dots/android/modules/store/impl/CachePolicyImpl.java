/*
 * Decides whether a cached blob may serve a store request, using the request's version constraint
 * and post data and, for FRESH requests, the blob's expiration compared with server time.
 * mayUseCachedVersion returns a code: 0 when the cached copy may be used, 1 when the copy exists
 * but fails the freshness constraint, and 2 when there is no metadata or the request carries post
 * data.
 */
package com.google.apps.dots.android.modules.store.impl;

import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.store.BlobMetadata;
import com.google.apps.dots.android.modules.store.request.AutoValue_StoreRequest;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.store.request.StoreRequest$VersionConstraint;
import com.google.apps.dots.android.modules.system.ClientTimeUtil;

import javax.inject.Inject;

/** Logic for determining whether cached data is still valid or not. */
public final class CachePolicyImpl {
    /**
     * Grace period: an expiration counts as passed only once it is more than two seconds behind
     * server time.
     */
    private static final long MAX_FRESH_MARGIN_MS = 2000;
    private final Preferences prefs;
    private final ClientTimeUtil clientTimeUtil;

    @Inject
    public CachePolicyImpl(Preferences prefs, ClientTimeUtil clientTimeUtil) {
        this.prefs = prefs;
        this.clientTimeUtil = clientTimeUtil;
    }

    public final boolean isCachedVersionStale(ProtoEnum$LinkType linkType, Long exp) {
        // Assume that attachments, AMP html and lottie animations never expire.
        if (linkType == ProtoEnum$LinkType.ATTACHMENT || linkType == ProtoEnum$LinkType.LOTTIE_ANIMATION || linkType == ProtoEnum$LinkType.AMP_HTML) {
            return false;
        }

        // In designer mode, always treat cached data as stale.
        if (prefs.forCurrentAccount().getDesignerMode()) {
            return true;
        }
        // Check expiration.
        if (exp != null && ((exp + MAX_FRESH_MARGIN_MS) < clientTimeUtil.serverNow())) {
            return true;
        }

        return false;
    }

    public final int mayUseCachedVersion(BlobMetadata metadata, StoreRequest request) {
        Long exp = metadata != null ? metadata.expiration : null;
        AutoValue_StoreRequest storeRequest = (AutoValue_StoreRequest) request;
        StoreRequest$VersionConstraint constraint = storeRequest.versionConstraint;
        byte[] postData = storeRequest.postData;
        if (metadata != null) {
            // POST requests can only read data that was previously written using the same postData
            // version.
            if (postData != null) {
                return 2;
            }

            // REALLY_FRESH refuses any cached copy whatever its expiration.
            if (constraint == StoreRequest$VersionConstraint.REALLY_FRESH) {
                return 1;
            }

            if (constraint == StoreRequest$VersionConstraint.FRESH) {
                return isCachedVersionStale(storeRequest.linkType, exp)
                        ? 1 : 0;
            }

            // Any other constraint accepts the cached copy without checking expiration.
            return 0;
        }
        return 2;
    }
}
