/*
 * Builds one AnalyticsEvent proto through a fluent, chainable object. Static factories set
 * category, action and label, and setters copy ids and names from app, section and post objects.
 * Several setters fill a parent id only when none is set yet. Each instance starts with a random
 * UUID, its creation time and an "offline" variable. get() must run off the main thread: it first
 * resolves missing parent ids from child ids through ObjectId, then looks up missing names in the
 * DotsDepend caches, and finally builds the proto.
 */
package com.google.apps.dots.android.dotslib.analytics;

import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.util.ApplicationDesignUtil;
import com.google.apps.dots.android.dotslib.util.ObjectId;
import com.google.apps.dots.android.dotslib.util.Provider;
import com.google.apps.dots.android.dotslib.util.VideoItem;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.protos.dots.DotsShared;

import java.util.UUID;

/**
 * The centralized definition of Dots' analytics events.
 */
public class DotsAnalytics implements Provider<DotsShared.AnalyticsEvent> {

  public static final String EXTERNAL_URL_NAME = "url";
  public static final String MEDIA_URL_NAME = "mediaUrl";
  public static final String LINKED_SECTION_NAME = "linkedSection";

  // Analytics event categories.
  public static final String GENERAL_CATEGORY = "general";
  public static final String NAV_CATEGORY = "navigation";
  public static final String UI_CATEGORY = "ui";
  public static final String VIEW_CATEGORY = "view";


  // Analytics action names.
  public static final String NAV_DRAWER_ACTION = "navDrawer";
  public static final String NAV_THUMBNAIL_SCRUBBER_ACTION = "navthumbnailscrubber";
  public static final String NAV_GOTO_MENU_ACTION = "navgotomenu";
  public static final String SHOW_GOTO_MENU_ACTION = "showgotomenu";
  public static final String SWITCH_TO_REPLICA_ACTION = "switchtoreplica";
  public static final String SWITCH_TO_TEXT_ACTION = "switchtotext";
  public static final String VIEW_ACTION = "view";
  public static final String SEARCH_ACTION = "search";
  public static final String TO_ISSUES_VIEW_ACTION = "toIssuesView";
  public static final String TO_STORE_ACTION = "toStore";
  public static final String DOWNLOAD_ACTION = "download";
  public static final String PIN_ACTION = "pin";
  public static final String UNPIN_DIALOG_ACTION = "unpinDialog";
  public static final String ENTER_OUTLINE_MODE_ACTION = "enteroutlinemode";
  public static final String EXIT_OUTLINE_MODE_ACTION = "exitoutlinemode";
  public static final String TRANSLATE_ACTION = "translate";
  public static final String VIDEO_ACTION = "video";
  public static final String UNKNOWN_ACTION = "unknown";
  public static final String OVERFLOW_MENU_ACTION = "overflowMenu";
  public static final String CLIENT_NEEDS_UPGRADE_ACTION = "clientNeedsUpgrade";
  public static final String HOME_VIEW_ACTION = "homeView";
  public static final String PREFERENCE_ACTION = "setPreference";

