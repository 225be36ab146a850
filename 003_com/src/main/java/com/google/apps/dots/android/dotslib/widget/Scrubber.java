/*
 * Serves a horizontal strip of post thumbnails for one section as a list adapter, with one item
 * per section entry of the wrapped SectionPostEntryAdapter, to which counts, items, ids and
 * observer registration are forwarded. Image metadata for each post and thumbnail field comes
 * through getImageFromCache, a memo shared between the UI thread and a background warm-up task
 * that preloads every field in COMMON_FIELD_IDS for each post in the section whenever the section
 * data changes. getView tries the current orientation's thumbnail, then a two-up portrait layout,
 * then the other orientation, and falls back to an empty layout. Every view it builds can raise
 * maxHeight and maxItemWidth, and a rise in maxHeight resizes the parent container until collapse
 * resets it.
 */
package com.google.apps.dots.android.dotslib.widget;

import android.content.res.Resources;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.R;
import com.google.apps.dots.android.dotslib.activity.DotsActivity;
import com.google.apps.dots.android.dotslib.analytics.DotsAnalytics;
import com.google.apps.dots.android.dotslib.async.DotsAsyncTask;
import com.google.apps.dots.android.dotslib.async.QueueTask;
import com.google.apps.dots.android.dotslib.edition.EntryAdapter;
import com.google.apps.dots.android.dotslib.edition.SectionPostEntryAdapter;
import com.google.apps.dots.android.dotslib.store.Transform;
import com.google.apps.dots.android.dotslib.util.AndroidUtil;
import com.google.apps.dots.android.dotslib.util.Dimensions;
import com.google.apps.dots.android.dotslib.util.Logd;
import com.google.apps.dots.android.dotslib.util.ObjectId;
import com.google.apps.dots.android.dotslib.util.PostUtil;
import com.google.apps.dots.shared.Orientation;
import com.google.common.base.Suppliers;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;
import com.google.protos.dots.DotsShared;

import java.util.List;
import java.util.Map;

/**
 * A Scrubber is a {@link BaseAdapter} which presents the thumbnails of all of the posts of a
 * section.
 */
public class Scrubber extends BaseAdapter implements AdapterView.OnItemClickListener {

  private static final Logd LOGD = Logd.get(Scrubber.class);
  /**
   * Applied to every thumbnail view through configureFadeIn, together with the IF_SLOW_LOAD fade
   * mode.
   */
  private static final int FADE_IN_DURATION_MS = 150;
  private static final int FADE_IN_SLOW_LOAD_THRESHOLD_MS = 20;
  private static final String PORTRAIT_THUMBNAIL = "thumbnail";
  private static final String PORTRAIT_THUMBNAIL_0 = "thumbnail0";
  private static final String PORTRAIT_THUMBNAIL_1 = "thumbnail1";
  private static final String LANDSCAPE_THUMBNAIL = "thumbnail_landscape";
  /**
   * Every thumbnail field getView may ask for, so the warm-up task can fill the cache for all
   * layouts and both orientations.
   */
  private static final List<String> COMMON_FIELD_IDS = ImmutableList.of(
      LANDSCAPE_THUMBNAIL,
      PORTRAIT_THUMBNAIL,
      PORTRAIT_THUMBNAIL_0,
      PORTRAIT_THUMBNAIL_1);

  private final DotsActivity context;
  private final SectionPostEntryAdapter sectionAdapter;
  private QueueTask backgroundTask = null;
  /**
   * Starts at -1 so the first thumbnail always counts as taller and triggers a parent resize;
   * collapse sets it to 0.
   */
  private int maxHeight = -1;
  /**
   * Widest item seen so far, including horizontal padding; it only grows and is read by callers
   * through getMaxItemWidth.
   */
  private int maxItemWidth = 0;
  private final String appId;
  /**
   * Keyed by post id concatenated with field id and may hold null values, so a missing image is
   * remembered and not fetched again; guarded by its own monitor because the warm-up task writes
   * to it off the UI thread.
   */
  private final Map<String, DotsShared.Item.Value.Image> cachedImages;
  private final ViewGroup parent;
  private Transform transform;
  private int bottomPadding;
  private int topPadding;
  private int horizontalPadding;
  private int portraitThumbnailWidth;
  private int chromeBarVerticalPadding;
  /**
   * Height of the parent before any thumbnail resize; resetParentHeight adds maxHeight on top of
   * it, so the parent's layout params must exist at construction.
   */
  private final int startingHeight;

