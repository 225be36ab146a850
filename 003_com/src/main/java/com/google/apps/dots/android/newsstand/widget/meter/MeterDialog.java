/*
 * Shows a bottom-anchored meter over a metered article that counts the reader's free reads, spends
 * one when allowed, and otherwise sends the reader to a paywall. The instantiate factory builds
 * the view; init then stores the summary, registers an observer on the edition's read-state URI
 * and asks MeteredUtil for the remaining count. The future's callback either fills in and shows
 * the meter, spending a read when autoRead is set, or opens the paywall at once or once the
 * article becomes visible. Touches on the article and on the meter drive the overlay fade,
 * dragging and dismissal, and share flags such as isSetup, isDismissing and payWallDisplayed.
 * Async work runs under setupScope and animationScope, which onDetachedFromWindow stops after
 * unregistering the observer.
 */
package com.google.apps.dots.android.newsstand.widget.meter;

import android.accounts.Account;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.async.DelayedRunnable;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.modules.animation.AnimationUtil;
import com.google.apps.dots.android.modules.articleblocking.BlockingMode;
import com.google.apps.dots.android.modules.articleblocking.MeterState;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.NullingCallback;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.reading.PostArticle;
import com.google.apps.dots.android.newsstand.datasource.StoreArticleLoaderPool;
import com.google.apps.dots.android.newsstand.widget.ArticleWebView;
import com.google.apps.dots.proto.DotsShared$Post;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.provider.DatabaseConstants;
import com.google.apps.dots.android.modules.reading.Article;
import com.google.apps.dots.android.modules.util.A11yUtil;
import com.google.apps.dots.android.modules.util.MotionHelper;
import com.google.apps.dots.android.modules.util.MotionHelper$FlingDirection;
import com.google.apps.dots.android.modules.util.WidgetUtil;
import com.google.apps.dots.android.modules.util.urievents.AsyncUriEventObserver;
import com.google.apps.dots.android.modules.util.urievents.UriEventNotifier$UriEventObserver;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.modules.widgets.bound.NSTextView;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.analytics.trackable.AutomaticMeterReadEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.MeterBuyClickEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.MeterDialogShownEvent;
import com.google.apps.dots.android.newsstand.purchasing.EditionPurchaseData;
import com.google.apps.dots.android.newsstand.util.MeteredUtil;
import com.google.apps.dots.android.newsstand.util.MeteredUtil$ArticleMonetizationInfoFutureProvider;
import com.google.apps.dots.android.newsstand.widget.ArticleBlockingDialog;
import com.google.apps.dots.android.newsstand.widget.ArticleBlockingDialog$DialogEventListener;
import com.google.apps.dots.android.newsstand.widget.ArticleParentLayout;
import com.google.apps.dots.android.newsstand.widget.paywall.PurchaseOptionsDialog;
import com.google.apps.dots.android.newsstand.widget.paywall.SubscriptionOptionsView;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$MeteredPolicy;
import com.google.apps.dots.proto.DotsShared$Period;
import com.google.apps.dots.proto.DotsShared$Period$Unit;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.text.NumberFormat;
import java.util.Map;
import com.google.apps.dots.android.newsstand.purchasing.AutoValue_EditionPurchaseData$Builder;
import com.google.apps.dots.android.newsstand.purchasing.EditionPurchaseData$Builder;

/**
 * Dismissal ends in requestUserDrivenDismissal, which this class calls once the meter has animated
 * offscreen.
 */
public class MeterDialog extends ArticleBlockingDialog {
  /**
   * Re-runs the count with autoFreeRead false whenever the read-state URI is notified; it is
   * registered in watchUrisIfNecessary and unregistered on detach.
   */
  private final UriEventNotifier$UriEventObserver uriEventObserver;

  /**
   * Set only by the count future's callback, with a null result stored as 0; it is the count
   * before the current article's read is spent.
   */
  int meteredArticlesRemaining;
  private ViewGroup articleMeterView;
  protected MeterCounterView meterCounterView;
  private NSTextView titleTextView;
  private NSTextView messageTextView;
  private NSTextView subscribeButton;
  private DotsShared$AppFamilySummary appFamilySummary;
  private EditionSummary editionSummary;
  /**
   * When true, the callback spends a read automatically and the displayed count is one lower than
   * meteredArticlesRemaining.
   */
  boolean autoRead;

  // Drag to dismiss variables.
  private float initialTranslationY;
  /**
   * Both positions are recomputed in onLayout from the view's bottom edge and the meter's height.
   */
  private int onscreenPosition;
  private int offscreenPosition;

