/*
 * Renders a newscast carousel card: a title, a source and a snippet quote that animates in, shown
 * either over media or on a white background. Static fillInData fills the card's Data with the
 * layout, the theme flag, the page duration and the snippet animator. onDataUpdated reads those
 * values back into fields, resets the text animation when the snippet changes and applies theme
 * colors. The carousel then drives the card through onPlay, onPause, onReset, onAttach and the
 * next/previous state requests. These move the layout between start constraints taken from the
 * inflated view and end constraints cloned from the shadow layout. The constraint sets and
 * transitions are static and shared by every instance.
 */
package com.google.apps.dots.android.newsstand.card;

import android.content.Context;
import android.graphics.Color;
import android.support.constraint.ConstraintSet;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.animation.AnimatorCompat;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.card.article.CardArticleItem;
import com.google.apps.dots.android.modules.card.article.CardArticleItem$ArticleCardForAnalytics;
import com.google.apps.dots.android.modules.util.CardNewscastItemUtil;
import com.google.apps.dots.android.modules.util.datasaver.DataSaverUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.video.common.VideoSource;
import com.google.apps.dots.android.modules.video.streaming.UrlVideoSource;
import com.google.apps.dots.android.modules.widgets.bound.NSAnimatedTextView;
import com.google.apps.dots.android.modules.widgets.bound.NSTextView;
import com.google.apps.dots.android.modules.widgets.card.CardConstraintLayout;
import com.google.apps.dots.android.modules.widgets.dancingbars.DancingBarsWidget;
import com.google.common.base.Platform;

