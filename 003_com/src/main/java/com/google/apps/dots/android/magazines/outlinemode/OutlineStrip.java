package com.google.apps.dots.android.magazines.outlinemode;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.dotslib.store.Transform;
import com.google.apps.dots.android.dotslib.util.Logd;
import com.google.apps.dots.android.dotslib.widget.AttachmentViewCacheManager;
import com.google.apps.dots.android.dotslib.widget.CacheableAttachmentView;
import com.google.apps.dots.android.dotslib.widget.DotsImageView;
import com.google.apps.dots.android.dotslib.widget.DotsSpace;
import com.google.common.collect.Maps;
import com.google.protos.dots.DotsShared;

import java.util.Map;

/**
 * View constructed to display edition and page data in strips for a horizontal scrolling ListView
 * in the Magazines Outline Mode UI.
 *
 */
public class OutlineStrip extends ViewGroup {
  private static final Logd LOGD = Logd.get(OutlineStrip.class);

  /**
   * Duration of fade in animation for thumbnails in milliseconds.
   */
  private static final int FADE_IN_DURATION_MS = 150;

  /**
   * Threshold (ms) above which we choose to fade in a thumbnail if it takes longer than that to
   * load. Below that we show it instantly.
   */
  private static final int FADE_IN_SLOW_LOAD_THRESHOLD_MS = 20;

  /**
   * Until setMargin is called, margin / 2 is -1 / 2, which is 0 in Java integer division, so no
   * side margin is applied.
   */
  protected int margin = -1;
  protected int position;
  protected int totalStripCount;
  protected int screenHeight;
  protected int topHeight;
  protected PostArrayAdapter.MagazinesStripData imageData;
  protected int leftMargin;
  protected int rightMargin;
  protected Map<View, Rect> layoutPositions = Maps.newHashMap();
  protected final PostArrayAdapter adapter;

  public OutlineStrip(Context context, PostArrayAdapter adapter) {
    super(context);
    this.adapter = adapter;
  }

  public static OutlineStrip makeOrReuseView(View reusableView, Context context, PostArrayAdapter
      adapter) {
    // A null view creates a new strip. A reused strip keeps the adapter it was built with; the
    // adapter argument is used only for new strips.
    OutlineStrip result = (OutlineStrip) reusableView;
    if (result == null) {
      result = new OutlineStrip(context, adapter);
    }

    // Don't bother preserving the views.
    result.removeAllViews();
    result.layoutPositions.clear();
    // Reset so a recycled strip does not report its old position before setStripPosition is
    // called.
    result.position = -1;

    return result;
  }

  public OutlineStrip setMargin(int margin) {
    this.margin = margin;
    return this;
  }

  public OutlineStrip setTotalStripCount(int totalStripCount) {
    this.totalStripCount = totalStripCount;
    return this;
  }

  public OutlineStrip setStripPosition(int position) {
    this.position = position;
    return this;
  }

  public int getStripPosition() {
    return position;
  }

  public OutlineStrip setTopHeight(int topHeight) {
    this.topHeight = topHeight;
    return this;
  }

  public OutlineStrip setScreenHeight(int screenHeight) {
    this.screenHeight = screenHeight;
    return this;
  }

  public OutlineStrip setStripData(PostArrayAdapter.MagazinesStripData imageData) {
    this.imageData = imageData;
    return this;
  }