  // Analytics action labels
  public static final String READ_NOW_LABEL = "readNow";
  public static final String MY_LIBRARY_LABEL = "myLibrary";
  public static final String DO_UNPIN_LABEL = "doUnpin";
  public static final String CANCEL_UNPINNING_LABEL = "cancelUnpinning";
  public static final String CANCEL_UNPIN_LABEL = "cancelUnpin";
  public static final String PAGE_SWIPE_LABEL = "pageSwipe";
  public static final String PINNED_LABEL = "pinned";
  public static final String UNPINNED_LABEL = "unpinned";
  public static final String UNPINNING_CANCELLED_DOWNLOAD_LABEL = "unpinningCancelledDownload";
  public static final String ROOT_VIEW_RECENT_LABEL = "rootViewRecent";
  public static final String ROOT_VIEW_ON_DEVICE_LABEL = "rootViewOnDevice";
  public static final String ISSUES_VIEW_LABEL = "issuesView";
  public static final String TITLES_VIEW_LABEL = "titlesView";
  public static final String EMPTY_LIBRARY_LINK_LABEL = "emptyLibraryLink";
  public static final String HELP_LABEL = "help";
  public static final String OPEN_SEARCH_DIALOG_LABEL = "openSearchDialog";
  public static final String PERFORMED_SEARCH_LABEL = "performedSearch";
  public static final String DONT_ASK_AGAIN_LABEL = "dontAskAgain";
  public static final String REFRESH_LABEL = "refresh";
  public static final String SETTINGS_LABEL = "settings";
  public static final String SHOP_LABEL = "shop";
  public static final String DOWNLOAD_COMPLETED_LABEL = "downloadcompleted";
  public static final String DOWNLOAD_STARTED_LABEL = "downloadstarted";
  public static final String MANAGE_SUBSCRIPTIONS_LABEL = "manageSubscriptions";
  public static final String RECOMMENDATIONS_LABEL = "recommendations";
  public static final String MANUAL_OPEN_DRAWER_LABEL = "manualOpenDrawer";
  public static final String MANUAL_CLOSE_DRAWER_LABEL = "manualCloseDrawer";
  public static final String FAILURE_LABEL = "failure";
  public static final String CURRENT_VERSION_IS_LABEL_FORMAT = "current version is %s";
  public static final String RECOMMENDED_LABEL_FORMAT = "recommended %s ";

  // Keys for additional event data.
  public static final String OFFLINE_VAR = "offline";

  /**
   * Mutable builder shared by every setter and by resolve; each get() builds a snapshot of its
   * current state.
   */
  protected DotsShared.AnalyticsEvent.Builder event;

  /**
   * Protected, so instances come from the static factories or from subclasses.
   */
  protected DotsAnalytics() {
    event = DotsShared.AnalyticsEvent.newBuilder()
        .setAnalyticsEventId(UUID.randomUUID().toString())
        .setCreated(System.currentTimeMillis());
    // Records "true" when the connectivity manager reports no connection at creation time, not
    // when the event is sent.
    addVar(OFFLINE_VAR, Boolean.toString(!DotsDepend.connectivityManager().isConnected()));
  }

  @Override
  public DotsShared.AnalyticsEvent get() {
    // resolve writes its results back into the builder, so a second get() only looks up fields
    // that are still missing.
    resolve();
    return event.build();
  }

  private void resolve() {
    // Throws IllegalStateException on the main thread, because the cache lookups below run
    // synchronously here.
    Preconditions.checkState(!DotsDepend.util().isMainThread());
    // Resolve ids -> parent ids.
    if (event.hasPostId() && !event.hasSectionId()) {
      String id = ObjectId.findIdOfType(event.getPostId(), DotsShared.ObjectIdProto.Type.SECTION);
      if (id != null) {
        event.setSectionId(id);
      }
    }
    if (event.hasSectionId() && !event.hasAppId()) {
      String id = ObjectId.findIdOfType(event.getSectionId(), DotsShared.ObjectIdProto.Type.APPLICATION);
      if (id != null) {
        event.setAppId(id);
      }
    }
    if (event.hasAppId() && !event.hasAppFamilyId()) {
      String id = ObjectId.findIdOfType(event.getAppId(), DotsShared.ObjectIdProto.Type.APP_FAMILY);
      if (id != null) {
        event.setAppFamilyId(id);
      }
    }

    // Resolve ids -> titles.
    if (!event.hasAppFamilyName() && event.hasAppFamilyId()) {
      setAppFamily(DotsDepend.appFamilySummaryCache().get(event.getAppFamilyId()));
    }
    if (!event.hasAppName() && event.hasAppId()) {
      setApp(DotsDepend.appSummaryCache().get(event.getAppId()));
    }
    if (!event.hasSectionName() && event.hasSectionId()) {
      DotsShared.ApplicationDesign appDesign = DotsDepend.appDesignCache().get(event.getAppId());
      setSection(ApplicationDesignUtil.getSection(appDesign, event.getSectionId()));
    }
    if (!event.hasPostTitle() && event.hasPostId()) {
      // The post summary lookup is keyed by app id as well, so an app id is derived straight from
      // the post id when the chain above did not supply one.
      if (!event.hasAppId()) {
        String id = ObjectId.findIdOfType(event.getPostId(), DotsShared.ObjectIdProto.Type.APPLICATION);
        if (id != null) {
          event.setAppId(id);
        }
      }
      setPost(DotsDepend.postSummaryCache().get(event.getPostId(), event.getAppId()));
    }
  }

