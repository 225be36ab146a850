/*
 * Turns server-sent client link protos into app navigation: builders that describe a screen to
 * open, click listeners that open it, and the edition an edition link points to. Each entry point
 * reads the link's type number, maps numbers the enum doesn't know to UNKNOWN, and switches on the
 * enum's ordinal; ordinals without a case give null or a listener that only logs. The
 * four-argument createNavigationIntentBuilder is the core that the other builder overloads,
 * navigateToClientLink and the click listeners reach, and those callers then start the builder.
 * Edition links resolve through getEditionFromEditionClientLink, which maps the options' edition
 * type through EDITION_OPTIONS_TYPE_MAP and may narrow the result to a section.
 */
package com.google.apps.dots.android.newsstand.util;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase$ContextualAnalyticsEventImpl;
import com.google.apps.dots.android.modules.auth.navigation.AddGoogleAccountIntentBuilder;
import com.google.apps.dots.android.modules.collection.edition.NewsEdition;
import com.google.apps.dots.android.newsstand.edition.CuratedTopicEdition;
import com.google.apps.dots.android.modules.garamond.GaramondCatalogEdition;
import com.google.apps.dots.android.modules.home.HomeTab;
import com.google.apps.dots.android.modules.home.readnow.ReadNowEdition;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.ObjectId;
import com.google.apps.dots.android.modules.navigation.NavigationIntentBuilder;
import com.google.apps.dots.android.modules.worldcup.impl.WorldCupNavigationIntentBuilder;
import com.google.apps.dots.android.modules.navigation.customtabs.CustomTabsUriLauncher;
import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.android.modules.navigation.impl.BaseViewActionIntentBuilder;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilder;
import com.google.apps.dots.android.modules.section.SectionEditionUtil;
import com.google.apps.dots.android.modules.settings.NotificationSettingsIntentBuilder;
import com.google.apps.dots.android.modules.settings.SettingsIntentBuilderFactory;
import com.google.apps.dots.android.modules.settings.contentedition.ContentEditionSettingsActivityIntentBuilder;
import com.google.apps.dots.android.modules.util.clientlink.ClientLinkUtilBridge;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$1;
import com.google.apps.dots.android.newsstand.analytics.trackable.EditionCardClickEvent;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.edition.NativeStoreSinglePageEdition;
import com.google.apps.dots.android.newsstand.home.following.FilteredLibraryGroup;
import com.google.apps.dots.android.newsstand.navigation.EditionIntentBuilderImpl;
import com.google.apps.dots.android.newsstand.navigation.FollowingLibraryIntentBuilder;
import com.google.apps.dots.android.newsstand.navigation.HomeIntentBuilder;
import com.google.apps.dots.android.newsstand.navigation.ManageLibraryGroupIntentBuilder;
import com.google.apps.dots.android.newsstand.navigation.ManageLibraryGroupIntentBuilderV2;
import com.google.apps.dots.android.newsstand.navigation.SavedIntentBuilder;
import com.google.apps.dots.android.newsstand.navigation.SearchIntentBuilderImpl;
import com.google.apps.dots.android.newsstand.navigation.SuggestAllIntentBuilder;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsEditionType$EditionType;
import com.google.apps.dots.proto.DotsObjectId$ObjectIdProto;
import com.google.apps.dots.proto.DotsObjectId$ObjectIdProto$Type;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsShared$ClientLink$EditionOptions;
import com.google.apps.dots.proto.DotsShared$ClientLink$EditionOptions$EditionType;
import com.google.apps.dots.proto.DotsShared$ClientLink$ManageFavoritesOptions;
import com.google.apps.dots.proto.DotsShared$ClientLink$ManageFavoritesOptions$FavoritesType;
import com.google.apps.dots.proto.DotsShared$ClientLink$SearchOptions;
import com.google.apps.dots.proto.DotsShared$ClientLink$SearchOptions$ResultType;
import com.google.apps.dots.proto.DotsShared$ClientLink$SettingsOptions;
import com.google.apps.dots.proto.DotsShared$ClientLink$SettingsOptions$SettingsPage;
import com.google.apps.dots.proto.DotsShared$ClientLink$SuggestAllOptions;
import com.google.apps.dots.proto.DotsShared$ClientLink$Type;
import com.google.apps.dots.proto.DotsShared$ClientLink$UrlOptions;
import com.google.apps.dots.proto.DotsShared$ClientLink$WorldCupTrackerOptions;
import com.google.apps.dots.proto.DotsShared$NativeStorePageInfo;
import com.google.common.base.Platform;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMap$Builder;
import com.google.frameworks.client.logging.android.ClientLoggingParameter;
import com.google.frameworks.client.logging.android.ClientLoggingParameter$UserDataContentType;