  /**
   * Construct and add thumbnails to the strip. The vertical scroll container is positioned with
   * the following constraints: (1) thumbnails never scroll off the screen top and bottom, and
   * (2) we scroll to a position along the length of the strip that is proportional to our scrolled
   * position along the length of the edition.
   */
  public void build() {
    // Rect representing the OutlineStrip layout. As thumbnails are added, the rect is extended to
    // encompass them.
    Rect backgroundRectangle = new Rect();

    // Add a background container to lay visual behind margins and thumbnails.
    DotsSpace background = new DotsSpace(getContext());
    background.setBackgroundColor(getResources().getColor(R.color
        .magazines_outline_mode_strip_background));
    addView(background);
    // The map holds this same Rect object, so later union() calls change what onLayout applies.
    layoutPositions.put(background, backgroundRectangle);

    // Set horizontal margins.
    leftMargin = position == 0 ? 0 : margin / 2;
    // Inner edges get half a margin each, so neighbours add up to one full margin. Outer edges of
    // the first and last strip get none. For example, margin 20 gives 10 per side and a 20 px gap.
    rightMargin = position == totalStripCount - 1 ? 0 : margin / 2;

    // If no thumbnail data exists, we set the scroll position to top and the backgroundRectangle
    // values. All that is shown is the empty strip container.
    int numThumbnails = imageData.images.size();
    // With no images, the strip still shows a background sized to imageData.dimensions.
    if (numThumbnails == 0) {
      LOGD.w("There are no thumbnails in the strip at position %d", position);
      // A negative scroll of topHeight shifts the content down, so the strip starts topHeight px
      // below the view top.
      scrollTo(0, -topHeight);
      backgroundRectangle.top = 0;
      backgroundRectangle.left = leftMargin;
      backgroundRectangle.right = imageData.dimensions.width + leftMargin;
      backgroundRectangle.bottom = imageData.dimensions.height;
      background.setDimensions(imageData.dimensions.width, imageData.dimensions.height);
    } else {

      // Compute values for managing scroll positioning.
      float pageFraction = imageData.pageFraction;
      // Set page fraction to technically in-bounds range if we get improper value.
      pageFraction = Math.min(Math.max(pageFraction, 0), 1);
      // The clamp keeps this in [0, n-1]. For example, 5 thumbnails with fraction 0.6 give round(4
      // * 0.6) = round(2.4) = 2, the third thumbnail.
      int scrolledToChild = Math.round((numThumbnails - 1) * pageFraction);
      Map<Integer, Rect> layoutPositionsByIndex = Maps.newHashMap();
      int totalHeight = 0;

      // Iterate through thumbnails to position all rectangles.
      for (int childIndex = 0; childIndex < numThumbnails; childIndex++) {
        DotsShared.Item.Value.Image image = imageData.images.get(childIndex);

        // Position a thumbnail, noting its Rect position. Update total height.
        layoutPositionsByIndex.put(childIndex, new Rect(leftMargin, totalHeight,
            leftMargin + image.getWidth(), totalHeight + image.getHeight()));
        // Thumbnails are stacked top to bottom with no gaps; totalHeight is the bottom of the
        // stack so far.
        totalHeight += image.getHeight();
      }

      // Compute and scroll to the y position relative to the thumbnails.
      int scrollY = layoutPositionsByIndex.get(scrolledToChild).top - topHeight;
      scrollTo(0, scrollY);

      // Set purgeable Transform to render thumbnails with.
      Transform transform = new Transform.Builder(Transform.ORIGINAL)
          .purgeable(true)
          .build();

      // Finally, draw thumbnails that would be contained within the screen view.
      for (int i = 0; i < imageData.images.size(); i++) {
        DotsShared.Item.Value.Image image = imageData.images.get(i);
        Rect layoutPosition = layoutPositionsByIndex.get(i);

        // Only thumbnails touching the visible band [scrollY, scrollY + screenHeight] get views;
        // the edges are inclusive. The others get no child view at all.
        if (layoutPosition.bottom >= scrollY && layoutPosition.top <= screenHeight + scrollY) {
          String attachmentId = image.getAttachmentId();

          CacheableAttachmentView child = new CacheableAttachmentView(getContext(),
              AttachmentViewCacheManager.CacheName.SCRUBBER);
          configureFadeIn(child);
          child.setAttachmentIdPx(attachmentId, transform);
          layoutPositions.put(child, layoutPosition);
          // The first union into the empty Rect takes the thumbnail's bounds. The background
          // therefore covers only the thumbnails added, not the whole stack.
          backgroundRectangle.union(layoutPosition);
          addView(child);
        }
      }

      background.setDimensions(backgroundRectangle.width(), backgroundRectangle.height());
    }
  }

  public void onSingleTapConfirmed() {
    // The strip's own position is reported as the clicked item.
    adapter.onItemClick(position);
  }

  /**
   * Take care of the parent DotsImageView to pass a threshold value. Only delay drawing and
   * fade-in process if image not currently cached and takes longer than threshold to become
   * available.
   */
  private void configureFadeIn(DotsImageView view) {
    view.setFadeIn(DotsImageView.FadeInType.IF_SLOW_LOAD);
    view.setFadeInDuration(FADE_IN_DURATION_MS);
    view.setFadeInSlowLoadThreshold(FADE_IN_SLOW_LOAD_THRESHOLD_MS);
  }

  /**
   * Layout using created map of computed rectangles.
   */
  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      // Every child needs an entry in layoutPositions; build() always adds the view and its Rect
      // together.
      Rect layoutPosition = layoutPositions.get(child);
      child.layout(layoutPosition.left, layoutPosition.top,
          layoutPosition.right, layoutPosition.bottom);
    }
  }

  /**
   * Measure on the specified bounds (indicated by rect inflated on HorizontalListView).
   */
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    measureChildren(widthMeasureSpec, heightMeasureSpec);
    // Width is the image width plus both side margins, so 300 wide with 10 + 10 measures 320.
    // imageData must be set before measuring.
    setMeasuredDimension(imageData.dimensions.width + leftMargin + rightMargin ,
        MeasureSpec.getSize(heightMeasureSpec));
  }
}
