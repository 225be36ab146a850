/*
 * Turns an incoming link and its intent extras into a TargetInfo builder that says where the app
 * should navigate, and builds the outgoing links and widget intents that this same parsing later
 * reads back. findTargetFromIntent goes through a small cache whose loader calls the parser. The
 * parser first reads referrer, originating-client and tracking data from extras and query
 * parameters, then tries the path patterns in a fixed order and fills location and ids from the
 * captured groups. Short share links are first expanded by the redirect resolver, and the expanded
 * URL re-enters the same parser; a few article cases also finish asynchronously.
 */
package com.google.apps.dots.android.newsstand.share;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.collection.edition.NewsEdition;
import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils;
import com.google.apps.dots.android.modules.home.readnow.ReadNowEdition;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.model.ObjectId;
import com.google.apps.dots.android.modules.share.AutoValue_ShareParams$Builder;
import com.google.apps.dots.android.modules.share.AutoValue_TargetInfo$Builder;
import com.google.apps.dots.android.modules.share.ShareParams;
import com.google.apps.dots.android.modules.share.ShareUrisUtilShim;
import com.google.apps.dots.android.modules.share.ShareUtil;
import com.google.apps.dots.android.modules.share.TargetInfo;
import com.google.apps.dots.android.modules.share.TargetInfo$Builder;
import com.google.apps.dots.android.modules.share.TargetInfo$Location;
import com.google.apps.dots.android.modules.share.TargetInfo$Referrer;
import com.google.apps.dots.android.modules.store.cache.WebPageSummaryStore;
import com.google.apps.dots.android.modules.store.http.constants.HttpConstants;
import com.google.apps.dots.android.modules.util.Translation;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.android.modules.util.uri.UriUtil;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.activity.DeepLinkActivity;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.proto.DotsConstants$InitialShareNetwork;
import com.google.apps.dots.proto.DotsConstants$OriginatingClient;
import com.google.apps.dots.proto.DotsObjectId$ObjectIdProto$Type;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$ClientNotification$WebNotificationInfo;
import com.google.apps.dots.proto.DotsShared$MessageAction$Target$SubscribeDetails$SubscribeTargetType;
import com.google.apps.dots.proto.DotsShared$StoryInfo;
import com.google.apps.dots.proto.DotsShared$VideoDeeplinkInfo;
import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.base.Platform;
import com.google.common.base.Strings;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.InvalidProtocolBufferException;

import googledata.experiments.mobile.newsstand_android.features.OpenArticleDeepLinksInSplash;
import googledata.experiments.mobile.newsstand_android.features.ResolveObjectIdAmpUrls;

import j$.net.URLDecoder;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds the link patterns as regex strings compiled on each use, plus a per-instance cache of
 * parse results and the stores needed for asynchronous lookups.
 */
public final class ShareUrisUtil implements ShareUrisUtilShim {

  public static final Logd LOGD = Logd.get(ShareUrisUtil.class);
  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();
  /**
   * One path segment of letters, digits, hyphen, underscore or percent (so percent-escaped ids
   * pass), followed by end, a slash or a question mark. The trailing slash is consumed by this
   * group, which is why patterns concatenate it directly with "sections/" or "facets/". For
   * example "/publications/P1/sections/S1" gives P1 and S1.
   */
  private static final String ID_IN_PATH_REGEX = "([a-zA-Z0-9\\-\\_%]+)(?:$|\\/|\\?)";
  /**
   * Optional slash plus id segment, so an offers link with no id still matches and its capture
   * group is then null.
   */
  private static final String OPT_ID_IN_PATH_REGEX = "(?:/" + ID_IN_PATH_REGEX + ")?";
  public static final Pattern PROTOCOL_PATTERN = Pattern.compile("^https?|currents|magazines|newsstand");

  /**
   * Group 1 is the scheme and host part, group 2 the short id. The id class has no slash, so a
   * path such as /s/editions/X does not match here and falls to the editions pattern.
   */
  private static final String NEWSSTAND_SHARE = "(.*google\\.com)/newsstand/s/([a-zA-Z0-9\\-\\_%]+)(?:$|\\?.*)";
  /**
   * Group 1 is the edition id, stored as an app family id without further lookup.
   */
  private static final String NEWSSTAND_EDITIONS = ".*google\\.com/newsstand/s/editions/" + ID_IN_PATH_REGEX + ".*";
  private static final String NEWSSTAND_POSTS = ".*google\\.com/newsstand/s/posts/" + ID_IN_PATH_REGEX + ".*";
  /**
   * Only the newsstand scheme matches; group 1 is the optional offer id.
   */
  private static final String NEWSSTAND_OFFERS = "^newsstand://play\\.google\\.com/offers" + OPT_ID_IN_PATH_REGEX + ".*";

  private static final String WEBAPP_NAVIGATION_LIBRARY = ".*google\\.com/newsstand/web/my/library(/.*)*";
  private static final String WEBAPP_NAVIGATION_BOOKMARKS = ".*google\\.com/newsstand/web/my/bookmarks(/.*)*";
  /**
   * Unlike most patterns this one is matched against the full URL, since the search term sits in
   * the "for" query parameter; nothing but a path may follow the term.
   */
  private static final String WEBAPP_NAVIGATION_SEARCH = ".*google\\.com/newsstand/web/search\\?for=(?:([a-zA-Z0-9+%]*))?(/.*)*";
  /**
   * The optional "sharing/" prefix lets shared web links open the same edition as the plain form.
   */
  private static final String WEBAPP_NEWSSTAND_EDITIONS = ".*google\\.com/newsstand/web/(?:(?:sharing/)?(?:topics|publications|stories))/" + ID_IN_PATH_REGEX + ".*";
  /**
   * Group 1 is the app id and group 2 the section id; the facets variant below adds group 3.
   */
  private static final String WEBAPP_NEWS_SECTION_EDITIONS = ".*google\\.com/newsstand/web/(?:topics|publications)/" + ID_IN_PATH_REGEX + "sections/" + ID_IN_PATH_REGEX + ".*";
  private static final String WEBAPP_NEWS_SECTION_EDITIONS_FACETS = ".*google\\.com/newsstand/web/(?:topics|publications)/" + ID_IN_PATH_REGEX + "sections/" + ID_IN_PATH_REGEX + "facets/" + ID_IN_PATH_REGEX + ".*";
  private static final String WEBAPP_NEWSSTAND_POSTS = ".*google\\.com/newsstand/web/articles/" + ID_IN_PATH_REGEX + ".*";

