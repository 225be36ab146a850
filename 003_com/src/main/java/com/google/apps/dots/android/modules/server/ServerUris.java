package com.google.apps.dots.android.modules.server;

import android.accounts.Account;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.net.Uri.Builder;

import com.google.apps.dots.android.modules.auth.AccountManagerDelegate;
import com.google.apps.dots.android.modules.auth.AccountUtil;
import com.google.apps.dots.android.modules.model.ProtoEnum$ServerEnvironment;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.util.uri.DomainMatcher;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import com.google.apps.dots.proto.DotsShared$ContinuationSummary;
import com.google.common.base.Platform;
import com.google.common.collect.ImmutableSet;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import unnamed.UrlProvider;

/**
 * Provides Uris to the Dots backend. Uris are built per account for the account's server
 * environment.
 */
public final class ServerUris implements UrlProvider {
  public static final Logd LOGD = Logd.get(ServerUris.class);

  /**
   * Same path string as LIBRARY_V4, reused as the endpoint for both followable edition types.
   */
  public static final String LIBRARY_V4_ENDPOINT =
      ServerUris$BasePaths.LIBRARY_V4.path;

  /**
   * Holds enum constants, not path strings, so lookups must use BasePaths values.
   */
  public static final ImmutableSet ALLOW_WITHOUT_AUTH_TOKEN_PATHS =
      ImmutableSet.of(ServerUris$BasePaths.ONBOARDING_HEADLINES);

  private static final DomainMatcher GUC_MATCHER =
      DomainMatcher.withSubDomains("googleusercontent.com");

  public final Preferences prefs;

  public final Resources resources;

  /**
   * Keyed by Account and guarded by synchronizing on the map itself. getUris never replaces an
   * entry once stored.
   */
  public final Map uriMap = new HashMap();

  private final AccountManagerDelegate accountManagerDelegate;

  public ServerUris(
      Context context,
      Preferences prefs,
      AccountManagerDelegate accountManagerDelegate,
      boolean forceGoogleAccountsToDogfood,
      boolean forceDevicesWithGoogleAccountsToDogfood) {
    this.prefs = prefs;
    this.resources = context.getResources();
    this.accountManagerDelegate = accountManagerDelegate;
    this.forceGoogleAccountsToDogfood = forceGoogleAccountsToDogfood;
    this.forceDevicesWithGoogleAccountsToDogfood = forceDevicesWithGoogleAccountsToDogfood;
  }

  /**
   * Only ordinals 3 and 10 are accepted, and both map to the same library_v4 path. Any other type
   * throws.
   */
  private static String getFollowingTypePath(DotsClient$EditionProto$EditionType editionType) {
    int ordinal = editionType.ordinal();
    // Only these two edition types can be followed.
    if (ordinal != 3 && ordinal != 10) {
      throw new UnsupportedOperationException(
          "Attempted to get follow path for EditionType "
              + editionType.value
              + ", should not happen.");
    }
    return LIBRARY_V4_ENDPOINT;
  }

  /**
   * Null or empty ids add nothing, so the URL carries no empty "e=" parameter.
   */
  public final void addExperimentIds(Builder builder, String experimentIds) {
    // The name of the experiment IDs parameter that will show up on the backend request URL.
    String experimentQueryParamName = "e";
    if (!Platform.stringIsNullOrEmpty(experimentIds)) {
      builder.appendQueryParameter(experimentQueryParamName, experimentIds);
    }
  }

  /**
   * True for an exact match, or when the prefix is followed by '/' or '?'. With prefix "/a/b",
   * "/a/b/c" and "/a/b?x=1" pass but "/a/bc" does not. charAt cannot overflow: once equality is
   * ruled out, startsWith means path is longer than prefix. A null path throws.
   */
  public final boolean allowUriForAllowlistedPrefix(String path, String prefix) {
    if (path.equals(prefix)) {
      return true;
    }
    if (path.startsWith(prefix)) {
      char c = path.charAt(prefix.length());
      return c == '/' || c == '?';
    }
    return false;
  }

