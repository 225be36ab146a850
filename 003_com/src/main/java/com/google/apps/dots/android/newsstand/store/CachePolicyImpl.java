/*
 * Rates from cached-blob metadata and a request whether the store's cached version may be used,
 * returning 2, 1 or 0. Post data and missing metadata take precedence over the version constraint,
 * and only FRESH requests consult expiration and designer mode.
 */
package com.google.apps.dots.android.newsstand.store;

import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.store.BlobMetadata;
import com.google.apps.dots.android.modules.store.CachePolicy;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.system.ClientTimeUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;

import com.google.apps.dots.android.modules.store.request.StoreRequest$VersionConstraint;
/**
 * Implementation of {@link com.google.apps.dots.android.modules.store.CachePolicy}.
 */
public final class CachePolicyImpl implements CachePolicy {
  private static final Logd LOGD = Logd.get("CachePolicyImpl");
  private final Preferences prefs;
  private final ClientTimeUtil clientTimeUtil;

  CachePolicyImpl(Preferences prefs, ClientTimeUtil clientTimeUtil) {
    this.prefs = prefs;
    this.clientTimeUtil = clientTimeUtil;
  }

  @Override
  public int mayUseCachedVersion(BlobMetadata metadata, StoreRequest request) {
    // This check comes first, so a request with post data yields 2 whatever its constraint.
    if (metadata == null || request.getPostData() != null) {
      return 2;
    }
    StoreRequest$VersionConstraint constraint = request.getVersionConstraint();
    if (constraint == StoreRequest$VersionConstraint.REALLY_FRESH) {
      return 1;
    } else if (constraint == StoreRequest$VersionConstraint.FRESH) {
      // Stays false when the blob has no expiration, so that FRESH case yields 0.
      boolean action = false;
      // Attachments skip both checks below, so a FRESH attachment request always yields 0.
      boolean allowFossil = request.getType() == ProtoEnum$LinkType.ATTACHMENT;
      if (!allowFossil) {
        if (prefs.getDesignerMode()) {
          action = true;
        } else if (metadata.expiration != null) {
          // Treat the blob as expired only 2 seconds after its expiration time.
          long expiration = metadata.expiration + 2000L;
          // Uses the server clock, matching the server-set expiration.
          long now = clientTimeUtil.serverNow();
          // Logs the minutes left before the grace point, which is negative once it has passed.
          LOGD.i(null, "%s: expires %.2f mins in future", request, (expiration - now) / 60000.0);
          // For example, with expiration 10000 the grace point is 12000: a serverNow of 11500
          // gives 0, and 12001 gives 1.
          action = expiration < now;
        }
      }
      return action ? 1 : 0;
    } else {
      // Any other constraint yields 0 regardless of expiration or designer mode.
      return 0;
    }
  }
}