  /**
   * Same routes as the web patterns above, but on the alias host, which has no /newsstand/web
   * prefix.
   */
  private static final String WEBAPP_ALIAS_NAVIGATION_LIBRARY = ".*newsstand\\.google\\.com/my/library(/.*)*";
  private static final String WEBAPP_ALIAS_NAVIGATION_BOOKMARKS = ".*newsstand\\.google\\.com/my/bookmarks(/.*)*";
  private static final String WEBAPP_ALIAS_NAVIGATION_SEARCH = ".*newsstand\\.google\\.com/search\\?for=(?:([a-zA-Z0-9+%]*))?(/.*)*";
  private static final String WEBAPP_ALIAS_NEWSSTAND_EDITIONS = ".*newsstand\\.google\\.com/(?:(?:sharing/)?(?:topics|publications))/" + ID_IN_PATH_REGEX + ".*";
  private static final String WEBAPP_ALIAS_NEWS_SECTION_EDITIONS = ".*newsstand\\.google\\.com/(?:topics|publications)/" + ID_IN_PATH_REGEX + "sections/" + ID_IN_PATH_REGEX + ".*";
  private static final String WEBAPP_ALIAS_NEWS_SECTION_EDITIONS_FACETS = ".*newsstand\\.google\\.com/(?:topics|publications)/" + ID_IN_PATH_REGEX + "sections/" + ID_IN_PATH_REGEX + "facets/" + ID_IN_PATH_REGEX + ".*";
  private static final String WEBAPP_ALIAS_NEWSSTAND_POSTS = ".*newsstand\\.google\\.com/articles/" + ID_IN_PATH_REGEX + ".*";

  /**
   * Short share links on the news host or its sandbox hosts; these are expanded through the
   * redirect resolver just like the older share form.
   */
  private static final String SPLASH_SHARE_REDIRECT =
      "(?:.*news\\.google\\.com/|.*news.*\\.sandbox\\.google\\.com/)s/([a-zA-Z0-9\\-\\_%]+)(?:$|\\?.*)";

  /**
   * The trailing ".*" also accepts section and facet paths, so the parser must try the section and
   * facet patterns before this one.
   */
  private static final String SPLASH_EDITIONS =
      "(?:.*news\\.google\\.com/|.*news.*\\.sandbox\\.google\\.com/)(?:topics|publications|stories)/" + ID_IN_PATH_REGEX + ".*";
  private static final String SPLASH_SECTION_EDITIONS =
      "(?:.*news\\.google\\.com/|.*news.*\\.sandbox\\.google\\.com/)(?:topics|publications|stories)/" + ID_IN_PATH_REGEX + "sections/" + ID_IN_PATH_REGEX + ".*";

  private static final String SPLASH_SECTION_EDITIONS_FACETS =
      "(?:.*news\\.google\\.com/|.*news.*\\.sandbox\\.google\\.com/)(?:topics|publications|stories)/" + ID_IN_PATH_REGEX + "sections/" + ID_IN_PATH_REGEX + "facets/" + ID_IN_PATH_REGEX + ".*";
  private static final String SPLASH_ARTICLES =
      "(?:.*news\\.google\\.com/|.*news.*\\.sandbox\\.google\\.com/)articles/" + ID_IN_PATH_REGEX + ".*";
  private static final String SPLASH_FOR_YOU = "(?:.*news\\.google\\.com/|.*news.*\\.sandbox\\.google\\.com/)foryou.*";
  /**
   * Also matches home/sections/… links, so the parser checks SPLASH_HOME_SECTION first.
   */
  private static final String SPLASH_HOME = "(?:.*news\\.google\\.com/|.*news.*\\.sandbox\\.google\\.com/)home.*";
  private static final String SPLASH_HOME_SECTION = "(?:.*news\\.google\\.com/|.*news.*\\.sandbox\\.google\\.com/)home/sections/" + ID_IN_PATH_REGEX + ".*";
  private static final String SPLASH_TOP_STORIES = "(?:.*news\\.google\\.com/|.*news.*\\.sandbox\\.google\\.com/)topstories.*";
  private static final String SPLASH_LIBRARY = "(?:.*news\\.google\\.com/|.*news.*\\.sandbox\\.google\\.com/)my/library.*";
  private static final String SPLASH_BOOKMARKS = "(?:.*news\\.google\\.com/|.*news.*\\.sandbox\\.google\\.com/)my/bookmarks.*";
  /**
   * Matched against the full URL; group 1 captures the "q" value up to the first character outside
   * the class, and ".*" allows more parameters after it.
   */
  private static final String SPLASH_SEARCH = "(?:.*news\\.google\\.com/|.*news.*\\.sandbox\\.google\\.com/)search\\?q=(?:([a-zA-Z0-9+%]*))?.*";

  /**
   * The "(/.*)*" suffix lets each navigation route carry any extra path after its name.
   */
  private static final String NAVIGATION_HIGHLIGHTS = ".*google\\.com/newsstand/s/navigation/highlights(/.*)*";
  private static final String NAVIGATION_HOME = ".*google\\.com/newsstand/s/navigation/home(/.*)*";
  private static final String NAVIGATION_HEADLINES = ".*google\\.com/newsstand/s/navigation/headlines(/.*)*";
  private static final String NAVIGATION_LIBRARY = ".*google\\.com/newsstand/s/navigation/library(/.*)*";
  private static final String NAVIGATION_STORE = ".*google\\.com/newsstand/s/navigation/store(/.*)*";
  private static final String NAVIGATION_BOOKMARKS = ".*google\\.com/newsstand/s/navigation/bookmarks(/.*)*";
  private static final String NAVIGATION_BOOKMARK_CONTENT = ".*google\\.com/newsstand/s/navigation/bookmarkContent(/.*)*";
  private static final String NAVIGATION_SETTINGS_LEGACY = ".*google\\.com/newsstand/s/navigation/settings(/.*)*";
  /**
   * Also matches settings/language, so the parser picks the language variant inside the settings
   * branch.
   */
  private static final String NAVIGATION_SETTINGS = ".*news\\.google\\.com/settings(/.*)*";
  private static final String NAVIGATION_SETTINGS_CE = ".*news\\.google\\.com/settings/language(/.*)*";
  /**
   * Group 1 is everything after "url/", slashes included, still percent-encoded.
   */
  private static final String NAVIGATION_URL = ".*google\\.com/newsstand/s/navigation/url/(.*)";
  /**
   * No trailing allowance, and it is matched against the URL after email parameter removal, so it
   * only matches when no other query parameter remains.
   */
  private static final String NAVIGATION_WEB_NOTIFICATION_URL = ".*google\\.com/newsstand/s/navigation/webnotification";
  private static final String NAVIGATION_SHARE = ".*google\\.com/newsstand/s/navigation/share(/.*)*";
  private static final String NAVIGATION_SUBSCRIBE = ".*google\\.com/newsstand/s/navigation/subscribe(/.*)*";
  private static final String NAVIGATION_NOTIFICATION_HISTORY_EDITION = ".*google\\.com/newsstand/s/navigation/notificationActivity";
  private static final String NAVIGATION_FEEDBACK = ".*google\\.com/newsstand/s/navigation/feedback(/.*)*";
  /**
   * Group 1 is the optional search term after "search/".
   */
  private static final String NAVIGATION_SEARCH = ".*google\\.com/newsstand/s/navigation/search(?:/([a-zA-Z0-9+%]*))?(/.*)*";
  private static final String NAVIGATION_SIGNIN = ".*google\\.com/newsstand/s/navigation/signin(/.*)*";