  /**
   * editionId is appended encoded, so it must already be URI-safe.
   */
  public final String follow(
      Account account, DotsClient$EditionProto$EditionType editionType, String editionId) {
    return getUris(account)
        .personalUri
        .buildUpon()
        .appendEncodedPath(getFollowingTypePath(editionType))
        .appendEncodedPath(editionId)
        .toString();
  }

  public final String getAppSectionsCollection(Account account, String sectionId) {
    return ServerUris$BasePaths.EDITIONS.builder(getUris(account)).appendEncodedPath(sectionId)
        .toString();
  }

  public final String getAvailableEditions(Account account) {
    return ServerUris$BasePaths.AVAILABLE_CONTENT_LOCALE.get(getUris(account));
  }

  public final String getBadContentReportUri(Account account) {
    return ServerUris$BasePaths.BAD_CONTENT_REPORT.get(getUris(account));
  }

  public final Uri getBaseUri(Account account) {
    return getUris(account).baseUri;
  }

  /** The pending PSV verification of one app family. */
  public final String getPsvPendingUrl(Account account, String appFamilyId) {
    return ServerUris$BasePaths.PSV_PENDING.builder(getUris(account)).appendPath(appFamilyId).toString();
  }

  /** The PSV challenge's start for one app family. */
  public final String getPsvStartUrl(Account account, String appFamilyId) {
    return ServerUris$BasePaths.PSV_START.builder(getUris(account)).appendPath(appFamilyId).toString();
  }

  /** The reader's offers collection. */
  public final String getMyOffers(Account account) {
    return ServerUris$BasePaths.OFFERS.get(getUris(account));
  }

  /** The offers of one app (an edition), under the reader's offers. */
  public final String getAppOffers(Account account, String appId) {
    return ServerUris$BasePaths.OFFERS.builder(getUris(account)).appendPath(appId).toString();
  }

  /** The reader's weather forecast (the section header's and the weather cards'). */
  public final String getWeather(Account account) {
    return ServerUris$BasePaths.WEATHER.get(getUris(account));
  }

  public final String getBookmarks(Account account) {
    return ServerUris$BasePaths.SAVED.get(getUris(account));
  }

  /** The saved-articles collection, as most callers name it (the same uri as getBookmarks). */
  public final String getSaved(Account account) {
    return getBookmarks(account);
  }

  /**
   * experimentIds must be non-null, but an empty string adds no "e" parameter.
   */
  public final String getConfigUrl$ar$ds(Account account, String experimentIds) {
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(experimentIds);
    Builder builder =
        ServerUris$BasePaths.CONFIG
            .builder(getUris(account))
            .appendQueryParameter("cacheNonce", Long.toHexString(new Random().nextLong()));
    addExperimentIds(builder, experimentIds);
    return builder.toString();
  }

  public final String getContextualTaskResponseUri(Account account) {
    return ServerUris$BasePaths.CONTEXTUAL_TASK_RESPONSE.get(getUris(account));
  }

  /**
   * Returns null when continuation is null or yields no URI. An empty continuationUri_ counts as
   * absent.
   */
  public final String getContinuationUri(
      Account account, String originalUri, DotsShared$ContinuationSummary continuation) {
    if (continuation != null) {
      String continuationUri = Platform.emptyToNull(continuation.continuationUri_);
      // When bits 0x2 and 0x4 of bitField0_ are both set and originalUri is known, the original
      // URI plus the token parameter replaces continuationUri_.
      if ((continuation.bitField0_ & 2) != 0
          && (continuation.bitField0_ & 0x4) != 0
          && originalUri != null) {
        continuationUri =
            Uri.parse(originalUri)
                .buildUpon()
                .appendQueryParameter(continuation.tokenName_, continuation.tokenValue_)
                .build()
                .toString();
      }
      if (continuationUri != null) {
        // A relative continuation takes the scheme and host of this account's base URI.
        Uri uri = qualifyRelativeSyncUri(account, Uri.parse(continuationUri));
        return uri.toString();
      }
    }
    return null;
  }

