/*
 * Supplies the rows of the widget's stack from the local posts database. The constructor resolves
 * dependencies, reads the widget id from the service intent, registers an observer that forwards
 * result changes to the widget and runs the query once. The SQL picks up to three recent posts per
 * section and joins edition data. keepResult then keeps only posts from each edition's preferred
 * sections, using per-edition sets that updateResults clears before each pass. getViewAt turns a
 * position into a row using cached post summaries, an LRU cache of primary images and favicons,
 * and onDataSetChanged requeries on the async helper.
 */
package com.google.apps.dots.android.app.appwidget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.util.LruCache;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.google.android.apps.currents.R;
import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.activity.EditionActivity;
import com.google.apps.dots.android.dotslib.content.ApplicationDesignCache;
import com.google.apps.dots.android.dotslib.content.BaseContentQueryAdapter;
import com.google.apps.dots.android.dotslib.content.ContentQuery;
import com.google.apps.dots.android.dotslib.content.ExtendedContentValues;
import com.google.apps.dots.android.dotslib.content.PostSummaryCache;
import com.google.apps.dots.android.dotslib.edition.EntryAdapter;
import com.google.apps.dots.android.dotslib.provider.AttachmentStore;
import com.google.apps.dots.android.dotslib.provider.DotsContentUris;
import com.google.apps.dots.android.dotslib.provider.database.Columns;
import com.google.apps.dots.android.dotslib.store.Transform;
import com.google.apps.dots.android.dotslib.store.TransformAttachment;
import com.google.apps.dots.android.dotslib.util.AndroidUtil;
import com.google.apps.dots.android.dotslib.util.ColorHelper;
import com.google.apps.dots.android.dotslib.util.PageLocation;
import com.google.apps.dots.android.dotslib.util.RelDate;
import com.google.apps.dots.android.dotslib.util.SubscriptionUtil;
import com.google.common.collect.Sets;
import com.google.protos.dots.DotsShared;

import java.util.Date;
import java.util.Set;

/**
 * The inherited query adapter holds the filtered rows and their positions; the widget host drives
 * it through the RemoteViewsFactory callbacks.
 */