  public Scrubber(String appId, String sectionId, ViewGroup parent, DotsActivity context) {
    this.context = context;
    // Read before anything resizes the parent, so it keeps the unexpanded height.
    this.startingHeight = parent.getLayoutParams().height;
    this.appId = appId;
    this.parent = parent;
    cachedImages = Maps.newHashMap();
    sectionAdapter = new SectionPostEntryAdapter(context, Suppliers.ofInstance(DotsDepend
        .appDesignCache()
        .getSection(appId, sectionId)), false);
    // Reruns the warm-up whenever the section's posts change, and the warm-up cancels any task
    // still running.
    sectionAdapter.registerDataSetObserver(new DataSetObserver() {
      @Override
      public void onChanged() {
        cacheThumbnailImages();
      }
    });
    // Dimensions must be set before views are built; the first warm-up starts right after.
    computeDimensions();
    cacheThumbnailImages();
  }

  /**
   * Sets the image transform and the pixel sizes used in layout. The base thumbnail width is the
   * screen width over 8.5 when the screen is wider than tall, else over 5, truncated: a 1280x800
   * screen gives 150 and an 800x1280 screen gives 160.
   */
  private void computeDimensions() {
    transform = DotsDepend.util().getScaledDefaultTransform(0.33f);
    transform = (new Transform.Builder(transform))
        .purgeable(true)
        .performance(true)
        .build();

    Resources res = context.getResources();
    bottomPadding = res.getDimensionPixelSize(R.dimen.thumbnail_scrubber_bottom_padding);
    topPadding = res.getDimensionPixelSize(R.dimen.thumbnail_scrubber_top_padding);
    horizontalPadding = res.getDimensionPixelSize(R.dimen.thumbnail_scrubber_horizontal_padding);
    chromeBarVerticalPadding = res.getDimensionPixelSize(R.dimen.chrome_bar_vertical_padding);
    DisplayMetrics metrics = res.getDisplayMetrics();
    if (metrics.widthPixels > metrics.heightPixels) {
      portraitThumbnailWidth = (int) (metrics.widthPixels / 8.5f);
    } else {
      portraitThumbnailWidth = (int) (metrics.widthPixels / 5.0f);
    }
  }

  /**
   * Observers go straight to the section adapter, so they hear its changes; this adapter's own
   * notifyDataSetChanged does not reach them.
   */
  @Override
  public void registerDataSetObserver(DataSetObserver observer) {
    sectionAdapter.registerDataSetObserver(observer);
  }

  @Override
  public void unregisterDataSetObserver(DataSetObserver observer) {
    sectionAdapter.unregisterDataSetObserver(observer);
  }

  /**
   * Only section entries are counted, and positions are passed unchanged to the section adapter's
   * getItem, getItemId and getPostSummary.
   */
  @Override
  public int getCount() {
    return sectionAdapter.getEntryCount(EntryAdapter.EntryType.SECTION_ENTRY);
  }

  @Override
  public Object getItem(int position) {
    return sectionAdapter.getItem(position);
  }

  @Override
  public long getItemId(int position) {
    return sectionAdapter.getItemId(position);
  }

  /**
   * The convertView is passed on, but only the two-up layout can reuse it; the single-image paths
   * always build new views.
   */
  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    View view = null;
    com.google.protos.dots.DotsShared.PostSummary summary = sectionAdapter.getPostSummary(position);