  public static DotsAnalytics event(String category, String action) {
    return event(category, action, null);
  }

  /**
   * Creates a new DotsAnalytics with the specified category, action and label.
   *
   * <p>Reference to specific methods in this class is preferred to using this method.</p>
   */
  public static DotsAnalytics event(String category, String action, String label) {
    DotsAnalytics tracker = new DotsAnalytics();
    // Null or empty arguments leave the field unset, so event(category, action) produces an event
    // with no label.
    if (!Strings.isNullOrEmpty(category)) {
      tracker.event.setCategory(category);
    }
    if (!Strings.isNullOrEmpty(action)) {
      tracker.event.setAction(action);
    }
    if (!Strings.isNullOrEmpty(label)) {
      tracker.event.setLabel(label);
    }
    return tracker;
  }

  public static DotsAnalytics uiEvent(String action) {
    return uiEvent(action, null);
  }

  public static DotsAnalytics uiEvent(String action, String label) {
    return event(UI_CATEGORY, action, label);
  }

  public static DotsAnalytics preferenceEvent(String key, String value) {
    // For key "theme" and value "dark" the label becomes "theme = dark", and the same pair is also
    // stored as additional data.
    DotsAnalytics analytics = event(UI_CATEGORY, PREFERENCE_ACTION, String.format("%s = %s", key, value));
    analytics.event
        .addCustomPrefixStrings("currents")
        .addCustomPrefixStrings(UI_CATEGORY)
        .addCustomPrefixStrings("settings")
        .addAdditionalData(DotsShared.AnalyticsEvent.NameValuePair.newBuilder().setName(key).setValue(value));
    return analytics;
  }

  public static DotsAnalytics videoEvent() {
    return event(VIEW_CATEGORY, VIDEO_ACTION);
  }

  public static DotsAnalytics viewEvent() {
    return event(VIEW_CATEGORY, VIEW_ACTION);
  }

  // Setters

  public DotsAnalytics setVideoItem(VideoItem video) {
    // Overwrites all three ids outright, unlike the object setters, which only fill gaps.
    event.setAppId(video.appId)
        .setSectionId(video.sectionId)
        .setPostId(video.postId);
    return this;
  }

  /**
   * A null summary is ignored; otherwise the family id is overwritten and the name goes through
   * the app-name comparison.
   */
  public DotsAnalytics setAppFamily(DotsShared.AppFamilySummary appFamily) {
    if (appFamily != null) {
      event.setAppFamilyId(appFamily.getAppFamilyId());
      setAppFamilyName(appFamily.getName());
    }
    return this;
  }

  public DotsAnalytics setAppFamily(String appFamilyId) {
    // Null or empty ids are ignored, leaving any earlier value in place.
    if (!Strings.isNullOrEmpty(appFamilyId)) {
      event.setAppFamilyId(appFamilyId);
    }
    return this;
  }

  public DotsAnalytics setAppFamily(String appFamilyId, String appFamilyName) {
    setAppFamily(appFamilyId);
    setAppFamilyName(appFamilyName);
    return this;
  }

  public DotsAnalytics setApp(DotsShared.Application app) {
    if (app != null) {
      // Always overwrites both the family id and the app id from the application.
      event.setAppFamilyId(app.getAppFamilyId());
      event.setAppId(app.getAppId());
      setAppName(app.getName());
    }
    return this;
  }

