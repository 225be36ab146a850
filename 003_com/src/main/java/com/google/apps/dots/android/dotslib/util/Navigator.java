/*
 * Builds Android intents and starts activities, moving the user between screens of the app and out
 * to other apps: posts, tables of contents, sections, videos, maps, calendar events, browsers,
 * settings, search, feedback and store purchases. Subclasses supply the settings, help, home,
 * outline, table-of-contents and section intents, and the base class adds the shared extras. Every
 * showPost overload ends in the eight-argument version, which asks the design cache for the post's
 * section through a callback to choose between the video player and the edition screen.
 * Collaborators are injected once in the constructor and kept in final fields. Several flows, such
 * as fetching a post or querying editions, start the activity only from a callback.
 */
package com.google.apps.dots.android.dotslib.util;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityOptions;
import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.CalendarContract;
import android.provider.Settings;
import android.view.View;

import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.R;
import com.google.apps.dots.android.dotslib.activity.AccountSelectionActivity;
import com.google.apps.dots.android.dotslib.activity.ArticlePreviewActivity;
import com.google.apps.dots.android.dotslib.activity.BrowserActivity;
import com.google.apps.dots.android.dotslib.activity.DotsActivity;
import com.google.apps.dots.android.dotslib.activity.EditionActivity;
import com.google.apps.dots.android.dotslib.activity.EditionPreviewActivity;
import com.google.apps.dots.android.dotslib.activity.SearchActivity;
import com.google.apps.dots.android.dotslib.activity.StartFeedbackActivity;
import com.google.apps.dots.android.dotslib.activity.VideoPlayerActivity;
import com.google.apps.dots.android.dotslib.async.DotsAsyncTask;
import com.google.apps.dots.android.dotslib.async.DotsSimpleCallback;
import com.google.apps.dots.android.dotslib.async.ResultAsyncTask;
import com.google.apps.dots.android.dotslib.content.ApplicationDesignCache;
import com.google.apps.dots.android.dotslib.content.PostReadStateSyncableContent;
import com.google.apps.dots.android.dotslib.content.SubscriptionCache;
import com.google.apps.dots.android.dotslib.edition.EntryAdapter;
import com.google.apps.dots.android.dotslib.feedback.FeedbackInformation;
import com.google.apps.dots.android.dotslib.http.DotsClientException;
import com.google.apps.dots.android.dotslib.http.UrlResolver;
import com.google.apps.dots.android.dotslib.preference.LocalPreferences;
import com.google.apps.dots.android.dotslib.provider.DotsContentUris;
import com.google.apps.dots.android.dotslib.provider.database.Columns;
import com.google.apps.dots.android.dotslib.store.DotsStore;
import com.google.apps.dots.android.dotslib.store.UiThreadErrorHandledCallback;
import com.google.apps.dots.android.dotslib.sync.SyncUtil;
import com.google.apps.dots.android.dotslib.uri.DotsUris;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.protos.dots.DotsShared;

import java.util.List;
import java.util.Map;

/**
 * Provides methods for navigating between activities. Can be overridden to provide customized navigation for different
 * contexts.
 */
public abstract class Navigator {

  // Asks the Play Store to return to the caller after the purchase.
  private static final String MARKET_RETURN_ON_INSTALL = "use_direct_purchase";

	public static final String POST_PARAM = "post";
	public static final String FIELD_ID_PARAM = "fieldId";
	public static final String APP_NAME_PARAM = "appName";
	public static final String APP_ICON_ID_PARAM = "appIconId";
	public static final String OFFSET_PARAM = "offset";
  public static final String RESTRICT_TO_SINGLE_FIELD_PARAM = "restrictToSingleField";
  /**
   * Extra keys for the store purchase intent; requestPurchaseInContext puts each of these five
   * keys.
   */
  private static final String EXTRA_DOCUMENT_TYPE = "document_type";
  private static final String EXTRA_FULL_DOCID = "full_docid";
  private static final String EXTRA_BACKEND = "backend";
  private static final String EXTRA_BACKEND_DOCID = "backend_docid";
  private static final String EXTRA_OFFER_TYPE = "offer_type";
  public static final int PICK_MEDIA_OFFSET_REQUEST = 0;
  /**
   * REQUEST_CODE_PURCHASE is the request code for the in-context purchase, and REQUEST_CODE_MARKET
   * for the plain store link; the calling activity has to match these codes in onActivityResult to
   * tell the two replies apart.
   */
  public static final int REQUEST_CODE_PURCHASE = 102;
  private static final int REQUEST_CODE_MARKET = 999;
  protected final Context appContext;
  protected final LocalPreferences prefs;
  protected final DotsStore store;
  protected final SyncUtil syncUtil;
  protected final ApplicationDesignCache appDesignCache;
  protected final SubscriptionCache subscriptionCache;
  protected final UrlResolver urlResolver;
  protected final DotsUris dotsUris;
  protected final DotsConnectivityManager connectivityManager;
  protected final PostReadStateSyncableContent postReadStateSyncableContent;

