/*
 * Builds the full set of server URIs for one server environment. For CUSTOM, the base and GUC URIs
 * come from URLs stored in global preferences; for any other environment, they come from string
 * resources chosen by the environment's ordinal. The other URIs are made by appending fixed path
 * segments. The constructor also flags whether the base is one of two known base URLs. It then
 * fills two prefix collections from ServerUris$BasePaths: one only for a signed-out (zwieback)
 * account, one from ServerUris.ALLOW_WITHOUT_AUTH_TOKEN_PATHS.
 */
package com.google.apps.dots.android.modules.server;

import android.accounts.Account;
import android.content.res.Resources;
import android.net.Uri;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.auth.signedout.SignedOutUtil;
import com.google.apps.dots.android.modules.model.ProtoEnum$ServerEnvironment;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList$Builder;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSet$Builder;

import java.util.Iterator;

/** Holder that divides urls into base paths and caches resources for easy usage. */
public final class ServerUris$Uris {

  /**
   * Root for apiUri and, through it, for every personal URI.
   */
  public final Uri baseUri;
  /**
   * Derived from gucUri, not baseUri, so a custom GUC URL moves resource requests on its own.
   */
  public final Uri resourceUri;
  public final Uri apiUri;
  public final Uri personalUri;
  public final Uri personalResourceUri;
  public final Uri pushMessagesBaseUri;
  public final Uri gcmUri;
  public final Uri gucUri;
  public final Uri producerUri;
  /**
   * True only when the base string exactly equals the prod or dogfood base URL resource.
   */
  public final boolean hasStandardBaseUri;
  /** The base URL article html loads under in web views; none for a CUSTOM environment. */
  public final String webviewBaseUrl;
  /**
   * Left empty unless the current account is a zwieback account when this object is built.
   */
  public final ImmutableList<String> allowlistedPrefixesForSignedOutAccount;
  public final ImmutableSet<String> allowlistedPrefixesForNoAuthTokenRequests;