  /**
   * Uri for the Denylist directory service.
   */
  public final String getDenylistDirectoryUri(Account account) {
    return ServerUris$BasePaths.PREFS_RECOMMENDATIONS.get(getUris(account));
  }

  /** Where a sync message's receipt is acknowledged: the GCM base's ack path, the message id and
   * the device's push registration id. */
  public final String getGcmAckUrl(Account account, String messageId, String gcmRegId) {
    return ServerUris$BasePaths.GCM_ACK.builder(getUris(account)).appendPath(messageId)
        .appendQueryParameter("regId", gcmRegId).toString();
  }

  /**
   * One "entity" parameter is added per list element, in list order. An empty list leaves only
   * "q".
   */
  public final String getEntitySearchResults(Account account, String text, List entitiesList) {
    Builder builder = ServerUris$BasePaths.SEARCH_ALL.builder(getUris(account))
        .appendQueryParameter("q", text);
    for (String entityId : (List<String>) entitiesList) {
      builder.appendQueryParameter("entity", entityId);
    }
    return builder.build().toString();
  }

  public final String getFacetSelector(Account account, String source) {
    Builder builder = ServerUris$BasePaths.FACET_SELECTOR.builder(getUris(account));
    builder.appendQueryParameter("section", source);
    return builder.toString();
  }

  public final String getGDSI(Account account, String mixerId) {
    return ServerUris$BasePaths.GDSI.builder(getUris(account))
        .appendQueryParameter("mixerId", mixerId)
        .toString();
  }

  /** URL to load granular feedback content. */
  public final String getGranularFeedbackUri(Account account) {
    // Granular feedback lives under the recommendations-preferences path:
    // ".../preferences/recommendations/granular-feedback".
    return Uri.parse(getDenylistDirectoryUri(account))
        .buildUpon()
        .appendEncodedPath("granular-feedback")
        .toString();
  }

  public final String getInternalFeedback(Account account) {
    return ServerUris$BasePaths.INTERNAL_FEEDBACK.get(getUris(account));
  }

  /** The collection of the layout resources (the Android layouts), for the current account. */
  public final String getLayoutResourcesUrl() {
    return ServerUris$BasePaths.LAYOUTS_V4_ANDROID.get(getUris(prefs.getAccount()));
  }

  public final String getMyFollowing(
      Account account, DotsClient$EditionProto$EditionType editionType) {
    LOGD.i("ServerUris.getMyFollowing:");
    LOGD.i("Base URI is:" + getBaseUri(account).getHost());
    return getUris(account)
        .personalUri
        .buildUpon()
        .appendEncodedPath(getFollowingTypePath(editionType))
        .toString();
  }

  /** The World Cup tracker. */
  public final String getWorldCupTracker(Account account) {
    return ServerUris$BasePaths.WORLD_CUP_TRACKER.get(getUris(account));
  }

  /** The pandemic posts of the place with the given location mid. */
  public final String getCovidPosts(Account account, String locationMid) {
    return ServerUris$BasePaths.COVID_POSTS.builder(getUris(account))
        .appendPath(locationMid)
        .toString();
  }

  /** The headlines collection. */
  public final String getHeadlines(Account account) {
    return ServerUris$BasePaths.HEADLINES.get(getUris(account));
  }

  /** The base URL article html loads under in web views (null for a custom environment). */
  public final String getWebviewBaseUrl(Account account) {
    return getUris(account).webviewBaseUrl;
  }

  /**
   * The manage-subscriptions page: no file gives its address, so it is the empty uri (the menu item's
   * click is tracked with it and the page it opens is empty).
   */
  public final Uri getManageSubscriptionsUri(Account account) {
    return Uri.EMPTY;
  }

