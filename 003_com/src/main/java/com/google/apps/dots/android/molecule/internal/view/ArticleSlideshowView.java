/*
 * Shows a slideshow block: it binds a list of slide and spacer Data items to a
 * SlideshowRecyclerView and shows the current slide's index, caption and attribution below it.
 * onDataUpdated stores the list and a slides-only copy. Once the recycler exists, it diffs the
 * list into the recycler's data list, maps each slide's full-list position to its slide index, and
 * refreshes the caption area. Each slide change the recycler reports through onSlideChanged
 * rebuilds caption Data for that slide and fades it in. The caption container's height is fixed to
 * fit the tallest caption plus attribution over all items, and is recomputed when data arrives or
 * the caption's width changes. Until onFinishInflate has found the child views, onDataUpdated only
 * stores the lists.
 */
package com.google.apps.dots.android.molecule.internal.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.text.Spannable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.Snapshot;
import com.google.android.libraries.bind.util.Util;
import com.google.android.libraries.bind.widget.BindingLinearLayout;
import com.google.apps.dots.android.molecule.internal.data.ArticleContentDataList;
import com.google.apps.dots.android.molecule.internal.data.ContentUtil;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.google.android.libraries.bind.data.Data$Key;

public class ArticleSlideshowView extends Block implements SlideshowRecyclerView.OnSlideChangedListener {
  public static final Data$Key DK_SLIDESHOW_LIST = Data.key(R.id.ArticleSlideshowView_slideshowList);
  public static final Data$Key DK_SLIDE_INDEX = Data.key(R.id.ArticleSlideshowView_slideIndex);
  public static final Data$Key DK_SLIDE_CAPTION = Data.key(R.id.ArticleSlideshowView_slideCaption);
  public static final Data$Key DK_SLIDE_ATTRIBUTION = Data.key(R.id.ArticleSlideshowView_slideAttribution);
  /** The slides' average aspect ratio (height over width). */
  public static final Data$Key DK_SLIDE_ASPECT_RATIO = Data.key(R.id.ArticleSlideshowView_slideAspectRatio);

  public static final int LAYOUT = R.layout.molecule__article_slideshow_view;
  /** The gap between two slides of the slideshow's list. */
  public static final int SPACER_LAYOUT = R.layout.molecule__article_slideshow_spacer;
  /** The slides: a new list rebinds the view and animates the change. */
  public static final int[] EQUALITY_FIELDS = { DK_SLIDESHOW_LIST.key };
  public static final int[] CHANGE_ANIM_EQUALITY_FIELDS = { DK_SLIDESHOW_LIST.key, DK_SLIDE_ASPECT_RATIO.key };
  
  static {
    // Reads these values so the related classes are initialized together with this view.
    int noOp = ArticleContentDataList.ArticleContentDataList$ar$NoOp;
    int slideshowListKey = DK_SLIDESHOW_LIST.key;
  }
  