  // The snap point towards which the meter should animate.
  protected SnapPoint snapPoint = SnapPoint.ONSCREEN;
  /**
   * True between an article touch-down and its release, while upward drags fade the overlay.
   */
  private boolean trackingArticleScrollMovement;
  /**
   * The lowest point (largest raw Y) the finger has reached in the current article gesture; upward
   * drags are measured from here.
   */
  private float lastMaxArticleY;
  protected float density;
  /**
   * Replaced in the constructor by a quarter of the screen height in dp, clamped to the range 100
   * to 200.
   */
  private float distanceToTriggerMeterDp = 100f;
  private static final int MAX_DISTANCE_TO_TRIGGER_DP = 200;
  private static final int MIN_DISTANCE_TO_TRIGGER_DP = 100;
  private static final float SCREEN_PERCENTAGE_SWIPE_TO_TRIGGER_DISMISSAL = 0.25f;
  private static final long TRANSLATE_DURATION = 300;
  /**
   * With factor 0.4 the curve is 1 - (1 - x)^0.8, and it also gives values for negative x, which
   * upward drags produce.
   */
  private final Interpolator decelerateInterpolator = new DecelerateInterpolator(0.4f);

  /**
   * Tokens from setupScope own the count, analytics and post-loading callbacks, and tokens from
   * animationScope own the animations; stopping a scope on detach drops its pending work.
   */
  private final AsyncScope setupScope = NSAsyncScope.user();
  private final AsyncScope animationScope = NSAsyncScope.user();

  /** Positions that the meter may snap to. */
  public enum SnapPoint {
    ONSCREEN,
    OFFSCREEN
  }

  /**
   * Becomes true only when a count above zero arrives for non-premium content; article scrolling
   * is allowed only after that.
   */
  boolean isSetup = false;
  /**
   * True while the meter itself is being touched, so article touches are refused until release.
   */
  private boolean isHandlingTouchEvent = false;
  /**
   * Latches after the first successful spend, so later count refreshes never spend a second read.
   */
  private boolean meteredReadUsed = false;

  /**
   * This field tracks visibility of an article, which happens approximately when it becomes the
   * current article in the ViewPager.
   */
  boolean articleVisible = false;

  /** This field tracks whether the paywall is currently displayed. */
  boolean payWallDisplayed = false;

  /**
   * This field tracks whether we should display the PayWall as soon as possible
   * (i.e. when the article becomes visible).
   */
  boolean shouldDisplayPayWallWhenVisible = false;

  /**
   * This field tracks if we are in the process of dismissing the MeterDialog
   */
  private boolean isDismissing = false;

  /**
   * Non-null exactly while uriEventObserver is registered; it also stops a second registration.
   */
  private Uri readStateObservedUri;
  private MeteredUtil$ArticleMonetizationInfoFutureProvider articleMonetizationInfoFutureProvider;

  /**
   * The raw Y coordinate of the touch that started the current drag.
   */
  private float initialEventY;

  /**
   * Records each article gesture so an upward fling can be detected and touch slop checked on
   * release.
   */
  private final MotionHelper flingHelper;

  /**
   * Runs after the superclass constructor, so resources are available; releasing the meter closer
   * than this to the touch-down point counts as a tap.
   */
  private final float minDismissalDistance =
      getResources().getDimension(R.dimen.meter_dialog_min_dismiss_distance);

  public MeterDialog(Context context) {
    this(context, null, 0);
  }

  public MeterDialog(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Example: a 2400 px tall screen at density 3 is 800 dp, a quarter is 200 dp, and the clamp
   * keeps 200; a 1280 px screen at density 2 gives 160 dp.
   */
  public MeterDialog(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
    density = displayMetrics.density;
    float targetedThreshold = displayMetrics.heightPixels / density * SCREEN_PERCENTAGE_SWIPE_TO_TRIGGER_DISMISSAL;
    distanceToTriggerMeterDp =
        Math.min(Math.max(targetedThreshold, MIN_DISTANCE_TO_TRIGGER_DP), MAX_DISTANCE_TO_TRIGGER_DP);
    // Full width, as tall as its content, pinned to the bottom of a FrameLayout parent.
    setLayoutParams(new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        Gravity.BOTTOM));
    // The observer's token comes from setupScope, so events stop once that scope is stopped.
    AsyncToken token = setupScope.token();
    uriEventObserver = new AsyncUriEventObserver(
        token) {
      @Override
      protected void onEventAsync(Uri uri, Map values) {
        updateFreeReadCountAndDisplayDialog(false);
      }
    };
    // Logs the buy click under the meter snackbar path, then opens the purchase dialog with no
    // dismiss listener.
    OnClickListener clickListener =
        SafeOnClickListener.from(
            (v, activity) -> {
              sendAnalyticsBuyClickEvent(
                  AnalyticsBase.a2ContextFromView(getArticleParentLayout())
                      .extendedBy(NSDepend.a2Elements().meterSnackbar()));
              displayPayWallModally(null, true);
            });
    // This constructor never assigns subscribeButton, so it has to be inflated already by the time
    // this line runs.
    subscribeButton.setOnClickListener(clickListener);
    flingHelper = new MotionHelper(getContext());
  }

  /**
   * Example: with 3 remaining and autoRead set, 2 is shown, because the current article's read is
   * treated as spent.
   */
  private int getMeteredArticlesRemainingToDisplay() {
    return autoRead ? meteredArticlesRemaining - 1 : meteredArticlesRemaining;
  }

  /**
   * Stops fading with drags and restores the overlay to fully opaque.
   */
  private void cancelProgressTrigger() {
    trackingArticleScrollMovement = false;
    onResetTrigger();
  }