  /**
   * Two consecutive id segments: group 1 the app id, group 2 the post id.
   */
  private static final String NEWS_POST_READER = "^newsstand://play\\.google\\.com/news/reader/" + ID_IN_PATH_REGEX + ID_IN_PATH_REGEX + ".*";

  /**
   * Data URI of every widget intent; the parser recognises it by a literal pattern and takes the
   * content from extras.
   */
  private static final Uri WIDGET_READER_URI = new Uri.Builder()
      .scheme("newsstand")
      .authority("news.google.com")
      .appendPath("widget")
      .build();

  /**
   * Also matches post reader links, since ".*" accepts a second segment; the parser tries
   * NEWS_POST_READER first.
   */
  private static final String NEWS_EDITION_READER = "^newsstand://play\\.google\\.com/news/reader/" + ID_IN_PATH_REGEX + ".*";
  private static final String FINSKY_NEWS_READER = "https?://play\\.google\\.com/magazines/reader/news/" + ID_IN_PATH_REGEX + ".*";
  private static final String FINSKY_VERIFY_SUBSCRIPTION = "https?://play\\.google\\.com/magazines/reader/verify_subscription/" + ID_IN_PATH_REGEX + ".*";

  /**
   * Appending an app id and a post id as path segments yields a link that NEWS_POST_READER parses.
   */
  public static final Uri NEWS_READER_BASE_URI = new Uri.Builder()
      .scheme("newsstand")
      .authority("play.google.com")
      .appendPath("news")
      .appendPath("reader")
      .build();

  /**
   * With an id appended, NEWSSTAND_EDITIONS matches and yields that id as the app family id.
   */
  public static final Uri EDITION_BASE_URI = new Uri.Builder()
      .scheme("http")
      .authority("www.google.com")
      .appendPath("newsstand")
      .appendPath("s")
      .appendPath("editions")
      .build();

  /** A magazine title's issues, by its app family id: the editions route, which opens that id. */
  public static final Uri MAGAZINE_TITLE_ISSUES_BASE_URI = EDITION_BASE_URI;

  /**
   * Matches NAVIGATION_NOTIFICATION_HISTORY_EDITION exactly, with no trailing path.
   */
  public static final Uri NAVIGATION_NOTIFICATION_HISTORY_EDITION_URL =
      new Uri.Builder()
          .scheme("http")
          .authority("play.google.com")
          .appendPath("newsstand")
          .appendPath("s")
          .appendPath("navigation")
          .appendPath("notificationActivity")
          .build();

  /**
   * Keyed by the intent; Intent does not override equals, so a hit needs the same Intent instance.
   * Holds at most five entries, each for 30 seconds after write. Because the cached value is the
   * future, callers within that window share one builder object and see each other's changes to
   * it.
   */
  private final LoadingCache<Intent, ListenableFuture<TargetInfo$Builder>> cache;
  /**
   * Applied to the whole short share URL; its future's value is passed to
   * SharedUriExpansionFunction for a second parse.
   */
  private final Function<String, ListenableFuture<String>> redirectResolver;

  /**
   * Used only in the article branch, to fetch a stored page summary by object id.
   */
  private final WebPageSummaryStore webPageSummaryStore;

  public ShareUrisUtil(WebPageSummaryStore webPageSummaryStore) {
    this.redirectResolver = new ShareUrisUtil$RedirectResolver();
    // A null data string becomes empty, which matches no pattern, so such intents yield a builder
    // with location UNSPECIFIED and only the extras-derived fields set.
    cache = CacheBuilder.newBuilder()
        .initialCapacity(5)
        .maximumSize(5)
        .expireAfterWrite(30, TimeUnit.SECONDS)
        .build(CacheLoader.from((Intent intent) ->
            findTargetInformationFromUrlAndExtras$ar$ds(Strings.nullToEmpty(intent.getDataString()), intent.getExtras())));
    this.webPageSummaryStore = webPageSummaryStore;
  }

  /**
   * Reads the "translate" query parameter, the form getExternalEditionUri writes, and stamps it
   * onto the object id; without the parameter the undefined language code is passed instead. For
   * "…?translate=xx" the id is rewritten with target language xx.
   */
  public static final String applyTranslationIfNecessary$ar$ds(Uri uri, String objectId) {
    String translationCode = uri.getQueryParameterNames().contains("translate")
        ? UriUtil.getStringQueryParameterQuietly(uri, "translate")
        : Translation.UNDEFINED_LANGUAGE_CODE;
    return ObjectId.addOrReplaceTargetTranslationLanguage(objectId, translationCode);
  }

  /**
   * Results come from the cache; a RuntimeException thrown while parsing surfaces here as Guava's
   * UncheckedExecutionException rather than as a failed future.
   */
  public final ListenableFuture<TargetInfo$Builder> findTargetFromIntent$ar$ds(Intent intent) {
    return cache.getUnchecked(intent);
  }