  /** The account's news sources: followed sources live in the library collection (LIBRARY_V4). */
  public final String getMyNews(Account account) {
    return getMyLibraryV4(account);
  }

  /** The account's magazines: followed magazines live in the library collection (LIBRARY_V4). */
  public final String getMyMagazines(Account account) {
    return getMyLibraryV4(account);
  }

  /** The curations the onboarding offers, those followed by default among them. */
  public final String getDefaultSubscriptions(Account account) {
    return ServerUris$BasePaths.STRUCTURED_ONBOARDING.builder(getUris(account))
        .appendEncodedPath("default-subscriptions").toString();
  }

  /** The featured news editions of the explore pages. */
  public final String getExploreFeatured(Account account) {
    return ServerUris$BasePaths.DISCOVER.builder(getUris(account))
        .appendEncodedPath("featured").toString();
  }

  public final String getMyLibraryV4(Account account) {
    return ServerUris$BasePaths.LIBRARY_V4.get(getUris(account));
  }

  public final String getNativeStorePageContent(String categoryId, Account account) {
    Builder builder = ServerUris$BasePaths.SECTIONS_DISCOVER.builder(getUris(account))
        .appendEncodedPath(categoryId);
    return builder.toString();
  }

  public final String getNativeStorePages(Account account) {
    Builder builder = ServerUris$BasePaths.DISCOVER.builder(getUris(account));
    return builder.toString();
  }

  public final String getNotificationPreferencesUri2(Account account) {
    return ServerUris$BasePaths.PREFS_NOTIFICATIONS.get(getUris(account));
  }

  /**
   * One notification's data, personalized for the account: the notification data base plus the
   * notification id.
   */
  public final String getNotificationUrl(Account account, String notificationId) {
    return ServerUris$BasePaths.NOTIFICATION_DATA.builder(getUris(account))
        .appendEncodedPath(notificationId).toString();
  }

  /** Where a notification's receipt is reported: the push message events base plus its id. */
  public final String getNotificationReceiveRequestUri(Account account, String notificationId) {
    return ServerUris$BasePaths.PUSH_MESSAGE_EVENTS.builder(getUris(account))
        .appendEncodedPath(notificationId).toString();
  }

  /**
   * One "entity" parameter is added per list element, in list order. An empty list leaves only
   * "q".
   */
  public final String getPostEntitySearchResults(Account account, String text, List entitiesList) {
    Builder builder = ServerUris$BasePaths.SEARCH_POSTS.builder(getUris(account))
        .appendQueryParameter("q", text);
    for (String entityId : (List<String>) entitiesList) {
      builder.appendQueryParameter("entity", entityId);
    }
    return builder.build().toString();
  }

  public final String getPostQuerySearchResults(Account account, String query) {
    return ServerUris$BasePaths.SEARCH_POSTS.builder(getUris(account))
        .appendQueryParameter("q", query)
        .build().toString();
  }

  /**
   * appendPath percent-encodes itemId, so a '/' in it becomes %2F. The appendEncodedPath calls
   * elsewhere insert ids verbatim.
   */
  public final String getPreviewGaramondUri(Account account, String itemId) {
    return ServerUris$BasePaths.GARAMOND_PREVIEW.builder(getUris(account)).appendPath(itemId)
        .build().toString();
  }

  /** An app's read states: the READ_STATES base plus the app id (the key of its read-state mutations). */
  public final String getAppReadStatesUrl(Account account, String appId) {
    return ServerUris$BasePaths.READ_STATES.builder(getUris(account)).appendEncodedPath(appId).toString();
  }

  public final String getReadNow(Account account) {
    return ServerUris$BasePaths.READ_NOW.get(getUris(account));
  }

