package com.google.apps.dots.android.newsstand.card;

import android.content.Context;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.model.ApplicationList;
import com.google.apps.dots.android.modules.util.ViewUtil;
import com.google.apps.dots.android.modules.widgets.bound.NSTextView;
import com.google.apps.dots.android.modules.widgets.cardview.CardViewGroupDelegates;
import com.google.apps.dots.android.modules.widgets.pageindicator.PageIndicator;
import com.google.apps.dots.android.modules.widgets.pageindicator.PageIndicatorAdapter;
import com.google.apps.dots.android.molecule.internal.markup.TextColorSpan;
import com.google.apps.dots.android.molecule.widget.PageChangeScrollListener;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.datasource.deepdive.DeepDiveProviderFilter$DeepDiveTopicData;
import com.google.android.libraries.bind.data.Data$Key;

/**
 * Carousel card for a Deep Dive topic, whose header shows the title of the centered section.
 */
public class DeepDiveCarousel extends CardCarousel {

  /**
   * Field initializers run after the View constructor, so getContext() is already set here.
   */
  public final int onScreenBgColor = getContext().getResources().getColor(R.color.card_background);
  public final int offScreenBgColor = getContext().getResources().getColor(R.color.gm_grey_50);

  private NSTextView titleTextView;
  private RecyclerView pager;
  private PageIndicator pageIndicator;
  private PageIndicatorAdapter indicatorAdapter;
  // Scrolling ancestor whose scroll position is used to fade the background color of the card
  public ViewGroup scrollingParentView;

  // Updates the header title and page indicator when the centered carousel page changes.
  private final PageChangeScrollListener carouselScrollListener = new PageChangeScrollListener(
      (position, scrollListener) -> {
        // The listener can fire while no data is bound; without this check the lookups below would
        // fail.
        Data data = getData();
        if (data == null) {
          return;
        }

        DeepDiveProviderFilter$DeepDiveTopicData topicData = data.get(DK_DEEP_DIVE_TOPIC_DATA);

        // The page position indexes topicData.sections directly, so the header reads "Topic Title:
        // Section Title" for the centered page.
        if (position >= 0) {
          titleTextView.setText(
              getFormattedTitle(
                  topicData.topicData.getAsString(ApplicationList.DK_TITLE),
                  topicData.sections.get(position).sectionSummary.getTitle()));
        }

        updatePagerIndicator(position, topicData.sections.size());
      });