  /**
   * A null environment fails CUSTOM.equals and then throws NullPointerException at
   * environment.ordinal().
   */
  public ServerUris$Uris(
      Resources resources, Preferences preferences, ProtoEnum$ServerEnvironment environment) {
    // The identity hash lets separate instances be told apart in the log.
    ServerUris.LOGD.i(
        "ServerUris.Uris: Creating a new Uris object @"
            + Integer.toHexString(System.identityHashCode(this)));
    if (ProtoEnum$ServerEnvironment.CUSTOM.equals(environment)) {
      baseUri = Uri.parse(preferences.global().getCustomBaseUrl());
      gucUri = Uri.parse(preferences.global().getCustomGucUrl());
      // In the CUSTOM case, producerUri takes the prod base URL resource, not a producer URL
      // resource.
      producerUri =
          Uri.parse(resources.getString(com.google.android.apps.magazines.R.string.prod_base_url));
      webviewBaseUrl = null;
      gucUri
          .buildUpon()
          .path(null /* clears the path */)
          .toString();
    } else {
      int guc;
      int base;
      int producer;
      int webviewBase;
      // Cases are the ordinals of the non-custom server environments.
      switch (environment.ordinal()) {
        case 1:
          webviewBase = R.string.prod_webview_base_url;
          producer = R.string.prod_producer_url;
          guc = R.string.prod_guc_url;
          base = R.string.prod_base_url;
          break;
        case 2:
          webviewBase = R.string.dogfood_webview_base_url;
          producer = R.string.dogfood_producer_url;
          guc = R.string.dogfood_guc_url;
          base = R.string.dogfood_base_url;
          break;
        case 3:
          webviewBase = R.string.internal_webview_base_url;
          producer = R.string.internal_producer_url;
          guc = R.string.internal_guc_url;
          base = R.string.internal_base_url;
          break;
        case 4:
          webviewBase = R.string.demo_webview_base_url;
          producer = R.string.demo_producer_url;
          guc = R.string.demo_guc_url;
          base = R.string.demo_base_url;
          break;
        case 5:
          webviewBase = R.string.staging_webview_base_url;
          producer = R.string.staging_producer_url;
          guc = R.string.staging_guc_url;
          base = R.string.staging_base_url;
          break;
        case 6:
          webviewBase = R.string.dev_webview_base_url;
          producer = R.string.dev_producer_url;
          guc = R.string.dev_guc_url;
          base = R.string.dev_base_url;
          break;
        default:
          throw new IllegalStateException("unable to load urls for: " + environment);
      }
      baseUri = Uri.parse(resources.getString(base));
      gucUri = Uri.parse(resources.getString(guc));
      producerUri = Uri.parse(resources.getString(producer));
      webviewBaseUrl = resources.getString(webviewBase);
    }
    String baseUriString = baseUri.toString();
    // The comparison is on whole strings, so a base that differs only by a trailing slash counts
    // as non-standard.
    hasStandardBaseUri =
        (baseUriString.equals(resources.getString(R.string.prod_base_url))
            || baseUriString.equals(resources.getString(R.string.dogfood_base_url)));
    ServerUris.LOGD.i(
        "Base URI %s is %s.",
        baseUriString, hasStandardBaseUri ? "standard" : "non-standard");

    // appendEncodedPath adds segments without re-encoding them. For a base b, apiUri is b/api/v3,
    // personalUri is b/api/v3/people/me, and personalResourceUri, gcmUri and pushMessagesBaseUri
    // add /r, /gcm and /push to that.
    apiUri = baseUri.buildUpon().appendEncodedPath("api/v3").build();
    resourceUri = gucUri.buildUpon().appendEncodedPath("api/v3/r").build();
    // Order matters: personalUri needs apiUri, and the three URIs after it need personalUri.
    personalUri = apiUri.buildUpon().appendEncodedPath("people/me").build();
    personalResourceUri = personalUri.buildUpon().appendEncodedPath("r").build();
    personalUri.buildUpon().appendEncodedPath("search").build();
    gcmUri = personalUri.buildUpon().appendEncodedPath("gcm").build();
    pushMessagesBaseUri = personalUri.buildUpon().appendEncodedPath("push").build();

    // Signed-out (zwieback) accounts may only reach these prefixes.
    final Account currentAccount = preferences.global().getCurrentAccount();
    ImmutableList$Builder allowlistedPrefixesForSignedOutAccountBuilder =
        new ImmutableList$Builder();
    if (SignedOutUtil.isZwiebackAccount(currentAccount)) {
      // The GUC and producer roots are allowed whole, so any URL under them matches.
      allowlistedPrefixesForSignedOutAccountBuilder.add$ar$ds$4f674a09_0(gucUri.toString());
      allowlistedPrefixesForSignedOutAccountBuilder.add$ar$ds$4f674a09_0(producerUri.toString());
      for (ServerUris$BasePaths basePath : ServerUris$BasePaths.values()) {
        if (basePath.allowWhenSignedOut) {
          // The builder needs all five derived URIs, which is why this loop runs after they are
          // assigned.
          allowlistedPrefixesForSignedOutAccountBuilder.add$ar$ds$4f674a09_0(
              basePath
                  .builder(personalUri, apiUri, resourceUri, gcmUri, pushMessagesBaseUri)
                  .toString());
        }
      }
    }
    allowlistedPrefixesForSignedOutAccount = allowlistedPrefixesForSignedOutAccountBuilder.build();

    // Prefixes that may be requested without an auth token.
    ImmutableSet$Builder allowlistedPrefixesForNoAuthTokenRequestsBuilder =
        new ImmutableSet$Builder();
    // Filled for every account, unlike the signed-out list, and a set so duplicate prefixes
    // collapse.
    Iterator iterator = ServerUris.ALLOW_WITHOUT_AUTH_TOKEN_PATHS.iterator_2();
    while (iterator.hasNext()) {
      ServerUris$BasePaths allowedPath = (ServerUris$BasePaths) iterator.next();
      allowlistedPrefixesForNoAuthTokenRequestsBuilder.add$ar$ds$9466a68b_0(
          allowedPath
              .builder(personalUri, apiUri, resourceUri, gcmUri, pushMessagesBaseUri)
              .toString());
    }
    allowlistedPrefixesForNoAuthTokenRequests = allowlistedPrefixesForNoAuthTokenRequestsBuilder.build();
  }
}