  public Navigator(Context context, LocalPreferences prefs, DotsStore store, SyncUtil syncUtil,
                   ApplicationDesignCache appDesignCache,
                   SubscriptionCache subscriptionCache, UrlResolver urlResolver, DotsUris dotsUris,
                   DotsConnectivityManager connectivityManager,
                   PostReadStateSyncableContent postReadStateSyncableContent) {
    // The application context is stored instead of the passed context, so intents built later in
    // this class don't hold on to a short-lived activity for as long as the navigator lives.
    this.appContext = context.getApplicationContext();
    this.prefs = prefs;
    this.store = store;
    this.syncUtil = syncUtil;
    this.appDesignCache = appDesignCache;
    this.subscriptionCache = subscriptionCache;
    this.urlResolver = urlResolver;
    this.dotsUris = dotsUris;
    this.connectivityManager = connectivityManager;
    this.postReadStateSyncableContent = postReadStateSyncableContent;
  }

  // Overrides.
  public abstract Intent settingsActivityIntent();

  public abstract Intent helpActivityIntent();

  /**
   * Subclasses choose which activity shows an edition's table of contents; showToc and
   * showAppFamily both go through this method, and resetNavStack is passed through for the
   * subclass to act on.
   */
  public abstract Intent getTocIntent(Context context, String appId, boolean resetNavStack);
  
  /**
   * The start activity is named by a class-name string within this app's package, built on
   * appContext, rather than by a class reference.
   */
  public Intent startActivityIntent() {
    return new Intent().setClassName(appContext,
        "com.google.apps.dots.android.app.activity.CurrentsStartActivity");
  }

  public Intent accountSelectionActivityIntent() {
    return new Intent(appContext, AccountSelectionActivity.class);
  }
  
  public Intent editionPreviewActivityIntent() {
    return new Intent(appContext, EditionPreviewActivity.class);
  }

  public Intent articlePreviewActivityIntent() {
    return new Intent(appContext, ArticlePreviewActivity.class);
  }

  public Intent browserActivityIntent() {
    return new Intent(appContext, BrowserActivity.class);
  }

  public Intent feedbackActivityIntent() {
    return new Intent(appContext, StartFeedbackActivity.class);
  }

  public Intent getVideoPlayerIntent(VideoItem videoItem) {
    Intent intent = new Intent(appContext, VideoPlayerActivity.class);
    // The VideoItem travels as the "videoItem" extra, so the player has to read it back under
    // exactly that key.
    intent.putExtra("videoItem", videoItem);
    return intent;
  }

  /**
   * Shows a post given only its id, taking the app and section ids from the post id.
   */
  public void showPost(DotsActivity activity, String postId) {
    // A null id fails here with NullPointerException, before the composite id is parsed.
    Preconditions.checkNotNull(postId);
    // App and section ids are pulled out of the composite post id; if no section part is found,
    // the eight-argument showPost goes straight to the edition screen.
    showPost(activity, postId, ObjectId.findIdOfType(postId, DotsShared.ObjectIdProto.Type.APPLICATION),
        ObjectId.findIdOfType(postId, DotsShared.ObjectIdProto.Type.SECTION));
  }

  public void showPost(DotsActivity activity, DotsShared.Post post) {
    showPost(activity, post.getPostId(), post.getAppId(), post.getSectionId());
  }

  public void showPost(DotsActivity activity, DotsShared.PostSummary postSummary) {
    showPost(activity, postSummary.getPostId(), postSummary.getAppId(), postSummary.getSectionId());
  }

  public void showPost(DotsActivity activity, DotsShared.PostSummary postSummary, View zoomView) {
    // Opens at fraction 0 of the post, with no stale sync, and scales up from zoomView.
    showPost(activity, postSummary.getAppId(), postSummary.getSectionId(), postSummary.getPostId(),
        PageLocation.fromFraction(0f), false, zoomView);
  }