  public BindingLinearLayout captionAttributionContainer;
  private MoleculeTextView captionTextView;
  /**
   * Plain text of the caption now shown, or null; a different text on the next update triggers the
   * fade instead of an instant swap.
   */
  private String currentCaptionText;
  /**
   * The fade now running, kept so it can be cancelled before a new one starts and two fades never
   * fight over the container's alpha.
   */
  private Animator currentCaptionAttributionAnimator;
  /**
   * The full list from DK_SLIDESHOW_LIST, spacers included, or null when there is no data; the
   * height pass walks all of it.
   */
  private ImmutableList<Data> slidesAndSpacersList;
  private final View.OnLayoutChangeListener captionAttributionWidthChangedListener = new View.OnLayoutChangeListener() {
    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      // The needed height depends on the text width, so recompute it when the width changes.
      if (right - left != oldRight - oldLeft) {
        updateCaptionAttributionContainerHeightIfReady();
      }
    }
  };
  /**
   * Slides only, in list order; index i is shown as slide number i + 1.
   */
  private ImmutableList<Data> slidesOnlyList;
  private MoleculeTextView slideIndexTextView;
  private SlideshowRecyclerView slideshowView;
  private MoleculeTextView attributionTextView;
  
  public ArticleSlideshowView(Context context) {
    super(context);
  }
  
  /**
   * Must run on the main thread. The index text updates at once, while the caption and attribution
   * container either fades or swaps directly, depending on whether the caption text changed.
   */
  private final void animateCaptionAttributionUpdate(final Data data) {
    AsyncUtil.checkMainThread();
    String captionText = null;
    slideIndexTextView.updateBoundData(data);
    if (currentCaptionAttributionAnimator != null) {
      currentCaptionAttributionAnimator.cancel();
    }
    if ((data != null) && (data.containsKey(ArticleImageView.DK_CAPTION))) {
      captionText = ((Spannable)data.get(ArticleImageView.DK_CAPTION)).toString();
    }
    String previousCaptionText = currentCaptionText;
    // Only the caption's plain text decides whether to animate; two slides with the same caption
    // but different attributions swap without a fade.
    boolean captionChanged = !Util.objectsEqual(previousCaptionText, captionText);
    currentCaptionText = captionText;
    if (captionChanged) {
      // Fade out, swap in the new data, then fade back in if there is anything to show.
      Animator animator = ObjectAnimator.ofFloat(captionAttributionContainer, "alpha", new float[] { 1.0F, 0.0F });
      animator.setDuration(50L);
      animator.addListener(new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
          captionAttributionContainer.onDataUpdated(data);
        }
      });
      // With null data there is no fade-in, so the container stays at alpha 0 once the fade-out
      // ends.
      if (data != null) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator fadeInAnimator = ObjectAnimator.ofFloat(captionAttributionContainer, "alpha", new float[] { 0.0F, 1.0F });
        fadeInAnimator.setDuration(150L);
        animatorSet.playSequentially(new Animator[] { animator, fadeInAnimator });
        animator = animatorSet;
      }
      currentCaptionAttributionAnimator = animator;
      currentCaptionAttributionAnimator.start();
      return;
    }
    // Restores full alpha in case a cancelled fade left the container partly or fully transparent.
    captionAttributionContainer.setAlpha(1.0F);
    captionAttributionContainer.onDataUpdated(data);
  }
  
  /**
   * Tells slides from spacers: a slide is an item whose DK_VIEW_RES_ID equals
   * ArticleImageView.SLIDE_LAYOUT, and null items or items without a view id count as non-slides.
   */
  public static boolean isSlideData(Data data) {
    return (data != null) && (data.containsKey(BindAdapter.DK_VIEW_RES_ID)) && (data.getAsInteger(BindAdapter.DK_VIEW_RES_ID).intValue() == ArticleImageView.SLIDE_LAYOUT);
  }
  
  /**
   * slideIndex must lie within slidesOnlyList. Builds the caption Data from the 1-based number and
   * the count; for example, index 2 of 5 slides passes "3" and "5" to R.string.slideshow_progress.
   * It copies the slide's DK_SLIDE_CAPTION and DK_SLIDE_ATTRIBUTION into the ArticleImageView keys
   * the container reads. With no slide list it passes null, which fades the caption area out.
   */
  private final void updateCaptionAttributionForSlideIndex(int slideIndex) {
    if (slidesOnlyList != null) {
      Data slideData = slidesOnlyList.get(slideIndex);
      Data captionData = new Data();
      Data$Key indexKey = DK_SLIDE_INDEX;
      Resources resources = getContext().getResources();
      int slideNumber = slideIndex + 1;
      String slideNumberText = String.format("%d", new Object[] { Integer.valueOf(slideNumber) });
      int slideCount = slidesOnlyList.size();
      String slideCountText = String.format("%d", new Object[] { Integer.valueOf(slideCount) });
      captionData.put(indexKey, resources.getString(R.string.slideshow_progress, slideNumberText, slideCountText));
      captionData.copy(slideData, DK_SLIDE_CAPTION, ArticleImageView.DK_CAPTION);
      captionData.copy(slideData, DK_SLIDE_ATTRIBUTION, ArticleImageView.DK_ATTRIBUTION);
      // Same 1.2 multiplier the height pass uses for captions, so the measured height matches what
      // is drawn.
      captionData.put(ArticleImageView.DK_CAPTION_LINE_HEIGHT_MULTIPLIER, 1.2F);
      animateCaptionAttributionUpdate(captionData);
      return;
    }
    animateCaptionAttributionUpdate(null);
  }
  
  /**
   * Stores both lists, then, once the recycler exists, updates its data, rebuilds the position map
   * and refreshes caption text and container height.
   */
  @Override
  public final void onDataUpdated(Data data) {
    super.onDataUpdated(data);
    ImmutableList<Data> slidesAndSpacers;
    if (data == null) {
      slidesAndSpacers = null;
    } else {
      slidesAndSpacers = (ImmutableList<Data>)data.get(DK_SLIDESHOW_LIST);
    }
    slidesAndSpacersList = slidesAndSpacers;
    ImmutableList<Data> slidesOnly;
    if (slidesAndSpacers == null) {
      slidesOnly = null;
    } else {
      List<Data> slides = new ArrayList<>(slidesAndSpacers.size() / 2);
      for (Data item : slidesAndSpacers) {
        if (isSlideData(item)) {
          slides.add(item);
        }
      }
      slidesOnly = ImmutableList.copyOf(slides);
    }
    slidesOnlyList = slidesOnly;
    if (slideshowView != null)
    {
      List<Data> list = slidesAndSpacersList;
      // Cleared first so positions from an older list never survive, even when the new list is
      // null.
      slideshowView.dataToSlideIndexMap.clear();
      if (list != null)
      {
        Snapshot snapshot = new Snapshot(R.id.SlideshowRecyclerView_primaryKey, list);
        DataList dataList = slideshowView.dataList;
        // Diffs the recycler's current snapshot against the new one keyed by
        // R.id.SlideshowRecyclerView_primaryKey; identical data leaves the recycler and its
        // current slide untouched, so rebinding the same list keeps the user's place.
        DataChange dataChange = DataChange.computeDataChange(dataList, dataList.getSnapshot(), snapshot, null);
        if ((dataChange.affectsPrimaryKey) || (dataChange.diffs != null))
        {
          slideshowView.dataList.update(snapshot, dataChange);
          slideshowView.currentSlideIndex = 0;
        }
        // Maps each slide's position in the full list to its index among slides only.
        for (int i = 0; i < list.size(); i++) {
          if (isSlideData(list.get(i))) {
            // The map's size so far is the next slide index; for slide, spacer, slide the entries
            // are 0→0 and 2→1.
            slideshowView.dataToSlideIndexMap.put(i, slideshowView.dataToSlideIndexMap.values().size());
          }
        }
      }
      else
      {
        // With no list the data is invalidated and the index reset; slidesOnlyList is null too, so
        // the caption call below fades the caption out.
        slideshowView.dataList.invalidateData$ar$ds();
        slideshowView.currentSlideIndex = 0;
      }
      updateCaptionAttributionForSlideIndex(slideshowView.currentSlideIndex);
      updateCaptionAttributionContainerHeightIfReady();
    }
  }
  
  /**
   * Finds the recycler, index text and caption and attribution views, registers this view as the
   * slide listener, and watches the caption's layout so the height is recomputed once its width is
   * known or changes.
   */
  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    slideshowView = ((SlideshowRecyclerView)findViewById(R.id.molecule__slideshow_view));
    slideshowView.onSlideChangedListener = this;
    slideIndexTextView = ((MoleculeTextView)findViewById(R.id.slide_index_text));
    captionAttributionContainer = ((BindingLinearLayout)findViewById(R.id.caption_attribution_container));
    captionTextView = ((MoleculeTextView)captionAttributionContainer.findViewById(R.id.caption));
    attributionTextView = ((MoleculeTextView)captionAttributionContainer.findViewById(R.id.attribution));
    captionTextView.addOnLayoutChangeListener(captionAttributionWidthChangedListener);
  }
  
  @Override
  public final void onSlideChanged(int slideIndex) {
    updateCaptionAttributionForSlideIndex(slideIndex);
  }
  
  /**
   * Must run on the main thread. Does nothing until there is a list and at least one text view has
   * a nonzero width, since text height can't be measured without a width.
   */
  public final void updateCaptionAttributionContainerHeightIfReady() {
    AsyncUtil.checkMainThread();
    if ((slidesAndSpacersList != null) && (captionTextView != null) && (attributionTextView != null) && ((captionTextView.getWidth() > 0) || (attributionTextView.getWidth() > 0)))
    {
      // Both texts are measured at the wider of the two views' widths, so neither is
      // underestimated.
      int textWidth = Math.max(captionTextView.getWidth(), attributionTextView.getWidth());
      // Size the container for the tallest caption and attribution so it stays fixed across slides.
      int textHeight = 0;
      Iterator<Data> iterator = slidesAndSpacersList.iterator();
      while (iterator.hasNext()) {
        Data item = iterator.next();
        Spannable caption = (Spannable)item.get(DK_SLIDE_CAPTION);
        Spannable attribution = (Spannable)item.get(DK_SLIDE_ATTRIBUTION);
        textHeight = Math.max(textHeight, ContentUtil.getHeightNeededForTextPx(captionTextView, caption, textWidth, 1.2F) + ContentUtil.getHeightNeededForTextPx(attributionTextView, attribution, textWidth, 1.0F));
      }
      ViewGroup.LayoutParams layoutParams = captionAttributionContainer.getLayoutParams();
      int childCount = captionAttributionContainer.getChildCount();
      // Adds every child's top and bottom margins, which requires LinearLayout params on each
      // child; for example, caption margins 8 + 4 and attribution margins 0 + 8 add 20 px to the
      // text height.
      int margins = 0;
      for (int i = 0; i < childCount; i++)
      {
        LinearLayout.LayoutParams childLayoutParams = (LinearLayout.LayoutParams)captionAttributionContainer.getChildAt(i).getLayoutParams();
        margins = margins + childLayoutParams.topMargin + childLayoutParams.bottomMargin;
      }
      layoutParams.height = textHeight + margins;
      captionAttributionContainer.setLayoutParams(layoutParams);
      captionAttributionContainer.requestLayout();
    }
  }
  
  public ArticleSlideshowView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
  
  public ArticleSlideshowView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