public final class ClientLinkUtil {
  private static final Logd LOGD = Logd.get(ClientLinkUtil.class);

  public static final int ClientLinkUtil$ar$NoOp = 0;

  /**
   * Passes startNow as true; that flag only reaches the CuratedTopicEdition built for an edition
   * link, not the start call.
   */
  public static NavigationIntentBuilder createNavigationIntentBuilder(
      Activity activity, DotsShared$ClientLink clientLink) {
    return createNavigationIntentBuilder(activity, clientLink, true /* startNow */);
  }

  /**
   * Gives null, not a listener, for a null link or a type without a case, so callers must check
   * before attaching it.
   */
  public static SafeOnClickListener createOnClickListener(DotsShared$ClientLink clientLink) {
    if (clientLink == null) {
      LOGD.w("Client link is null. No op for listener");
      return null;
    }
    // forNumber returns null for a number this enum doesn't define; substituting UNKNOWN lets such
    // links fall through to the default branch instead of throwing on ordinal().
    DotsShared$ClientLink$Type linkType = DotsShared$ClientLink$Type.forNumber(clientLink.type_);
    if (linkType == null) {
      linkType = DotsShared$ClientLink$Type.UNKNOWN;
    }
    // The cases are enum ordinals, not proto field numbers, so reordering the enum constants
    // changes which branch a type takes.
    switch (linkType.ordinal()) {
      case 1:
      case 2:
      case 4:
      case 8:
      case 10:
      case 12:
        // Each click casts the view's context to Activity, so the view must live in an Activity; a
        // null card id and position 0 mean navigateToClientLink never attaches a referral event.
        return new SafeOnClickListener$1(
            (view, activity) ->
                navigateToClientLink(
                    (Activity) view.getContext(), view, clientLink, null, 0, true));

      // This ordinal gets a listener that only logs a warning and opens nothing.
      case 15:
        return new SafeOnClickListener$1(
            (view, activity) ->
                LOGD.w(
                    "Send answer is handled elsewhere. "
                        + "This code should ideally never run."));

      case 7:
        return new SafeOnClickListener$1(
            (view, activity) ->
                navigateToClientLink(
                    (Activity) view.getContext(), view, clientLink, null, 0, true));

      case 11:
        return new SafeOnClickListener$1(
            (view, activity) -> {
              // Builds the content edition settings screen directly, the same builder ordinal 11
              // gets in createNavigationIntentBuilder, and starts it at once.
              ContentEditionSettingsActivityIntentBuilder intentBuilder =
                  new ContentEditionSettingsActivityIntentBuilder((Activity) view.getContext());
              intentBuilder.pickerEntryPoint =
                  DotsConstants$ElementType.CONTENT_EDITION_GOT_IT_CARD_PICKER;
              intentBuilder.start(true);
            });

      default:
        DotsShared$ClientLink$Type loggedType = DotsShared$ClientLink$Type.UNKNOWN;
        // The resolved type is logged only when bit 0 of bitField0_ is set; otherwise UNKNOWN is
        // logged in its place.
        if ((clientLink.bitField0_ & 1) != 0) {
          loggedType = linkType;
        }
        // The type name is wrapped as a parameter marked as carrying no user data.
        LOGD.w(
            "No implementation is found for client link type %s. No op for listener.",
            new ClientLoggingParameter(
                ClientLoggingParameter$UserDataContentType.NO_USER_DATA, loggedType.name()));
        return null;
    }
  }