  /** The interest picker's browse suggestions collection. */
  public final String getInterestPickerSuggestions(Account account) {
    return ServerUris$BasePaths.INTEREST_PICKER.get(getUris(account));
  }

  public final String getRecentNotifications(Account account) {
    return ServerUris$BasePaths.RECENT_NOTIFICATIONS.get(getUris(account));
  }

  /** The collection of articles the user shared lately. */
  public final String getRecentShares(Account account) {
    return ServerUris$BasePaths.RECENT_SHARES.get(getUris(account));
  }

  /**
   * A post's pivots: the related-posts collection under the post id, the URL RelatedPostsEdition
   * builds for the same relatedPosts post id.
   */
  public final String getPostPivots(Account account, String postId) {
    return ServerUris$BasePaths.RELATED_POSTS.builder(getUris(account)).appendPath(postId).toString();
  }

  /** The article drawer collection of a post. */
  public final String getArticleDrawer(Account account, String postId, boolean isPublisherOwned) {
    return ServerUris$BasePaths.ARTICLE_DRAWER.builder(getUris(account)).appendPath(postId)
        .appendQueryParameter("isPublisherOwned", String.valueOf(isPublisherOwned)).toString();
  }

  /** The article tail collection of a post. */
  public final String getArticleTail(Account account, String postId, boolean isPublisherOwned) {
    return ServerUris$BasePaths.ARTICLE_TAILS.builder(getUris(account)).appendPath(postId)
        .appendQueryParameter("isPublisherOwned", String.valueOf(isPublisherOwned)).toString();
  }

  /** The assistant's response for a post; a null input gives the zero-state URI (no "q"). */
  public final String getAssistantResponse(Account account, String postId, String input) {
    Builder builder = ServerUris$BasePaths.ASSISTANT.builder(getUris(account)).appendPath(postId);
    if (input != null) {
      builder.appendQueryParameter("q", input);
    }
    return builder.toString();
  }

  /** The issues of one magazine title (its app family). */
  /** The posts within radius metres of a point. */
  public final String getLocationCollection(
      Account account, double latitude, double longitude, double radius) {
    return ServerUris$BasePaths.GEOLOCATION.builder(getUris(account))
        .appendQueryParameter("lat", String.valueOf(latitude))
        .appendQueryParameter("lng", String.valueOf(longitude))
        .appendQueryParameter("radius", String.valueOf(radius))
        .build().toString();
  }

  public final String getMagazineIssuesCollection(Account account, String appFamilyId) {
    return ServerUris$BasePaths.MAGAZINES.builder(getUris(account)).appendEncodedPath(appFamilyId)
        .toString();
  }

  public final String getRecommendedArticles(Account account, String articleId) {
    return ServerUris$BasePaths.RECOMMENDED_RELATED_POSTS.builder(getUris(account))
        .appendPath(articleId)
        .toString();
  }

  /**
   * A null query becomes an empty "q". Only the exact empty string omits "type".
   */
  public final String getSearchSuggestForFavorites(Account account, String query, String type) {
    Builder builder = ServerUris$BasePaths.SUGGEST_FAVORITES.builder(getUris(account))
        .appendQueryParameter("q", Platform.nullToEmpty(query));
    if (!"".equals(type)) {
      builder.appendQueryParameter("type", type);
    }
    return builder.build().toString();
  }

  /**
   * Null or empty optional ids add no parameter.
   */
  public final String getSectionCollection(Account account, String sectionId, String locationMid,
      String sourceNotificationId) {
    Builder builder = ServerUris$BasePaths.SECTIONS.builder(getUris(account))
        .appendEncodedPath(sectionId);
    if (!Platform.stringIsNullOrEmpty(locationMid)) {
      builder.appendQueryParameter("locationMid", locationMid);
    }
    if (!Platform.stringIsNullOrEmpty(sourceNotificationId)) {
      builder.appendQueryParameter("sourceNotificationId", sourceNotificationId);
    }
    return builder.toString();
  }