  public DeepDiveCarousel(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public DeepDiveCarousel(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public DeepDiveCarousel(Context context) {
    super(context);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    titleTextView = (NSTextView) findViewById(R.id.shelf_header_title);
    pager = (RecyclerView) findViewById(R.id.carousel);
    pageIndicator = (PageIndicator) findViewById(R.id.page_indicator);
    // Add a PageIndicatorAdapter for animating the page indicator.
    indicatorAdapter = new PageIndicatorAdapter();
    pageIndicator.setAdapter(indicatorAdapter);
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Paired with the removal in onDetachedFromWindow, so each attach registers the listener once.
    pager.addOnScrollListener(carouselScrollListener);

    // Find the scrolling parent
    scrollingParentView = ViewUtil.findScrollingParent(this);
    // Listen for scroll changes to blend the background color
    getViewTreeObserver().addOnScrollChangedListener(scrollChangeListener);
  }

  @Override
  protected void onDetachedFromWindow() {
    // Remove the scroll change listener from the view tree observer
    getViewTreeObserver().removeOnScrollChangedListener(scrollChangeListener);
    // Cleared so a detached card keeps no reference to its former scrolling ancestor.
    scrollingParentView = null;

    pager.removeOnScrollListener(carouselScrollListener);
    super.onDetachedFromWindow();
  }

  private final void updatePagerIndicator(int activePageIndex, int pageCount) {
    // INVISIBLE rather than GONE keeps the indicator's space, so a single-section topic keeps the
    // same header layout.
    pageIndicator.setVisibility(pageCount > 1 ? View.VISIBLE : View.INVISIBLE);
    // A negative index leaves the indicator's page unchanged, though its visibility is still
    // updated.
    if (activePageIndex >= 0) {
      indicatorAdapter.update(activePageIndex, pageCount);
    }
  }

  @Override
  public void updateBoundData(Data card) {
    super.updateBoundData(card);
    if (card != null) {
      DeepDiveProviderFilter$DeepDiveTopicData topicData = card.get(DK_DEEP_DIVE_TOPIC_DATA);
      // Rebinding starts the indicator at the first page, before any scroll event reports a
      // position.
      updatePagerIndicator(0, topicData.sections.size());
    }
  }

  /** Returns the formatted Carousel header title: "Topic Title: Section Title" */
  private static CharSequence getFormattedTitle(String topicTitle, String sectionTitle) {
    SpannableStringBuilder formattedTitleBuilder = new SpannableStringBuilder();
    formattedTitleBuilder.append(topicTitle);
    formattedTitleBuilder.append(": ");
    // Offset just past the separator, so the color span covers only the section title; for "Art"
    // this is 5 ("Art: ").
    int colonLength = formattedTitleBuilder.length();
    formattedTitleBuilder.append(sectionTitle);
    // INCLUSIVE_EXCLUSIVE: text inserted at the span's start takes the secondary color, text at
    // its end does not.
    formattedTitleBuilder.setSpan(
        new TextColorSpan(NSDepend.resources().getColor(R.color.text_color_secondary)),
        colonLength,
        formattedTitleBuilder.length(),
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    return new SpannableString(formattedTitleBuilder);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Once attached, the height is forced to three compact cluster rows plus 116dp for the header;
    // e.g. 100px rows at density 2 give 300 + 232 = 532px.
    if (getParent() == null) {
      // Not attached to a parent yet, use the given height spec
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    } else {
      // Card is attached, calculate cluster item height +
      // DeepDive card header height
      heightMeasureSpec =
          MeasureSpec.makeMeasureSpec(
              3 * getContext().getResources().getDimensionPixelSize(R.dimen.article_height_cluster_compact)
                  + (int) ViewUtil.dpToPx(116, getContext().getResources()),
              MeasureSpec.EXACTLY);
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
  }

  // Blends the background color of the card based on its position within the scrolling parent
  private ViewTreeObserver.OnScrollChangedListener scrollChangeListener =
      new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public final void onScrollChanged() {
          ViewGroup scrollingParent = scrollingParentView;
          if (scrollingParent == null) {
            return;
          }

          // Fraction (0-1) derived from the Carousel's distance to the top of the scrolling
          // parent: 0.0 when the tops align, 1.0 when a full parent height away.
          float alphaFraction = 1f;
          // With a parent height of 1000 and a relative top of 250, alphaFraction = 1 - |(1000 -
          // 250) / 1000| = 0.25, a quarter of the way from the off-screen to the on-screen color.
          final int scrollingHeight = scrollingParent.getHeight();
          alphaFraction -=
              Math.abs(
                  ((float) scrollingHeight
                              - Math.abs(ViewUtil.getRelativeTop(DeepDiveCarousel.this, scrollingParent)))
                      / (float) scrollingHeight);
          final int newBgColor =
              ColorUtils.blendARGB(offScreenBgColor, onScreenBgColor, alphaFraction);
          // The color is applied through the delegate for this card's shadowType rather than set
          // on the view directly.
          CardViewGroupDelegates.delegateForShadowType(shadowType)
              .setBackgroundColor(DeepDiveCarousel.this, newBgColor);
        }
      };

  // Used to update the header title on carousel page change.
  private static final Data$Key<DeepDiveProviderFilter$DeepDiveTopicData> DK_DEEP_DIVE_TOPIC_DATA =
      Data.key(R.id.DeepDiveCarousel_topicData);
}