  /**
   * As the one-argument form; the screen name and layout the action chips pass are not read (the
   * link's own listener tracks nothing).
   */
  public static SafeOnClickListener createOnClickListener(
      DotsShared$ClientLink clientLink, String analyticsScreenName, int layoutResId) {
    return createOnClickListener(clientLink);
  }

  /**
   * Unlike createOnClickListener this always returns a listener, even for a null link; the click
   * then builds nothing and does nothing.
   */
  public static View.OnClickListener createOnClickListenerWithAnalytics$ar$ds(
      DotsShared$ClientLink clientLink,
      Edition currentEdition,
      DotsConstants$ElementType tappedElementType,
      boolean startNow,
      boolean startIntentNow) {
    return new SafeOnClickListener$1(
        (view, activity) -> {
          // Passing currentEdition lets an edition link to the same app open single-top; startNow
          // goes to the edition, startIntentNow to start().
          NavigationIntentBuilder intentBuilder =
              createNavigationIntentBuilder(
                  (Activity) view.getContext(), clientLink, startNow, currentEdition);
          if (intentBuilder != null) {
            intentBuilder.start(startIntentNow);
          }
        });
  }

  /**
   * Only the edition link ordinal yields an edition, built with startNow true; any other type logs
   * and returns null.
   */
  public static Edition getEditionFromClientLink(DotsShared$ClientLink clientLink) {
    if (clientLink == null) {
      return null;
    }
    DotsShared$ClientLink$Type linkType = DotsShared$ClientLink$Type.forNumber(clientLink.type_);
    if (linkType == null) {
      linkType = DotsShared$ClientLink$Type.UNKNOWN;
    }
    switch (linkType.ordinal()) {
      case 1:
        return getEditionFromEditionClientLink(clientLink, /* startNow= */ true);
      default:
        DotsShared$ClientLink$Type loggedType = DotsShared$ClientLink$Type.UNKNOWN;
        if ((clientLink.bitField0_ & 1) != 0) {
          loggedType = linkType;
        }
        // Here the enum is logged directly rather than wrapped in a ClientLoggingParameter.
        LOGD.w("No implementation is found for client link type %s", loggedType);
        return null;
    }
  }

  /**
   * The client edition type that an edition link's options name; null for a link of another kind
   * or an unknown number.
   */
  public static DotsEditionType$EditionType getEditionType(DotsShared$ClientLink clientLink) {
    // As below, case 3 of the link options oneof holds EditionOptions.
    if (clientLink.linkOptionsCase_ != 3) {
      return null;
    }
    return DotsEditionType$EditionType.forNumber(
        ((DotsShared$ClientLink$EditionOptions) clientLink.linkOptions_).clientEditionType_);
  }

  /**
   * The text a client link shows (its link text), or null when the link carries none; callers
   * then fall back to their own label.
   */
  public static String getLinkText(DotsShared$ClientLink clientLink) {
    // The link itself must be non-null; stringIsNullOrEmpty makes an empty string count as no
    // text.
    return Platform.stringIsNullOrEmpty(clientLink.linkText_) ? null : clientLink.linkText_;
  }