class PostListRemoteViewsFactory extends BaseContentQueryAdapter
    implements RemoteViewsService.RemoteViewsFactory {
  /**
   * LruCache counts each entry as 1 unless sizeOf is overridden, so this limit is 20 bitmaps
   * whatever their pixel size.
   */
  private static final int BITMAP_CACHE_MAX_ENTRIES = 20;

  private ApplicationDesignCache appDesignCache;
  private RelDate relDate;
  private AndroidUtil util;
  private AttachmentStore attachmentStore;
  /**
   * Section ids allowed by the preferred-section settings of every edition seen so far in the
   * current result pass.
   */
  private final Set<String> preferredSectionIds = Sets.newHashSet();
  /**
   * Edition app ids whose preferred sections are already in preferredSectionIds, so each edition's
   * blacklist is unpacked once per pass.
   */
  private final Set<String> editionIds = Sets.newHashSet();
  private int appWidgetId;
  /**
   * Primary images keyed by post id.
   */
  private LruCache<String, Bitmap> bitmapCache;

  public PostListRemoteViewsFactory(final Context context, final Intent intent) {
    super(context);
    // Dependencies are resolved before the query below starts, because keepResult filters rows
    // through appDesignCache.
    dotsDepend();
    this.appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
        AppWidgetManager.INVALID_APPWIDGET_ID);
    // Bitmaps that are evicted or replaced are recycled, so a bitmap must not be used once it has
    // left the cache.
    bitmapCache = new LruCache<String, Bitmap>(BITMAP_CACHE_MAX_ENTRIES) {
      @Override
      protected void entryRemoved(boolean evicted, String key, Bitmap oldValue, Bitmap newValue) {
        oldValue.recycle();
      }
    };
    // Any change to the query results, invalidation included, tells the widget host to reload this
    // widget's collection.
    this.registerDataSetObserver(new DataSetObserver() {
      @Override
      public void onChanged() {
        PostListAppWidgetProvider.notifyWidgetDataChanged(context, appWidgetId);
      }

      @Override
      public void onInvalidated() {
        this.onChanged();
      }
    });
    setQuery(createQuery(), Columns.POST_ID_COLUMN);
    queryOnce();
  }

  private void dotsDepend() {
    attachmentStore = DotsDepend.getInstance(AttachmentStore.class);
    util = DotsDepend.getInstance(AndroidUtil.class);
    relDate = DotsDepend.getInstance(RelDate.class);
    appDesignCache = ApplicationDesignCache.getSingleton();
  }

  @Override
  protected void updateResults(ContentResults contentResults) {
    // Clear the cached edition and preferred section ids so that they are rebuilt from the new
    // results instead of keeping sections that may no longer be subscribed or preferred.
    editionIds.clear();
    preferredSectionIds.clear();
    super.updateResults(contentResults);
  }

  @Override
  public void onCreate() {
  }

  @Override
  public void onDestroy() {
    close();
  }

  @Override
  public RemoteViews getViewAt(final int position) {
    // Null when the position is out of range, the row has no post id, or no summary is cached;
    // those rows use the error layout.
    DotsShared.PostSummary postSummary = getPostSummary(position);
    RemoteViews rv;
    if (postSummary == null) {
      rv = new RemoteViews(appContext.getPackageName(), R.layout.postlist_error);
    } else {
      rv = new RemoteViews(appContext.getPackageName(), R.layout.postlist_image_item);
      DotsShared.ApplicationDesign appDesign = getAppDesign(postSummary.getAppId());
      // Sizes are in dips and converted to pixels in getBitmap; the primary image is requested
      // square, 350 by 350 dips.
      int imageDips = 350;
      int faviconDips = 17;
      rv.setTextViewText(R.id.title, postSummary.getTitle());
      Bitmap primaryImage = null;
      if (postSummary.hasPrimaryImage()) {
        // Only primary images are cached; favicons are loaded again on every call.
        Bitmap cacheImage = bitmapCache.get(postSummary.getPostId());
        if (cacheImage != null) {
          primaryImage = cacheImage;
        } else {
          primaryImage = getBitmap(postSummary.getAppId(),
              postSummary.getPrimaryImage().getAttachmentId(),
              imageDips, imageDips);
          if (primaryImage != null) {
            bitmapCache.put(postSummary.getPostId(), primaryImage);
          }
        }
      }
      if (primaryImage != null) {
        // Draw the actual pic.
        rv.setImageViewBitmap(R.id.thumbnail, primaryImage);
        rv.setViewVisibility(R.id.thumbnail_text, View.GONE);
      } else {
        // Draw a color background and add abstract text.
        rv.setImageViewResource(R.id.thumbnail, ColorHelper
            .getBackgroundColorResId(postSummary.getPostId().hashCode()));
        // The host may reuse a row view, so the abstract is hidden explicitly when there is an
        // image.
        rv.setViewVisibility(R.id.thumbnail_text, View.VISIBLE);
        rv.setTextViewText(R.id.thumbnail_text, postSummary.getAbstract());
      }
      // Without a design, the publisher name is cleared and the favicon is hidden.
      if (appDesign != null) {
        rv.setTextViewText(R.id.publisher, appDesign.getApplication().getName());
        Bitmap favicon = null;
        String faviconAttachId = appDesign
            .getApplication().getIconAttachmentId();
        if (faviconAttachId != null) {
          favicon = getBitmap(postSummary.getAppId(), faviconAttachId, faviconDips,
              faviconDips);
        }
        if (favicon != null) {
          rv.setImageViewBitmap(R.id.favicon, favicon);
          rv.setViewVisibility(R.id.favicon, View.VISIBLE);
        } else {
          rv.setViewVisibility(R.id.favicon, View.GONE);
        }
      } else {
        rv.setTextViewText(R.id.publisher, "");
        rv.setViewVisibility(R.id.favicon, View.GONE);
      }
      // The post's external creation time becomes a relative string, and the leading dash
      // separates it from the publisher name.
      String time = relDate.relativePastTimeString(postSummary.getExternalCreated());
      rv.setTextViewText(R.id.time, " - " + time);
      // Set the intent for clicking on the text view item in the ListView.
      rv.setOnClickFillInIntent(R.id.postlist_item, getFillInIntent(postSummary));
    }
    return rv;
  }

  private DotsShared.ApplicationDesign getAppDesign(final String appId) {
      return ApplicationDesignCache.getSingleton()
              .get(appId);
  }

  /**
   * Maps a position to its row, then looks the summary up by post id and app id; the app id may be
   * null and is passed on as it is.
   */
  private DotsShared.PostSummary getPostSummary(final int position) {
    DotsShared.PostSummary postSummary = null;
    if (isPositionValid(position)) {
      final ExtendedContentValues contentValues = getContentValues(position);
      final String postId = contentValues.getAsString(Columns.POST_ID_COLUMN.name);
      final String appId = contentValues.getAsString(Columns.APP_ID_COLUMN.name);
      if (postId != null) {
        postSummary = PostSummaryCache.getSingleton().get(postId, appId);
      }
    }
    return postSummary;
  }

  /**
   * Dip sizes are converted to pixels by AndroidUtil and cast to int, which drops any fraction,
   * and the transform asks the store for an image of that size. Returns null when there is no
   * attachment or no bitmap, which callers treat as no image.
   */
  private Bitmap getBitmap(final String appId, final String attachmentId, final int wDip,
      final int hDip) {
    Bitmap bitmap = null;
    final int w = (int) util.getPixelsFromDips(wDip);
    final int h = (int) util.getPixelsFromDips(hDip);
    final Transform transform = new Transform.Builder().dimensions(w, h).build();
    final TransformAttachment attachment = attachmentStore.getAttachment(appId, attachmentId,
        transform, true);
    if (attachment != null) {
      TransformAttachment.TransformedBitmap transformedBitmap = attachment.getBitmap();
      if (transformedBitmap != null) {
        bitmap = transformedBitmap.bitmap;
      }
    }
    return bitmap;
  }

  /**
   * The extras point EditionActivity at the post's section entry, opened at the top of the post.
   * NEW_TASK together with CLEAR_TASK starts it in a fresh task in place of any existing one.
   */
  private Intent getFillInIntent(final DotsShared.PostSummary postSummary) {
    final Bundle extras = new Bundle();
    extras.putString("appId", postSummary.getAppId());
    extras.putString("entryType",
      EntryAdapter.EntryType.SECTION_ENTRY.toString());
    extras.putString("sectionId", postSummary.getSectionId());
    extras.putString("postId", postSummary.getPostId());
    extras.putString("pageLocation",
        PageLocation.fromFraction(0.0f).toString()); // Going to the top of the post.
    extras.putBoolean("syncIfStale", false);
    extras.putBoolean("backFillBackStack", true);
    final Intent fillInIntent = new Intent();
    fillInIntent.setClass(appContext, EditionActivity.class);
    fillInIntent.putExtras(extras);
    fillInIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    return fillInIntent;
  }

  @Override
  public RemoteViews getLoadingView() {
    // The host shows this layout in a row until getViewAt returns for it.
    return new RemoteViews(appContext.getPackageName(), R.layout.postlist_loading);
  }

  private ContentQuery createQuery() {
    Date currentTime = new Date();
    // Three days in milliseconds is 1000*60*60*24*3 = 259,200,000, which fits in an int, so the
    // int product does not overflow before it is subtracted from the long time.
    long threeDaysAgoTimestamp = currentTime.getTime() - 1000 * 60 * 60 * 24 * 3;
    // The cutoff is inserted into the SQL as a literal number. The selected app id is
    // editions.app_id, so after the LEFT JOIN a post with no editions row comes back with a null
    // app id, and keepResult drops it. GROUP BY title reduces posts that share a title to a single
    // row.
    String queryString = "" +
     // Select only 3 posts from each section, starting from the most recent.
     "SELECT " + Columns.POST_ID_COLUMN + ", " + Columns.SECTION_ID_COLUMN + ", editions." +
        Columns.APP_ID_COLUMN + ", " + Columns.PREFERRED_SECTIONS_BLACKLIST_COLUMN + " " +
     "FROM " +
        "(SELECT DISTINCT " + Columns.POST_ID_COLUMN + ", " + Columns.SECTION_ID_COLUMN +
           ", " + Columns.APP_ID_COLUMN + ", " + Columns.POST_EXTERNAL_CREATED_TIME +
           ", " + Columns.POST_TITLE_COLUMN + " " +
        "FROM posts posts1 " +
        " WHERE " + Columns.POST_ID_COLUMN + " IN " +
           "(SELECT " + Columns.POST_ID_COLUMN + " FROM posts posts2 " +
           " WHERE posts1." + Columns.POST_EXTERNAL_CREATED_TIME + " > " + threeDaysAgoTimestamp +
              " AND posts2." + Columns.SECTION_ID_COLUMN + " = posts1." +
             Columns.SECTION_ID_COLUMN + " ORDER BY " + Columns.POST_EXTERNAL_CREATED_TIME +
             " DESC LIMIT 3)" +
        ") AS topTable " +
        // Now left join the editions table on the filtered set.
        "LEFT JOIN editions ON topTable." + Columns.APP_ID_COLUMN + " = " +
           // prefix with the tablename to resolve ambiguity:
           "editions." + Columns.APP_ID_COLUMN + " " +
     // Finally, group by title and order by the most recent ones for all publications.
     "GROUP BY " + Columns.POST_TITLE_COLUMN + " ORDER BY " + Columns.POST_EXTERNAL_CREATED_TIME +
        " DESC";
    return new ContentQuery(queryString, null, DotsContentUris.POSTS);
  }

  @Override
  protected boolean keepResult(final ExtendedContentValues result) {
    // Called for each result row. The first row from an edition adds that edition's preferred
    // sections, and later rows from the same edition reuse them. For example, if edition A
    // blacklists section S, a post in S is dropped, while a post in another preferred section of A
    // is kept if its summary is cached and it is not a video section.
    boolean keep = false;
    final String appId = result.getAsString(Columns.APP_ID_COLUMN.name);
    final String sectionId = result.getAsString(Columns.SECTION_ID_COLUMN.name);
    if (appId != null) {
      if (!editionIds.contains(appId)) {
        // The post is from an edition we have not yet processed. So, we process its preferred
        // sections.
        final String packedSectionIdBlacklist =
            result.getAsString(Columns.PREFERRED_SECTIONS_BLACKLIST_COLUMN.name);
        final Set<String> sectionIds =
            SubscriptionUtil.convertBlacklistToPreferredSections(
                appDesignCache.get(appId), null, packedSectionIdBlacklist);
        preferredSectionIds.addAll(sectionIds);
        editionIds.add(appId);
      }
      if (preferredSectionIds.contains(sectionId)) {
        // This post is from a non-blacklisted section. So, consider it as a candidate.
        final String postId = result.getAsString(Columns.POST_ID_COLUMN.name);
        final DotsShared.PostSummary postSummary =
            PostSummaryCache.getSingleton().get(postId, appId);
        // Skip posts whose summary is unavailable or that come from video sections.
        if (postSummary != null
            && postSummary.getSectionType() != DotsShared.Section.SectionType.VIDEOS) {
          keep = true;
        }
      }
    }
    return keep;
  }

  @Override
  public void onDataSetChanged() {
    // The requery runs on the async helper, so this returns before new results arrive; the
    // observer registered in the constructor notifies the widget when they do.
    asyncHelper.post(new Runnable() {
      @Override
      public void run() {
        queryOnce();
      }
    });
  }

  @Override
  public int getViewTypeCount() {
    // Rows use one of two layouts, the error layout and the image item layout.
    return 2;
  }
}
