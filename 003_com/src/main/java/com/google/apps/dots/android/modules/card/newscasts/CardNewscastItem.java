/*
 * A carousel card that shows a newscast story's title, optional image or playable video, and
 * optional snippet text, and moves from the constraints of LAYOUT to those of LAYOUT_SHADOW while
 * it plays. fillInData runs first on the item's Data and picks the layout resource, light or dark
 * theme, page advance time and snippet animation; onDataUpdated then copies those values onto the
 * inflated views. The carousel drives the card through onPlay, onPause, onReset, onAttach and the
 * next/previous state requests. These post or apply the change between two ConstraintSets that are
 * cached statically and shared by every instance. currentCardTransitionState,
 * transitionRunnableExecuted and shouldApplyStartConstraintOnAttach together track which
 * constraint set is showing.
 */
package com.google.apps.dots.android.modules.card.newscasts;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataNames.Key;
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData;
import com.google.apps.dots.android.modules.animation.AnimatorCompat;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.card.article.CardArticleItem;
import com.google.apps.dots.android.modules.card.article.CardArticleItem$ArticleCardForAnalytics;
import com.google.apps.dots.android.modules.card.newscasts.CardNewscastTextAnimations$TextAnimationManager;
import com.google.apps.dots.android.modules.card.newscasts.CardStoryNewscastCarousel.OnScreenAwareChild;
import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.system.ImpairmentMitigationHelper;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.video.common.VideoSource;
import com.google.apps.dots.android.modules.video.streaming.UrlVideoSource;
import com.google.apps.dots.android.modules.widgets.bound.NSAnimatedTextView;
import com.google.apps.dots.android.modules.widgets.bound.NSTextView;
import com.google.apps.dots.android.modules.widgets.card.CardConstraintLayout;
import com.google.apps.dots.android.modules.widgets.dancingbars.DancingBarsWidget;
import com.google.common.base.Platform;

/**
 * Card view for newscast article items shown in a carousel.
 */