  /** A section's collection, as the editions ask for it; its facet and app family add nothing. */
  @Override
  public final String getSectionUrl(Account account, String sectionId, String facetId, String appFamilyId) {
    return getSectionCollection$ar$ds(account, sectionId);
  }

  public final String getSectionCollection$ar$ds(Account account, String sectionId) {
    return getSectionCollection(account, sectionId, null, null);
  }

  /**
   * Only PROD can be redirected to DOGFOOD. Any other configured environment is returned
   * unchanged, whatever the flags.
   */
  public final ProtoEnum$ServerEnvironment getServerEnvironment(Account account) {
    ProtoEnum$ServerEnvironment serverEnvironment = prefs.global().getServerType();
    if (ProtoEnum$ServerEnvironment.PROD.equals(serverEnvironment)) {
      // The first flag checks only this account. The second checks whether any Google account is
      // on the device, via the delegate.
      if ((forceGoogleAccountsToDogfood && AccountUtil.isGooglerAccount(account))
          || (forceDevicesWithGoogleAccountsToDogfood
              && AccountUtil.hasGooglerAccount(accountManagerDelegate))) {
        return ProtoEnum$ServerEnvironment.DOGFOOD;
      }
    }
    return serverEnvironment;
  }

  public final String getUnifiedSearchResults(Account account, String query) {
    return ServerUris$BasePaths.SEARCH_ALL.builder(getUris(account))
        .appendQueryParameter("q", query)
        .build()
        .toString();
  }

  /**
   * Uris are built once per account and cached. The server environment is fixed on the first call,
   * so a later pref change or dogfood check does not affect an account already in the map. Access
   * is serialized on uriMap itself.
   */
  public final ServerUris$Uris getUris(Account account) {
    synchronized (uriMap) {
      ServerUris$Uris uris = (ServerUris$Uris) uriMap.get(account);
      if (uris == null) {
        uris = new ServerUris$Uris(resources, prefs, getServerEnvironment(account));
        uriMap.put(account, uris);
      }
      LOGD.i("ServerUris.getUris: Got an existing Uris object @%s",
          Integer.toHexString(System.identityHashCode(uris)));
      return uris;
    }
  }

  public final boolean hasStandardBaseUri(Account account) {
    return getUris(account).hasStandardBaseUri;
  }

  /**
   * Returns true if the uri is (or might be) a dots backend.
   */
  public final boolean isDotsBackend(Uri uri) {
    // The path test is a plain prefix test, so "/newsstand-foo" also matches. A URI without a path
    // is rejected.
    String path = uri.getPath();
    return isGoogleBackend(uri) && path != null
        && (path.startsWith("/newsstand") || path.startsWith("/producer"));
  }

  public final boolean isDotsBackend(String uri) {
    return isDotsBackend(Uri.parse(uri));
  }

  /**
   * Returns true if the uri is on a google.com host or on googleusercontent.com.
   */
  public final boolean isGoogleBackend(Uri uri) {
    return isGoogleHost(uri) || GUC_MATCHER.uriMatchesDomain(uri);
  }

  /** Returns true if the host value in the uri is google.com or one of its subdomains. */
  public final boolean isGoogleHost(Uri uri) {
    return DomainMatcher.GOOGLE_COM_AND_SUBDOMAINS.uriMatchesDomain(uri);
  }

  public final Uri qualifyRelativeSyncUri(Account account, Uri uri) {
    if (uri.isRelative()) {
      Uri baseUri = getUris(account).baseUri;
      return uri.buildUpon()
          .scheme(baseUri.getScheme())
          .encodedAuthority(baseUri.getEncodedAuthority())
          .build();
    } else {
      return uri;
    }
  }

  /**
   * Consulted only by getServerEnvironment.
   */
  private final boolean forceGoogleAccountsToDogfood;

  private final boolean forceDevicesWithGoogleAccountsToDogfood;
}