    if (summary != null) {
      Orientation orientation = AndroidUtil.getOrientation(context);
      view = getThumbnailViewWithOrientation(position, convertView, parent, summary, orientation);

      if (view == null) {
        // Try getting the 2-up layout thumbnail views
        view = getTwoUpView(position, convertView, parent, summary);
      }

      if (view == null) {
        // If we still failed, try getting the other orientation's
        // thumbnails, so that the user still sees something.
        view = getThumbnailViewWithOrientation(
            position, convertView, parent, summary, flipOrientation(orientation));
      }
    }
    // Reached when the summary is null or no thumbnail field has a cached image with an attachment
    // id.
    if (view == null) {
      LinearLayout blankLayout = new LinearLayout(context);
      LOGD.e("Failed to get attachmentId for position" + position);
      view = blankLayout;
    }
    return view;
  }

  /**
   * The first and last items use the single portrait thumbnail and the items between use the
   * thumbnail0/thumbnail1 pair; returns null when the needed images are not available.
   */
  private View getTwoUpView(int position, View convertView, ViewGroup parent,
      com.google.protos.dots.DotsShared.PostSummary summary) {
    boolean isFirstOrLastInList = position == 0 || position == getCount() - 1;
    View view =
        isFirstOrLastInList ? getSingleImageView(PORTRAIT_THUMBNAIL, position, convertView, parent,
            summary) : getDoubleImageView(PORTRAIT_THUMBNAIL_0, PORTRAIT_THUMBNAIL_1, position,
            convertView, parent, summary);
    return view;
  }

  private Orientation flipOrientation(Orientation orientation) {
    return orientation == Orientation.LANDSCAPE ? Orientation.PORTRAIT : Orientation.LANDSCAPE;
  }

  private View getThumbnailViewWithOrientation(int position, View convertView, ViewGroup parent,
      DotsShared.PostSummary summary, Orientation orientation) {
    View view = null;
    switch (orientation) {
      case LANDSCAPE: {
        view = getSingleImageView(LANDSCAPE_THUMBNAIL, position, convertView, parent, summary);
        break;
      }
      case PORTRAIT: {
        view = getSingleImageView(PORTRAIT_THUMBNAIL, position, convertView, parent, summary);
        break;
      }
      default: {
        LOGD.e("Unrecognized screen orientation.");
      }
    }
    return view;
  }

  /**
   * Returns null when the field has no image or the image has no attachment id, so the caller can
   * try the next layout. The first item gets a left margin and the last a right margin equal to
   * its own width, so the ends of the strip are padded; the others get half the horizontal padding
   * on each side.
   */
  private View getSingleImageView(String fieldId, int position, View convertView,
      ViewGroup parent, DotsShared.PostSummary summary) {
    View view = null;
    com.google.protos.dots.DotsShared.Item.Value.Image image = getImageFromCache(
        summary.getPostId(), fieldId);
    if (image == null) {
      return null;
    }
    String attachmentId = image.getAttachmentId();
    if (attachmentId == null) {
      return null;
    }

    CacheableAttachmentView cacheableAttachmentView = new CacheableAttachmentView(context,
        AttachmentViewCacheManager.CacheName.SCRUBBER);
    configureFadeIn(cacheableAttachmentView);
    Dimensions imageDimensions = widthAndHeight(image);
    int width = imageDimensions.width;
    int height = imageDimensions.height;
    cacheableAttachmentView.setAttachmentIdPx(attachmentId, transform);
    // The thumbnail is wrapped in a linear layout which carries the margins.
    LinearLayout linearLayout = new LinearLayout(context);
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
    params.setMargins((position == 0) ? width : horizontalPadding / 2, 0,
        (position == getCount() - 1) ? width : horizontalPadding / 2, 0);
    linearLayout.addView(cacheableAttachmentView, params);
    linearLayout.setPadding(0, topPadding, 0, bottomPadding);
    // Both calls happen on every build, so the parent height and item width follow the largest
    // thumbnail shown so far.
    resetMaxHeight(height);
    resetMaxItemWidth(horizontalPadding + width);
    view = linearLayout;
    return view;
  }

  /**
   * Total height is the chrome bar padding plus the image height plus the top and bottom padding,
   * for example 10 + 180 + 8 + 12 = 210. The parent is resized only when this exceeds the current
   * maximum, so heights never shrink except through collapse.
   */
  private void resetMaxHeight(int height) {
    if (maxHeight < chromeBarVerticalPadding + height + topPadding + bottomPadding) {
      maxHeight = chromeBarVerticalPadding + height + topPadding + bottomPadding;
      resetParentHeight();
    }
  }

  /**
   * Sets the parent's height to startingHeight plus maxHeight, then asks for a new layout so the
   * change shows.
   */
  private void resetParentHeight() {
    ViewGroup.LayoutParams params = parent.getLayoutParams();
    params.height = maxHeight + startingHeight;
    parent.setLayoutParams(params);
    parent.requestLayout();
  }

  /**
   * Shrinks the parent back to startingHeight and stops any warm-up; the next view built raises
   * the height again.
   */
  public void collapse() {
    maxHeight = 0;
    resetParentHeight();
    cancelBackgroundTaskIfNeeded();
  }

  /**
   * Landscape images get 1.5 times the base width, and the compound assignment truncates back to
   * int; height keeps the aspect ratio, with multiplication done before division to keep
   * precision. With a base width of 160, a 400x300 image gives width 240 and height 240*300/400 =
   * 180, while a 300x400 image gives width 160 and height 64000/300 = 213.
   */
  private Dimensions widthAndHeight(DotsShared.Item.Value.Image image) {
    int imageWidth = image.getWidth();
    int imageHeight = image.getHeight();
    int width = portraitThumbnailWidth;
    if (imageWidth > imageHeight) {
      // wider than it is tall
      width *= 1.5;
    }
    int height = width * imageHeight / imageWidth;
    return new Dimensions(width, height);
  }

  public int getMaxItemWidth() {
    return maxItemWidth;
  }

  /**
   * Keeps the maximum, so narrower items never reduce it.
   */
  private void resetMaxItemWidth(int imageWidth) {
    maxItemWidth = Math.max(imageWidth, maxItemWidth);
  }

  private void configureFadeIn(DotsImageView view) {
    view.setFadeIn(DotsImageView.FadeInType.IF_SLOW_LOAD);
    view.setFadeInDuration(FADE_IN_DURATION_MS);
    view.setFadeInSlowLoadThreshold(FADE_IN_SLOW_LOAD_THRESHOLD_MS);
  }

  /**
   * Returns null unless both images and both attachment ids are present. The left view has half
   * the horizontal padding on its left and the right view has it on its right.
   */
  private View getDoubleImageView(String fieldIdLeft, String fieldIdRight, int position,
      View convertView, ViewGroup parent, DotsShared.PostSummary summary) {
    View view = null;
    com.google.protos.dots.DotsShared.Item.Value.Image imageLeft = getImageFromCache(
        summary.getPostId(), fieldIdLeft);
    com.google.protos.dots.DotsShared.Item.Value.Image imageRight = getImageFromCache(
        summary.getPostId(), fieldIdRight);
    if (imageLeft == null || imageRight == null) {
      return null;
    }
    String leftAttachmentId = imageLeft.getAttachmentId();
    String rightAttachmentId = imageRight.getAttachmentId();
    if (leftAttachmentId == null || rightAttachmentId == null) {
      return null;
    }
    Dimensions dimensionsLeft = widthAndHeight(imageLeft);
    int widthLeft = dimensionsLeft.width;
    int heightLeft = dimensionsLeft.height;
    Dimensions dimensionsRight = widthAndHeight(imageRight);
    int widthRight = dimensionsRight.width;
    int heightRight = dimensionsRight.height;

    // Sized from the taller of the two images, since they sit side by side.
    resetMaxHeight(Math.max(heightLeft, heightRight));

    // We can reuse the existing LinearLayout if it's the right shape.
    boolean createNewLinearLayout = true;
    LinearLayout linearLayout = null;
    CacheableAttachmentView cacheableAttachmentViewLeft = null;
    CacheableAttachmentView cacheableAttachmentViewRight = null;
    // The recycled layout is reused only when it has exactly two attachment children whose current
    // heights match the new ones; its existing layout params and margins are kept as they are.
    if (convertView instanceof LinearLayout) {
      linearLayout = (LinearLayout) convertView;
      if (linearLayout.getChildCount() == 2) {
        View childLeft = linearLayout.getChildAt(0);
        View childRight = linearLayout.getChildAt(1);
        if (childLeft instanceof CacheableAttachmentView && childLeft.getHeight() == heightLeft) {
          if (childRight instanceof CacheableAttachmentView
              && childRight.getHeight() == heightRight) {
            createNewLinearLayout = false;
            cacheableAttachmentViewLeft = (CacheableAttachmentView) childLeft;
            cacheableAttachmentViewRight = (CacheableAttachmentView) childRight;
          }
        }
      }
    }
    // New side-by-side views get a black background.
    if (createNewLinearLayout) {
      linearLayout = new LinearLayout(context);
      cacheableAttachmentViewLeft = new CacheableAttachmentView(context,
          AttachmentViewCacheManager.CacheName.SCRUBBER);
      cacheableAttachmentViewRight = new CacheableAttachmentView(context,
          AttachmentViewCacheManager.CacheName.SCRUBBER);
      cacheableAttachmentViewLeft.setBackgroundColor(Color.BLACK);
      cacheableAttachmentViewRight.setBackgroundColor(Color.BLACK);
      linearLayout.setOrientation(LinearLayout.HORIZONTAL);
      LinearLayout.LayoutParams paramsLeft = new LinearLayout.LayoutParams(widthLeft, heightLeft);
      LinearLayout.LayoutParams paramsRight =
          new LinearLayout.LayoutParams(widthRight, heightRight);
      paramsLeft.setMargins(horizontalPadding / 2, 0, 0, 0);
      paramsRight.setMargins(0, 0, horizontalPadding / 2, 0);
      linearLayout.addView(cacheableAttachmentViewLeft, paramsLeft);
      linearLayout.addView(cacheableAttachmentViewRight, paramsRight);
    }
    // Attachments and fade-in are set on both new and reused views, so a recycled view always
    // shows this position's images.
    cacheableAttachmentViewLeft.setAttachmentIdPx(leftAttachmentId, transform);
    cacheableAttachmentViewRight.setAttachmentIdPx(rightAttachmentId, transform);
    configureFadeIn(cacheableAttachmentViewLeft);
    configureFadeIn(cacheableAttachmentViewRight);
    // Width of both images plus one full horizontal padding, matching the two half margins.
    resetMaxItemWidth(widthRight + widthLeft + horizontalPadding);
    linearLayout.setPadding(0, topPadding, 0, bottomPadding);
    view = linearLayout;
    return view;
  }

  /**
   * Logs a navigation event under the app family id found in the post's app id, then opens the
   * post.
   */
  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    com.google.protos.dots.DotsShared.PostSummary summary = sectionAdapter.getPostSummary(position);
    String appFamilyId = ObjectId.tryFindIdOfType(summary.getAppId(),
        DotsShared.ObjectIdProto.Type.APP_FAMILY);
    DotsActivity.track(appFamilyId,
        DotsAnalytics.event("navigation", "navthumbnailscrubber").setPost(summary));
    DotsDepend.navigator().showPost(context, summary);
  }

  /**
   * Clearing the field lets a later call know no warm-up is running.
   */
  private void cancelBackgroundTaskIfNeeded() {
    if (backgroundTask != null) {
      backgroundTask.cancel();
      backgroundTask = null;
    }
  }

  /**
   * Cancels any running warm-up and kicks off a background task to warm the caches for
   * the thumbnails of the section's posts.
   */
  private synchronized void cacheThumbnailImages() {
    // Synchronized and cancelling first, so only the newest warm-up keeps running when data
    // changes quickly.
    cancelBackgroundTaskIfNeeded();
    // The section is captured when the task is created, so the task walks the posts as they were
    // at that moment.
    DotsShared.Section section = sectionAdapter.getSection();
    backgroundTask = new QueueTask(DotsAsyncTask.Queue.CACHE_WARMUP) {
      @Override
      protected void doInBackground() {
        for (String postId : PostUtil.getOrderedPostsInSection(context, section)) {
          // Checked between posts, so a cancelled task stops after the post it is caching.
          if (isCancelled()) {
            return;
          }
          cacheAllThumbnailsForPost(postId);
        }
      }

      @Override
      protected void onPostExecute() {
        // Clears the reference on completion so a later cancel has nothing to do.
        backgroundTask = null;
      }
    };
    // The no-argument Handler binds to the calling thread's Looper, so this method has to be
    // called on a thread that has one, such as the UI thread.
    backgroundTask.execute(null, new Handler());
  }

  private void cacheAllThumbnailsForPost(String postId) {
    for (String fieldId : COMMON_FIELD_IDS) {
      getImageFromCache(postId, fieldId);
    }
  }

  /**
   * The lock is released while PostUtil.getPostImage runs, so the UI thread and the warm-up task
   * may both load the same key; each stores its result under that key.
   */
  private DotsShared.Item.Value.Image getImageFromCache(String postId, String fieldId) {
    String key = postId + fieldId;
    DotsShared.Item.Value.Image image = null;
    synchronized (cachedImages) {
      // containsKey is used rather than a null check, so a stored null counts as a hit and is
      // returned without a new fetch.
      if (cachedImages.containsKey(key)) {
        image = cachedImages.get(key);
        return image;
      }
    }
    image = PostUtil.getPostImage(appId, postId, fieldId);
    synchronized (cachedImages) {
      cachedImages.put(key, image);
    }
    return image;
  }
}
