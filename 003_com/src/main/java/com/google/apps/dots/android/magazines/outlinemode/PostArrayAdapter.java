package com.google.apps.dots.android.magazines.outlinemode;

import android.database.DataSetObserver;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.activity.DotsActivity;
import com.google.apps.dots.android.dotslib.async.DotsAsyncTask;
import com.google.apps.dots.android.dotslib.async.QueueTask;
import com.google.apps.dots.android.dotslib.edition.EntryAdapter;
import com.google.apps.dots.android.dotslib.edition.SectionPostEntryAdapter;
import com.google.apps.dots.android.dotslib.util.AndroidUtil;
import com.google.apps.dots.android.dotslib.util.Dimensions;
import com.google.apps.dots.android.dotslib.util.Logd;
import com.google.apps.dots.android.dotslib.util.Navigator;
import com.google.apps.dots.android.dotslib.util.PostUtil;
import com.google.apps.dots.shared.Orientation;
import com.google.common.base.Suppliers;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.protos.dots.DotsShared;

import java.util.List;
import java.util.Map;

/**
 * This is an adapter for use in magazines outline mode. This takes the posts of a section, ordered
 * as the posts are ordered in the app, and provides views to the strip gallery through the
 * getView() method.
 */
public class PostArrayAdapter extends BaseAdapter {
  private final Logd LOGD = Logd.get(PostArrayAdapter.class);

  /**
   * The SectionPostEntryAdapter to use to get posts.
   */
  private final SectionPostEntryAdapter sectionAdapter;

  private final DotsActivity dotsActivity;

  private final String appId;
  private QueueTask backgroundTask = null;
  private final Navigator navigator;
  /**
   * The dimensions of the magazines outline mode view.
   */
  protected int viewWidth, viewHeight;
  protected int viewTopHeight;
  /**
   * The margin of thumbnails from the top of each strip.
   */
  protected int viewThumbnailMargin;
  protected float numStrips;

  private final boolean isPortrait;  // The aspect mode for posts to show.
  private final Map<Integer, MagazinesStripData> stripDataMap = Maps.newHashMap();

  public PostArrayAdapter(String appId, DotsShared.Section section, DotsActivity dotsActivity) {
    this(appId, new SectionPostEntryAdapter(dotsActivity, Suppliers.ofInstance(section), false),
        dotsActivity);
  }

  public PostArrayAdapter(String appId,
                                              SectionPostEntryAdapter sectionAdapter,
                                              DotsActivity dotsActivity) {
    this.dotsActivity = dotsActivity;
    this.appId = appId;
    this.sectionAdapter = sectionAdapter;
    navigator = DotsDepend.getInstance(Navigator.class);
    isPortrait = AndroidUtil.getOrientation(dotsActivity) == Orientation.PORTRAIT;
    // Any change to the section restarts background caching of every strip.
    sectionAdapter.registerDataSetObserver(new DataSetObserver() {
      @Override
      public void onChanged() {
        cacheThumbnailImages();
      }
    });
  }

  /**
   * Observers are forwarded to the section adapter, so change notifications come straight from it.
   */
  @Override
  public void registerDataSetObserver(DataSetObserver dataSetObserver) {
    sectionAdapter.registerDataSetObserver(dataSetObserver);
  }

