package com.google.apps.dots.android.dotslib.uri;

import android.net.Uri;

import com.google.apps.dots.android.dotslib.content.AppFamilySummaryCache;
import com.google.apps.dots.android.dotslib.http.UrlResolver;
import com.google.apps.dots.android.dotslib.preference.LocalPreferences;
import com.google.apps.dots.android.dotslib.store.DotsStore;
import com.google.apps.dots.android.dotslib.store.Transform;
import com.google.apps.dots.android.dotslib.util.Translation;
import com.google.common.base.Preconditions;

/**
 * The URLs of the program's API, under the base URL of the chosen server: a resource path
 * followed by query parameters given as name, value pairs.
 */
public class DotsUris {
  private final UrlResolver urlResolver;
  private final LocalPreferences prefs;
  private final AppFamilySummaryCache appFamilySummaryCache;

  public DotsUris(UrlResolver urlResolver, LocalPreferences prefs,
      AppFamilySummaryCache appFamilySummaryCache) {
    this.urlResolver = urlResolver;
    this.prefs = prefs;
    this.appFamilySummaryCache = appFamilySummaryCache;
  }

  public String getApiBaseUri() {
    return urlResolver.getApiUrl();
  }

  public String getAdBaseUri() {
    return getApiBaseUri() + "ads/";
  }

  /** The path under the API with the parameters; a pair whose value is null is left out. */
  public String getApiUri(String path, String... namesAndValues) {
    Preconditions.checkArgument(namesAndValues.length % 2 == 0, "unpaired parameter");
    Uri.Builder builder = Uri.parse(getApiBaseUri() + path).buildUpon();
    for (int i = 0; i < namesAndValues.length; i += 2) {
      if (namesAndValues[i + 1] != null) {
        builder.appendQueryParameter(namesAndValues[i], namesAndValues[i + 1]);
      }
    }
    return builder.build().toString();
  }

  public String getSyncUri() {
    return getApiUri("sync");
  }

  public String getPostUri(String postId, Translation translation, boolean preview) {
    return getApiUri("posts/" + Uri.encode(postId), "hl", translation.toLanguageCode(),
        "preview", preview ? "true" : null);
  }

  public String getApplicationSummaryUri(String appSummaryId, Translation translation) {
    return getApiUri("applications/" + Uri.encode(appSummaryId) + "/summary", "hl",
        translation.toLanguageCode());
  }

  /** The attachment at the transform's size (a null transform gives it as uploaded). */
  public String getAttachmentUri(String attachmentId, Transform transform) {
    if (DotsStore.isUrl(attachmentId)) {
      return attachmentId;
    }
    String sizing = transform == null ? "" : transform.toString();
    return getApiBaseUri() + "attachments/" + Uri.encode(attachmentId)
        + (sizing.isEmpty() ? "" : "=" + sizing);
  }

  public String getMagazinesLibraryManagementUrl() {
    return getApiUri("library/manage", "hl", Translation.getPreferred().toLanguageCode());
  }
}