/** Newscast card item. */
public class CardNewscastItem extends CardConstraintLayout
    implements CardStoryNewscastCarousel.OnScreenAwareChild, NewscastCardTheme,
    CardArticleItem$ArticleCardForAnalytics {
  /**
   * Assigned in the static block below; the plain layout, used whenever the card has media or no
   * snippet.
   */
  public static final int LAYOUT;
  public static final int LAYOUT_SHADOW;
  public static final Logd LOGD = Logd.get("CardNewscastItem");
  /**
   * True when the card has an autoplayable video or an image, and read back into hasMedia, which
   * selects the theme.
   */
  public static final Data$Key<Boolean> DK_HAS_MEDIA =
      Data.key(R.id.CardNewscastItem_hasMedia);
  public static final Data$Key<CharSequence> DK_SUMMARY_QUOTE_TEXT =
      Data.key(R.id.CardNewscastItem_summaryQuoteText);
  /**
   * Stored only when a snippet exists and the card is not a light card that animates its shadow;
   * without it the snippet is shown unanimated.
   */
  public static final Data$Key<CardNewscastTextAnimations$TextAnimationManager>
      DK_SUMMARY_QUOTE_TEXT_ANIMATION =
      Data.key(R.id.CardNewscastItem_summaryQuoteTextAnimation);

  /**
   * Registered under DK_VIEW_EQUALITY_FIELDS on every Data that fillInData prepares.
   */
  public static final int[] EQUALITY_FIELDS = new int[] {
      CardArticleItem.DK_TITLE.key,
      CardStoryNewscastCarousel.DK_PAGE_ADVANCE_TIME.key,
      DK_SUMMARY_QUOTE_TEXT_ANIMATION.key,
      DK_HAS_MEDIA.key,
  };

  // Views whose current visibility is copied into the constraint sets before they are applied.
  public static final int[] BIND_VISIBILITY_VIEW_IDS = new int[] {
      R.id.source_icon_container,
      R.id.dancing_bars_container,
      R.id.image_attribution
  };

  // Constraints of the initially inflated layout.
  public static ConstraintSet constraintSetCache;

  /**
   * End-state constraints, cloned once from the shadow layout; before each use, the calling
   * instance's current view visibilities are written into them.
   */
  public static ConstraintSet constraintSetShadowCache;
  /**
   * Lazily created by getTransition; the fast one serves user-requested advances, the slow one the
   * scheduled transition.
   */
  public static Transition fastTransition;
  public static Transition slowTransition;

  public NSAnimatedTextView textView;
  public DancingBarsWidget dancingBarsWidget;
  public NSTextView titleView;
  public NSTextView sourceNameView;
  /**
   * Posted by onPlay and removed by onPlay and onReset, so at most one scheduled transition is
   * pending per card.
   */
  public Runnable transitionRunnable;
  /**
   * Set by onPlay and cleared only by onReset; onPause leaves it set. The posted runnable checks
   * it so a reset card never transitions.
   */
  public boolean isPlaying;
  /**
   * Set by startTransitionInternal and cleared by onReset, onRequestPreviousState and onAttach.
   * While it is true, onPlay schedules nothing and starts the text after 350 ms.
   */
  public boolean transitionRunnableExecuted;
  public boolean hasMedia;
  /**
   * Separates the first start, which calls onStart with a delay, from later starts, which resume a
   * paused animator.
   */
  public boolean startedTextAnimation;
  /**
   * Set after a transition so that a later onAttach restores the start layout.
   */
  public boolean shouldApplyStartConstraintOnAttach;
  // Whether the card start with playing the text animation or should go through an animated state
  // transition before playing the text animation (showing shadow).
  public boolean startWithSnippetAnimation;
  /**
   * Used as input to the delays computed by CardNewscastItemUtil.
   */
  public String title;

  // Current state of the card's transition, can only be one of these two.
  public int currentCardTransitionState = CARD_TRANSITION_STATE_INITIAL;
  /**
   * The values held by currentCardTransitionState: start layout, or end (shadow) layout.
   */
  private static final int CARD_TRANSITION_STATE_INITIAL = 0;
  private static final int CARD_TRANSITION_STATE_FINAL = 1;

  /**
   * Replaced from the data only when the snippet text changes; null means the text is shown
   * without animation.
   */
  public CardNewscastTextAnimations$TextAnimationManager textAnimationManager;

  static {
    LAYOUT = R.layout.card_article_item_newscast;
    LAYOUT_SHADOW = R.layout.card_article_item_newscast_shadow;
  }

  public CardNewscastItem(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public CardNewscastItem(Context context) {
    // Chains to the two-argument constructor with null attributes, which then passes defStyle 0.
    this(context, null);
  }

  public CardNewscastItem(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * For example, with no UrlVideoSource, a null imageId and a non-empty snippet, the card is
   * light-themed, uses LAYOUT_SHADOW and stores DK_HAS_MEDIA false. An autoplayable video gives
   * LAYOUT, a dark theme and DK_HAS_MEDIA true.
   */
  public static void fillInData(
      Data data, String snippet, String imageId, VideoSource videoSource, boolean shouldAnimateShadow) {
    data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, EQUALITY_FIELDS);

    String title = (String) data.get(CardArticleItem.DK_TITLE);
    // Counts only a URL video that data-saver settings allow to autoplay; an image alone leaves
    // this false but still sets DK_HAS_MEDIA on the next line.
    boolean hasMedia = videoSource instanceof UrlVideoSource && DataSaverUtil.allowAutoPlayVideos();
    data.put(DK_HAS_MEDIA, hasMedia || imageId != null);

    boolean isLightTheme = !hasMedia && imageId == null;
    // The shadow layout needs both a light theme and a non-empty snippet; an empty snippet keeps
    // LAYOUT.
    int layoutId = isLightTheme && !Platform.stringIsNullOrEmpty(snippet) ? LAYOUT_SHADOW : LAYOUT;
    data.put(BindAdapter.DK_VIEW_RES_ID, layoutId);
    data.put(CardArticleItem.DK_TILE_LIGHT_THEME, isLightTheme);
    data.put(CardStoryNewscastCarousel.DK_PAGE_ADVANCE_TIME,
        CardNewscastItemUtil.getPageDuration(title, snippet, hasMedia, false,
            isLightTheme && !Platform.stringIsNullOrEmpty(snippet)));

    // A null snippet leaves both snippet keys absent, so hasSnippet later returns false; an empty
    // string is still stored.
    if (snippet != null) {
      if (!shouldAnimateShadow || !isLightTheme) {
        CardNewscastTextAnimations$Config animationConfig =
            CardNewscastTextAnimations.selectAnimationConfig(snippet,
                CardNewscastItemUtil.getMinimumVisibleDuration(snippet, hasMedia));
        data.put(DK_SUMMARY_QUOTE_TEXT_ANIMATION, CardNewscastTextAnimations.getAnimator(animationConfig));
      }
      data.put(DK_SUMMARY_QUOTE_TEXT, snippet);
    }
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Casts assume every inflated layout contains these ids with these widget types.
    textView = (NSAnimatedTextView) findViewById(R.id.snippet_text);
    dancingBarsWidget = (DancingBarsWidget) findViewById(R.id.dancing_bars);
    titleView = (NSTextView) findViewById(R.id.title_large);
    sourceNameView = (NSTextView) findViewById(R.id.source_name_large);

    // Cache the start constraints from the inflated layout.
    getStartConstraints();
  }

  @Override
  public void prepareForRecycling() {
    super.prepareForRecycling();
    // Clearing the text makes the next bind see a non-null snippet as changed, so its animation is
    // reset and set up again.
    textView.setText(null);
  }

  @Override
  public void onDataUpdated(Data data) {
    // With null data every value falls back to null or false, which gives a white-theme card with
    // no snippet.
    CardNewscastTextAnimations$TextAnimationManager newTextAnimation = data != null ?
        data.get(DK_SUMMARY_QUOTE_TEXT_ANIMATION) : null;
    CharSequence snippet = data != null ? data.get(DK_SUMMARY_QUOTE_TEXT) : null;
    title = data != null ? data.getAsString(CardArticleItem.DK_TITLE) : null;
    hasMedia = data != null && data.getAsBoolean(DK_HAS_MEDIA, false);
    // True only when there is no media and the snippet is non-empty; for example, no media with
    // the snippet "abc" gives true.
    startWithSnippetAnimation = hasMedia || TextUtils.isEmpty(snippet) ? false : true;

    stopDancingBarsIfNecessary();
    // If the snippet text changed, reset animation so it can be created fresh and started.
    boolean textChanged = !TextUtils.equals(snippet, textView.text);
    if (textChanged) {
      textView.setText(snippet);
      stopTextAnimation();
      textAnimationManager = newTextAnimation;
      startedTextAnimation = false;
    }
    // Runs before the colors because setUpColorsForTheme reads hasMedia, set above, and rewraps
    // whatever text is now in textView.
    super.onDataUpdated(data);
    setUpColorsForTheme();
    // Set up after decoration so the animation prepares the final spanned text.
    if (textChanged) {
      setupTextAnimation();
    }
  }

  private void setUpColorsForTheme() {
    // getTheme gives 1 when there is no media.
    int theme = getTheme();
    // Theme 1 is the white background theme.
    boolean isBackgroundWhite = theme == 1;

    textView.setTextColor(ContextCompat.getColor(getContext(), isBackgroundWhite
        ? R.color.text_color_primary : R.color.card_white_text_normal));

    titleView.setTextColor(ContextCompat.getColor(getContext(), isBackgroundWhite
        ? R.color.text_color_primary : R.color.card_white_text_normal));

    sourceNameView.setTextColor(ContextCompat.getColor(getContext(), isBackgroundWhite
        ? R.color.text_color_metadata : R.color.card_white_text_secondary));

    setBackgroundColor(isBackgroundWhite
        ? ContextCompat.getColor(getContext(), R.color.card_background) : Color.TRANSPARENT);

    // Set up the span of quote.
    textView.setText(CardNewscastTextAnimations.decorateText(
        new SpannableString(textView.text), getContext(), isBackgroundWhite));

    // White cards drop the text shadows; cards over media add a shadow so the text stays legible.
    if (isBackgroundWhite) {
      titleView.getPaint().clearShadowLayer();
      sourceNameView.getPaint().clearShadowLayer();
    } else {
      int shadowColor = ContextCompat.getColor(getContext(), R.color.card_text_shadow);
      titleView.setShadowLayer(getResources().getDimension(R.dimen.newscast_text_shadow_radius),
          0.0f, 0.0f, shadowColor);
      sourceNameView.setShadowLayer(getResources().getDimension(R.dimen.newscast_text_shadow_radius),
          0.0f, 0.0f, shadowColor);
    }
  }

  @Override
  public void setBackgroundColor(int color) {
    super.setBackgroundColor(color);
  }

  /**
   * startDelay applies only on the first start; later calls resume the paused animator.
   */
  private void startTextAnimation(int startDelay) {
    if (textAnimationManager != null) {
      if (!startedTextAnimation) {
        startedTextAnimation = true;
        textAnimationManager.onStart(textView, startDelay);
      } else {
        AnimatorCompat.resume(textAnimationManager.textAnimation);
      }
    }
  }

  /**
   * Clearing startedTextAnimation makes the next startTextAnimation call onStart again instead of
   * resuming.
   */
  private void stopTextAnimation() {
    if (textAnimationManager != null && startedTextAnimation) {
      startedTextAnimation = false;
      textAnimationManager.onStop(textView);
    }
  }

  /**
   * A text animation that has already started is left untouched.
   */
  private void setupTextAnimation() {
    if (textAnimationManager == null) {
      CardNewscastTextAnimations.setUpWithNoAnimation(textView);
    } else if (!startedTextAnimation) {
      textAnimationManager.setupInternal(textView);
    }
  }

  /**
   * Starts the bars and, when a snippet exists, schedules the slow transition unless it has
   * already run, then starts the snippet animation.
   */
  @Override
  public void onPlay() {
    LOGD.d("Newscast carousel onPlay() gets called. transitionRunnableExecuted: %s, text: %s",
        transitionRunnableExecuted, textView.text);
    isPlaying = true;
    startDancingBarsIfNecessary();
    // Marking the card as final makes the posted runnable do nothing and onRequestNextState return
    // false.
    if (startWithSnippetAnimation) {
      currentCardTransitionState = CARD_TRANSITION_STATE_FINAL;
    }

    // Removes any earlier pending runnable so that repeated onPlay calls do not stack transitions.
    removeCallbacks(transitionRunnable);
    if (!transitionRunnableExecuted) {
      // Without a snippet there is nothing to transition or animate, so only the bars run.
      if (!hasSnippet()) {
        return;
      }
      // Schedule the state transition while it has not run yet.
      transitionRunnable = () -> {
        if (isPlaying && currentCardTransitionState == CARD_TRANSITION_STATE_INITIAL) {
          startTransitionInternal(false);
        }
      };
      // Runs the runnable after the delay returned by CardNewscastItemUtil for this title.
      postDelayed(transitionRunnable, CardNewscastItemUtil.getCardTransitionStartDelay(
          title, startWithSnippetAnimation));
    }
    // Delay is 0 when the card starts with its snippet, 350 ms after the transition has already
    // run, and otherwise a title-based delay from CardNewscastItemUtil.
    startTextAnimation(startWithSnippetAnimation ? 0 : transitionRunnableExecuted
        ? 350
        : CardNewscastItemUtil.getSnippetAnimationStartDelay$ar$ds(title));
  }

  /**
   * Checks key presence, and the key is set only for a non-null snippet.
   */
  private boolean hasSnippet() {
    Data data = getData();
    return data != null && data.containsKey(DK_SUMMARY_QUOTE_TEXT);
  }

  /**
   * Ends any running transition first, then captures the current layout so that applying the end
   * constraints animates into the shadow state.
   */
  private void startTransitionInternal(boolean fast) {
    TransitionManager.endTransitions(this);
    TransitionManager.beginDelayedTransition(this, getTransition(fast));
    getEndConstraints().applyTo(this);
    currentCardTransitionState = CARD_TRANSITION_STATE_FINAL;
    transitionRunnableExecuted = true;
    shouldApplyStartConstraintOnAttach = true;

    LOGD.d("Newscast carousel applyTo() called. transitionRunnableExecuted: %s, text: %s",
        transitionRunnableExecuted, textView.text);
  }

  /**
   * Cached transitions are static and created lazily, and the check keeps that creation on the
   * main thread.
   */
  private Transition getTransition(boolean fast) {
    AsyncUtil.checkMainThread();
    Transition transition;
    if (fast) {
      if (fastTransition == null) {
        fastTransition = CardNewscastItemUtil.createTransition(true);
      }
      transition = fastTransition;
    } else {
      if (slowTransition == null) {
        slowTransition = CardNewscastItemUtil.createTransition(false);
      }
      transition = slowTransition;
    }
    return transition;
  }

  @Override
  public void onReset() {
    LOGD.d("Newscast carousel onReset() gets called. transitionRunnableExecuted: %s, text: %s",
        transitionRunnableExecuted, textView.text);
    if (isPlaying) {
      isPlaying = false;
      stopTextAnimation();
      removeCallbacks(transitionRunnable);
      stopDancingBarsIfNecessary();
      TransitionManager.endTransitions(this);
      transitionRunnableExecuted = false;
      if (startWithSnippetAnimation) {
        currentCardTransitionState = CARD_TRANSITION_STATE_FINAL;
      } else {
        getStartConstraints().applyTo(this);
        currentCardTransitionState = CARD_TRANSITION_STATE_INITIAL;
      }
    }
  }

  @Override
  public boolean onRequestNextState() {
    if (currentCardTransitionState == CARD_TRANSITION_STATE_INITIAL) {
      if (hasSnippet() && !startWithSnippetAnimation) {
        if (textAnimationManager != null) {
          textAnimationManager.onStop(textView);
          textAnimationManager.skipAnimation(textView);
        }
        textView.animate().withLayer().alpha(1.0f).setDuration(100);
        startTransitionInternal(true);
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onRequestPreviousState() {
    if (currentCardTransitionState == CARD_TRANSITION_STATE_FINAL) {
      if (!startWithSnippetAnimation) {
        currentCardTransitionState = CARD_TRANSITION_STATE_INITIAL;
        getStartConstraints().applyTo(this);
        transitionRunnableExecuted = false;
        shouldApplyStartConstraintOnAttach = false;
        textView.setAlpha(0.0f);
        return true;
      }
    }
    return false;
  }

  @Override
  public void onPause() {
    LOGD.d("Newscast carousel onPause() gets called. text: %s", textView.text);
    pauseTextAnimation();
    stopDancingBarsIfNecessary();
  }

  @Override
  public void onAttach() {
    if (shouldApplyStartConstraintOnAttach && !startWithSnippetAnimation) {
      LOGD.d("Newscast carousel onAttach() gets called. transitionRunnableExecuted: %s, text: %s",
          transitionRunnableExecuted, textView.text);
      TransitionManager.endTransitions(this);
      getStartConstraints().applyTo(this);
      transitionRunnableExecuted = false;
      shouldApplyStartConstraintOnAttach = false;
    }
  }

  /**
   * Cloned once from the first instance that calls this (from onFinishInflate), then shared by all
   * cards.
   */
  private ConstraintSet getStartConstraints() {
    if (constraintSetCache == null) {
      constraintSetCache = new ConstraintSet();
      constraintSetCache.clone(this);
    }
    overrideVisibilityConstraints(constraintSetCache);
    return constraintSetCache;
  }

  private ConstraintSet getEndConstraints() {
    if (constraintSetShadowCache == null) {
      constraintSetShadowCache = new ConstraintSet();
      constraintSetShadowCache.clone(getContext(), R.layout.card_article_item_newscast_shadow);
    }
    overrideVisibilityConstraints(constraintSetShadowCache);
    return constraintSetShadowCache;
  }

  /**
   * Copies each listed view's current visibility into the set, so applying it keeps the visibility
   * chosen during binding; views missing from this layout are skipped.
   */
  private void overrideVisibilityConstraints(ConstraintSet constraintSet) {
    for (int viewId : BIND_VISIBILITY_VIEW_IDS) {
      View view = findViewById(viewId);
      if (view == null) {
        continue;
      }
      constraintSet.setVisibility(viewId, view.getVisibility());
    }
  }

  /**
   * Only a visible dancing-bars widget is animated.
   */
  private void startDancingBarsIfNecessary() {
    if (dancingBarsWidget != null && dancingBarsWidget.getVisibility() == VISIBLE) {
      dancingBarsWidget.startAnimation();
    }
  }

  private void stopDancingBarsIfNecessary() {
    if (dancingBarsWidget != null && dancingBarsWidget.getVisibility() == VISIBLE) {
      dancingBarsWidget.stopAnimation();
    }
  }

  // Pauses the text animator if the text animation has been started.
  private void pauseTextAnimation() {
    if (textAnimationManager != null && startedTextAnimation) {
      AnimatorCompat.pause(textAnimationManager.textAnimation);
    }
  }

  /**
   * 0 for cards with media, 1 for the white-background theme.
   */
  @Override
  public int getTheme() {
    // If no media presents, we have a light theme.
    return hasMedia ? 0 : 1;
  }
}