  /**
   * Same as the Application overload, except the display name comes from the summary's title
   * field.
   */
  public DotsAnalytics setApp(DotsShared.ApplicationSummary app) {
    if (app != null) {
      event.setAppFamilyId(app.getAppFamilyId());
      event.setAppId(app.getAppId());
      setAppName(app.getTitle());
    }
    return this;
  }

  public DotsAnalytics setApp(String appId) {
    if (!Strings.isNullOrEmpty(appId)) {
      event.setAppId(appId);
    }
    return this;
  }

  /**
   * The id and the name are each skipped independently when null or empty.
   */
  public DotsAnalytics setApp(String appId, String appName) {
    setApp(appId);
    if (!Strings.isNullOrEmpty(appName)) {
      event.setAppName(appName);
    }
    return this;
  }

  public DotsAnalytics setSection(DotsShared.Section section) {
    if (section != null) {
      event.setSectionId(section.getSectionId());
      event.setSectionName(section.getName());
      // The section's app id only fills a gap and never replaces an app id that is already set.
      if (!event.hasAppId()) { event.setAppId(section.getAppId()); }
    }
    return this;
  }

  public DotsAnalytics setSection(String id) {
    if (!Strings.isNullOrEmpty(id)) {
      event.setSectionId(id);
    }
    return this;
  }
  public DotsAnalytics setSection(String id, String name) {
    setSection(id);
    if (!Strings.isNullOrEmpty(name)) {
      event.setSectionName(name);
    }
    return this;
  }

  public DotsAnalytics setPost(DotsShared.Post post) {
    if (post != null) {
      // Delegates to the summary overload, so both forms fill the same fields.
      setPost(post.getSummary());
    }
    return this;
  }

  public DotsAnalytics setPost(DotsShared.PostSummary post) {
    if (post != null) {
      // Post id and title are always overwritten, while family, app and section ids below are only
      // filled when missing.
      event.setPostId(post.getPostId());
      event.setPostTitle(post.getTitle());
      if (!event.hasAppFamilyId()) { event.setAppFamilyId(post.getAppFamilyId()); }
      if (!event.hasAppId()) { event.setAppId(post.getAppId()); }
      if (!event.hasSectionId()) { event.setSectionId(post.getSectionId()); }
      // Appends a new "url" pair on every call, so setting a post twice leaves two url entries.
      addVar(EXTERNAL_URL_NAME, post.getShareUrl());
    }
    return this;
  }

  /**
   * Sets the page number for the Post type
   */
  public DotsAnalytics setPage(Integer pageNum) {
    // Takes an Integer so that null can mean "no page" and leave the field unset.
    if (pageNum != null) {
      event.setPage(pageNum);
    }
    return this;
  }

  public DotsAnalytics addVar(String name, String value) {
    // Appends to the additional data list and never replaces: adding the same name twice keeps
    // both pairs.
    event.addAdditionalData(DotsShared.AnalyticsEvent.NameValuePair.newBuilder().setName(name).setValue(value));
    return this;
  }


  // Internal methods

  private void setAppFamilyName(String appFamilyName) {
    // Only keep a family name that differs from the app name.
    if (!Strings.isNullOrEmpty(appFamilyName) && !event.getAppName().equals(appFamilyName)) {
      // The check uses whatever app name is set at this moment; if a matching app name is set
      // later, setAppName removes the duplicate instead.
      event.setAppFamilyName(appFamilyName);
    }
  }

  /**
   * Keeps the no-duplicate rule from the other side: with family name "News" already set,
   * setAppName("News") sets the app name and clears the family name.
   */
  private void setAppName(String appName) {
    if (!Strings.isNullOrEmpty(appName)) {
      event.setAppName(appName);
      // Drop the family name when it just repeats the app name.
      if (event.hasAppFamilyName() && event.getAppFamilyName().equals(event.getAppName())) {
        event.clearAppFamilyName();
      }
    }
  }

}