  /**
   * Any snap point other than ONSCREEN resolves to the offscreen position.
   */
  private int getSnapPointY() {
    switch (snapPoint) {
      case ONSCREEN:
        return onscreenPosition;
      default:
        return offscreenPosition;
    }
  }

  /** Animates the Y value to the snap point. */
  protected void animateToPoint() {
    AnimatorListenerAdapter animatorListener = (snapPoint == SnapPoint.OFFSCREEN) ? new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        requestUserDrivenDismissal();
      }
    } : null;
    animateToPointWithDuration(animatorListener, TRANSLATE_DURATION);
    if (snapPoint == SnapPoint.ONSCREEN) {
      dialogEventListener.snapArticleBackToTop(TRANSLATE_DURATION);
    }
  }

  /** Animates the Y value to the snap point. */
  protected void animateToPointWithDuration(Animator.AnimatorListener animatorListener, long duration) {
    // Snap to the opened position or the closed position, based on where the user dragged it.
    int y = getSnapPointY();
    fadeOverlayWithDuration(duration);
    // Animate to its new location.
    ViewPropertyAnimator animator = animate();
    animator.cancel(); // To handle interacting listeners of previous runs.
    animator.setDuration(duration).y(y);
    // withLayer renders the view on a hardware layer for the length of the animation.
    ViewPropertyAnimator layeredAnimator = animator.withLayer();
    AnimationUtil.startAnimation(animationScope.token(), layeredAnimator, animatorListener);
  }

  /** Fades the overlay in/out to match the current snap point. */
  protected void fadeOverlayWithDuration(long duration) {
    if (shadingOverlay == null) {
      // Nothing to fade without an overlay.
      return;
    }
    // Fade the background to match the expected open or closed state.
    ViewPropertyAnimator animator = shadingOverlay.animate();
    animator.cancel(); // To handle interacting listeners of previous runs.
    animator
        .setDuration(duration).alpha(snapPoint == SnapPoint.OFFSCREEN ? 0 : 1);
    ViewPropertyAnimator layeredAnimator = animator.withLayer();
    AnimationUtil.startAnimation(animationScope.token(), layeredAnimator, null);
  }

  /**
   * Shows one fewer read without changing meteredArticlesRemaining and without starting dismissal.
   */
  private void decrementMeterCounter() {
    meterCounterView.setCount(meteredArticlesRemaining - 1, getMaxArticleCount(appFamilySummary));
  }

  /**
   * dismiss, which performs the counter decrement, runs on the main thread after a one-second
   * delay so the reader sees the meter first.
   */
  private void decrementMeterCounterAndDismiss() {
    DelayedRunnable delayedRunnable =
        new DelayedRunnable(
            AsyncUtil.mainThreadHandler(),
            () -> {
              dismiss();
            });
    delayedRunnable.postDelayed$ar$ds(1000L, 0);
  }

  /**
   * Marks the meter as dismissing so both touch handlers ignore input, animates the counter down
   * by one, and only when that animation ends snaps offscreen and so calls
   * requestUserDrivenDismissal. The accessibility branch of handleArticleTouchEvent is the only
   * place that clears isDismissing again.
   */
  private void dismiss() {
    isDismissing = true;
    meterCounterView.setCount(
        meteredArticlesRemaining - 1,
        getMaxArticleCount(appFamilySummary),
        new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            snapPoint = SnapPoint.OFFSCREEN;
            animateToPoint();
          }
        });
  }

  /**
   * With showPurchase true it opens PurchaseOptionsDialog with a remaining-reads subtitle and a
   * sole offer allowed; with false it opens SubscriptionOptionsView as a hard-paywall warning. The
   * context must be an Activity or the cast fails.
   */
  final void displayPayWallModally(DialogInterface.OnDismissListener onDismissListener, boolean showPurchase) {
    // Only the supplied dismiss listener clears this again; when it is null, as on the subscribe
    // button path, the flag stays set.
    payWallDisplayed = true;
    Activity currentActivity = (Activity) getContext();
    EditionPurchaseData$Builder builder = EditionPurchaseData.builder();
    builder.setActivity(currentActivity);
    EditionPurchaseData$Builder purchaseDataBuilder = builder.setEditionSummary(editionSummary);
    purchaseDataBuilder.setShowPurchaseToast(true);
    purchaseDataBuilder.setAllowRentals();
    purchaseDataBuilder.setAlwaysGrantAccessAfterPurchase(true);
    purchaseDataBuilder.setIsWarning(!showPurchase);
    purchaseDataBuilder.setIsHardPaywall(!showPurchase);
    String customSubtitle = getAccessHtml(showPurchase);
    // The cast reaches fields that have no setter, so it depends on builder() returning the
    // AutoValue builder.
    AutoValue_EditionPurchaseData$Builder autoValueBuilder =
        (AutoValue_EditionPurchaseData$Builder) purchaseDataBuilder;
    autoValueBuilder.customSubtitle = customSubtitle;
    purchaseDataBuilder.setCanStartSoleOffer(showPurchase);
    // The paywall is shown inside the meter's parent.
    autoValueBuilder.container = (ViewGroup) getParent();
    autoValueBuilder.onDismissListener = onDismissListener;
    EditionPurchaseData purchaseData =
        purchaseDataBuilder.build();
    if (showPurchase) {
      NSDepend.paywallUtil$ar$ds();
      PurchaseOptionsDialog.show(purchaseData);
    } else {
      NSDepend.paywallUtil$ar$ds();
      SubscriptionOptionsView.createAndShow(purchaseData);
    }
  }

  /**
   * userSubscribed true gives a "reads left" subtitle; false gives a "no reads left" subtitle, or
   * null when the policy allows no free articles. Premium content gets the premium string in
   * either case.
   */
  private String getAccessHtml(boolean userSubscribed) {
    String meterSubHeader;
    MeterState meterState = article.getMeterState();
    if (userSubscribed) {
      final Context context = this.getContext();
      // Example: 3 remaining with autoRead and a maximum of 10 produces the arguments "2" and
      // "10".
      int articleCount = getMeteredArticlesRemainingToDisplay();
      DotsShared$MeteredPolicy meteredPolicy = appFamilySummary.meteredPolicy_;
      if (meteredPolicy == null) meteredPolicy = DotsShared$MeteredPolicy.DEFAULT_INSTANCE;

      if (meterState == MeterState.PREMIUM) {
        meterSubHeader = context.getResources().getString(R.string.premium_content);
      } else {
        int meterSubHeaderId;
        DotsShared$Period$Unit unit = DotsShared$Period$Unit.UNKNOWN;
        DotsShared$Period period = meteredPolicy.period_;
        if (period == null) period = DotsShared$Period.DEFAULT_INSTANCE;
        // forNumber returns null for numbers outside the enum; mapping those to UNKNOWN sends them
        // to the generic period string.
        DotsShared$Period$Unit forNumber = DotsShared$Period$Unit.forNumber(period.unit_);
        if (forNumber == null) forNumber = DotsShared$Period$Unit.UNKNOWN;
        // These cases match DotsShared$Period$Unit ordinals, so reordering the DotsShared$Period$Unit constants changes which string
        // is picked. UNKNOWN and every other unit use the generic period string.
        switch (forNumber.ordinal()) {
          case 1:
            meterSubHeaderId = R.string.frictionless_free_articles_left_today;
            break;
          case 2:
            meterSubHeaderId = R.string.frictionless_free_articles_left_week;
            break;
          case 3:
            meterSubHeaderId = R.string.frictionless_free_articles_left_month;
            break;
          case 4:
            meterSubHeaderId = R.string.frictionless_free_articles_left_year;
            break;
          case 8:
            meterSubHeaderId = R.string.frictionless_free_articles_left;
            break;
          default:
            meterSubHeaderId = R.string.frictionless_free_articles_left_period;
            break;
        }
        // Formatting with the app's own locale keeps the digits in the app's language, which may
        // differ from the device's.
        String formattedArticleCount =
            String.format(
                NSInject.get(Preferences.class).getAppLocale(),
                "%d",
                articleCount);
        String formattedTotalSize =
            String.format(
                NSInject.get(Preferences.class).getAppLocale(),
                "%d",
                meteredPolicy.maxArticleCount_);
        meterSubHeader =
            context
                .getResources()
                .getString(
                    meterSubHeaderId,
                    formattedArticleCount,
                    formattedTotalSize);
      }
    } else {
      final Context context = this.getContext();
      // Read from the same policy that supplies the maximum used below.
      int articleCount = getMaxArticleCount(appFamilySummary);
      DotsShared$MeteredPolicy meteredPolicy = appFamilySummary.meteredPolicy_;
      if (meteredPolicy == null) meteredPolicy = DotsShared$MeteredPolicy.DEFAULT_INSTANCE;

      // A policy that is missing or has a maximum of 0 has nothing to quote, so the caller gets no
      // subtitle.
      if (articleCount <= 0) {
        meterSubHeader = null;
      } else {
        int meterSubHeaderId;
        DotsShared$Period$Unit unit = DotsShared$Period$Unit.UNKNOWN;
        DotsShared$Period period = meteredPolicy.period_;
        if (period == null) period = DotsShared$Period.DEFAULT_INSTANCE;
        DotsShared$Period$Unit forNumber = DotsShared$Period$Unit.forNumber(period.unit_);
        if (forNumber == null) forNumber = DotsShared$Period$Unit.UNKNOWN;
        // This switch uses the same unit-to-period mapping as the one above, but picks plural
        // resources.
        switch (forNumber.ordinal()) {
          case 1:
            meterSubHeaderId = R.plurals.zero_free_articles_left_today;
            break;
          case 2:
            meterSubHeaderId = R.plurals.zero_free_articles_left_week;
            break;
          case 3:
            meterSubHeaderId = R.plurals.zero_free_articles_left_month;
            break;
          case 4:
            meterSubHeaderId = R.plurals.zero_free_articles_left_year;
            break;
          case 8:
            meterSubHeaderId = R.plurals.zero_free_articles_left;
            break;
          default:
            meterSubHeaderId = R.plurals.zero_free_articles_left_period;
            break;
        }

        if (meterState == MeterState.PREMIUM) {
          meterSubHeader = context.getResources().getString(R.string.premium_content);
        } else {
          // The maximum both selects the plural form and fills the placeholder, for example 5
          // giving the "5 free articles" form.
          meterSubHeader =
              context
                  .getResources()
                  .getQuantityString(
                      meterSubHeaderId,
                      meteredPolicy.maxArticleCount_,
                      String.format(
                          NSInject.get(Preferences.class).getAppLocale(),
                          "%d",
                          meteredPolicy.maxArticleCount_));
        }
      }
    }
    return meterSubHeader;
  }

  /**
   * Because the layout is attached to this view, inflate returns this view, so articleMeterView
   * and this meter are the same view and findViewById searches its children.
   */
  @Override
  protected void inflateChildViews(Context context) {
    articleMeterView = (ViewGroup) LayoutInflater.from(context).inflate(
        R.layout.article_meter, this, true);
    meterCounterView = (MeterCounterView) articleMeterView.findViewById(
        R.id.read_counter);
    titleTextView = (NSTextView) articleMeterView.findViewById(R.id.counter_title);
    messageTextView = (NSTextView) articleMeterView.findViewById(R.id.subscribe_message);
    // The subscribe button is left visible; only the count, title and message wait for
    // initializeContent.
    subscribeButton = (NSTextView) articleMeterView.findViewById(R.id.meter_button);

    // Hide views until we know what sort of dialog we'll be displaying.
    meterCounterView.setVisibility(INVISIBLE);
    titleTextView.setVisibility(INVISIBLE);
    messageTextView.setVisibility(INVISIBLE);
  }

  @Override
  public BlockingMode getBlockingMode() {
    return BlockingMode.METER_DIALOG;
  }

  @Override
  public int getMeteredArticlesRemaining() {
    return meteredArticlesRemaining;
  }

  /**
   * Returns true when the article may not scroll or more than one pointer is down, and false once
   * the event has been processed. On release, an upward fling turns the event into a cancel, and a
   * second pointer always does.
   */
  @Override
  public boolean handleArticleTouchEvent(MotionEvent ev) {
    if (allowArticleScroll()) {
      // Bail if multitouch has occurred
      if (ev.getPointerCount() > 1) {
        return true;
      }
      if (handleArticleTouchEventAction(ev)) {
        return false;
      }

      // handleArticleTouchEventAction runs before this line, so on release it reads the slop for
      // the gesture recorded so far.
      flingHelper.onStartTouchEvent(ev);

      switch (ev.getActionMasked()) {
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
          if (flingHelper.getFlingDirection() == MotionHelper$FlingDirection.UP) {
            ev.setAction(MotionEvent.ACTION_CANCEL);
          }
          break;
        case MotionEvent.ACTION_DOWN:
        case MotionEvent.ACTION_MOVE:
          // With accessibility on, tryReadingArticle only updates the counter, so the pending
          // dismissal is finished on the next touch.
          if (A11yUtil.isA11yEnabled(getContext()) && isDismissing && autoRead) {
            // With accessibility enabled, finish a pending dismissal on the next touch.
            snapPoint = SnapPoint.OFFSCREEN;
            animateToPoint();
            isDismissing = false;
          }
          break;
        case MotionEvent.ACTION_POINTER_DOWN:
          ev.setAction(MotionEvent.ACTION_CANCEL);
          break;
        default:
      }
      flingHelper.onEndTouchEvent(ev);
      return false;
    }
    return true;
  }

  /**
   * Down starts tracking; a move measures the upward drag from the lowest point reached; release
   * snaps to the current point when the finger passed the touch slop, and otherwise treats the
   * touch as a tap and dismisses.
   */
  private boolean handleArticleTouchEventAction(MotionEvent event) {
    if (isDismissing) {
      // If we are already dismissing the dialog, ignore the touch event.
      return false;
    }

    final float rawY = event.getRawY();
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        startProgressTrigger();
        initialEventY = rawY;
        lastMaxArticleY = rawY;
        break;
      case MotionEvent.ACTION_MOVE:
        if (trackingArticleScrollMovement) {
          float verticalDragDistance = rawY - lastMaxArticleY;
          // Example at density 3 with a 200 dp trigger: moving 300 px up gives -0.5, and 1 -
          // 1.5^0.8 is about -0.38, so alpha is 0.38. Downward movement gives a positive value,
          // which the clamp below turns into 0.
          float normalizedAmount = decelerateInterpolator.getInterpolation(verticalDragDistance / density / distanceToTriggerMeterDp);
          normalizedAmount = Math.min(normalizedAmount, 0f);

          float alpha = Math.abs(normalizedAmount);
          // Alpha passes 1 only when 1.5^0.8-style growth exceeds 2, which happens after an upward
          // drag of about 1.38 times the trigger distance, roughly 276 dp at 200 dp.
          if (alpha > 1.0) {
            dismiss();
          }
          triggerUpdate(alpha);
        }
        // Only downward moves lower the reference point, so moving back up always counts from the
        // lowest point reached.
        if (rawY > lastMaxArticleY) {
          lastMaxArticleY = rawY;
        }
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        if (trackingArticleScrollMovement) {
          cancelProgressTrigger();
        }
        if (flingHelper.getTotalDeltaDistanceExceedsTouchSlop(event)) {
          animateToPoint();
        } else {
          dismiss();
        }
        break;
    }
    return false;
  }

  private void startProgressTrigger() {
    trackingArticleScrollMovement = true;
  }

  /**
   * Must run on the main thread. A spend that fails while offline leaves meteredReadUsed false, so
   * a later call can try again.
   */
  final void trySpendingMeteredRead() {
    AsyncUtil.checkMainThread();
    if (!meteredReadUsed) {
      meteredReadUsed = tryReadingArticle();
      if (meteredReadUsed) {
        // The access index passed is the count after this spend.
        sendMeterSnackbarShownAnalyticsEvent(meteredArticlesRemaining - 1);
      }
    }
  }

  /**
   * Example: alpha 0.38 sets the overlay to 0.62; the 0.1 floor keeps the overlay from
   * disappearing fully.
   */
  private void triggerUpdate(float alpha) {
    shadingOverlay.setAlpha(Math.max(1 - alpha, 0.1f));
  }

  private void onResetTrigger() {
    shadingOverlay.setAlpha(1);
  }

  /**
   * Returns false and shows a toast while offline; otherwise it starts dismissal and returns true.
   */
  private boolean tryReadingArticle() {
    if (isOffline) {
      Toast.makeText(getContext(), getResources().getString(R.string.subscription_required_to_read_offline), Toast.LENGTH_SHORT).show();
      return false;
    }
    isDismissing = true;
    // With accessibility enabled, only update the counter; otherwise dismiss after a delay.
    if (A11yUtil.isA11yEnabled(getContext())) {
      decrementMeterCounter();
    } else {
      decrementMeterCounterAndDismiss();
    }
    return true;
  }

  /**
   * autoFreeRead is passed to MeteredUtil, but spending below depends on the autoRead field. A
   * count above 0 on non-premium content shows the meter; otherwise the paywall opens now if the
   * article is visible, or is deferred until it becomes visible. The callback is bound to a
   * setupScope token and the future is returned to the caller.
   */
  protected ListenableFuture<?> updateFreeReadCountAndDisplayDialog(final boolean autoFreeRead) {
    AsyncToken token = setupScope.token();
    ListenableFuture<Integer> meteredArticlesRemainingFuture =
        MeteredUtil.getMeteredArticlesRemainingFuture(
            token, autoFreeRead, article.getOriginalEdition(), appFamilySummary);
    token.track$ar$ds$ae9f39d1_0(meteredArticlesRemainingFuture);
    Futures.addCallback(meteredArticlesRemainingFuture,
        new NullingCallback<Integer>() {
          @Override
          public void onSuccess(Integer meteredArticlesRemaining) {
            MeterDialog.this.meteredArticlesRemaining = (meteredArticlesRemaining != null) ? meteredArticlesRemaining : 0;
            MeterState meterState = article.getMeterState();
            if (MeterDialog.this.meteredArticlesRemaining > 0 && meterState != MeterState.PREMIUM) {
              isSetup = true;
              initializeContent();
              setVisibility(View.VISIBLE);
              requestFocus();
              if (autoRead) {
                trySpendingMeteredRead();
              }
            } else {
              // payWallDisplayed stops a second paywall while one is open, for example when a
              // read-state event refreshes the count.
              if (!payWallDisplayed) {
                if (articleVisible) {
                  displayPayWallModally(exitArticlePagerOnPayWallDismissListener, false);
                } else {
                  shouldDisplayPayWallWhenVisible = true;
                }
              }
              setVisibility(INVISIBLE);
            }
          }
        }, token);
    return meteredArticlesRemainingFuture;
  }

  /**
   * The read-state URI is built from the account and the original edition's app ID; with no
   * original edition nothing is watched.
   */
  private void watchUrisIfNecessary(Account account) {
    if (article.getOriginalEdition() != null && readStateObservedUri == null) {
      String readStateId =
          NSDepend.serverUris().getAppReadStatesUrl(account, article.getOriginalEdition().getAppId());
      readStateObservedUri = NSInject.get(DatabaseConstants.class).nsStoreUris.contentUri(ProtoEnum$LinkType.COLLECTION_ROOT, readStateId);
      NSDepend.eventNotifier().registerObserver(readStateObservedUri, uriEventObserver);
    }
  }

  /**
   * The counter shows the raw remaining count, while the title text uses the display count.
   * Example: 3 remaining with autoRead and a maximum of 10 gives a 3/10 counter and a title built
   * from "2" and "10".
   */
  final void initializeContent() {
    String remainingArticleCount = NumberFormat.getInstance().format(getMeteredArticlesRemainingToDisplay());
    final String totalArticleCount = NumberFormat.getInstance().format(getMaxArticleCount(appFamilySummary));

    // Show the current count.
    meterCounterView.setCount(meteredArticlesRemaining, getMaxArticleCount(appFamilySummary), null);
    meterCounterView.setVisibility(VISIBLE);
    String title = "";
    // The test uses the raw count, so the last-read title appears when exactly one read remains
    // before spending.
    if (meteredArticlesRemaining == 1) {
      // Last article to read.
      title = getContext().getString(R.string.article_last_read_meter_counter_title);
    } else {
      title = getContext().getString(R.string.article_meter_counter_title, remainingArticleCount, totalArticleCount);
      String localizedTitleForAccessibility =
          getContext().getString(R.string.frictionless_free_articles_left,
              remainingArticleCount, totalArticleCount);
      // The accessibility description is set only on this branch; the last-read title is read out
      // from its text.
      titleTextView.setContentDescription(localizedTitleForAccessibility);
    }
    titleTextView.setText(title);
    titleTextView.setVisibility(VISIBLE);

    String textMessage =
        getContext().getString(R.string.article_meter_subscribe_text, appFamilySummary.name_);
    messageTextView.setText(textMessage);
    messageTextView.setVisibility(VISIBLE);
  }

  /**
   * The provider is assigned here because the analytics methods call it. The dialog starts hidden
   * until the count callback decides whether to show it.
   */
  public static MeterDialog instantiate(Context context,
      MeteredUtil$ArticleMonetizationInfoFutureProvider articleMonetizationInfoFutureProvider,
      Article article, Edition edition, EditionSummary editionSummary, ArticleBlockingDialog$DialogEventListener dialogEventListener, View bottomMarginView, boolean autoRead, boolean articleVisible) {
    MeterDialog meterDialog = new MeterDialog(context);
    // All meter dialogs start as invisible. initializeContent() will
    // set the specific child views as visible.
    meterDialog.setVisibility(INVISIBLE);
    meterDialog.articleMonetizationInfoFutureProvider = articleMonetizationInfoFutureProvider;
    meterDialog.baseInit(article, edition, editionSummary, dialogEventListener, bottomMarginView, autoRead);
    meterDialog.articleVisible = articleVisible;
    return meterDialog;
  }

  // The OnDismissListener for the PayWall. It resets the paywall state once the paywall is
  // dismissed.
  final DialogInterface.OnDismissListener exitArticlePagerOnPayWallDismissListener =
      dialogInterface -> payWallDisplayed = false;

  /**
   * Shows the paywall that the count callback deferred while the article was not yet visible.
   */
  private void onArticleVisible() {
    if (shouldDisplayPayWallWhenVisible && !payWallDisplayed) {
      displayPayWallModally(exitArticlePagerOnPayWallDismissListener, false);
    }
  }

  private View getArticleParentLayout() {
    return WidgetUtil.findTypedAncestor(this, ArticleParentLayout.class);
  }

  /**
   * Adds the monetization placeholders to the parent layout before the read event is sent with its
   * last-use future.
   */
  private void sendMeterSnackbarShownAnalyticsEvent(int mostRecentAccessIndex) {
    View scopeView = getArticleParentLayout();
    AsyncToken token = setupScope.token();
    ListenableFuture lastUseCompletedFuture =
        articleMonetizationInfoFutureProvider.get(token, mostRecentAccessIndex);
    // Asynchronous:
    A2Path a2Path = NSDepend.a2Elements().meterSnackbar();
    MeteredUtil.addMonetizationInfoPlaceholders(scopeView);
    A2Path[] a2Paths = {a2Path};
    A2Elements a2Elements = NSDepend.a2Elements();
    for (A2Path path : a2Paths) {
      a2Elements.articleMonetizationInfo$ar$ds(path.target());
    }

    new AutomaticMeterReadEvent(article, mostRecentAccessIndex, lastUseCompletedFuture)
        .fromViewExtendedByA2Path(scopeView, a2Path)
        .track$ar$ds$26e7d567_0(false);
  }

  /**
   * Reports the remaining count as it was when the button was clicked.
   */
  protected void sendAnalyticsBuyClickEvent(A2Context a2Context) {
    new MeterBuyClickEvent(article, meteredArticlesRemaining, articleMonetizationInfoFutureProvider
        .get(setupScope.token(), meteredArticlesRemaining)).fromA2Context(a2Context).track$ar$ds$26e7d567_0(false);
  }

  /**
   * Placeholders are added for both the parent layout and this meter before the shown event is
   * sent.
   */
  @Override
  public void sendArticleBlockingDialogShownAnalyticsEvent() {
    MeteredUtil.addMonetizationInfoPlaceholders(getArticleParentLayout(), this);
    AsyncToken token = setupScope.token();
    ListenableFuture lastUseCompletedFuture =
        articleMonetizationInfoFutureProvider.get(token, meteredArticlesRemaining);
    new MeterDialogShownEvent(article, meteredArticlesRemaining, lastUseCompletedFuture)
        .fromView(this)
        .track$ar$ds$26e7d567_0(false);
  }

  /**
   * A missing policy falls back to the default instance, whose unset integer count is 0.
   */
  private int getMaxArticleCount(DotsShared$AppFamilySummary appFamilySummary) {
    DotsShared$MeteredPolicy meteredPolicy = appFamilySummary.meteredPolicy_;
    if (meteredPolicy == null) meteredPolicy = DotsShared$MeteredPolicy.DEFAULT_INSTANCE;
    return meteredPolicy.maxArticleCount_;
  }

  /**
   * Example: a bottom edge of 1920 and a meter height of 300 give 1620 onscreen and 1920
   * offscreen; setting Y again keeps a meter that was snapped offscreen hidden after a relayout.
   */
  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    onscreenPosition = getBottom() - articleMeterView.getHeight();
    offscreenPosition = getBottom();
    setYToSnapPoint();
  }

  /**
   * Sets the view's Y coordinate so that it matches its snap point.
   */
  protected void setYToSnapPoint() {
    switch (snapPoint) {
      case ONSCREEN:
        setY(onscreenPosition);
        break;
      case OFFSCREEN:
        setY(offscreenPosition);
        break;
    }
  }

  /**
   * Handles touches on the dialog itself: a short tap dismisses it, a drag moves it.
   */
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (isDismissing) {
      // Ignore touches while the MeterDialog is dismissing.
      return false;
    }

    // Computed before ACTION_DOWN updates initialEventY, so it is only meaningful for moves and
    // release.
    float dragDisplacement = event.getRawY() - initialEventY;

    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        initialEventY = event.getRawY();
        isHandlingTouchEvent = true;
        break;
      case MotionEvent.ACTION_CANCEL:
      case MotionEvent.ACTION_UP:
        if (Math.abs(dragDisplacement) < minDismissalDistance) {
          dismiss();
        } else {
          animateToPoint();
        }
        isHandlingTouchEvent = false;
        break;
      case MotionEvent.ACTION_MOVE:
        snapPoint = (dragDisplacement < 0) ? SnapPoint.ONSCREEN : SnapPoint.OFFSCREEN;
        // Clamping at 0 keeps the meter from being dragged above its resting position.
        setTranslationY(Math.max(0, initialTranslationY + event.getRawY() - initialEventY));
        break;
    }
    return true;
  }

  /**
   * Clearing the URI lets a later init register again; stopping both scopes drops pending count
   * callbacks, analytics futures and animations.
   */
  @Override
  protected void onDetachedFromWindow() {
    if (readStateObservedUri != null) {
      NSDepend.eventNotifier().unregisterObserver(readStateObservedUri, uriEventObserver);
      readStateObservedUri = null;
    }
    setupScope.stop$ar$ds$5d897811_0();
    animationScope.stop$ar$ds$5d897811_0();
    super.onDetachedFromWindow();
  }

  /** Whether the meter has been set up (a positive free-read count for non-premium content). */
  public boolean isSetup() {
    return isSetup;
  }

  /** Whether the dialog is not shown (the meter keeps itself INVISIBLE until it is set up). */
  public boolean isHidden() {
    return getVisibility() != VISIBLE;
  }

  /**
   * Tells whether we should allow an view that is a part of the article content (such as a body
   * view or the loading progress), to be scrolled.
   */
  public boolean allowArticleScroll() {
    // Touches on the meter itself block article scrolling until they are released.
    return isSetup && !isOffline && !isHandlingTouchEvent;
  }

  /**
   * The account comes from the setupScope token, and the first count request passes autoFreeRead
   * true.
   */
  @Override
  public void init(Article article, EditionSummary editionSummary, boolean autoRead) {
    this.autoRead = autoRead;
    AsyncToken token = setupScope.token();
    appFamilySummary = editionSummary.appFamilySummary;
    this.editionSummary = editionSummary;
    Account account = token.account;
    watchUrisIfNecessary(account);
    updateFreeReadCountAndDisplayDialog(true);
  }

  @Override
  protected A2Path a2ElementPath() {
    NSDepend.a2Elements();
    return A2Elements.create(DotsConstants$ElementType.METERED_DIALOG);
  }

  /**
   * Only a change from hidden to visible can show a deferred paywall.
   */
  @Override
  public void onArticleVisibilityChanged(boolean articleVisible) {
    boolean previouslyVisible = this.articleVisible;
    this.articleVisible = articleVisible;
    if (articleVisible != previouslyVisible && articleVisible) {
      onArticleVisible();
    }
  }

  /**
   * The older reader's form of init: loads the post and its original edition's summary, then sets
   * the dialog up over that post.
   */
  public void setup(String postId, Edition originalEdition, Edition readingEdition,
      View overlayView, ArticleWebView webView) {
    AsyncToken token = setupScope.token();
    token.addCallback(
        Async.allAsList(StoreArticleLoaderPool.getArticleLoader(false, postId).getPostFuture(token),
            originalEdition.editionSummaryFuture(token)),
        new NullingCallback<java.util.List<Object>>() {
          @Override
          public void onSuccess(java.util.List<Object> result) {
            if (result != null) {
              init(new PostArticle(((DotsShared$Post) result.get(0)).getSummary()),
                  (EditionSummary) result.get(1), false);
            }
          }
        });
  }

  /** Shows the dialog over a metered article and hides it over any other. */
  public void setEnabledInArticle(boolean enabled) {
    setVisibility(enabled ? VISIBLE : GONE);
  }
}