  public void showPost(final DotsActivity activity, final String postId, float pageFraction) {
    // The fraction is wrapped by PageLocation.fromFraction and passed on with the ids parsed from
    // postId, and with no zoom view.
    showPost(activity, ObjectId.findIdOfType(postId, DotsShared.ObjectIdProto.Type.APPLICATION),
        ObjectId.findIdOfType(postId, DotsShared.ObjectIdProto.Type.SECTION), postId,
        PageLocation.fromFraction(pageFraction), false, null);
  }

  public void showPost(final DotsActivity activity, final String postId, String appId, String sectionId) {
    showPost(activity, appId, sectionId, postId, PageLocation.fromFraction(0f), false, null);
  }

  public void showPost(final DotsActivity activity, final String appId, final String sectionId,
                       final String postId, final PageLocation pageLoc, final boolean syncIfStale, final View zoomView) {
    showPost(activity, appId, sectionId, postId, pageLoc, syncIfStale, false, zoomView);
  }

  /**
   * Shows a post as video if it belongs to a video section, and in the EditionActivity otherwise.
   */
  public void showPost(final DotsActivity activity, final String appId, final String sectionId,
                       final String postId, final PageLocation pageLoc, final boolean syncIfStale,
                       final boolean isSavedPost, final View zoomView) {
    if (sectionId == null) {
      // Always show post in edition activity if there isn't an associated section.
      showPostInEditionActivity(activity, appId, sectionId, postId, pageLoc, syncIfStale, isSavedPost, zoomView);
      return;
    }
    // The destination is decided once the section is known; a null section, whether the lookup
    // found none or the app id is fake, falls through to the edition screen.
    DotsSimpleCallback<DotsShared.Section> result = new DotsSimpleCallback<DotsShared.Section>() {
      @Override
      public void onResult(DotsShared.Section section) {
        // Only a VIDEOS section sends the post to the video player, and ids starting with
        // section_toc_ are excluded, so those entries still open in the edition screen even inside
        // a video section.
        if (section != null && section.getType() == DotsShared.Section.SectionType.VIDEOS
            && !postId.startsWith("section_toc_")) {
          showPostAsVideo(activity, postId);
        } else {
          showPostInEditionActivity(activity, appId, sectionId, postId, pageLoc, syncIfStale, isSavedPost, zoomView);
        }
      }
    };
    // Null or fake app ids skip the cache lookup and are handled as if the section were unknown,
    // so they always reach the edition screen.
    if (ObjectId.isNullOrFakeAppId(appId)) {
      result.onResult(null);
    } else {
      appDesignCache.getSection(appId, sectionId, null, result);
    }
  }

  /**
   * Returns the intent for showing the post in the EditionActivity.
   */
  public static Intent makeShowPostInEditionActivityIntent(
      Context context, String appId, String sectionId, String postId, PageLocation pageLocation, boolean syncIfStale, boolean isSavedPost) {
    // getIntent sets the appId extra; the key names below are the contract with the receiving
    // activity, so renaming any of them breaks that link.
    Intent i = getIntent(context, EditionActivity.class, appId);
    i.putExtra("entryType", EntryAdapter.EntryType.SECTION_ENTRY.toString());
    i.putExtra("sectionId", sectionId);
    i.putExtra("postId", postId);
    // When pageLocation is null, the extra is left out entirely rather than stored as null;
    // otherwise it is sent in its toString form.
    if (pageLocation != null) {
      i.putExtra("pageLocation", pageLocation.toString());
    }
    i.putExtra("syncIfStale", syncIfStale);
    i.putExtra("isSavedPost", isSavedPost);
    return i;
  }

  /**
   * The NewApi lint check is suppressed because ActivityOptions and startActivity(Intent, Bundle)
   * are reached only behind the JELLY_BEAN check below.
   */
  @SuppressLint("NewApi")
  private void showPostInEditionActivity(final DotsActivity context, final String appId,
                                        final String sectionId, final String postId, final PageLocation pageLocation,
                                        final boolean syncIfStale, final boolean isSavedPost, final View zoomView) {
    final Intent i =
        makeShowPostInEditionActivityIntent(context, appId, sectionId, postId, pageLocation, syncIfStale, isSavedPost);
    // The launch is wrapped in a Runnable and handed to the activity's post method instead of
    // running inline.
    context.post(false, new Runnable() {
      @Override
      public void run() {
        // Scale up from the given view where the platform supports it.
        if (zoomView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
          // The animation grows from the view's full bounds, offset 0,0 with its current size; for
          // example, a 300x200 thumbnail scales up from that 300x200 rectangle to the new screen.
          ActivityOptions opt = ActivityOptions.makeScaleUpAnimation(zoomView, 0, 0,
              zoomView.getWidth(), zoomView.getHeight());
          context.startActivity(i, opt.toBundle());
        } else {
          context.startActivity(i);
        }
      }
    });
  }