  /**
   * Returns null unless the options oneof holds EditionOptions, a mapped edition type exists and
   * the app id is non-empty; any built edition is narrowed to sectionId when that is non-empty.
   */
  private static Edition getEditionFromEditionClientLink(
      DotsShared$ClientLink clientLink, boolean startNow) {
    if (clientLink.linkOptionsCase_ == 3) {
      DotsShared$ClientLink$EditionOptions editionOptions =
          (DotsShared$ClientLink$EditionOptions) clientLink.linkOptions_;
      DotsShared$ClientLink$EditionOptions$EditionType optionsEditionType =
          DotsShared$ClientLink$EditionOptions$EditionType.forNumber(editionOptions.editionType_);
      DotsClient$EditionProto$EditionType editionTypeProto =
          EDITION_OPTIONS_TYPE_MAP.get(
              optionsEditionType == null
                  ? DotsShared$ClientLink$EditionOptions$EditionType.UNKNOWN
                  : optionsEditionType);
      // Whatever edition type the options named, a client edition type of 10 replaces it with
      // GARAMOND_CATALOG; e.g. an options type missing from the map (null from get) still yields a
      // Garamond catalog edition.
      int clientEditionType =
          DotsEditionType$EditionType.forNumber$ar$edu$7c30fda2_0(
              editionOptions.clientEditionType_);
      if (clientEditionType != 0 && clientEditionType == 10) {
        editionTypeProto = DotsClient$EditionProto$EditionType.GARAMOND_CATALOG;
      }

      String editionId = editionOptions.appId_;
      String header = editionOptions.description_;
      // True when the flag is set or bit 0x40 of the options' bitField0_ is clear; with the bit
      // set and the flag false, subscribing is not allowed.
      boolean allowSubscribeAction =
          editionOptions.alsoAllowSubscribeAction_ || (editionOptions.bitField0_ & 0x40) == 0;
      String sectionId = editionOptions.sectionId_;
      Boolean isStory360 = editionOptions.isStory360_;

      if (editionTypeProto != null) {
        // An empty or null app id stops here, before any ObjectId is parsed.
        if (Platform.stringIsNullOrEmpty(editionId)) {
          return null;
        }

        String appFamilyId;
        if (editionId == null) {
          appFamilyId = null;
        } else {
          // Looks up the APP_FAMILY ancestor of the edition id.
          ObjectId objectId = new ObjectId(editionId);
          DotsObjectId$ObjectIdProto$Type ancestorType = DotsObjectId$ObjectIdProto$Type.APP_FAMILY;
          ObjectId appFamily;
          // Both failure paths below leave appFamily null; that only matters for the curated topic
          // case, which then yields no edition.
          try {
            DotsObjectId$ObjectIdProto proto = objectId.proto;
            DotsObjectId$ObjectIdProto ancestorProto = ObjectId.find(ancestorType, proto);
            if (ancestorProto != null) {
              appFamily = new ObjectId(ancestorProto);
            } else {
              ObjectId.LOGD.w(
                  "Unable to find ancestor of type %s from proto %s",
                  ancestorType,
                  objectId.toString(proto));
              appFamily = null;
            }
          } catch (RuntimeException e) {
            // The error goes through ObjectId's logger with an injected log site naming its
            // ancestor lookup, so the entry is attributed there.
            ObjectId.logger
                .atSevere()
                .withCause(e)
                .withInjectedLogSite(
                    "com/google/apps/dots/android/modules/model/ObjectId",
                    "findAncestorOfType",
                    144,
                    "ObjectId.java")
                .log(
                    "Error finding ancestor of type %s from proto %s",
                    ancestorType,
                    objectId);
            appFamily = null;
          }
          appFamilyId = appFamily == null ? null : appFamily.id;
        }

        Edition edition;
        // These are ordinals too: 3 builds a NewsEdition, 10 a CuratedTopicEdition (an id with no
        // app family gives none) and 37 a GaramondCatalogEdition. UNKNOWN and every other type give
        // a null edition.
        switch (editionTypeProto.ordinal()) {
          case 3:
            edition = new NewsEdition(editionId);
            // The options' description becomes the edition's title hint.
            edition.titleHint = header;
            break;
          case 10:
            {
              // Reading this field makes sure EditionUtil is initialized.
              ReadNowEdition readNowEdition = EditionUtil.READ_NOW_EDITION;
              // Receives the app family and edition ids, the description as header, the subscribe
              // flag, startNow and the boxed isStory360 flag.
              edition = appFamilyId == null ? null :
                  new CuratedTopicEdition(
                      appFamilyId,
                      editionId,
                      header,
                      allowSubscribeAction,
                      startNow,
                      null,
                      null,
                      isStory360,
                      null,
                      null);
              break;
            }
          case 37:
            {
              // Reading this field makes sure EditionUtil is initialized.
              ReadNowEdition readNowEdition = EditionUtil.READ_NOW_EDITION;
              edition = new GaramondCatalogEdition(editionId);
              break;
            }
          default:
            edition = null;
        }
        // Section narrowing applies to whichever edition was built, so a news link with a section
        // id opens that section.
        if (edition != null && !Platform.stringIsNullOrEmpty(sectionId)) {
          edition = SectionEditionUtil.sectionEdition(edition, sectionId);
        }
        return edition;
      }
    }
    return null;
  }