  @Override
  public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
    sectionAdapter.unregisterDataSetObserver(dataSetObserver);
  }

  @Override
  public int getCount() {
    // Strip i corresponds to entry i of the section adapter; getStripData and onItemClick both
    // rely on this.
    return sectionAdapter.getEntryCount(EntryAdapter.EntryType.SECTION_ENTRY);
  }


  public static class MagazinesStripData {
    public List<DotsShared.Item.Value.Image> images = Lists.newArrayList();
    public PostTextMetadata metadata;
    /** The position of the strip. */
    public int index;
    public float pageFraction;
    public String postId;
    public boolean layoutHorizontally;
    Dimensions dimensions;
  }

  /**
   * @return The metadata corresponding to stripIndex
   */
  public PostTextMetadata getMetadata(int stripIndex) {
    return getStripData(stripIndex).metadata;
  }

  /**
   * On a miss the strip is built on the calling thread. If the background task already stored it,
   * that entry is returned instead.
   */
  public MagazinesStripData getStripData(int stripIndex) {
    MagazinesStripData stripData = stripDataMap.get(stripIndex);
    if (stripData == null) {
      cacheStripData(stripIndex);
      stripData = stripDataMap.get(stripIndex);
    }
    return stripData;
  }

  /**
   * Returns dimensions of the images in the strip.
   *
   * @return the dimensions for the thumbnails images stored in the strip. If there are multiple
   *         images in the strip, these dimensions are the width/height encompassing all images.
   */
  public Dimensions getDimensions(int stripIndex) {
    return getStripData(stripIndex).dimensions;
  }

  @Override
  public View getView(int i, View view, ViewGroup parent) {
    OutlineStrip strip = OutlineStrip.makeOrReuseView(view, dotsActivity, this);
    strip.setScreenHeight(
        viewHeight).setTopHeight(viewTopHeight).setMargin(viewThumbnailMargin).setTotalStripCount(
        getCount()).setStripPosition(i).setStripData(getStripData(i)).build();
    return strip;
  }

  @Override
  public Object getItem(int i) {
    return sectionAdapter.getItem(i);
  }

  @Override
  public long getItemId(int i) {
    return sectionAdapter.getItemId(i);
  }

  /**
   * Strips that are already cached are resized, so placeholder sizes follow the new view width.
   */
  public void setViewDimensions(int pixelWidth, int pixelHeight, int pixelTopHeight, int pixelMargin) {
    this.viewWidth = pixelWidth;
    this.viewHeight = pixelHeight;
    this.viewTopHeight = pixelTopHeight;
    this.viewThumbnailMargin = pixelMargin;
    synchronized (stripDataMap) {
      for (MagazinesStripData strip : stripDataMap.values()) {
        setWidthAndHeight(strip);
      }
    }
  }

  /**
   * It is essential that whatever class calls this upon ending the viewing of its strip make sure
   * this is cleaned up. This cancels the background caching task.
   */
  public void collapse() {
    cancelBackgroundTaskIfNeeded();
  }

  /**
   * The header occupies position 0. For example, a click at position 3 opens post 2.
   */
  public void onItemClick(AdapterView<?> parent, View view, int positionWithHeaderOffset, long id) {
    // The position might be offset because of the header.
    onItemClick(positionWithHeaderOffset - 1);
  }

  /** Strip i shows post i of the section. */
  public int getIndexOfPost(int postIndex) {
    return postIndex;
  }

  public void onItemClick(int position) {
    DotsShared.PostSummary postSummary = sectionAdapter.getPostSummary(position);
    navigator.showPost(dotsActivity, postSummary);
  }
  /**
   * Caches the MagazinesStripData for the specified value, perhaps blocking if necessary.
   */
  private void cacheStripData(int stripIndex) {
    DotsShared.PostSummary postSummary = sectionAdapter.getPostSummary(stripIndex);
    cacheAllThumbnailsForPost(postSummary.getPostId(), stripIndex);
  }

  /**
   * Caches the strip data for all posts in the section in the background.
   */
  private synchronized void cacheThumbnailImages() {
    // In case there is a currently running caching operation, cancel that now.
    cancelBackgroundTaskIfNeeded();
    // We need to cache images for all items that might be viewed.
    final DotsShared.Section section = sectionAdapter.getSection();
    // Cancellation is checked only between posts, so the post in progress still finishes and
    // stores its entry. Cancelling never removes entries.
    backgroundTask = new QueueTask(DotsAsyncTask.Queue.CACHE_WARMUP) {
      @Override
      protected void doInBackground() {
        int stripIndex = 0;
        // The background task keys entries by their position in this ordering. They line up with
        // getStripData only if this ordering matches the section adapter's.
        for (final String postId : PostUtil.getOrderedPostsInSection(dotsActivity, section)) {
          if (isCancelled()) {
            break;
          }
          cacheAllThumbnailsForPost(postId, stripIndex);
          stripIndex++;
        }
      }

      @Override
      protected void onPostExecute() {
        // The reference is cleared so that a later cancel does not target a finished task.
        backgroundTask = null;
      }
    };
    backgroundTask.execute(null, new Handler());
  }

  /**
   * Cancels the previous running backgroundTask in case you start a new section or this is
   * destroyed.
   */
  private void cancelBackgroundTaskIfNeeded() {
    if (backgroundTask != null) {
      backgroundTask.cancel();
      backgroundTask = null;
    }
  }
  /**
   * Caches all the necessary thumbnails for a particular postId.
   *
   * @param postId The post for which to cache thumbnails.
   * @param stripIndex For bookkeeping, the position of the post in the section.
   */
  private void cacheAllThumbnailsForPost(String postId, int stripIndex) {
    MagazinesStripData stripData = new MagazinesStripData();
    stripData.postId = postId;
    stripData.index = stripIndex;
    stripData.pageFraction  = PostUtil.getPageFractionForPost(dotsActivity, postId);
    DotsShared.Post post = PostUtil.getPostById(appId, postId);

    // Add the text metadata for displaying.
    stripData.metadata = new PostTextMetadata(post);

    // Add the images.
    for (DotsShared.Item item : post.getItemList()) {
      // Use the landscape thumbnails when not in portrait.
      if (!isPortrait && ("scrubber_thumbnail_landscape".equals(item.getFieldId())
          || "thumbnail_landscape".equals(item.getFieldId()))) {
        addImagesToStrip(item, stripData);
      } else if (isPortrait && ("scrubber_thumbnail_portrait".equals(item.getFieldId())
          || "thumbnail".equals(item.getFieldId()))) {
        addImagesToStrip(item, stripData);
      } else if ("thumbnail_layout".equals(item.getFieldId()) && "horizontal".equals(
          item.getValue(0).getText().getValue())) {
        stripData.layoutHorizontally = true;
      }
    }
    // Dimensions are computed under the lock using the current view size. If the same strip is
    // built both on demand and in the background, the first stored copy wins and the later one is
    // discarded.
    synchronized (stripDataMap) {
      setWidthAndHeight(stripData);
      if (!stripDataMap.containsKey(stripIndex)) {
        stripDataMap.put(stripIndex, stripData);
      }
    }
  }

  private void addImagesToStrip(DotsShared.Item item, MagazinesStripData stripData) {
    for (DotsShared.Item.Value value : item.getValueList()) {
      stripData.images.add(value.getImage());
    }
  }

  /**
   * Determines the width and height for stripData specifically, and sets up the dimensions
   * according to this. The specific width and height is not just the width and height allocated
   * for the images, or for the strip as a whole. Instead, we need the view to be able to get to
   * cropped image portions, which requires knowledge of the actual width and heights of the images.
   */
  private void setWidthAndHeight(MagazinesStripData stripData) {
    if (stripData.images.size() == 0) {
      // This is a placeholder for strips without images: a quarter of the view width wide and half
      // of it tall. For example, a width of 800 gives 200x400. Before setViewDimensions it is 0x0.
      stripData.dimensions = new Dimensions(viewWidth / 4, viewWidth / 2);
    } else {
      int pixelWidth = 0;
      int pixelHeight = 0;

      // Horizontal: images of 300x200 and 400x250 give 700x250. Vertical: the same images give
      // 400x450.
      if (stripData.layoutHorizontally) {
        // Instead of adding up all the heights, take the height for the strip
        // to be the maximum height of each image.
        for (DotsShared.Item.Value.Image image : stripData.images) {
          pixelWidth += image.getWidth();
          pixelHeight = Math.max(pixelHeight, image.getHeight());
        }
      } else {
        for (DotsShared.Item.Value.Image image : stripData.images) {
          pixelWidth = Math.max(pixelWidth, image.getWidth());
          pixelHeight += image.getHeight();
        }
      }

      stripData.dimensions = new Dimensions(pixelWidth, pixelHeight);
    }
  }
}