  /**
   * Attempts to find the post in the datastore, possibly fetching it, and, if it's found, show it
   * as video.
   */
  public void showPostAsVideo(final DotsActivity activity, String postId) {
    // Success is delivered on the UI thread, and the Post overload then picks the playable item;
    // on failure the callback's own error handling runs and no video is shown.
    store.getPost(activity, postId, null, new UiThreadErrorHandledCallback<DotsShared.PostResult>(activity) {
      @Override
      public void onSuccessUi(DotsShared.PostResult response) {
        showPostAsVideo(activity, response.getPost());
      }
    });
  }

  public void showPostAsVideo(final DotsActivity activity, DotsShared.Post post) {
    // The first matching item wins. A VIDEO item is always accepted, and a STREAMING_VIDEO item
    // only when not running as magazines. Because both checks run per item in list order, an
    // earlier streaming item beats a later VIDEO item.
    DotsShared.Item video = null;
    for (DotsShared.Item item : post.getItemList()) {
      if (ItemUtil.getItemType(item) == DotsShared.Item.Type.VIDEO) {
        video = item;
        break;
      }
      if (!DotsDepend.isMagazines() && ItemUtil.getItemType(item) == DotsShared.Item.Type.STREAMING_VIDEO) {
        video = item;
        break;
      }
    }

    // A post with no playable item does nothing, without an alert. showVideo returns false when
    // offline or when no intent can be built, and in that case the post is not marked read.
    if (video != null) {
      boolean videoWasShown = showVideo(activity, post, video);
      if (videoWasShown) {
        final String postId = post.getPostId();
        // Mark the post as read a little after the video has started.
        activity.handler.postDelayed(new Runnable() {
          @Override
          public void run() {
            // Runs 3000 ms later on the activity's handler, using the id captured above; the two
            // true flags are passed through to saveReadStateToPost unchanged.
            postReadStateSyncableContent.saveReadStateToPost(postId, true, true);
          }
        }, 3000L);
      }
    }
  }

  public void showPostPreview(DotsActivity activity, String postId, String appId, boolean moveTaskToBack) {
    Intent i = articlePreviewActivityIntent();
    i.putExtra("postId", postId);
    i.putExtra("appId", appId);
    // firstLaunch defaults to true when the preference has never been written; the value is read
    // once, when this intent is built.
    i.putExtra("firstLaunch", prefs.getBoolean("firstLaunch", true));
    i.putExtra("moveTaskToBack", moveTaskToBack);
    activity.startActivity(i);
  }

  public void showEditionPreview(DotsActivity activity, String appFamilyId) {
    Intent i = editionPreviewActivityIntent();
    i.putExtra("appFamilyId", appFamilyId);
    i.putExtra("firstLaunch", prefs.getBoolean("firstLaunch", true));
    activity.startActivity(i);
  }

  public void showToc(Context context, String appId, boolean resetNavStack) {
    Intent i = getTocIntent(context, appId, resetNavStack);
    context.startActivity(i);
  }

  public Intent getShowVideoIntent(Context context, DotsShared.Post post, DotsShared.Item item) {
    // Only the item's first value is inspected. An item with no values, or whose first value holds
    // neither kind of video, gives null, which showVideo reports as video not found.
    if (item.getValueCount() > 0) {
      DotsShared.Item.Value value = item.getValue(0);
      if (value.hasVideo()) {
        // A hosted video is identified by its service id, while a streaming video is identified by
        // its original URI; each is tagged with a type string and the post's app, section and post
        // ids.
        return getVideoPlayerIntent(new VideoItem("youtube_video",
            value.getVideo().getServiceId(), post.getAppId(), post.getSectionId(), post.getPostId()));
      } else if (value.hasStreamingVideo()) {
        return getVideoPlayerIntent(new VideoItem("streamingVideo", value.getStreamingVideo()
            .getOriginalUri(), post.getAppId(), post.getSectionId(), post.getPostId()));
      }
    }
    return null;
  }

  public boolean showVideo(final DotsActivity context, DotsShared.Post post, DotsShared.Item video) {
    boolean result = false;
    // Connectivity is checked first, so an offline user gets the wait-until-online alert even when
    // the item has no video.
    if (!connectivityManager.isConnected()) {
      context.alert(context.getString(R.string.wait_until_online));
    } else {
      Intent intent = getShowVideoIntent(context, post, video);
      if (intent != null) {
        context.startActivity(intent);
        result = true;
      } else {
        context.alert(context.getString(R.string.video_not_found));
      }
    }
    return result;
  }