  /**
   * Holds exactly three entries; get returns null for any other options edition type, which makes
   * getEditionFromEditionClientLink return null unless the client edition type is 10.
   */
  private static final ImmutableMap<
        DotsShared$ClientLink$EditionOptions$EditionType,
        DotsClient$EditionProto$EditionType>
      EDITION_OPTIONS_TYPE_MAP;

  static {
    ImmutableMap$Builder<
            DotsShared$ClientLink$EditionOptions$EditionType,
            DotsClient$EditionProto$EditionType>
        builder = new ImmutableMap$Builder<>();
    builder.put$ar$ds$de9b9d28_0(
        DotsShared$ClientLink$EditionOptions$EditionType.UNKNOWN,
        DotsClient$EditionProto$EditionType.UNKNOWN);
    builder.put$ar$ds$de9b9d28_0(
        DotsShared$ClientLink$EditionOptions$EditionType.NEWS,
        DotsClient$EditionProto$EditionType.NEWS);
    builder.put$ar$ds$de9b9d28_0(
        DotsShared$ClientLink$EditionOptions$EditionType.CURATION,
        DotsClient$EditionProto$EditionType.CURATION);
    // buildOrThrow throws on duplicate keys; the three keys here are distinct, so class
    // initialization succeeds.
    EDITION_OPTIONS_TYPE_MAP = builder.buildOrThrow();
  }

  /**
   * The builder comes from the two-argument overload, so any edition is built with startNow true;
   * this method's own startNow only reaches start().
   */
  public static void navigateToClientLink(
      Activity activity,
      View view,
      DotsShared$ClientLink clientLink,
      String otherCardId,
      int otherCardPosition,
      boolean startNow) {
    NavigationIntentBuilder intentBuilder =
        createNavigationIntentBuilder(activity, clientLink);

    // When the builder is a BaseViewActionIntentBuilder and custom tabs are available, the link's
    // href is opened in a custom tab and the builder is never started.
    if ((intentBuilder instanceof BaseViewActionIntentBuilder)
        && NSInject.get(CustomTabsUriLauncher.class).isCustomTabsAvailable(activity)) {
      // A link whose options oneof isn't UrlOptions reads the href of the default instance.
      DotsShared$ClientLink$UrlOptions urlOptions =
          clientLink.linkOptionsCase_ == 5
              ? (DotsShared$ClientLink$UrlOptions) clientLink.linkOptions_
              : DotsShared$ClientLink$UrlOptions.DEFAULT_INSTANCE;
      NSInject.get(CustomTabsUriLauncher.class).launchUri(
          activity, Uri.parse(urlOptions.href_));
      return;
    }

    if (intentBuilder != null) {
      // Set referrer only if (otherCardId, otherCardPosition) has specified parameters.
      if (!TextUtils.isEmpty(otherCardId) && otherCardPosition > 0
          && intentBuilder instanceof EditionIntentBuilderImpl) {
        Edition edition = ((EditionIntentBuilder) intentBuilder).getEdition();
        // The click event is built from the target edition and card, tracked, then attached to the
        // builder as its referrer before the start call.
        AnalyticsBase$ContextualAnalyticsEventImpl referralEvent =
            new EditionCardClickEvent(otherCardId, edition, otherCardPosition)
                .fromView$ar$class_merging(view);
        referralEvent.track$ar$ds$26e7d567_0(false);

        intentBuilder.setReferrer$ar$ds$f11edb3d_0$ar$class_merging(referralEvent);
      }

      intentBuilder.start(startNow);
    }
  }