  /**
   * Returns a future of the builder; all branches but share expansion and one article case
   * complete it at once. Branches test patterns in a fixed order, and because earlier, longer
   * patterns also satisfy later, shorter ones, reordering them changes which location is chosen.
   */
  protected final ListenableFuture<TargetInfo$Builder> findTargetInformationFromUrlAndExtras$ar$ds(String url, Bundle extras) {
    TargetInfo$Builder builder = TargetInfo.builder();
    AutoValue_TargetInfo$Builder autoBuilder = (AutoValue_TargetInfo$Builder) builder;
    // Default for any URL no branch claims.
    autoBuilder.location = TargetInfo$Location.UNSPECIFIED;
    // Reused by every match; each matches call with this list clears it first, so after an "||"
    // chain it holds the groups of the alternative that succeeded, since later alternatives are
    // then not evaluated.
    ArrayList<String> groups = new ArrayList<>();
    String referrerString = null;
    Bundle deepLinkBundle = null;
    if (extras != null) {
      referrerString = extras.getString("newsstand:referrer");
      deepLinkBundle = extras.getBundle("extraDeepLinkBundle");
    }
    if (extras != null) {
      String notificationId = extras.getString("sourceNotificationId");
      if (!Platform.stringIsNullOrEmpty(notificationId)) {
        autoBuilder.sourceNotificationId = notificationId;
      }
    }
    // Only the first '?' splits; most patterns are tested against this stripped form, the search
    // patterns against the full URL and the web-notification pattern against the cleaned URL.
    int index = url.indexOf("?");
    String urlNoQueryParams = index != -1 ? url.substring(0, index) : url;
    // Kept only when forNumber maps it to a non-zero value; the widget referrer overrides it with
    // the widget's client number.
    Integer originatingClient = UriUtil.getIntQueryParameterQuietly(Uri.parse(url), "oc");
    if (TargetInfo$Referrer.NEWS_WIDGET.referrerString.equals(referrerString)) {
      // Originating client number of the news widget.
      autoBuilder.originatingClient = 17;
    } else if (originatingClient != null
        && DotsConstants$OriginatingClient.forNumber$ar$edu$bc4b2663_0(originatingClient.intValue()) != 0) {
      autoBuilder.originatingClient = originatingClient;
    }
    // Stored as the raw "oci" string, without validation.
    String ociMetadata = UriUtil.getStringQueryParameterQuietly(Uri.parse(url), "oci");
    if (ociMetadata != null) {
      autoBuilder.originatingClientMetadata = ociMetadata;
    }
    // Strip the email tracking parameters from the link.
    Uri cleanedUri = Uri.parse(url);
    // Each email parameter found causes the query to be rebuilt without it, and the next pass
    // works on that result, so several tracking parameters are all removed. Rebuilding goes
    // through a HashMap: one value per name is kept and parameter order follows the map. For
    // "?a=1&e=2", with e an email parameter, the query becomes "a=1".
    for (String emailParam : (List<String>) HttpConstants.EMAIL_PARAMS) {
      if (UriUtil.getStringQueryParameterQuietly(cleanedUri, emailParam) != null) {
        Map<String, String> remainingParams = new HashMap<>();
        for (String name : cleanedUri.getQueryParameterNames()) {
          if (!name.equals(emailParam)) {
            remainingParams.put(name, UriUtil.getStringQueryParameterQuietly(cleanedUri, name));
          }
        }
        Uri.Builder uriBuilder = cleanedUri.buildUpon();
        uriBuilder.clearQuery();
        for (String name : remainingParams.keySet()) {
          uriBuilder.appendQueryParameter(name, remainingParams.get(name));
        }
        cleanedUri = uriBuilder.build();
      }
    }
    String cleanedUrl = cleanedUri.toString();
    // The first referrer whose string equals the extra wins; an unknown string leaves the referrer
    // unset.
    if (referrerString != null) {
      for (TargetInfo$Referrer referrer : TargetInfo$Referrer.values()) {
        if (referrer.referrerString.equals(referrerString)) {
          autoBuilder.referrer = referrer;
          break;
        }
      }
    }
    // Overrides any referrer from extras; the description records the unmodified URL.
    if ("em".equals(Uri.parse(url).getQueryParameter("oc"))) {
      autoBuilder.referrer = TargetInfo$Referrer.EMAIL;
      autoBuilder.description = url;
    }
    // Runs after the email check, so a numeric "r" wins over oc=em. A non-numeric value makes
    // Integer.valueOf throw NumberFormatException, which is caught and logged, leaving the earlier
    // referrer in place.
    String r = Uri.parse(url).getQueryParameter("r");
    if (!Platform.stringIsNullOrEmpty(r)) {
      try {
        TargetInfo$Referrer referrer = TargetInfo$Referrer.INBOUND_KNOWN_SHARE;
        referrer.initialShareNetwork$ar$edu =
            DotsConstants$InitialShareNetwork.forNumber$ar$edu$ebc0eca7_0(Integer.valueOf(r));
        autoBuilder.referrer = referrer;
      } catch (RuntimeException e) {
        LOGD.d("Couldn't set explicit referrer, error parsing query param.");
      }
    }

    // The builder filled so far is not returned here: the expanded URL re-enters this method with
    // the same extras, which recomputes every extras-derived field. An expanded URL that is itself
    // a short link is expanded again.
    if (matches(NEWSSTAND_SHARE, urlNoQueryParams, groups) || matches(SPLASH_SHARE_REDIRECT, urlNoQueryParams, groups))  {
      return Async.transform(redirectResolver.apply(url), new SharedUriExpansionFunction(groups, extras));
    } else if (matches(SPLASH_ARTICLES, urlNoQueryParams, groups)){
      // The article segment, possibly still percent-encoded; parsed as an object id and also
      // stored as the splash object id.
      String objectId = groups.get(1);
      ObjectId result;
      // An id the ObjectId constructor rejects is handled like an unknown type: only the splash
      // flag decides.
      try {
        result = new ObjectId(objectId);
      } catch (IllegalArgumentException e) {
        result = null;
      }
      // Read once so every case below sees the same flag value.
      boolean splashScreenAmpEnabled = OpenArticleDeepLinksInSplash.INSTANCE.get().enabled();
      if (result != null) {
        // Cases are ordinals of the object id type.
        switch (result.getType().ordinal()) {
          case 27:
            // Video type 2 is handled here; any other id of this type falls through into the next
            // case's link handling.
            if (result.getVideoType$ar$edu() == 2) {
              String videoServiceId = result.getExternalId();
              String videoDeeplinkJson = extras != null
                  ? extras.getString("videoDeeplinkExtraKey") : null;

              // With an encoded deep-link extra the video summary is used, or the default instance
              // when unset. If decoding fails, the whole stripped URL, decoded, is opened as a web
              // link.
              if (!Platform.stringIsNullOrEmpty(videoDeeplinkJson)) {
                try {
                  DotsShared$VideoDeeplinkInfo videoDeeplinkInfo =
                      (DotsShared$VideoDeeplinkInfo) ProtoUtil.decodeBase64(videoDeeplinkJson,
                          DotsShared$VideoDeeplinkInfo.DEFAULT_INSTANCE.getParserForType());
                  DotsShared$VideoSummary videoSummary = videoDeeplinkInfo.videoSummary_;
                  autoBuilder.videoSummary = videoSummary == null
                      ? DotsShared$VideoSummary.DEFAULT_INSTANCE : videoSummary;
                  autoBuilder.location = TargetInfo$Location.NAVIGATION_VIDEO_DEEPLINK;
                  builder.addStartingEditionToBackstack$ar$ds();
                  // Has a context id.
                  if ((videoDeeplinkInfo.bitField0_ & 2) != 0) {
                    autoBuilder.appId = videoDeeplinkInfo.contextId_;
                  }
                } catch (InvalidProtocolBufferException e) {
                  if (!Platform.stringIsNullOrEmpty(urlNoQueryParams)) {
                    String decodedUrl = Uri.decode(urlNoQueryParams);
                    autoBuilder.location = TargetInfo$Location.NAVIGATION_WEB_NOTIFICATION_URL;
                    autoBuilder.linkUrl = decodedUrl;
                    autoBuilder.splashObjectId = objectId;
                    builder.addStartingEditionToBackstack$ar$ds();
                  } else {
                    autoBuilder.location = TargetInfo$Location.UNSPECIFIED;
                  }
                }
              } else {
                // Without the extra, only the id's external id is passed on, as the video service
                // id.
                autoBuilder.location = TargetInfo$Location.NAVIGATION_VIDEO_DEEPLINK;
                autoBuilder.videoServiceId = videoServiceId;
                builder.addStartingEditionToBackstack$ar$ds();
              }
              break;
            }
            // fall through
          case 16:
            // The link comes from the secondary external id, or the external id when that is
            // empty; if both are empty the location stays UNSPECIFIED, though a summary from
            // extras may still be attached.
            if (!splashScreenAmpEnabled) {
              String fullPath = result.getSecondaryExternalId();
              boolean useExternalId = Platform.stringIsNullOrEmpty(fullPath);
              if (useExternalId) {
                fullPath = result.getExternalId();
              }
              if (!Platform.stringIsNullOrEmpty(fullPath)) {
                String decodedUrl = Uri.decode(fullPath);
                autoBuilder.location = TargetInfo$Location.NAVIGATION_WEB_NOTIFICATION_URL;
                autoBuilder.linkUrl = decodedUrl;
                autoBuilder.splashObjectId = objectId;
                builder.addStartingEditionToBackstack$ar$ds();
              } else {
                autoBuilder.location = TargetInfo$Location.UNSPECIFIED;
              }
              maybeAddWebPageSummary(builder, extras);
              // Only when the secondary id supplied the link and the resolve flag is on: the
              // store's summary for this object id replaces the one from extras when it is
              // non-null, and the future completes with the same builder. This return skips the
              // immediate future at the end.
              if (!useExternalId) {
                if (ResolveObjectIdAmpUrls.INSTANCE.get().resolveObjectIdAmpUrls()) {
                  return Async.transform(
                      webPageSummaryStore.get(NSAsyncScope.userToken(), objectId),
                      (Function<DotsShared$WebPageSummary, Object>) resolvedPageSummary -> {
                        Optional<DotsShared$WebPageSummary> nullableSummary
                            = Optional.fromNullable(resolvedPageSummary);
                        if (nullableSummary.isPresent()) {
                          autoBuilder.webPageSummary = nullableSummary.get();
                        }
                        return builder;
                      });
                }
              }
            } else {
              autoBuilder.location = TargetInfo$Location.NAVIGATION_SPLASH_ARTICLE_URL;
              // String.replace changes every "/articles/" occurrence in the full URL, query
              // included, so "…/articles/A1?x=1" becomes "…/read/A1?x=1".
              autoBuilder.linkUrl = url.replace("/articles/", "/read/");
              builder.addStartingEditionToBackstack$ar$ds();
            }
            break;
          case 2:
            autoBuilder.location = TargetInfo$Location.NEWSSTAND_POST;
            // Here the post id is the raw segment, not a value taken from the parsed id.
            autoBuilder.postId = objectId;
            builder.addStartingEditionToBackstack$ar$ds();
            break;
          // Other id types get a location only when the splash flag is on; otherwise UNSPECIFIED.
          default:
            if (splashScreenAmpEnabled) {
              autoBuilder.location = TargetInfo$Location.NAVIGATION_SPLASH_ARTICLE_URL;
              autoBuilder.linkUrl = url.replace("/articles/", "/read/");
              builder.addStartingEditionToBackstack$ar$ds();
            }
            break;
        }
      } else if (splashScreenAmpEnabled) {
        autoBuilder.location = TargetInfo$Location.NAVIGATION_SPLASH_ARTICLE_URL;
        autoBuilder.linkUrl = url.replace("/articles/", "/read/");
        builder.addStartingEditionToBackstack$ar$ds();
      }
    } else if (matches(WEBAPP_NEWS_SECTION_EDITIONS_FACETS, urlNoQueryParams, groups)
        || matches(WEBAPP_ALIAS_NEWS_SECTION_EDITIONS_FACETS, urlNoQueryParams, groups)
        || matches(SPLASH_SECTION_EDITIONS_FACETS, urlNoQueryParams, groups)) {
      autoBuilder.location = TargetInfo$Location.NEWS_EDITION;
      autoBuilder.appId = groups.get(1);
      autoBuilder.sectionId = groups.get(2);
      autoBuilder.facetId = groups.get(3);
      builder.addStartingEditionToBackstack$ar$ds();
    } else if (matches(WEBAPP_NEWS_SECTION_EDITIONS, urlNoQueryParams, groups)
        || matches(WEBAPP_ALIAS_NEWS_SECTION_EDITIONS, urlNoQueryParams, groups)
        || matches(SPLASH_SECTION_EDITIONS, urlNoQueryParams, groups)) {
      autoBuilder.location = TargetInfo$Location.NEWS_EDITION;
      autoBuilder.appId = groups.get(1);
      autoBuilder.sectionId = groups.get(2);
      builder.addStartingEditionToBackstack$ar$ds();
    } else if (matches(NEWSSTAND_EDITIONS, urlNoQueryParams, groups)) {
      autoBuilder.location = TargetInfo$Location.NEWSSTAND_EDITION;
      autoBuilder.appFamilyId = groups.get(1);
      builder.addStartingEditionToBackstack$ar$ds();
    } else if (matches(WEBAPP_NEWSSTAND_EDITIONS, urlNoQueryParams, groups)
        || matches(WEBAPP_ALIAS_NEWSSTAND_EDITIONS, urlNoQueryParams, groups)
        || matches(SPLASH_EDITIONS, urlNoQueryParams, groups)) {
      autoBuilder.location = TargetInfo$Location.NEWSSTAND_EDITION;
      // Here the segment is searched by findIdOfType for an app family id, so the stored id can
      // differ from the segment.
      autoBuilder.appFamilyId = ObjectId.findIdOfType(groups.get(1), DotsObjectId$ObjectIdProto$Type.APP_FAMILY);
      builder.addStartingEditionToBackstack$ar$ds();
    } else if (matches(NEWSSTAND_POSTS, urlNoQueryParams, groups)
        || matches(WEBAPP_NEWSSTAND_POSTS, urlNoQueryParams, groups)
        || matches(WEBAPP_ALIAS_NEWSSTAND_POSTS, urlNoQueryParams, groups)) {
      autoBuilder.location = TargetInfo$Location.NEWSSTAND_POST;
      autoBuilder.postId = groups.get(1);
      builder.addStartingEditionToBackstack$ar$ds();
    } else {
      // Checked before SPLASH_HOME, which also accepts home/sections/… paths.
      if (matches(SPLASH_HOME_SECTION, urlNoQueryParams, groups)) {
        autoBuilder.location = TargetInfo$Location.NAVIGATION_HOME;
        // The section id is set only when the captured segment is non-empty.
        if (groups.size() > 1 && !Platform.stringIsNullOrEmpty(groups.get(1))) {
          String readingEdition = groups.get(1);
          autoBuilder.sectionId = readingEdition;
        }
      } else if (matches(NAVIGATION_HOME, urlNoQueryParams, groups)
          || matches(SPLASH_HOME, urlNoQueryParams, groups)) {
        autoBuilder.location = TargetInfo$Location.NAVIGATION_HOME;
      } else if (matches(NAVIGATION_HIGHLIGHTS, urlNoQueryParams, null)
          || matches(SPLASH_FOR_YOU, urlNoQueryParams, null)) {
        autoBuilder.location = TargetInfo$Location.NAVIGATION_HIGHLIGHTS;
        // A fixed section id is always set for this location.
        autoBuilder.sectionId = "CAQqEggAKg4ICiIIQ0FrU0FDZ0FQAQ";
      } else if (matches(NAVIGATION_HEADLINES, urlNoQueryParams, null)
          || matches(SPLASH_TOP_STORIES, urlNoQueryParams, null)) {
        autoBuilder.location = TargetInfo$Location.NAVIGATION_HEADLINES;
      } else if (matches(NAVIGATION_LIBRARY, urlNoQueryParams, null)
          || matches(WEBAPP_NAVIGATION_LIBRARY, urlNoQueryParams, null)
          || matches(WEBAPP_ALIAS_NAVIGATION_LIBRARY, urlNoQueryParams, null)
          || matches(SPLASH_LIBRARY, urlNoQueryParams, null)) {
        autoBuilder.location = TargetInfo$Location.NAVIGATION_LIBRARY;
      } else if (matches(NAVIGATION_STORE, urlNoQueryParams, null)) {
        autoBuilder.location = TargetInfo$Location.NAVIGATION_STORE;
      } else if (matches(NAVIGATION_BOOKMARKS, urlNoQueryParams, null)
          || matches(WEBAPP_NAVIGATION_BOOKMARKS, urlNoQueryParams, null)
          || matches(WEBAPP_ALIAS_NAVIGATION_BOOKMARKS, urlNoQueryParams, null)
          || matches(SPLASH_BOOKMARKS, urlNoQueryParams, null)) {
        autoBuilder.location = TargetInfo$Location.NAVIGATION_BOOKMARKS;
      } else if (matches(NAVIGATION_BOOKMARK_CONTENT, urlNoQueryParams, null)) {
        autoBuilder.location = TargetInfo$Location.NAVIGATION_BOOKMARK_CONTENT;
        // The bookmark's page summary arrives base64-encoded inside the deep-link bundle; a decode
        // failure is logged and the location is kept without a summary.
        if (deepLinkBundle != null) {
          Bundle bookmarkBundle = deepLinkBundle.getBundle("bookmarkBundleExtraKey");
          if (bookmarkBundle != null) {
            String encodedWebPageSummary = bookmarkBundle
                .getString("bookmarkBundleExtraWebPageSummary");
            if (!Platform.stringIsNullOrEmpty(encodedWebPageSummary)) {
              try {
                DotsShared$WebPageSummary webPageSummary = (DotsShared$WebPageSummary) ProtoUtil.decodeBase64(
                    encodedWebPageSummary,
                    DotsShared$WebPageSummary.DEFAULT_INSTANCE.getParserForType());
                autoBuilder.webPageSummary = webPageSummary;
              } catch (InvalidProtocolBufferException e) {
                logger.atSevere().withCause(e).log("Failed to parse web page summary.");
              }
            }
          }
        }
      } else if (matches(NAVIGATION_SETTINGS_LEGACY, urlNoQueryParams, null)
          || matches(NAVIGATION_SETTINGS, urlNoQueryParams, null)) {
        builder.addStartingEditionToBackstack$ar$ds();

        // The language path also satisfies NAVIGATION_SETTINGS, so the narrower pattern decides
        // the variant.
        boolean languagePickerIntent =
            matches(NAVIGATION_SETTINGS_CE, urlNoQueryParams, null);
        autoBuilder.location =
            languagePickerIntent ? TargetInfo$Location.NAVIGATION_SETTINGS_CE :
                TargetInfo$Location.NAVIGATION_SETTINGS;
      } else if (matches(NAVIGATION_URL, urlNoQueryParams, groups)) {
        String go = groups.get(1);
        // "…/navigation/url/" captures an empty string, which becomes about:blank; the captured
        // link is not decoded.
        if (Platform.stringIsNullOrEmpty(go)) {
          go = "about:blank";
        }
        autoBuilder.location = TargetInfo$Location.NAVIGATION_URL;
        autoBuilder.linkUrl = go;
      } else if (matches(NAVIGATION_WEB_NOTIFICATION_URL, cleanedUrl, groups)) {
        String webDeeplinkUrl =
            extras != null ? extras.getString("webDeeplinkUrlExtraKey") : null;
        // With no URL in extras the location falls back to UNSPECIFIED, while the null link, the
        // backstack entry and any summary from extras are still applied.
        TargetInfo$Location proposedUrl = TargetInfo$Location.NAVIGATION_WEB_NOTIFICATION_URL;
        maybeAddWebPageSummary(builder, extras);
        autoBuilder.location = Platform.stringIsNullOrEmpty(webDeeplinkUrl)
            ? TargetInfo$Location.UNSPECIFIED : proposedUrl;
        autoBuilder.linkUrl = webDeeplinkUrl;
        builder.addStartingEditionToBackstack$ar$ds();
      } else if (matches(NAVIGATION_SHARE, urlNoQueryParams, null)) {
        autoBuilder.location = TargetInfo$Location.NAVIGATION_SHARE;
        if (deepLinkBundle != null) {
          Bundle sharingBundle = deepLinkBundle.getBundle("sharingBundleExtraKey");
          if (sharingBundle != null) {
            String shareUrl = sharingBundle.getString("sharingBundleExtraShareUrl");
            String postTitle = sharingBundle.getString("sharingBundleExtraPostTitle");
            String editionName = sharingBundle.getString("sharingBundleExtraEditionName");
            // A title makes article share params of type 2 from the URL and title; without one the
            // URL is shared as an edition. An empty share URL leaves shareParams unset.
            if (!Platform.stringIsNullOrEmpty(shareUrl)) {
              ShareParams shareParams;
              if (!Platform.stringIsNullOrEmpty(postTitle)) {
                AutoValue_ShareParams$Builder shareParamsBuilder = new AutoValue_ShareParams$Builder();
                shareParamsBuilder.type$ar$edu$4aea7127_0 = 2;
                shareParamsBuilder.setUseNewsShareUrlAlways$ar$ds(false);
                shareParamsBuilder.canonicalUrl = shareUrl;
                shareParamsBuilder.articleTitle = postTitle;
                shareParamsBuilder.editionName = editionName;
                shareParams = shareParamsBuilder.build();
              } else {
                shareParams = ShareUtil.getShareParamsForEdition(shareUrl, editionName);
              }
              autoBuilder.shareParams = shareParams;
            }
          }
        }
      } else if (matches(NAVIGATION_SUBSCRIBE, urlNoQueryParams, null)) {
        autoBuilder.location = TargetInfo$Location.NAVIGATION_SUBSCRIBE;
        if (deepLinkBundle != null) {
          Bundle subscriptionBundle = deepLinkBundle
              .getBundle("subscribeBundleExtraKey");
          if (subscriptionBundle != null) {
            String encodedAppFamilySummary =
                subscriptionBundle.getString("subscribeBundleExtraAppFamilySummary");
            String encodedApplicationSummary = subscriptionBundle.getString(
                "subscribeBundleExtraApplicationSummary");
            boolean subscribeActionAdd =
                subscriptionBundle.getBoolean("subscribeBundleExtraIsSubscribe");
            // Target type 3 is a Story 360 subscription.
            boolean isStory360Subscription =
                DotsShared$MessageAction$Target$SubscribeDetails$SubscribeTargetType
                    .forNumber$ar$edu$18da2b77_0(
                        subscriptionBundle.getInt("subscribeBundleExtraSubscriptionTargetType"))
                    == 3;
            // Both protos are decoded before any field is set, so if either fails, none of the
            // four subscription fields is written and only the location remains.
            try {
              DotsShared$AppFamilySummary appFamilySummary = (DotsShared$AppFamilySummary) ProtoUtil.decodeBase64(
                  encodedAppFamilySummary,
                  DotsShared$AppFamilySummary.DEFAULT_INSTANCE.getParserForType());

              DotsShared$ApplicationSummary applicationSummary = (DotsShared$ApplicationSummary) ProtoUtil.decodeBase64(
                  encodedApplicationSummary,
                  DotsShared$ApplicationSummary.DEFAULT_INSTANCE.getParserForType());

              autoBuilder.appFamilySummary = appFamilySummary;
              autoBuilder.applicationSummary = applicationSummary;
              builder.setIsSubscribeActionAdd$ar$ds(subscribeActionAdd);
              builder.setIsSubscribeTargetStory360$ar$ds(isStory360Subscription);
            } catch (InvalidProtocolBufferException e) {
              logger.atSevere().withCause(e).log("Failed to parse protos.");
            }
          }
        }
      } else if (matches(NAVIGATION_NOTIFICATION_HISTORY_EDITION, urlNoQueryParams, null)) {
        autoBuilder.location = TargetInfo$Location.NAVIGATION_NOTIFICATION_HISTORY_EDITION;
        builder.addStartingEditionToBackstack$ar$ds();
      } else if (matches(NAVIGATION_SEARCH, url, groups)
          || matches(WEBAPP_NAVIGATION_SEARCH, url, groups)
          || matches(WEBAPP_ALIAS_NAVIGATION_SEARCH, url, groups)
          || matches(SPLASH_SEARCH, url, groups)) {
        autoBuilder.location = TargetInfo$Location.NAVIGATION_SEARCH;
        builder.addStartingEditionToBackstack$ar$ds();

        if (groups.size() > 1 && !Platform.stringIsNullOrEmpty(groups.get(1))) {
          try {
            String searchQuery = URLDecoder.decode(groups.get(1), "UTF-8");
            autoBuilder.searchQuery = searchQuery;
          } catch (UnsupportedEncodingException e) {
            LOGD.w(e, "Unable to decode search query.");
            autoBuilder.location = TargetInfo$Location.NAVIGATION_SEARCH;
          }
        }
      } else if (matches(NAVIGATION_FEEDBACK, urlNoQueryParams, null)) {
        autoBuilder.location = TargetInfo$Location.NAVIGATION_GCORE_FEEDBACK;
      } else if (matches(NAVIGATION_SIGNIN, urlNoQueryParams, null)) {
        autoBuilder.location = TargetInfo$Location.NAVIGATION_SIGNIN;
      } else if (matches(NEWSSTAND_OFFERS, urlNoQueryParams, groups)) {
        autoBuilder.location = TargetInfo$Location.OFFERS;
        // The group always exists after a match, so offerId is null for a link without an id.
        if (groups.size() > 1) {
          autoBuilder.offerId = groups.get(1);
        }
      } else if (matches("^newsstand://news\\.google\\.com/widget", urlNoQueryParams, groups)) {
        String contentType = extras != null ? extras.getString("contentType") : null;
        String contentInfo = extras != null ? extras.getString("contentInfo") : null;
        if ("post".equals(contentType)) {
          autoBuilder.postId = contentInfo;
        } else if ("webPage".equals(contentType)) {
          try {
            DotsShared$WebPageSummary webPageSummary =
                (DotsShared$WebPageSummary) ProtoUtil.decodeBase64(
                    contentInfo, DotsShared$WebPageSummary.DEFAULT_INSTANCE.getParserForType());
            autoBuilder.webPageSummary = webPageSummary;
          } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException("Could not parse proto", e);
          }
        } else if ("video".equals(contentType)) {
          try {
            DotsShared$VideoSummary videoSummary =
                (DotsShared$VideoSummary) ProtoUtil.decodeBase64(
                    contentInfo, DotsShared$VideoSummary.DEFAULT_INSTANCE.getParserForType());
            autoBuilder.videoSummary = videoSummary;
          } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException("Could not parse proto", e);
          }
        } else if ("story".equals(contentType)) {
          try {
            DotsShared$StoryInfo storyInfo =
                (DotsShared$StoryInfo) ProtoUtil.decodeBase64(
                    contentInfo, DotsShared$StoryInfo.DEFAULT_INSTANCE.getParserForType());
            autoBuilder.storyInfo = storyInfo;
          } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException("Could not parse proto", e);
          }
        } else {
          logger.atSevere().log(
              "Error opening content from widget, unknown contentType:[%s] found", contentType);
        }
      } else if (matches(NEWS_POST_READER, urlNoQueryParams, groups)) {
        autoBuilder.location = TargetInfo$Location.NEWSSTAND_POST;
        String appId = groups.get(1);
        // "no_app_id" stands for an absent app id, so the post opens without one.
        if (!"no_app_id".equals(appId)) {
          autoBuilder.appId = appId;
        }
        // This id is the same one getExternalEditionUri writes for the read-now edition, and
        // selects that edition explicitly.
        if ("CAAiCENBa1NBQ2dBUAE".equals(appId)) {
          autoBuilder.explicitReadingEdition = EditionUtil.READ_NOW_EDITION;
        }
        autoBuilder.postId = groups.get(2);
      } else if (matches(NEWS_EDITION_READER, urlNoQueryParams, groups)) {
        autoBuilder.location = TargetInfo$Location.NEWSSTAND_EDITION;
        autoBuilder.appFamilyId = groups.get(1);
      } else if (matches(FINSKY_NEWS_READER, urlNoQueryParams, groups)) {
        autoBuilder.location = TargetInfo$Location.NEWS_EDITION;
        // An account extra with no referrer string marks the link as coming from the store; the
        // same rule applies to subscription verification below.
        if (extras != null && extras.containsKey("authAccount")
            && referrerString == null) {
          autoBuilder.referrer = TargetInfo$Referrer.PLAY_STORE;
        }
        autoBuilder.appId = groups.get(1);
      } else if (matches(FINSKY_VERIFY_SUBSCRIPTION, urlNoQueryParams, groups)) {
        autoBuilder.location = TargetInfo$Location.VERIFY_SUBSCRIPTION;
        if (extras != null && extras.containsKey("authAccount")
            && referrerString == null) {
          autoBuilder.referrer = TargetInfo$Referrer.PLAY_STORE;
        }
        autoBuilder.appFamilyId = groups.get(1);
      }
    }
    return Futures.immediateFuture(builder);
  }

  /**
   * Decodes the notification info from the extra and attaches its page summary, or the default
   * instance when none is set. A missing extra leaves the builder untouched, and a decode failure
   * is only logged.
   */
  private static final void maybeAddWebPageSummary(TargetInfo$Builder builder, Bundle extras) {
    String encodedWebNotificationInfo =
        extras != null ? extras.getString("webDeeplinkExtraKey") : null;
    if (!Platform.stringIsNullOrEmpty(encodedWebNotificationInfo)) {
      try {
        DotsShared$WebPageSummary webPageSummary =
            ((DotsShared$ClientNotification$WebNotificationInfo) ProtoUtil.decodeBase64(
                    encodedWebNotificationInfo,
                    DotsShared$ClientNotification$WebNotificationInfo.DEFAULT_INSTANCE
                        .getParserForType()))
                .webPageSummary_;
        ((AutoValue_TargetInfo$Builder) builder).webPageSummary = webPageSummary == null
            ? DotsShared$WebPageSummary.DEFAULT_INSTANCE : webPageSummary;
      } catch (InvalidProtocolBufferException e) {
        logger.atSevere().withCause(e).log(
            "Unable to parse webPageSummary Proto from extras");
      }
    }
  }

  /**
   * The app's link to a post, in the form the link parser above reads as a post
   * (NEWSSTAND_POSTS). The parser takes no edition from a post link, so the reading edition is not
   * part of it: the post opens over the starting edition.
   */
  public static Uri getExternalReadingUri(Edition readingEdition, String postId) {
    // appendEncodedPath adds postId without escaping, so it must already be path-safe: for "a/b"
    // the posts pattern captures only "a".
    return Uri.parse("https://www.google.com/newsstand/s/posts/").buildUpon()
        .appendEncodedPath(postId).build();
  }

  /** A view intent of the post's link (getExternalReadingUri), kept inside this app. */
  public static Intent makeExternalReadingIntent(Edition readingEdition, String postId) {
    Intent intent = new Intent(Intent.ACTION_VIEW, getExternalReadingUri(readingEdition, postId));
    // Restricts resolution to this app's own package.
    intent.setPackage(NSDepend.appContext().getPackageName());
    return intent;
  }

  @Override
  public final Intent makeWidgetReadingIntent(Context context, String postId) {
    // The post id travels raw in contentInfo and is read back as postId.
    Intent intent = makeWidgetIntent(context);
    intent.putExtra("contentType", "post");
    intent.putExtra("contentInfo", postId);
    return intent;
  }

  @Override public final Intent makeWidgetReadingIntent(Context context,
      DotsShared$WebPageSummary webPageSummary) {
    Intent intent = makeWidgetIntent(context);
    intent.putExtra("contentType", "webPage");
    // Base64 of the proto, decoded with the same parser type in the widget branch.
    intent.putExtra("contentInfo", ProtoUtil.encodeBase64(webPageSummary));
    return intent;
  }

  /** The widget's intent for a story: read back as the "story" content type. */
  @Override
  public final Intent makeWidgetStoryIntent(Context context, DotsShared$StoryInfo storyInfo) {
    Intent intent = makeWidgetIntent(context);
    intent.putExtra("contentType", "story");
    intent.putExtra("contentInfo", ProtoUtil.encodeBase64(storyInfo));
    return intent;
  }

  @Override
  public final Intent makeWidgetReadingIntent(Context context, DotsShared$VideoSummary videoSummary) {
    Intent intent = makeWidgetIntent(context);
    intent.putExtra("contentType", "video");
    intent.putExtra("contentInfo", ProtoUtil.encodeBase64(videoSummary));
    return intent;
  }

  /**
   * Compiles the pattern on every call and requires a whole-string match, so patterns start with
   * ".*" to skip scheme and host. When a list is given it is cleared and, on success, filled with
   * groups 0 through groupCount, including null for unmatched optional groups; a null list skips
   * this.
   */
  private static boolean matches(String pattern, String url, List<String> groups) {
    Matcher matcher = Pattern.compile(pattern).matcher(url);
    boolean result = matcher.matches();
    if (groups != null) {
      groups.clear();
      if (result) {
        for (int i = 0; i <= matcher.groupCount(); i++) {
          groups.add(matcher.group(i));
        }
      }
    }
    return result;
  }

  @Override
  public final Uri getExternalEditionUri(EditionSummary editionSummary) {
    Edition edition = editionSummary.edition;
    Preconditions.checkArgument(edition instanceof NewsEdition || edition instanceof ReadNowEdition);
    Uri.Builder uriBuilder = EDITION_BASE_URI.buildUpon();
    String appFamilyIdOrSuper;
    if (edition instanceof ReadNowEdition) {
      appFamilyIdOrSuper = "CAAiCENBa1NBQ2dBUAE";
    } else {
      // This edition is either translated or not, depending upon whether the app itself is translated.
      DotsShared$ApplicationSummary appSummary = editionSummary.appSummary;
      if ((appSummary.bitField0_ & 0x40000000) != 0) {
        appFamilyIdOrSuper = editionSummary.appFamilySummary.untranslatedAppFamilyId_;
        uriBuilder.appendQueryParameter("translate", appSummary.translationCode_);
      } else {
        appFamilyIdOrSuper = editionSummary.appFamilySummary.appFamilyId_;
      }
    }

    Preconditions.checkNotNull$ar$ds$ca384cd1_6(appFamilyIdOrSuper);
    uriBuilder.appendPath(appFamilyIdOrSuper);
    return uriBuilder.build();
  }

  /**
   * Targets DeepLinkActivity explicitly. With the splash feature the flags start a fresh task,
   * since CLEAR_TASK only takes effect together with NEW_TASK; otherwise CLEAR_TOP reuses an
   * existing instance. The widget referrer extra makes the parser set the widget's originating
   * client.
   */
  private static final Intent makeWidgetIntent(Context context) {
    Intent intent = new Intent(Intent.ACTION_VIEW, WIDGET_READER_URI);
    intent.setPackage(context.getPackageName());
    intent.setComponent(new ComponentName(context, DeepLinkActivity.class));
    if (ExperimentalFeatureUtils.isSplashScreenForAndroidSEnabled()) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
          | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    } else {
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
    intent.putExtra("newsstand:referrer", TargetInfo$Referrer.NEWS_WIDGET.referrerString);
    return intent;
  }

  /**
   * Inner rather than static so apply can call the enclosing instance's parser.
   */
  private class SharedUriExpansionFunction implements AsyncFunction<String, TargetInfo$Builder> {
    List<String> groups;
    Bundle extras;

    public SharedUriExpansionFunction(List<String> groups, Bundle extras) {
      this.groups = groups;
      this.extras = extras;
    }

    @Override
    public ListenableFuture<TargetInfo$Builder> apply(String fullUrl) {
      // After the scheme is normalised the expanded URL takes the full parse path again, with the
      // original extras.
      Matcher matcher = PROTOCOL_PATTERN.matcher(fullUrl);
      if (matcher.find()) {
        fullUrl = matcher.replaceFirst("https");
      }
      return findTargetInformationFromUrlAndExtras$ar$ds(fullUrl, extras);
    }
  }
}