public class CardNewscastItem extends CardConstraintLayout
    implements OnScreenAwareChild, NewscastCardTheme, CardArticleItem$ArticleCardForAnalytics {
  /**
   * Start layout, and the resource the start ConstraintSet is cloned from; fillInData picks it
   * whenever the card has media or no summary.
   */
  public static final int LAYOUT = R.layout.card_article_item_newscast;
  /**
   * End layout, and the resource the end ConstraintSet is cloned from; fillInData picks it as the
   * view resource only for a light-theme card that has a summary.
   */
  public static final int LAYOUT_SHADOW = R.layout.card_article_item_newscast_shadow;

  private static final Logd LOGD = Logd.get(CardNewscastItem.class);

  /**
   * True when the card has an image URL or a playable video; onDataUpdated reads it to decide the
   * theme and whether the card starts with the snippet.
   */
  public static final Key<Boolean> DK_HAS_MEDIA = Data.key(R.id.CardNewscastItem_hasMedia);
  static final Key<VisualElementData> DK_MEDIA_VE = Data.key(R.id.CardNewscastItem_mediaVE);
  static final Key<CharSequence> DK_SUMMARY_QUOTE_TEXT =
      Data.key(R.id.CardNewscastItem_summaryQuoteText);
  private static final Key<CardNewscastTextAnimations$TextAnimationManager> DK_SUMMARY_QUOTE_TEXT_ANIMATION =
      Data.key(R.id.CardNewscastItem_summaryQuoteTextAnimation);
  static final Key<VisualElementData> DK_SUMMARY_QUOTE_TEXT_VE =
      Data.key(R.id.CardNewscastItem_summaryQuoteTextVE);

  /**
   * These four keys are handed to the bind adapter under DK_VIEW_EQUALITY_FIELDS, so a change in
   * the summary text or VE data alone is not among the listed fields.
   */
  private static final int[] EQUALITY_FIELDS = new int[]{
      CardArticleItem.DK_TITLE.key,
      CardStoryNewscastCarousel.DK_PAGE_ADVANCE_TIME.key,
      DK_SUMMARY_QUOTE_TEXT_ANIMATION.key,
      DK_HAS_MEDIA.key};

  public CardNewscastItem(Context context) {
    this(context, null);
  }

  public CardNewscastItem(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CardNewscastItem(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * Must run before the Data is bound, because onDataUpdated only reads the keys written here.
   * Example: a 100-character title, a 70-character summary, a UrlVideoSource and autoplay allowed
   * give a dark theme, LAYOUT, an animation sized for video, and a page time of 9650ms.
   */
  public static void fillInData(Data data, String summary, String imageUrl,
      VideoSource videoSource, boolean reduceMotionUx) {
    data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, EQUALITY_FIELDS);
    CharSequence title = (CharSequence) data.get(CardArticleItem.DK_TITLE);
    // Autoplay being disabled makes a UrlVideoSource count as no playable media, so only imageUrl
    // can still make the card a media card.
    boolean hasMediaToPlay = (videoSource instanceof UrlVideoSource)
        && !NSInject.get(ImpairmentMitigationHelper.class).isVideoAutoplayDisabled();
    boolean hasMedia = hasMediaToPlay || imageUrl != null;
    data.put(DK_HAS_MEDIA, hasMedia);
    // Always the negation of hasMedia: the light theme is used exactly when there is neither an
    // image nor playable video.
    boolean useLightTheme = !(hasMediaToPlay || imageUrl != null);
    int layoutId = useLightTheme && !Platform.stringIsNullOrEmpty(summary)
                        ? LAYOUT_SHADOW : LAYOUT;
    data.put(BindAdapter.DK_VIEW_RES_ID, layoutId);
    data.put(CardArticleItem.DK_TILE_LIGHT_THEME, useLightTheme);
    // Traced for the example above: getSnippetAnimationStartDelay gives round(2000 × 1.45) − 150 =
    // 2750 for the title, the summary scrolls round(3250 × 1.2) = 3900, and 1500 plus 1500 for
    // video are added, totalling 9650ms.
    data.put(CardStoryNewscastCarousel.DK_PAGE_ADVANCE_TIME, CardNewscastItemUtil.getPageDuration(
        title, summary, hasMediaToPlay, false,
        useLightTheme && !Platform.stringIsNullOrEmpty(summary)));

    if (!TextUtils.isEmpty(summary)) {
      // We'll omit the slow scrolling text animation if:
      // * Motion-reduced flag is on, and
      // * The text color is dark.
      if (!reduceMotionUx || !useLightTheme) {
        // Null unless a video plays; with video the animation is given the snippet's own scroll
        // duration as its minimum.
        Integer minDuration = CardNewscastItemUtil.getMinimumVisibleDuration(summary, hasMediaToPlay);
        CardNewscastTextAnimations$Config animationConfig =
            CardNewscastTextAnimations.selectAnimationConfig(summary, minDuration);
        data.put(CardNewscastItem.DK_SUMMARY_QUOTE_TEXT_ANIMATION,
            CardNewscastTextAnimations.getAnimator(animationConfig));
      }

      data.put(CardNewscastItem.DK_SUMMARY_QUOTE_TEXT, summary);
      // VE data is written only when VE logging is enabled, for the snippet here and for the media
      // below.
      if (ExperimentalFeatureUtils.isVeLoggingEnabled()) {
        data.put(DK_SUMMARY_QUOTE_TEXT_VE, VisualElementData.simpleVe(131345));
      }
    }
    if (ExperimentalFeatureUtils.isVeLoggingEnabled()) {
      // Playable video takes precedence over an image when choosing the media VE; with neither, no
      // media VE is stored.
      if (hasMediaToPlay) {
        data.put(DK_MEDIA_VE, VisualElementData.simpleVe(131348));
      } else if (imageUrl != null) {
        data.put(DK_MEDIA_VE, VisualElementData.simpleVe(131347));
      }
    }
  }

  /**
   * These are shared by all cards. The start set is cloned from the LAYOUT resource, and the
   * end set is cloned from the LAYOUT_SHADOW resource.
   */
  private static ConstraintSet constraintSetCache;
  /**
   * Both caches are static, so they are cloned once with the first card's Context and then mutated
   * per card by overrideVisibilityConstraints before every use.
   */
  private static ConstraintSet constraintSetShadowCache;

  /**
   * Shared lazily built transitions: the fast one is used when the carousel requests the next
   * state early, the slow one for the timed change.
   */
  private static Transition fastTransition;
  private static Transition slowTransition;

  /**
   * Re-applies this card's current view visibilities to the shared set on every call, so the
   * result must be used immediately, before another card changes the cached set.
   */
  private ConstraintSet getEndConstraints() {
    if (constraintSetShadowCache == null) {
      constraintSetShadowCache = new ConstraintSet();
      constraintSetShadowCache.clone(getContext(), LAYOUT_SHADOW);
    }
    overrideVisibilityConstraints(constraintSetShadowCache);
    return constraintSetShadowCache;
  }

  private ConstraintSet getStartConstraints() {
    if (constraintSetCache == null) {
      constraintSetCache = new ConstraintSet();
      constraintSetCache.clone(getContext(), LAYOUT);
    }
    overrideVisibilityConstraints(constraintSetCache);
    return constraintSetCache;
  }

  /**
   * The main-thread check guards the unsynchronised lazy creation of the static transitions shared
   * by all cards.
   */
  private Transition getTransition(boolean fast) {
    AsyncUtil.checkMainThread();
    if (fast && fastTransition == null) {
      fastTransition = CardNewscastItemUtil.createTransition(/* isFastTransition= */ true);
    } else if (!fast && slowTransition == null) {
      slowTransition = CardNewscastItemUtil.createTransition(/* isFastTransition= */ false);
    }
    return fast ? fastTransition : slowTransition;
  }

  // These IDs refers to Views that may be GONE depending on the Data state. Their
  // visibility needs to be maintained in both of the ConstraintSet above.
  private static final int[] BIND_VISIBILITY_VIEW_IDS = new int[]{
      R.id.source_icon_container,
      R.id.dancing_bars_container,
      R.id.image_attribution};

  private NSAnimatedTextView textView;
  private DancingBarsWidget dancingBarsWidget;
  private NSTextView titleView;
  private NSTextView sourceNameView;
  private boolean hasMedia;
  private boolean isPlaying;

  /**
   * Cached from Data so onPlay can size the title-display delays without reading Data again.
   */
  private CharSequence title;

  // 0 while the start constraints are shown, 1 once the end constraints are applied.
  private int currentCardTransitionState = CardNewscastItemUtil.NO_OP;

  /**
   * Keeps track of whether the transition to the end constraints has been applied.
   */
  private boolean transitionRunnableExecuted;

  /**
   * The pending transition to the end constraints, posted from {@code onPlay}.
   */
  private Runnable transitionRunnable;

  /**
   * Taken from Data only when the snippet text changes; null means the snippet is shown without a
   * scrolling animation.
   */
  private CardNewscastTextAnimations$TextAnimationManager textAnimationManager;
  /**
   * True once onStart has been called, so later plays resume the paused animator instead of
   * starting it again.
   */
  boolean startedTextAnimation;

  /**
   * True for a card without media that has a snippet; such a card never animates between
   * constraint sets and is treated as already in the end state.
   */
  private boolean startWithSnippetAnimation;

  /**
   * Keeps track of whether we should apply the start constraint the next time onAttach() is
   * invoked.
   */
  private boolean shouldApplyStartConstraintOnAttach;

  /**
   * Overrides the visibility of the views in constraintSet, so that if a view is not visible in the
   * start constraints (default constraints), it will not be visible in the end constraints as well.
   */
  private void overrideVisibilityConstraints(ConstraintSet constraintSet) {
    // Views missing from this layout are skipped, leaving the cached visibility for that id
    // unchanged.
    for (int id : BIND_VISIBILITY_VIEW_IDS) {
      View view = findViewById(id);
      if (view != null) {
        int visibility = view.getVisibility();
        constraintSet.get(id)
            .propertySet
            .visibility = visibility;
      }
    }
  }

  /**
   * Pauses the scrolling animation of the story's snippet if it has started.
   */
  private void pauseTextAnimation() {
    // Pausing is skipped before the animation has started, because there is no running animator to
    // pause yet.
    if (textAnimationManager == null || !startedTextAnimation) {
      return;
    }

    AnimatorCompat.pause(textAnimationManager.textAnimation);
  }

  /**
   * Theme 1 (no media) gives dark text on the card background; theme 0 gives white text on a
   * transparent background over the media.
   */
  private void setUpColorsForTheme() {
    int theme = getTheme();
    boolean isLightTheme = theme == 1;
    textView.setTextColor(ContextCompat.getColor(getContext(), isLightTheme
            ? R.color.text_color_primary
            : R.color.card_white_text_normal));
    titleView.setTextColor(ContextCompat.getColor(getContext(), theme == 1
            ? R.color.text_color_primary
            : R.color.card_white_text_normal));
    sourceNameView.setTextColor(ContextCompat.getColor(getContext(), theme == 1
            ? R.color.text_color_metadata
            : R.color.card_white_text_secondary));

    setBackgroundColor(isLightTheme
        ? ContextCompat.getColor(getContext(), R.color.card_background)
        : 0);
    // Re-decorate the snippet text for the current theme.
    SpannableString spannable = new SpannableString(textView.text);
    CardNewscastTextAnimations.decorateText$ar$ds(spannable, getContext(), isLightTheme);
    textView.setText(spannable);
    if (isLightTheme) {
      titleView.getPaint().clearShadowLayer();
      sourceNameView.getPaint().clearShadowLayer();
    } else {
      // Shadows keep the white title and source name readable over media; the light theme clears
      // them instead.
      titleView.setShadowLayer(
          getResources().getDimension(R.dimen.newscast_text_shadow_radius),
          0f,
          0f,
          ContextCompat.getColor(getContext(), R.color.card_text_shadow));
      sourceNameView.setShadowLayer(
          getResources().getDimension(R.dimen.newscast_text_shadow_radius),
          0f,
          0f,
          ContextCompat.getColor(getContext(), R.color.card_text_shadow));
    }
  }

  /**
   * Prepares the scrolling animation of the story's snippet, or shows the snippet without
   * animation if there is none.
   */
  private void setupTextAnimation() {
    // Only called after the snippet text changes, so an animation that is already running is never
    // set up a second time.
    if (textAnimationManager == null) {
      CardNewscastTextAnimations.setUpWithNoAnimation(textView);
    } else if (!startedTextAnimation) {
      textAnimationManager.setupInternal(textView);
    }
  }

  private void startDancingBarsIfNecessary() {
    // Only a visible dancing bars widget is started or stopped; a GONE one is left alone.
    if (dancingBarsWidget != null && dancingBarsWidget.getVisibility() == View.VISIBLE) {
      dancingBarsWidget.startAnimation();
    }
  }

  /**
   * Resumes or starts the scrolling animation of the story's snippet with the given start delay.
   */
  private void startTextAnimation(int startDelayMillis) {
    if (textAnimationManager == null) {
      return;
    }
    // The first call starts with the given delay; later calls resume from where pauseTextAnimation
    // left off and ignore the delay.
    if (startedTextAnimation) {
      AnimatorCompat.resume(textAnimationManager.textAnimation);
    } else {
      startedTextAnimation = true;
      textAnimationManager.onStart(textView, startDelayMillis);
    }
  }

  /**
   * Ends any running transition first so the new one starts from settled bounds, then records that
   * the end state is applied and that the next onAttach must restore the start constraints.
   */
  private void startTransitionInternal(boolean isEarly) {
    TransitionManager.endTransitions(this);

    TransitionManager.beginDelayedTransition(this, getTransition(isEarly));
    getEndConstraints().applyTo(this);
    currentCardTransitionState = 1;
    transitionRunnableExecuted = true;
    shouldApplyStartConstraintOnAttach = true;
    LOGD.d("Newscast carousel applyTo() called. transitionRunnableExecuted: %s, text: %s",
        transitionRunnableExecuted, textView.text);
  }

  private void stopDancingBarsIfNecessary() {
    if (dancingBarsWidget != null && dancingBarsWidget.getVisibility() == View.VISIBLE) {
      dancingBarsWidget.stopAnimation();
    }
  }

  /**
   * Stops the scrolling animation of the story's snippet.
   */
  private void stopTextAnimation() {
    // Clears startedTextAnimation so the next startTextAnimation calls onStart again rather than
    // resuming.
    if (textAnimationManager == null || !startedTextAnimation) {
      return;
    }
    startedTextAnimation = false;
    textAnimationManager.onStop(textView);
  }

  /**
   * The snippet key is written by fillInData only for a non-empty summary, so this is false for
   * empty or missing summaries and for null Data.
   */
  private boolean hasSnippet() {
    Data data = getData();
    return data != null && data.containsKey(DK_SUMMARY_QUOTE_TEXT);
  }

  /* =====================================================================================
   * OnScreenAwareChild
   * ===================================================================================== */

  @Override
  public void onAttach() {
    // Restores the start constraints only when the end constraints were applied by a transition,
    // and never for snippet-first cards, whose end state is their normal state.
    if (!shouldApplyStartConstraintOnAttach || startWithSnippetAnimation) {
      return;
    }
    LOGD.d("Newscast carousel onAttach() gets called. transitionRunnableExecuted: %s, text: %s",
        transitionRunnableExecuted, textView.text);
    TransitionManager.endTransitions(this);
    getStartConstraints().applyTo(this);
    transitionRunnableExecuted = false;
    shouldApplyStartConstraintOnAttach = false;
  }

  /**
   * hasMedia is set before super and setUpColorsForTheme, so getTheme reflects the new Data. Null
   * Data yields no text, no animation and the light theme.
   */
  @Override
  public void onDataUpdated(Data data) {
    CardNewscastTextAnimations$TextAnimationManager textAnimationManager = data == null
        ? null
        : data.get(DK_SUMMARY_QUOTE_TEXT_ANIMATION);
    CharSequence summaryQuoteText = data == null
        ? null : data.get(DK_SUMMARY_QUOTE_TEXT);
    title = data == null ? null : (CharSequence) data.get(CardArticleItem.DK_TITLE);
    hasMedia = data != null && data.getAsBoolean(DK_HAS_MEDIA, false);
    startWithSnippetAnimation = !hasMedia && !TextUtils.isEmpty(summaryQuoteText);

    stopDancingBarsIfNecessary();

    // Only a change in snippet text restarts the text animation.
    boolean textChanged = !TextUtils.equals(summaryQuoteText, textView.text);
    // The text is set before super binds the rest, and the old animation is stopped before the new
    // manager replaces it, so onStop is called on the manager that was running.
    if (textChanged) {
      textView.setText(summaryQuoteText);
      stopTextAnimation();
      this.textAnimationManager = textAnimationManager;
      startedTextAnimation = false;
    }
    super.onDataUpdated(data);
    setUpColorsForTheme();
    // Set up after setUpColorsForTheme so the animation works on the re-decorated text.
    if (textChanged) {
      setupTextAnimation();
    }
  }

  /**
   * Calling getStartConstraints here clones the start set while the views are attached, so it
   * exists before any transition needs it.
   */
  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    textView = findViewById(R.id.snippet_text);
    dancingBarsWidget = findViewById(R.id.dancing_bars);
    titleView = findViewById(R.id.title_large);
    sourceNameView = findViewById(R.id.source_name_large);
    // Caches the start constraints from the LAYOUT resource.
    getStartConstraints();
  }

  @Override
  public void onPause() {
    LOGD.d("Newscast carousel onPause() gets called. text: %s", textView.text);
    pauseTextAnimation();
    stopDancingBarsIfNecessary();
    isPlaying = false;
  }

  @Override
  public void onPlay() {
    LOGD.d("Newscast carousel onPlay() gets called. transitionRunnableExecuted: %s, text: %s",
        transitionRunnableExecuted, textView.text);
    isPlaying = true;
    startDancingBarsIfNecessary();

    // Because this state is not NO_OP, the posted runnable and onRequestNextState never transition
    // such a card.
    if (startWithSnippetAnimation) {
      // Cards that start with the snippet are already in the end state.
      currentCardTransitionState = 1;
    }
    // Cancels any transition still pending from an earlier play, so repeated plays never queue
    // more than one.
    removeCallbacks(transitionRunnable);

    // With no snippet the method returns here, so neither a transition nor a text animation starts
    // for such a card.
    if (!transitionRunnableExecuted) {
      if (!hasSnippet()) {
        return;
      }
      // Checks isPlaying and the state when it fires, so a pause, reset or early next-state
      // request in the meantime turns it into a no-op.
      transitionRunnable = () -> {
        if (isPlaying) {
          if (currentCardTransitionState == CardNewscastItemUtil.NO_OP) {
            startTransitionInternal(/* isEarly= */ false);
          }
        }
      };
      postDelayed(
          transitionRunnable,
          CardNewscastItemUtil.getCardTransitionStartDelay(title, startWithSnippetAnimation));
    }

    // Example for a 50-character title: the transition waits 2000ms and the snippet starts at 2000
    // − 150 = 1850ms; if the end state is already showing, 350ms is used instead.
    int textAnimationStartDelay = 0;
    if (!startWithSnippetAnimation) {
      // Wait for the transition to the end constraints unless it has already been applied.
      textAnimationStartDelay = transitionRunnableExecuted
          ? 350
          : CardNewscastItemUtil.getSnippetAnimationStartDelay(title);
    }
    startTextAnimation(textAnimationStartDelay);
  }

  /**
   * Returning true tells the carousel the card consumed the request by jumping to its end state
   * rather than advancing the page.
   */
  @Override
  public boolean onRequestNextState() {
    if (currentCardTransitionState == CardNewscastItemUtil.NO_OP && hasSnippet()
        && !startWithSnippetAnimation) {
      // The scroll is stopped and skipped, and the text fades to full opacity in 100ms, while the
      // fast transition moves the layout.
      textAnimationManager.onStop(textView);
      textAnimationManager.skipAnimation(textView);
      textView.animate().withLayer().alpha(1f).setDuration(100);
      startTransitionInternal(/* isEarly= */ true);
      return true;
    }
    return false;
  }

  /**
   * Steps back without a transition and hides the snippet text so it can fade in again the next
   * time the end state is applied.
   */
  @Override
  public boolean onRequestPreviousState() {
    if (currentCardTransitionState == 1 && !startWithSnippetAnimation) {
      currentCardTransitionState = 0;
      getStartConstraints().applyTo(this);
      transitionRunnableExecuted = false;
      shouldApplyStartConstraintOnAttach = false;
      textView.setAlpha(0f);
      return true;
    }
    return false;
  }

  /**
   * Leaves the card ready to play from the start: pending callbacks, animations and transitions
   * are cleared, and only cards without a snippet-first start return to the start constraints.
   */
  @Override
  public void onReset() {
    LOGD.d("Newscast carousel onReset() gets called. transitionRunnableExecuted: %s, text: %s",
        transitionRunnableExecuted, textView.text);
    isPlaying = false;
    stopTextAnimation();
    removeCallbacks(transitionRunnable);
    stopDancingBarsIfNecessary();
    TransitionManager.endTransitions(this);
    transitionRunnableExecuted = false;
    if (startWithSnippetAnimation) {
      currentCardTransitionState = 1; // The card has snippet, show the snippet when reset.
    } else {
      getStartConstraints().applyTo(this);
      currentCardTransitionState = CardNewscastItemUtil.NO_OP;
    }
  }

  /**
   * Clearing the text makes the next onDataUpdated see a changed, non-empty snippet and set up its
   * animation again.
   */
  @Override
  public void prepareForRecycling() {
    super.prepareForRecycling();
    textView.setText(null);
  }

  @Override
  public void setBackgroundColor(int color) {
    super.setBackgroundColor(color);
  }

  /**
   * 0 selects the dark style used over media and 1 the light style; setUpColorsForTheme compares
   * against these values.
   */
  @Override
  public int getTheme() {
    return hasMedia ? 0 : 1;
  }
}