  /**
   * Creates a NavigationIntentBuilder for the given ClientLink and Activity, for subsequently
   * starting the corresponding activity. If the ClientLink is null, or its type is not supported
   * then this returns {@code null}. The caller can set the standard parameters of the
   * NavigationIntentBuilder at the call site.
   */
  public static NavigationIntentBuilder createNavigationIntentBuilder(
      Activity activity, DotsShared$ClientLink clientLink, boolean startNow) {
    // Passes no current edition, so builders from this overload never get single-top.
    return createNavigationIntentBuilder(activity, clientLink, startNow, null);
  }

  /**
   * Returns null for a null link or an ordinal without a case; the other branches return a
   * configured but unstarted builder.
   */
  public static NavigationIntentBuilder createNavigationIntentBuilder(
      Activity activity,
      DotsShared$ClientLink clientLink,
      boolean startNow,
      Edition currentEdition) {
    if (clientLink == null) {
      return null;
    }

    DotsShared$ClientLink$Type linkType = DotsShared$ClientLink$Type.forNumber(clientLink.type_);
    if (linkType == null) {
      linkType = DotsShared$ClientLink$Type.UNKNOWN;
    }

    switch (linkType.ordinal()) {
      case 1:
        {
          // Guards that the ordinal still matches the constant the branch was written for, failing
          // loudly if the enum order shifts.
          Preconditions.checkArgument(linkType == DotsShared$ClientLink$Type.SCREEN_EDITION);
          // A link whose oneof isn't EditionOptions gets the default instance, so the null check
          // can't fail; such a link also gets a null edition, since
          // getEditionFromEditionClientLink needs oneof case 3.
          DotsShared$ClientLink$EditionOptions editionOptions =
              clientLink.linkOptionsCase_ == 3
                  ? (DotsShared$ClientLink$EditionOptions) clientLink.linkOptions_
                  : DotsShared$ClientLink$EditionOptions.DEFAULT_INSTANCE;
          Preconditions.checkNotNull$ar$ds$ca384cd1_6(editionOptions);
          Edition edition = getEditionFromEditionClientLink(clientLink, startNow);
          EditionIntentBuilderImpl intentBuilder = new EditionIntentBuilderImpl(activity);
          intentBuilder.edition = edition;
          intentBuilder.editionOptions = editionOptions;
          // The Story 360 flag is set only when the bridge reports edition type value 5.
          intentBuilder.setIsStory360$ar$ds(
              ClientLinkUtilBridge.getEditionType$ar$edu$ae57ef6d_0(clientLink) == 5);
          // When the current edition and the link's edition share an app id, the builder is marked
          // single-top rather than stacking a second copy of that edition.
          if (currentEdition != null && edition != null && edition.getAppId().equals(
              currentEdition.getAppId())) {
            intentBuilder.setSingleTop$ar$ds$975d6161_0();
          }
          return intentBuilder;
        }
      case 2:
        {
          Preconditions.checkArgument(linkType == DotsShared$ClientLink$Type.SCREEN_SEARCH);
          DotsShared$ClientLink$SearchOptions searchOptions =
              clientLink.linkOptionsCase_ == 4
                  ? (DotsShared$ClientLink$SearchOptions) clientLink.linkOptions_
                  : DotsShared$ClientLink$SearchOptions.DEFAULT_INSTANCE;
          Preconditions.checkNotNull$ar$ds$ca384cd1_6(searchOptions);
          SearchIntentBuilderImpl intentBuilder = new SearchIntentBuilderImpl(activity);
          intentBuilder.query = searchOptions.query_;
          // An empty query makes search open in its favorites zero state.
          intentBuilder.useFavoriteZeroState = intentBuilder.query.isEmpty();
          intentBuilder.entityMids = searchOptions.entityMids_;
          DotsShared$ClientLink$SearchOptions$ResultType resultType =
              DotsShared$ClientLink$SearchOptions$ResultType.forNumber(searchOptions.resultType_);
          // An unknown result type number falls back to ALL.
          intentBuilder.setResultType$ar$ds(
              resultType == null
                  ? DotsShared$ClientLink$SearchOptions$ResultType.ALL
                  : resultType);
          intentBuilder.overridePendingTransition$ar$ds(0, 0);
          return intentBuilder;
        }
      case 4:
        {
          Preconditions.checkArgument(linkType == DotsShared$ClientLink$Type.URL);
          DotsShared$ClientLink$UrlOptions urlOptions =
              clientLink.linkOptionsCase_ == 5
                  ? (DotsShared$ClientLink$UrlOptions) clientLink.linkOptions_
                  : DotsShared$ClientLink$UrlOptions.DEFAULT_INSTANCE;
          Preconditions.checkNotNull$ar$ds$ca384cd1_6(urlOptions);
          // Only this exact href, trailing slash included, opens the app home tab instead of a web
          // page.
          if (urlOptions.href_.equals("https://news.google.com/topstories/")) {
            HomeIntentBuilder homeIntentBuilder = new HomeIntentBuilder(activity);
            homeIntentBuilder.homeTab = HomeTab.APP_HOME_TAB;
            return homeIntentBuilder;
          } else if (urlOptions.href_.startsWith("/home/sections/")) {
            // Navigate to a specific section in app home.
            HomeIntentBuilder homeIntentBuilder = new HomeIntentBuilder(activity);
            homeIntentBuilder.homeTab = HomeTab.APP_HOME_TAB;
            // The greedy pattern strips everything through the last "/home/sections/";
            // "/home/sections/abc" gives "abc", while "/home/sections/" gives "" and leaves
            // sectionId unset, opening home with no section.
            String section = urlOptions.href_.replaceAll(".*/home/sections/", "");
            if (!Platform.stringIsNullOrEmpty(section)) {
              homeIntentBuilder.sectionId = section;
            }
            return homeIntentBuilder;
          } else {
            // Every other href gets the custom tabs launcher's builder, which navigateToClientLink
            // may bypass by launching the URI itself.
            return NSInject.get(CustomTabsUriLauncher.class)
                .getIntentBuilder$ar$class_merging(activity, Uri.parse(urlOptions.href_));
          }
        }
      case 8:
        {
          Preconditions.checkArgument(linkType == DotsShared$ClientLink$Type.SUGGEST_ALL);
          DotsShared$ClientLink$SuggestAllOptions suggestAllOptions =
              clientLink.linkOptionsCase_ == 10
                  ? (DotsShared$ClientLink$SuggestAllOptions) clientLink.linkOptions_
                  : DotsShared$ClientLink$SuggestAllOptions.DEFAULT_INSTANCE;
          Preconditions.checkNotNull$ar$ds$ca384cd1_6(suggestAllOptions);
          SuggestAllIntentBuilder intentBuilder = new SuggestAllIntentBuilder(activity);
          intentBuilder.title = suggestAllOptions.title_;
          intentBuilder.section = suggestAllOptions.section_;
          return intentBuilder;
        }
      case 10:
        {
          // The World Cup tracker, on the team its options name (case 12 of the options oneof).
          WorldCupNavigationIntentBuilder intentBuilder = new WorldCupNavigationIntentBuilder(activity);
          // Without options of case 12 the team id stays unset.
          if (clientLink.linkOptionsCase_ == 12) {
            intentBuilder.selectedTeamId =
                ((DotsShared$ClientLink$WorldCupTrackerOptions) clientLink.linkOptions_).appId_;
          }
          return intentBuilder;
        }
      case 11:
        {
          ContentEditionSettingsActivityIntentBuilder intentBuilder =
              new ContentEditionSettingsActivityIntentBuilder(activity);
          intentBuilder.pickerEntryPoint =
              DotsConstants$ElementType.CONTENT_EDITION_GOT_IT_CARD_PICKER;
          return intentBuilder;
        }
      case 12:
        {
          DotsShared$ClientLink$ManageFavoritesOptions manageFavoritesOptions =
              clientLink.linkOptionsCase_ == 13
                  ? (DotsShared$ClientLink$ManageFavoritesOptions) clientLink.linkOptions_
                  : DotsShared$ClientLink$ManageFavoritesOptions.DEFAULT_INSTANCE;
          Preconditions.checkNotNull$ar$ds$ca384cd1_6(manageFavoritesOptions);
          // The favorites type arrives as an int; 0 is read as 1, and the switch below runs on the
          // value minus one.
          int favoritesType =
              DotsShared$ClientLink$ManageFavoritesOptions$FavoritesType
                  .forNumber$ar$edu$6a84f009_0(manageFavoritesOptions.favoritesType_);
          if (favoritesType == 0) {
            favoritesType = 1;
          }
          // Values 3, 4, 5 and 6 open sources, locations, saved and following; 1, 2 and anything
          // else give null, so a type of 0 becomes 1 and returns null.
          switch (favoritesType - 1) {
            case 2:
              return new ManageLibraryGroupIntentBuilder(activity, FilteredLibraryGroup.SOURCES);
            case 3:
              // Locations use the V2 manage builder with its group set as a field, sources the V1
              // builder taking the group in its constructor.
              ManageLibraryGroupIntentBuilderV2 libraryIntentBuilder =
                  new ManageLibraryGroupIntentBuilderV2(activity);
              libraryIntentBuilder.libraryGroup = FilteredLibraryGroup.LOCATIONS;
              return libraryIntentBuilder;
            case 4:
              return new SavedIntentBuilder(activity);
            case 5:
              return new FollowingLibraryIntentBuilder(activity);
            default:
              return null;
          }
        }
      case 14:
        {
          // This ordinal ignores the link's options and always opens a native store page built
          // from the default page info.
          DotsShared$NativeStorePageInfo pageInfo = DotsShared$NativeStorePageInfo.DEFAULT_INSTANCE;
          // Reading this field makes sure EditionUtil is initialized.
          ReadNowEdition readNowEdition = EditionUtil.READ_NOW_EDITION;
          NativeStoreSinglePageEdition edition = new NativeStoreSinglePageEdition(pageInfo);
          EditionIntentBuilderImpl intentBuilder = new EditionIntentBuilderImpl(activity);
          intentBuilder.edition = edition;
          return intentBuilder;
        }
      case 17:
        {
          Preconditions.checkArgument(linkType == DotsShared$ClientLink$Type.SETTINGS);
          DotsShared$ClientLink$SettingsOptions settingsOptions =
              clientLink.linkOptionsCase_ == 15
                  ? (DotsShared$ClientLink$SettingsOptions) clientLink.linkOptions_
                  : DotsShared$ClientLink$SettingsOptions.DEFAULT_INSTANCE;
          Preconditions.checkNotNull$ar$ds$ca384cd1_6(settingsOptions);
          // Page 0 is read as 1; only page 2 (2 minus 1 equals 1) opens notification settings, so
          // pages 1, 3 and the rest open the general settings screen from the injected factory.
          int settingsPage =
              DotsShared$ClientLink$SettingsOptions$SettingsPage.forNumber$ar$edu$d24dd883_0(
                  settingsOptions.settingsPage_);
          if (settingsPage == 0) {
            settingsPage = 1;
          }
          if (settingsPage - 1 != 1) {
            return NSInject.get(SettingsIntentBuilderFactory.class)
                .newInstance$ar$class_merging$b3bfbd9a_0(activity);
          }
          return new NotificationSettingsIntentBuilder(activity);
        }
      case 18:
        {
          // The activity is also assigned to the builder's field after construction, as the
          // abstract builder exposes it.
          AbstractNavigationIntentBuilder intentBuilder = new AddGoogleAccountIntentBuilder(activity);
          intentBuilder.activity = activity;
          return intentBuilder;
        }
      default:
        // Ordinals without a case, 7 and 15 among them, give null here, so every caller of this
        // method checks for a null builder.
        return null;
    }
  }
}