  public void showLocation(final DotsActivity context, DotsShared.Item item) {
    if (item.getValueCount() > 0) {
      DotsShared.Item.Value value = item.getValue(0);
      if (value != null && value.hasLocation()) {
        DotsShared.Item.Value.Location location = value.getLocation();
        // Coordinates are joined as lat,lng; for example, 37.42 and -122.08 become
        // "37.42,-122.08", which is used both as the geo point and inside the query.
        String coordinates = location.getLatitude() + "," + location.getLongitude();
        // Generate the geo query URI with a labeled marker at the location.
        String url = "geo:" + coordinates
            + "?z=13" // Set the zoom level.
            + "&q=" + coordinates
            + "(" + Uri.encode(
                location.hasAddress() ? location.getAddress() : context.getString(R.string.map_marker_label))
            + ")";
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
      }
    }
  }

  /**
   * CalendarContract was added in API level 14, which this annotation declares to lint.
   */
  @TargetApi(14)
  public void showCalendar(final DotsActivity context, DotsShared.Post post, DotsShared.Item item) {
    if (item.getValueCount() > 0) {
      DotsShared.Item.Value value = item.getValue(0);
      if (value != null && value.hasDateTime()) {
        // The value becomes the event's begin time, which CalendarContract reads as milliseconds
        // since the epoch. ACTION_INSERT opens a prefilled new-event editor rather than saving the
        // event directly.
        long date = value.getDateTime().getValue();
        Intent intent =
            new Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.Events.TITLE, post.getSummary().getTitle())
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, date);
        context.startActivity(intent);
      }
    }
  }

  public void showSection(Context context, String appId, String sectionId) {
    context.startActivity(makeShowSectionIntent(context, appId, sectionId));
  }

  /**
   * Subclasses decide which activity shows a section; showSection starts whatever intent this
   * returns.
   */
  protected abstract Intent makeShowSectionIntent(Context context, String appId, String sectionId);

  public void showHome(Context context) {
    context.startActivity(homeActivityIntent());
  }

  public void showAppFamily(final DotsActivity context, final String appFamilyId) {
    showAppFamily(context, appFamilyId, false);
  }

  /**
   * Shows the ToC for an edition of the indicated appFamily, if on device.
   *
   * @param defaultToHome Whether to default back to the home screen, if not found, or to alert
   */
  public void showAppFamily(final DotsActivity activity, final String appFamilyId, final boolean defaultToHome) {
    // The loading dialog stays up while the edition query runs and is hidden in onPostExecute.
    activity.showLoadingDialog();
    // Look up the edition in the background, then show it.
    new ResultAsyncTask<String>(DotsAsyncTask.Queue.DATABASE_READ) {
      @Override
      protected String doInBackground() {
        // Find the app id of an edition in this app family.
        String projection[] = {Columns.APP_ID_COLUMN.name};
        // The family id is bound through the ? placeholder in whereArgs rather than concatenated
        // into the SQL.
        String where = Columns.APP_FAMILY_ID_COLUMN + " = ?";
        String[] whereArgs = {appFamilyId};
        Cursor cursor = activity.getContentResolver().query(
            DotsContentUris.editions(), projection, where, whereArgs, null);
        String appId = null;
        // Only the first matching row is used, so if several editions share the family, whichever
        // row the provider returns first is shown.
        if (cursor.moveToNext()) {
          appId = cursor.getString(cursor.getColumnIndex(Columns.APP_ID_COLUMN.name));
        }
        cursor.close();
        return appId;
      }

      // onPostExecute also calls this when no row matched, so the not-found path, going home or
      // showing an alert, is shared by both cases.
      @Override
      protected void onCancelled() {
        if (defaultToHome) {
          showHome(activity);
        } else {
          activity.alert(activity.getResources().getString(R.string.edition_not_found));
        }
      }

      @Override
      protected void onPostExecute(String appId) {
        activity.hideLoadingDialog();
        if (appId == null) {
          onCancelled();
        } else {
          showToc(activity, appId, false);
        }
      }
    }.execute(activity.asyncHelper);
  }

  public void showStartActivity(final Context context, Intent originalIntent) {
    Intent startActivityIntent = startActivityIntent();
    // The extras and data URI of the incoming intent are carried over, so the start activity
    // receives the same request details; the original's flags and action are not copied.
    copyIntentExtraAndData(startActivityIntent, originalIntent);
    context.startActivity(startActivityIntent);
  }

  public void launchGpsOptions(final Context context) {
    // Targets the system settings package's SecuritySettings component explicitly, which overrides
    // resolution by the action. NEW_TASK lets a non-activity context start it.
    final ComponentName toLaunch = new ComponentName("com.android.settings",
        "com.android.settings.SecuritySettings");
    final Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
    intent.addCategory(Intent.CATEGORY_LAUNCHER);
    intent.setComponent(toLaunch);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  /**
   * Launches a Url intent for the specified URL using values from the Item.
   */
  public void showUrl(Context context, DotsShared.Item item) {
    // Only the first value's href is used; an item without a URL value does nothing.
    if (item.getValueCount() > 0 && item.getValue(0).hasUrl()) {
      showUrl(context, item.getValue(0).getUrl().getHref());
    }
  }

  /**
   * Launches a Url intent for the specified URL.
   */
  public void showUrl(Context context, String url) {
    // The URL is loaded in the app's own BrowserActivity, whose intent is built fresh on each
    // call.
    showUrlByIntent(context, url, browserActivityIntent());
  }
  
  /**
   * Attempts to launch a url in a third party browser app
   */
  public void showUrlExternal(Context context, String url) {
    // No component is set, so the system picks any browsable handler for the URI instead of the
    // in-app browser.
    Intent i = new Intent(Intent.ACTION_VIEW);
    i.addCategory(Intent.CATEGORY_BROWSABLE);
    showUrlByIntent(context, url, i);
  }  

  private void showUrlByIntent(Context context, String url, Intent i) {
    // A null or empty URL is ignored without feedback, and nothing is started.
    if (!Strings.isNullOrEmpty(url)) {
      Uri uri = Uri.parse(url);
      i.setData(uri);
      context.startActivity(i);
    }
  }
  
  public void showAccounts(Context context, Intent originalIntent) {
    Intent intent = copyIntentExtraAndData(accountSelectionActivityIntent(), originalIntent);
    // setFlags replaces any existing flags; CLEAR_TOP brings an existing account-selection
    // activity in the task forward and finishes the activities above it.
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    context.startActivity(intent);
  }

  /**
   * Mutates newIntent and returns it; a null original leaves it untouched. Only extras and data
   * are copied.
   */
  private Intent copyIntentExtraAndData(Intent newIntent, Intent originalIntent) {
    if (originalIntent != null) {
      newIntent.putExtras(originalIntent);
      newIntent.setData(originalIntent.getData());
    }
    return newIntent;
  }

  public void showHelp(DotsActivity context) {
    // blindly pass in the article and app without checking if they're null
    String articleName = context.getCurrentArticleName();
    String currentAppId = context.getCurrentAppId();
    String currentAppName = context.getCurrentAppName();
    // With no article open, the section name is sent instead, the same fallback
    // showSettings(DotsActivity) uses.
    if (articleName == null) {
      articleName = context.getCurrentSectionName();
    }

    showHelp(context, currentAppId, currentAppName, articleName);
  }

  public abstract void showHelp(Activity context, String appId, String appName,
                                String articleOrSectionName);

  public abstract Intent homeActivityIntent();

  public abstract Intent outlineModeIntent();

  public void showSettings(Activity context) {
    showSettings(context, false, null, null, null);
  }

  public void showDeveloperSettings(Activity context) {
    showSettings(context, true, null, null, null);
  }

  public void showSettings(DotsActivity context) {
    // The current app id and name are passed along, with the article name or, failing that, the
    // section name, for the settings screen to show context.
    String articleName = context.getCurrentArticleName();
    showSettings(context, false, context.getCurrentAppId(), context.getCurrentAppName(),
        articleName != null ? articleName : context.getCurrentSectionName());
  }
  
  /**
   * All four values go in as extras even when null, so the settings activity has to accept missing
   * app and edition details.
   */
  public void showSettings(Activity context, boolean developerMode, String appId,
                           String editionName, String articleOrSectionName) {
    Intent settingsIntent = settingsActivityIntent();
    settingsIntent.putExtra("developerMode", developerMode);
    settingsIntent.putExtra("appId", appId);
    settingsIntent.putExtra("editionName", editionName);
    settingsIntent.putExtra("articleOrSectionName", articleOrSectionName);
    context.startActivity(settingsIntent);
  }

  /**
   * Shared helper that starts every app-scoped intent with the appId extra.
   */
  public static Intent getIntent(Context context, Class<?> clazz, String appId) {
    Intent i = new Intent(context, clazz);
    i.putExtra("appId", appId);
    return i;
  }

  public void showOriginalUrl(final DotsActivity context, DotsShared.PostSummary postSummary) {
    // Searches the fetched post for the first item whose field id is external_postUrl and opens
    // its first URL value. If that item has no URL, nothing is opened and no alert is shown; the
    // alert appears only when no such item exists.
    store.getPost(context, postSummary.getPostId(), null,
        new UiThreadErrorHandledCallback<DotsShared.PostResult>(context) {
          @Override
          public void onSuccessUi(DotsShared.PostResult response) {
            for (DotsShared.Item item : response.getPost().getItemList()) {
              if ("external_postUrl".equals(item.getFieldId())) {
                showUrl(context, item);
                return;
              }
            }
            context.alert(context.getString(R.string.original_url_not_found));
          }
        });
  }

  public boolean isIntentAvailable(Context context, Intent intent) {
    // True when at least one activity resolves with MATCH_DEFAULT_ONLY, that is, one accepting
    // CATEGORY_DEFAULT, which implicit startActivity calls need.
    return !queryIntents(context, intent).isEmpty();
  }

  public boolean showSearchApps(Context context) {
    return showSearchFor(context, SearchActivity.class);
  }

  /**
   * Calls {@link android.app.SearchManager#startSearch} to start a search against the given
   * searchable activity.
   *
   * @param context the context to launch the search from
   * @param searchClass the searchable activity to launch the search against
   * @return true if a search was started, false if no SearchManager is available
   */
  protected boolean showSearchFor(Context context, Class<?> searchClass) {
    boolean result = false;
    SearchManager searchManager = (SearchManager) context.getSystemService(Context.SEARCH_SERVICE);
    if (searchManager != null) {
      // Arguments: no initial query, no preselected text, the searchable component built from
      // searchClass, no app search data, and a local rather than global search.
      searchManager.startSearch(null, false, new ComponentName(context, searchClass), null, false);
      result = true;
    }
    return result;
  }

  /**
   * Returns true if a non-browser app is available that can handle the given intent.
   */
  public boolean isNonBrowserIntentAvailable(Context context, Intent intent) {
    List<ResolveInfo> apps = queryIntents(context, intent);
    for (final ResolveInfo resolveInfo : apps) {
      // queryIntents returns activity matches, so activityInfo is normally set; Guava's
      // firstNonNull throws if both fields are null.
      ComponentInfo ci = Objects.firstNonNull(resolveInfo.activityInfo, resolveInfo.serviceInfo);
      // A single non-browser handler is enough to return true.
      if (!isBrowserApp(ci)) {
        return true;
      }
    }
    return false;
  }

  private boolean isBrowserApp(ComponentInfo info) {
    // Matches by component class name: any name ending in .BrowserActivity, including this app's
    // own browser, or starting with one of the listed browser package prefixes.
    return info.name.endsWith(".BrowserActivity") || info.name.startsWith("org.mozilla.firefox")
        || info.name.startsWith("com.android.apps.chrome")
        || info.name.startsWith("com.android.chrome")
        || info.name.startsWith("com.google.android.apps.chrome")
        || info.name.startsWith("com.opera.");
  }
  
  private List<ResolveInfo>  queryIntents(Context context, Intent intent) {
    return context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
  }

  /**
   * Returns an Intent to navigate to the magazines home root.
   */
  public Intent makeMagazinesHomeRootIntent(Context context, String appId) {
    return homeActivityIntent();
  }

  public void sendFeedback(Activity activity) {
    // isUserAMonkey is true while the monkey UI exerciser drives the device; feedback and both
    // purchase flows are skipped then, so random taps can't open them.
    if (!ActivityManager.isUserAMonkey()) {
      Map<String, String> extras = FeedbackInformation.capture(activity);
      Intent intent = feedbackActivityIntent();
      // capture may return null, in which case the feedback activity starts without any captured
      // fields.
      if (extras != null) {
        for (Map.Entry<String, String> entry : extras.entrySet()) {
          intent.putExtra(entry.getKey(), entry.getValue());
        }
      }
      activity.startActivity(intent);
    }
  }

  protected static final String ACTION_PLAY_STORE_PURCHASE = "com.android.vending.billing.PURCHASE";
  protected static final String PLAY_STORE_PACKAGE_NAME = "com.android.vending";
  
  public void requestPurchase(final Activity activity, String purchaseUri) {
    if (!ActivityManager.isUserAMonkey()) {
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(purchaseUri));
      // setPackage limits resolution to the store package, so the purchase URI can't open in a
      // browser or another app.
      intent.setPackage(PLAY_STORE_PACKAGE_NAME);
      intent.putExtra(MARKET_RETURN_ON_INSTALL, true);
      intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
      // The result comes back to the calling activity under REQUEST_CODE_MARKET.
      activity.startActivityForResult(intent, REQUEST_CODE_MARKET);
    }
  }
  
  /**
   * Sends a purchase request to the Google Play store.
   */
  public void requestPurchaseInContext(final Activity activity, int backend, int documentType, String backendDocid,
      String fullDocId, int offerType) throws DotsClientException {
    if (!ActivityManager.isUserAMonkey()) {
      // The in-context purchase is addressed by action plus package, and the five document extras
      // tell the store what to sell.
      Intent intent = new Intent(ACTION_PLAY_STORE_PURCHASE);
      intent.addCategory(Intent.CATEGORY_DEFAULT);
      intent.setPackage(PLAY_STORE_PACKAGE_NAME);
      intent.putExtra(EXTRA_BACKEND, backend);
      intent.putExtra(EXTRA_DOCUMENT_TYPE, documentType);
      intent.putExtra(EXTRA_BACKEND_DOCID, backendDocid);
      intent.putExtra(EXTRA_FULL_DOCID, fullDocId);
      intent.putExtra(EXTRA_OFFER_TYPE, offerType);
      // A missing store activity surfaces as DotsClientException rather than
      // ActivityNotFoundException, so callers deal with a single checked exception type.
      try {
        activity.startActivityForResult(intent, REQUEST_CODE_PURCHASE);
      } catch (ActivityNotFoundException e) {
        throw new DotsClientException(e);
      }
    }
  }
  
  public void openPlayStoreDoc(Context context, int docType, String backendId, String fullDocId) {
    Intent intent = new Intent();
    // Each numeric document type is mapped to an intent for the app that opens it; the null group
    // and the default start nothing.
    switch (docType) {
      case 1:
      case 13:
        // backendId is used as a package name here; getLaunchIntentForPackage returns null when
        // that package isn't installed, and the null check at the end turns that into a no-op.
        intent = context.getPackageManager().getLaunchIntentForPackage(backendId);
        break;
      case 2:
      case 3:
      case 4:
        intent.setAction("com.google.android.music.PLAY");
        intent.setComponent(new ComponentName("com.google.android.music",
            "com.google.android.music.PlaySongsActivity"));
        intent.putExtra("storeId", backendId);
        break;
      case 5:
      case 9:
        intent.setAction(Intent.ACTION_VIEW);
        intent.setComponent(new ComponentName("com.google.android.apps.books",
            "com.google.android.apps.books.app.ReadingActivity"));
        intent.setData(Uri.parse("http://books.google.com/ebooks/reader?id=" + backendId));
        break;
      case 6:
        intent.setAction("com.google.android.videos.intent.action.VIEW");
        intent.setData(Uri.parse("http://www.youtube.com/watch?v=" + backendId));
        intent.setComponent(new ComponentName("com.google.android.videos",
            "com.google.android.youtube.videos.activity.LauncherActivity"));
        break;
      case 16:
      case 17:
        // docId is everything after the first dash of fullDocId. For example, fullDocId "abc-xyz"
        // with backendId "abc" gives "xyz", which differs from "abc", so the path becomes abc/xyz.
        // Without a dash, indexOf gives -1 and the whole string is kept.
        String docId = fullDocId.substring(fullDocId.indexOf("-") + 1);
        if (!docId.equals(backendId)) {
          docId = backendId + "/" + docId;
        }
        intent.setAction(Intent.ACTION_VIEW);
        intent.setComponent(
            new ComponentName(
                "com.google.android.apps.magazines",
                "com.google.apps.dots.android.app.activity.CurrentsStartActivity"));
        intent.setData(Uri.parse(
            "magazines://reader/issues/" + docId));

        break;
      case 18:
      case 19:
      case 20:
        intent = null;
        break;
      case 24:
      case 25:
        intent.setAction(Intent.ACTION_VIEW);
        intent.setComponent(
            new ComponentName("com.google.android.apps.currents",
            "com.google.apps.dots.android.app.activity.CurrentsStartActivity"));
        intent.setData(Uri.parse("currents://reader/editions/" + backendId));
        break;
      default:
        intent = null;
    }
    // A null intent, from an unmapped type or an app that isn't installed, starts nothing;
    // ActivityNotFoundException from a missing explicit component is not caught here.
    if (intent != null) {
      context.startActivity(intent);
    }
  }

}
