/*
 * Horizontal RecyclerView that shows one image per slide and, after every scroll, records which
 * slide sits nearest its horizontal center, passing scroll deltas and slide changes to a listener
 * when one is present. Slides arrive through bind, which installs an adapter that gives each item
 * its attachment id. While attached, it also watches view-tree scrolls and, when its top within
 * the nearest scrolling parent moves, scrolls itself one pixel sideways, which can in turn feed
 * the same slide-tracking path.
 */
package com.google.apps.dots.android.molecule.internal.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.google.apps.dots.android.molecule.R;
import com.google.apps.dots.android.molecule.util.ViewUtil;
import com.google.apps.dots.proto.client.nano.DotsPostRendering;

/**
 * RecyclerView that presents a horizontal scrolling list of images.
 */
class SlideshowView extends RecyclerView {

  private ViewGroup scrollingParent;
  /**
   * Starts at Integer.MAX_VALUE, so the first scroll event with any smaller top counts as a change
   * and gives a dx of 1.
   */
  private int lastTopPosition = Integer.MAX_VALUE;

  /**
   * Adapter position of the child nearest the center; it keeps its value while there are no
   * children.
   */
  private int currentSlideIndex;
  private OnSlideChangedListener onSlideChangedListener;

  /**
   * Kept in a final field so that onDetachedFromWindow can remove the same instance that
   * onAttachedToWindow added.
   */
  private final ViewTreeObserver.OnScrollChangedListener onScrollChangedListener =
      new ViewTreeObserver.OnScrollChangedListener() {
    @Override
    public void onScrollChanged() {
      onPositionInScrollViewChanged();
    }
  };

  public SlideshowView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initialize();
  }

  public SlideshowView(Context context) {
    this(context, null, 0);
  }

  public SlideshowView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Each call replaces the adapter; the array is stored by reference and not copied.
   */
  public void bind(DotsPostRendering.Slide[] slides) {
    setAdapter(new SlidesAdapter(slides));
  }

  // --- SELF INITIALIZATION -----------------------------------------------------------------
  private void initialize() {
    LinearLayoutManager layoutManager =
        new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
    setLayoutManager(layoutManager);
    addOnScrollListener(new OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // The old index is taken before the update so a change can be seen; the index updates on
        // every scroll, but the listener hears only horizontal movement.
        int oldSlideIndex = currentSlideIndex;
        updateCurrentSlideIndex();
        if (dx != 0 && onSlideChangedListener != null) {
          onSlideChangedListener.onScrolled(dx);
          if (oldSlideIndex != currentSlideIndex) {
            onSlideChangedListener.onSlideChanged(currentSlideIndex);
          }
        }
      }
    });
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Looked up on each attach; a null result makes onPositionInScrollViewChanged do nothing.
    scrollingParent = ViewUtil.findScrollingParent(this);
    getViewTreeObserver().addOnScrollChangedListener(onScrollChangedListener);
  }

  @Override
  protected void onDetachedFromWindow() {
    scrollingParent = null;
    getViewTreeObserver().removeOnScrollChangedListener(onScrollChangedListener);
    super.onDetachedFromWindow();
  }

  // --- LOCK IN PLACE -----------------------------------------------------------------------
  
  private void onPositionInScrollViewChanged() {
    if (scrollingParent != null) {
      int height = scrollingParent.getHeight();
      int newTopPosition = ViewUtil.getRelativeTop(this, scrollingParent);
      if (newTopPosition != lastTopPosition && getTop() < height) {
        // The parent scrolled vertically; nudge the slideshow horizontally by one pixel
        // in the matching direction.
        int dx = newTopPosition < lastTopPosition ? 1 : -1;
        // Example: if the relative top goes from 300 to 280, dx is 1 and the call is scrollBy(1,
        // 0); from 280 to 300 it is scrollBy(-1, 0).
        scrollBy(dx, 0);
      }
      // Stored even when no nudge happens, so the next event compares against the latest top.
      lastTopPosition = newTopPosition;
    }
  }
  

  // --- HORIZONTAL SLIDESHOW ----------------------------------------------------------------
  
  private void updateCurrentSlideIndex() {
    // Scan the distances left and right of the screen center for each visible item.
    // The item with the minimum distance wins.
    int minDistance = Integer.MAX_VALUE;
    int newIndex = currentSlideIndex;

    int center = getWidth() / 2;
    for (int i = 0, count = getChildCount(); i < count; i++) {
      View child = getChildAt(i);
      // This measures distance to the nearer edge, not to the child's middle. With width 1080 and
      // center 540, a child spanning -800..280 scores 260, and one spanning 280..1360 also scores
      // 260; because the test is strict, the earlier child wins the tie.
      int distance = Math.min(
          Math.abs(child.getLeft() - center),
          Math.abs(child.getRight() - center)
      );

      if (distance < minDistance) {
        minDistance = distance;
        newIndex = getChildAdapterPosition(child);
      }
    }

    currentSlideIndex = newIndex;
  }

  // --- ADAPTER -----------------------------------------------------------------------------

  private static class SlidesAdapter extends Adapter<SlideViewHolder> {

    DotsPostRendering.Slide[] slides;

    public SlidesAdapter(DotsPostRendering.Slide[] slides) {
      super();
      this.slides = slides;
    }

    @Override
    public SlideViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SlideViewHolder(
          LayoutInflater.from(parent.getContext())
              .inflate(R.layout.molecule__slide_view, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(SlideViewHolder holder, int position) {
      // Reads slide, image and attachment with no null checks, so every slide must have an image
      // with an attachment.
      holder.imageView.setAttachmentId(slides[position].image.attachment.getAttachmentId());
    }

    @Override
    public int getItemCount() {
      return slides.length;
    }
  }

  private static class SlideViewHolder extends ViewHolder {
    private MoleculeImageView imageView;

    public SlideViewHolder(View itemView) {
      super(itemView);
      imageView = (MoleculeImageView) itemView.findViewById(R.id.molecule__slide_image_view);
    }
  }
  
  // --- LISTENERS ----------------------------------------------------------------------------
  
  public static abstract class OnSlideChangedListener {
    /**
     * Both do nothing by default, so a subclass overrides only what it needs.
     */
    public void onScrolled(int dx) {};
    public void onSlideChanged(int newSlideIndex) {};
  }
}
