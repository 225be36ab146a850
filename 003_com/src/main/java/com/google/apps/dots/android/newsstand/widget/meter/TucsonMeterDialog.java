/*
 * Shows a bottom sheet counting the free metered articles left for the article's app family. When
 * none are left, or the article is premium, it opens a paywall instead. init registers a
 * read-state URI observer and calls updateFreeReadCountAndDisplayDialog; its callback either fills
 * in and reveals the counter or shows or defers the paywall, and each later read-state change
 * reruns it. Dragging the sheet, or moving a finger upward over the article, can dismiss it: the
 * counter animates down by one, the sheet slides to the offscreen snap point, and a user-driven
 * dismissal is requested. Async work runs on setupScope and animations on animationScope; both are
 * stopped on detach.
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
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.modules.animation.AnimationUtil;
import com.google.apps.dots.android.modules.articleblocking.BlockingMode;
import com.google.apps.dots.android.modules.articleblocking.MeterState;
import com.google.apps.dots.android.modules.async.Async;
import com.google.common.util.concurrent.Futures;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.NullingCallback;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.reading.Article;
import com.google.apps.dots.android.modules.util.MotionHelper;
import com.google.apps.dots.android.modules.util.WidgetUtil;
import com.google.apps.dots.android.modules.util.urievents.AsyncUriEventObserver;
import com.google.apps.dots.android.modules.util.urievents.UriEventNotifier;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.modules.widgets.bound.NSTextView;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.analytics.trackable.AutomaticMeterReadEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.MeterBuyClickEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.MeterDialogShownEvent;
import com.google.apps.dots.android.newsstand.purchasing.AutoValue_EditionPurchaseData$Builder;
import com.google.apps.dots.android.newsstand.purchasing.EditionPurchaseData;
import com.google.apps.dots.android.newsstand.purchasing.EditionPurchaseData$Builder;
import com.google.apps.dots.android.newsstand.reading.immersive.ImmersiveReadingLayout;
import com.google.apps.dots.android.newsstand.reading.immersive.ImmersiveUtil;
import com.google.apps.dots.android.newsstand.util.MeteredUtil;
import com.google.apps.dots.android.newsstand.util.MeteredUtil$ArticleMonetizationInfoFutureProvider;
import com.google.apps.dots.android.newsstand.widget.ArticleBlockingDialog;
import com.google.apps.dots.android.newsstand.widget.ArticleBlockingDialog$DialogEventListener;
import com.google.apps.dots.android.newsstand.widget.ArticleParentLayout;
import com.google.apps.dots.android.newsstand.widget.paywall.PurchaseOptionsDialog;
import com.google.apps.dots.android.newsstand.widget.paywall.SubscriptionOptionsView;
import com.google.common.util.concurrent.ListenableFuture;

import java.text.NumberFormat;
import java.util.Map;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$MeteredPolicy;
import com.google.apps.dots.proto.DotsShared$Period;
import com.google.apps.dots.proto.DotsShared$Period$Unit;
import com.google.apps.dots.android.modules.util.MotionHelper$FlingDirection;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ArticleMonetizationInfo;

import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.util.urievents.UriEventNotifier$UriEventObserver;
/**
 * Builds on inherited state that it reads but does not declare: article, isOffline, shadingOverlay
 * and dialogEventListener.
 */
public class TucsonMeterDialog extends ArticleBlockingDialog {
  /**
   * Tokens from this scope drive the sheet and overlay animations, so stopping it in
   * onDetachedFromWindow ends them with the view.
   */
  public final AsyncScope animationScope;
  public MeteredUtil$ArticleMonetizationInfoFutureProvider articleMonetizationInfoFutureProvider;
  public ViewGroup articleMeterView;
  public boolean autoRead;
  /**
   * While false, an out-of-reads result only sets shouldDisplayPayWallWhenVisible instead of
   * opening the paywall.
   */
  public boolean articleVisible = false;
  public DotsShared$AppFamilySummary appFamilySummary;
  public float density;
  /**
   * Pixel threshold: in onTouchEvent a release that moved less than this is treated as a tap and
   * dismisses the sheet.
   */
  public final float minDismissalDistance;
  public EditionSummary editionSummary;
  public MeterCounterView meterCounterView;
  public NSTextView messageTextView;
  /**
   * Both snap positions are recomputed on every onLayout and read by setYToSnapPoint and
   * getSnapPointY.
   */
  public int offscreenPosition;
  public int onscreenPosition;
  /**
   * Last count delivered by the remaining-count future, with null stored as 0.
   */
  public int meteredArticlesRemaining;
  public final DialogInterface.OnDismissListener exitArticlePagerOnPayWallDismissListener;
  public NSTextView subscribeButton;
  public NSTextView titleTextView;
  public boolean trackingArticleScrollMovement;
  /**
   * Finger travel in dp that maps to a progress of 1 before interpolation; the constructor
   * replaces this default with a screen-relative value.
   */
  public float distanceToTriggerMeterDp = MIN_DISTANCE_TO_TRIGGER_DP;
  public static final int MIN_DISTANCE_TO_TRIGGER_DP = 100;
  public static final int MAX_DISTANCE_TO_TRIGGER_DP = 200;
  /**
   * Largest raw Y seen in the current article gesture, so upward progress is always measured from
   * the lowest finger position.
   */
  public float lastMaxArticleY;
  public final MotionHelper flingHelper;
  public boolean isSetup = false;
  public static final long TRANSLATE_DURATION = 300;
  public final AsyncScope setupScope;
  /**
   * Set from ACTION_DOWN on the sheet until release; while set, allowArticleScroll returns false.
   */
  public boolean isHandlingTouchEvent = false;
  public float initialEventY;
  public float initialTranslationY;
  /**
   * Non-null exactly while uriEventObserver is registered for it, which stops a second
   * registration.
   */
  public Uri readStateObservedUri;
  /**
   * Target used by the next animateToPoint; drag direction and dismiss change it.
   */
  public SnapPoint snapPoint = SnapPoint.ONSCREEN;
  public static final float SCREEN_PERCENTAGE_SWIPE_TO_TRIGGER_DISMISSAL = 0.25f;
  /**
   * Guards trySpendingMeteredRead so at most one read is spent per dialog.
   */
  public boolean meteredReadUsed = false;
  public final UriEventNotifier$UriEventObserver uriEventObserver;
  /**
   * Set before any paywall is shown. Only exitArticlePagerOnPayWallDismissListener clears it, so
   * after a buy-click paywall (null listener) it stays true.
   */
  public boolean payWallDisplayed = false;
  /**
   * Records a paywall that was due while the article was hidden; onArticleVisible shows it later.
   */
  public boolean shouldDisplayPayWallWhenVisible = false;
  /**
   * Nothing in this class resets it; once set, both touch handlers return false early.
   */
  public boolean isDismissing = false;
  /**
   * With factor 0.4, getInterpolation(x) is 1 - (1 - x)^0.8, which stays negative for negative x.
   */
  public final Interpolator decelerateInterpolator = new DecelerateInterpolator(0.4f);
  public enum SnapPoint {
    ONSCREEN,
    OFFSCREEN,
  }

  public TucsonMeterDialog(Context context) {
    this(context, null);
  }

  public TucsonMeterDialog(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TucsonMeterDialog(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    setupScope = NSAsyncScope.user();
    animationScope = NSAsyncScope.user();

    DisplayMetrics dm = getResources().getDisplayMetrics();
    density = dm.density;
    // Convert the screen height to dp so the trigger distance does not depend on pixel density.
    float screenHeightDp = dm.heightPixels / density;
    // Clamp a quarter of the screen height to [100, 200] dp. Example: 1920 px at density 3 is 640
    // dp, and a quarter is 160 dp, which is kept; a 1000 dp screen gives 250, clamped to 200.
    distanceToTriggerMeterDp = Math.min(
        Math.max(SCREEN_PERCENTAGE_SWIPE_TO_TRIGGER_DISMISSAL * screenHeightDp,
            MIN_DISTANCE_TO_TRIGGER_DP),
        MAX_DISTANCE_TO_TRIGGER_DP);

    // Full width, content height, pinned to the bottom of a FrameLayout parent.
    setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

    final AsyncToken setupToken = setupScope.token();
    // Each read-state change reloads the count without the first-start flag; the observer's token
    // comes from setupScope.
    this.uriEventObserver = new AsyncUriEventObserver(setupToken) {
      @Override
      protected void onEventAsync(Uri uri, Map extra) {
        updateFreeReadCountAndDisplayDialog(false);
      }
    };
    // A buy tap sends analytics under the meter-snackbar element, then opens the paywall with the
    // sole-product offer allowed and no dismiss listener.
    SafeOnClickListener buyClickListener = new SafeOnClickListener() {
      @Override
      public void onClickSafely(View v, Activity activity) {
        A2Context freestoreContext = AnalyticsBase.a2ContextFromView(getArticleParentLayout())
            .extendedBy(NSDepend.a2Elements().meterSnackbar());
        sendAnalyticsBuyClickEvent(freestoreContext);
        displayPayWallModally(null, true);
      }
    };
    // Only clears payWallDisplayed, so a later count update or visibility change may show the
    // paywall again.
    exitArticlePagerOnPayWallDismissListener = dialog -> payWallDisplayed = false;

    // subscribeButton must already be set by inflateChildViews here, or this call throws.
    subscribeButton.setOnClickListener(buyClickListener);
    flingHelper = new MotionHelper(getContext());
    minDismissalDistance =
        getResources().getDimension(R.dimen.meter_dialog_min_dismiss_distance);
  }

  /**
   * Reports the buy tap with the current remaining count and a monetization-info future requested
   * on a fresh setup token.
   */
  protected void sendAnalyticsBuyClickEvent(A2Context a2Context) {
    Edition edition = article.getOriginalEdition();
    new MeterBuyClickEvent(
            article,
            meteredArticlesRemaining,
            articleMonetizationInfoFutureProvider.get(setupScope.token(), meteredArticlesRemaining))
        .fromA2Context(a2Context)
        .track(false);
  }

  @Override
  protected A2Path a2ElementPath() {
    return NSDepend.a2Elements().create(DotsConstants$ElementType.METERED_DIALOG);
  }

  /**
   * Loads the remaining free-read count on a setup token and, on success, chooses between
   * revealing the meter and the paywall. firstStart is true only from init. The future is returned
   * so callers can follow completion.
   */
  protected ListenableFuture<?> updateFreeReadCountAndDisplayDialog(boolean firstStart) {
    final AsyncToken token = setupScope.token();
    ListenableFuture<Integer> remainingCountFuture =
        MeteredUtil.getMeteredArticlesRemainingFuture(
            token, firstStart, article.getOriginalEdition(), appFamilySummary);
    token.track$ar$ds$ae9f39d1_0(remainingCountFuture);
    // The callback runs on the setup scope's token (an Executor), as the token form of addCallback did.
    Futures.addCallback(remainingCountFuture, new NullingCallback<Integer>() {
      @Override
      public void onSuccess(Integer meteredArticlesRemaining) {
        // A null result is stored as 0, which leads to the paywall branch.
        TucsonMeterDialog.this.meteredArticlesRemaining =
            meteredArticlesRemaining != null ? meteredArticlesRemaining : 0;
        MeterState meterState = article.getMeterState();
        // The meter is shown only with at least one read left on non-premium content; e.g. 0 left,
        // or any count with PREMIUM, goes to the else branch.
        if (TucsonMeterDialog.this.meteredArticlesRemaining > 0 && meterState != MeterState.PREMIUM) {
          // Wrap up setup and display dialog.
          isSetup = true;
          initializeContent();
          setVisibility(View.VISIBLE);
          requestFocus();
          // With autoRead the read is spent right away, which starts the delayed dismissal.
          if (autoRead) {
            trySpendingMeteredRead();
          }
        } else {
          // Out of free articles, or premium content.
          if (!payWallDisplayed) {
            // Show the hard paywall now if the article is on screen, otherwise defer it until
            // onArticleVisible.
            if (articleVisible) {
              displayPayWallModally(exitArticlePagerOnPayWallDismissListener, false);
            } else {
              shouldDisplayPayWallWhenVisible = true;
            }
          }
          // The sheet is hidden whenever the paywall path is taken, whether or not the paywall
          // opened.
          setVisibility(View.INVISIBLE);
        }
      }
    }, token);
    return remainingCountFuture;
  }

  /**
   * Dismisses the dialog after a delay unless offline. Returns whether the article can be read.
   */
  private boolean tryReadingArticle() {
    // Offline, a toast is shown and false is returned, so meteredReadUsed stays false and a later
    // call can try again.
    if (isOffline) {
      Toast.makeText(getContext(), getResources()
          .getString(R.string.subscription_required_to_read_offline), Toast.LENGTH_SHORT).show();
      return false;
    } else {
      // Set at once so touch input is ignored during the one-second wait before dismiss runs on
      // the main thread.
      isDismissing = true;
      new DelayedRunnable(AsyncUtil.mainThreadHandler, this::dismiss)
              .postDelayed$ar$ds(1000L, 0);
    }
    return true;
  }

  /**
   * Creates an initially invisible TucsonMeterDialog for an article.
   *
   * @param articleMonetizationInfoFutureProvider MeteredUtil's ArticleMonetizationInfoFutureProvider
   */
  public static TucsonMeterDialog instantiate(Context context,
      MeteredUtil$ArticleMonetizationInfoFutureProvider articleMonetizationInfoFutureProvider,
      Article article,
      Edition edition,
      EditionSummary editionSummary,
      ArticleBlockingDialog$DialogEventListener dialogEventListener, View shadingOverlay,
      boolean tappedToOpen, boolean articleVisible) {
    // The dialog starts INVISIBLE; only a successful count with reads left makes it visible.
    TucsonMeterDialog dialog = new TucsonMeterDialog(context);
    dialog.setVisibility(View.INVISIBLE);
    // The provider is set before baseInit, and articleVisible after it.
    dialog.articleMonetizationInfoFutureProvider = articleMonetizationInfoFutureProvider;
    dialog.baseInit(article, edition, editionSummary, dialogEventListener, shadingOverlay,
        tappedToOpen);
    dialog.articleVisible = articleVisible;
    return dialog;
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    // Refresh snap points.
    onscreenPosition = getBottom() - articleMeterView.getHeight();
    offscreenPosition = getBottom();
    // Reapplying after layout keeps the sheet at its current snap point when sizes change.
    setYToSnapPoint();
  }

  @Override
  protected void inflateChildViews(Context context) {
    // With attachToRoot true, inflate returns the root, so articleMeterView is this dialog itself
    // and the lookups below search its new children.
    articleMeterView = (ViewGroup) LayoutInflater.from(context)
        .inflate(R.layout.article_meter, this, true);
    meterCounterView = (MeterCounterView) articleMeterView
        .findViewById(R.id.read_counter);
    titleTextView = (NSTextView) articleMeterView
        .findViewById(R.id.counter_title);
    messageTextView = (NSTextView) articleMeterView
        .findViewById(R.id.subscribe_message);
    subscribeButton = (NSTextView) articleMeterView
        .findViewById(R.id.meter_button);

    // Counter, title and message stay hidden until initializeContent fills them; the subscribe
    // button stays visible.
    meterCounterView.setVisibility(View.INVISIBLE);
    titleTextView.setVisibility(View.INVISIBLE);
    messageTextView.setVisibility(View.INVISIBLE);
  }

  @Override
  public BlockingMode getBlockingMode() {
    return BlockingMode.METER_DIALOG;
  }

  @Override
  public void init(Article article, EditionSummary editionSummary, boolean autoRead) {
    this.autoRead = autoRead;
    AsyncToken setupToken = setupScope.token();
    appFamilySummary = editionSummary.appFamilySummary;
    this.editionSummary = editionSummary;
    // The account of the setup token selects whose read states are watched.
    watchUrisIfNecessary(setupToken.account);
    // firstStart is true only for this initial load.
    updateFreeReadCountAndDisplayDialog(true);
  }

  @Override
  protected void onDetachedFromWindow() {
    // Unregistering and nulling the URI pairs with watchUrisIfNecessary, which registers only when
    // the URI is null.
    if (readStateObservedUri != null) {
      NSDepend.eventNotifier()
          .unregisterObserver(readStateObservedUri, uriEventObserver);
      readStateObservedUri = null;
    }
    // Stopping the scopes drops pending count callbacks and running animations before the view
    // goes away.
    setupScope.stop$ar$ds();
    animationScope.stop$ar$ds();
    super.onDetachedFromWindow();
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (isDismissing) {
      return false;
    }
    // Computed before the switch, so on ACTION_DOWN it uses the previous start point and is
    // ignored.
    float touchYDelta = event.getRawY() - initialEventY;
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        initialEventY = event.getRawY();
        isHandlingTouchEvent = true;
        break;
      case MotionEvent.ACTION_CANCEL:
      case MotionEvent.ACTION_UP:
        // A short release (e.g. 10 px against a larger minimum) dismisses; a longer drag animates
        // to the snap point chosen by the last move direction.
        if (Math.abs(touchYDelta) < minDismissalDistance) {
          dismiss();
        } else {
          animateToPoint();
        }
        isHandlingTouchEvent = false;
        break;
      case MotionEvent.ACTION_MOVE:
        // Negative delta (finger above its start) aims for ONSCREEN, positive for OFFSCREEN.
        snapPoint = touchYDelta < 0 ? SnapPoint.ONSCREEN : SnapPoint.OFFSCREEN;
        // The translation is floored at 0, so the sheet cannot be dragged above its laid-out
        // position.
        setTranslationY(Math.max(0,
            initialTranslationY + event.getRawY() - initialEventY));
        break;
    }
    // Every event is consumed while not dismissing.
    return true;
  }

  @Override
  public boolean handleArticleTouchEvent(MotionEvent ev) {
    // Article touches go through the meter logic only when setup is done, online, the sheet is not
    // being dragged, and a single pointer is down; otherwise true is returned.
    if (allowArticleScroll() && ev.getPointerCount() <= 1) {
      // Let article scroll if we're not handling touch events.
      if (!handleArticleTouchEventAction(ev)) {
        // Cancel the touch for upward flings and for additional pointers.
        flingHelper.onStartTouchEvent(ev);
        switch (ev.getActionMasked()) {
          case MotionEvent.ACTION_UP:
          case MotionEvent.ACTION_CANCEL:
            // An upward fling at release is rewritten to ACTION_CANCEL before
            // flingHelper.onEndTouchEvent sees it.
            if (flingHelper.getFlingDirection()
                            == MotionHelper$FlingDirection.UP) {
              ev.setAction(MotionEvent.ACTION_CANCEL);
            }
            break;
          case MotionEvent.ACTION_POINTER_DOWN:
            ev.setAction(MotionEvent.ACTION_CANCEL);
            break;
        }
        flingHelper.onEndTouchEvent(ev);
        return false;
      }
      return true;
    }
    return true;
  }

  private boolean handleArticleTouchEventAction(MotionEvent ev) {
    if (isDismissing) {
      return false;
    }
    float currentY = ev.getRawY();
    switch (ev.getAction()) {
      case MotionEvent.ACTION_DOWN:
        // Each new gesture restarts progress tracking from the touch-down point.
        startProgressTrigger();
        initialEventY = currentY;
        lastMaxArticleY = currentY;
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        // On release, the overlay alpha resets to 1 if tracking was on, then the sheet animates to
        // its current snap point.
        if (trackingArticleScrollMovement) {
          cancelProgressTrigger();
        }
        animateToPoint();
        break;
      case MotionEvent.ACTION_MOVE:
        if (trackingArticleScrollMovement) {
          // Only upward travel from lastMaxArticleY counts. Example: density 3, trigger 160 dp,
          // finger 240 px above the max gives -0.5, interpolated to 1 - 1.5^0.8 ≈ -0.383, so
          // scrollAmount is about 0.383.
          float scrollAmount = Math.abs(Math.min(
              decelerateInterpolator.getInterpolation(
                  (currentY - lastMaxArticleY) / density / distanceToTriggerMeterDp), 0));
          // Exceeding 1 needs (1 - x)^0.8 > 2, i.e. x below about -1.378: roughly 220 dp of travel
          // with a 160 dp trigger.
          if (scrollAmount > 1) {
            dismiss();
          }
          triggerUpdate(scrollAmount);
        }
        // Moving down raises the baseline, so moving back up starts progress from the new lowest
        // point.
        if (currentY > lastMaxArticleY) {
          // Track the furthest downward touch position.
          lastMaxArticleY = currentY;
        }
        break;
      default:
    }
    return false;
  }

  boolean allowArticleScroll() {
    // isSetup is true only after a count with reads left on non-premium content.
    return isSetup && !isOffline && !isHandlingTouchEvent;
  }

  @Override
  public void onArticleVisibilityChanged(boolean visible) {
    boolean wasVisible = this.articleVisible;
    this.articleVisible = visible;
    // Only a hidden-to-visible transition runs onArticleVisible; repeated true values do nothing.
    if (visible != wasVisible && visible) {
      onArticleVisible();
    }
  }

  private void onArticleVisible() {
    // Shows a paywall deferred by updateFreeReadCountAndDisplayDialog, unless one is already up.
    if (shouldDisplayPayWallWhenVisible && !payWallDisplayed) {
      displayPayWallModally(exitArticlePagerOnPayWallDismissListener, false);
    }
  }

  @Override
  public void sendArticleBlockingDialogShownAnalyticsEvent() {
    // Monetization placeholders are added to the article parent before the event is tracked with
    // the current count.
    MeteredUtil.addMonetizationInfoPlaceholders(getArticleParentLayout(), this);
    AsyncToken trackToken = setupScope.token();
    ListenableFuture<PlayNewsstand$ArticleMonetizationInfo> articleMonetizationInfoFuture =
        articleMonetizationInfoFutureProvider.get(trackToken, meteredArticlesRemaining);
    new MeterDialogShownEvent(article, meteredArticlesRemaining,
        articleMonetizationInfoFuture)
        .fromView(this)
        .track(false);
  }

  final View getArticleParentLayout() {
    // The analytics parent is the immersive layout when immersive reading is on, otherwise the
    // regular article parent.
    return ImmersiveUtil.isImmersiveEnabled()
        ? WidgetUtil.findTypedAncestor(this, ImmersiveReadingLayout.class)
        : WidgetUtil.findTypedAncestor(this, ArticleParentLayout.class);
  }

  @Override
  public int getMeteredArticlesRemaining() {
    return meteredArticlesRemaining;
  }

  private void watchUrisIfNecessary(Account account) {
    // Registers at most once per attachment, and only for articles with an original edition.
    if (article.getOriginalEdition() != null && readStateObservedUri == null) {
      String observedUriString =
          NSDepend.serverUris()
              .getAppReadStatesUrl(account, article.getOriginalEdition().getAppId());
      // The read-states URL for the account and app id is wrapped as a collection-root store URI;
      // events on it trigger uriEventObserver.
      readStateObservedUri =
          NSDepend.databaseConstants()
              .nsStoreUris
              .contentUri(ProtoEnum$LinkType.COLLECTION_ROOT, observedUriString);
      NSDepend.eventNotifier()
          .registerObserver(readStateObservedUri, uriEventObserver);
    }
  }

  final void initializeContent() {
    // Locale-aware formatting, e.g. 1234 becomes "1,234" in a US locale.
    NumberFormat numberFormat = NumberFormat.getInstance();
    String formattedArticlesRemaining = numberFormat.format(meteredArticlesRemaining);
    String formattedTotalArticles = numberFormat.format(getMaxArticleCount(appFamilySummary));
    meterCounterView.setCount(meteredArticlesRemaining, getMaxArticleCount(appFamilySummary), null);
    meterCounterView.setVisibility(View.VISIBLE);

    String counterTitle;
    // With exactly one read left, the last-read title is used and no content description is set
    // here.
    if (meteredArticlesRemaining == 1) {
      counterTitle =
          getContext().getString(R.string.article_last_read_meter_counter_title);
    } else {
      counterTitle =
          getContext()
              .getString(
                  R.string.article_meter_counter_title,
                  formattedArticlesRemaining,
                  formattedTotalArticles);
      titleTextView.setContentDescription(
          getContext()
              .getString(
                  R.string.frictionless_free_articles_left,
                  formattedArticlesRemaining,
                  formattedTotalArticles));
    }

    titleTextView.setText(counterTitle);
    titleTextView.setVisibility(View.VISIBLE);
    String subscribeMessage =
        getContext().getString(R.string.article_meter_subscribe_text, appFamilySummary.name_);
    messageTextView.setText(subscribeMessage);
    messageTextView.setVisibility(View.VISIBLE);
  }

  private int getMaxArticleCount(DotsShared$AppFamilySummary appFamilySummary) {
    DotsShared$MeteredPolicy meteredPolicy = appFamilySummary.meteredPolicy_;
    // A missing metered policy falls back to the proto default instance's maxArticleCount_.
    return (meteredPolicy == null
        ? DotsShared$MeteredPolicy.DEFAULT_INSTANCE : meteredPolicy).maxArticleCount_;
  }

  protected void animateToPoint() {
    // Only an OFFSCREEN target attaches a listener, which requests the user-driven dismissal once
    // the slide ends.
    AnimatorListenerAdapter listenerAdapter =
        snapPoint == SnapPoint.OFFSCREEN
            ? new AnimatorListenerAdapter() {
              @Override
              public void onAnimationEnd(Animator animation) {
                requestUserDrivenDismissal();
              }
            }
            : null;
    animateToPointWithDuration(listenerAdapter, TRANSLATE_DURATION);
    // Maybe show the article again.
    if (snapPoint == SnapPoint.ONSCREEN) {
      dialogEventListener.snapArticleBackToTop(TRANSLATE_DURATION);
    }
  }

  final void trySpendingMeteredRead() {
    // Must run on the main thread, the thread meteredReadUsed is read and written on.
    AsyncUtil.checkMainThread();
    // Don't spend more than one metered read.
    if (meteredReadUsed) {
      return;
    }
    meteredReadUsed = tryReadingArticle();
    if (meteredReadUsed) {
      // Reports the count after this read, e.g. 3 remaining is sent as 2.
      sendMeterSnackbarShownAnalyticsEvent(meteredArticlesRemaining - 1);
    }
  }

  private void sendMeterSnackbarShownAnalyticsEvent(int meteredArticlesRemaining) {
    View articleParentLayout = getArticleParentLayout();
    AsyncToken eventToken = setupScope.token();
    ListenableFuture<PlayNewsstand$ArticleMonetizationInfo> articleMonetizationInfoFuture =
        articleMonetizationInfoFutureProvider.get(eventToken, meteredArticlesRemaining);
    A2Path snackbarElementPath = NSDepend.a2Elements().meterSnackbar();
    // Placeholders are added and the snackbar element path is prepared before the event is built
    // from it.
    MeteredUtil.addMonetizationInfoPlaceholders(articleParentLayout);
    NSDepend.a2Elements().articleMonetizationInfo$ar$ds(snackbarElementPath.target());
    new AutomaticMeterReadEvent(article,
        meteredArticlesRemaining,
        articleMonetizationInfoFuture)
        .fromViewExtendedByA2Path(articleParentLayout, snackbarElementPath)
        .track(false);
  }

  private void startProgressTrigger() {
    trackingArticleScrollMovement = true;
  }

  private void cancelProgressTrigger() {
    trackingArticleScrollMovement = false;
    // Clearing tracking also restores the overlay alpha to 1.
    onResetTrigger();
  }

  protected void setYToSnapPoint() {
    switch (snapPoint) {
      case ONSCREEN:
        setY(onscreenPosition);
        break;
      case OFFSCREEN:
        setY(offscreenPosition);
        break;
      default:
        break;
    }
  }

  /**
   * Any value other than ONSCREEN maps to the offscreen position.
   */
  private int getSnapPointY() {
    switch (snapPoint) {
      case ONSCREEN:
        return onscreenPosition;
      default:
        return offscreenPosition;
    }
  }

  protected void animateToPointWithDuration(
        Animator.AnimatorListener listenerAdapter, long duration) {
    int snapPointY = getSnapPointY();
    fadeOverlayWithDuration(duration);
    ViewPropertyAnimator animator = animate();
    // Cancelling any running animation first keeps a new target from fighting the previous one.
    animator.cancel();
    animator.setDuration(duration).y(snapPointY);
    // Runs with a hardware layer, tied to an animationScope token so detach stops it.
    AnimationUtil.startAnimation(animationScope.token(),
        animator.withLayer(), listenerAdapter);
  }

  protected void fadeOverlayWithDuration(long duration) {
    if (shadingOverlay != null) {
      ViewPropertyAnimator animator = shadingOverlay.animate();
      animator.cancel();
      // The overlay fades to 0 when heading offscreen and back to 1 when heading onscreen.
      animator.setDuration(duration).alpha(snapPoint == SnapPoint.OFFSCREEN ? 0 : 1);
      AnimationUtil.startAnimation(animationScope.token(),
          animator.withLayer(), null);
    }
  }

  private void triggerUpdate(float scrollAmount) {
    // Alpha follows progress but never drops below 0.1; e.g. 0.383 gives 0.617 and anything past
    // 0.9 gives 0.1.
    float scaleFactor = Math.max(1 - scrollAmount, 0.1f);
    shadingOverlay.setAlpha(scaleFactor);
  }

  private void onResetTrigger() {
    shadingOverlay.setAlpha(1);
  }

  private void dismiss() {
    isDismissing = true;
    // Animates the displayed count down by one, e.g. 3 to 2, without changing
    // meteredArticlesRemaining; the slide offscreen starts when that animation ends.
    meterCounterView.setCount(meteredArticlesRemaining - 1, getMaxArticleCount(appFamilySummary),
        new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            snapPoint = SnapPoint.OFFSCREEN;
            animateToPoint();
          }
        });
  }

  /**
   * Displays the paywall: purchase options when a sole product offer is allowed, subscription
   * options otherwise.
   * @param onDismissListener DialogInterface.OnDismissListener listening for the dismissal of the
   *     dialog
   */
  final void displayPayWallModally(DialogInterface.OnDismissListener onDismissListener,
      boolean allowSoleProductOffer) {
    // Set first so the count callback and onArticleVisible skip a second paywall.
    payWallDisplayed = true;
    EditionPurchaseData$Builder builder = EditionPurchaseData.builder();
    // getContext() must be an Activity, or this cast throws.
    builder.setActivity((Activity) getContext());
    builder = builder.setEditionSummary(editionSummary);
    builder.setShowPurchaseToast(true);
    builder.setAllowRentals();
    builder.setAlwaysGrantAccessAfterPurchase(true);
    // Without the sole-product offer (out of reads or premium), the paywall is a hard,
    // warning-style one shown as subscription options.
    builder.setIsWarning(!allowSoleProductOffer);
    builder.setIsHardPaywall(!allowSoleProductOffer);
    ((AutoValue_EditionPurchaseData$Builder) builder).customSubtitle = getAccessHtml(allowSoleProductOffer);
    builder.setCanStartSoleOffer(allowSoleProductOffer);
    ((AutoValue_EditionPurchaseData$Builder) builder).container = (ViewGroup) getParent();
    ((AutoValue_EditionPurchaseData$Builder) builder).onDismissListener = onDismissListener;
    EditionPurchaseData purchaseData = builder.build();
    if (allowSoleProductOffer) {
      NSDepend.paywallUtil$ar$ds();
      PurchaseOptionsDialog.show(purchaseData);
    } else {
      NSDepend.paywallUtil$ar$ds();
      SubscriptionOptionsView.createAndShow(purchaseData);
    }
  }

  private String getAccessHtml(boolean allowSoleProductOffer) {
    MeterState meterState = article.getMeterState();
    DotsShared$MeteredPolicy meteredPolicy = appFamilySummary.meteredPolicy_;
    // A missing policy falls back to the proto default instance.
    if (meteredPolicy == null) {
      meteredPolicy = DotsShared$MeteredPolicy.DEFAULT_INSTANCE;
    }
    String textString;
    // Premium content always uses the premium string. Otherwise the sole-offer text fills in
    // remaining and maximum, e.g. "2" and "10", and the hard-paywall text picks a plural by
    // maxArticleCount_.
    if (allowSoleProductOffer) {
      textString =
          (meterState == MeterState.PREMIUM)
              ? getContext().getResources().getString(R.string.premium_content)
              : getContext()
                  .getResources()
                  .getString(
                      getTextId(meteredPolicy.period_),
                      String.format("%d", getMeteredArticlesRemaining()),
                      String.format("%d", meteredPolicy.maxArticleCount_));
    } else {
      textString =
          (meterState == MeterState.PREMIUM)
              ? getContext().getResources().getString(R.string.premium_content)
              : getContext()
                  .getResources()
                  .getQuantityString(
                      getPlural(meteredPolicy.period_),
                      meteredPolicy.maxArticleCount_,
                      String.format("%d", meteredPolicy.maxArticleCount_));
    }
    return textString;
  }

  private int getPlural(DotsShared$Period period) {
    // A null period uses the default instance; a resulting 0 is treated as 1.
    int unit = DotsShared$Period$Unit.forNumber$ar$edu$69d262f_0(
        (period == null ? DotsShared$Period.DEFAULT_INSTANCE : period).unit_);
    // A missing unit falls back to the first value.
    if (unit == 0) {
      unit = 1;
    }
    // Only the listed cases get specific plurals; everything else, including unit 1 after the
    // fallback, gets the generic period plural.
    switch (unit - 1) {
      case 1:
        return R.plurals.zero_free_articles_left_today;
      case 2:
        return R.plurals.zero_free_articles_left_week;
      case 3:
        return R.plurals.zero_free_articles_left_month;
      case 4:
        return R.plurals.zero_free_articles_left_year;
      case 8:
        return R.plurals.zero_free_articles_left;
      default:
        return R.plurals.zero_free_articles_left_period;
    }
  }

  private int getTextId(DotsShared$Period period) {
    // Same unit lookup and fallback as getPlural, with string resources instead of plurals.
    int unit = DotsShared$Period$Unit.forNumber$ar$edu$69d262f_0(
        (period == null ? DotsShared$Period.DEFAULT_INSTANCE : period).unit_);
    // A missing unit falls back to the first value.
    if (unit == 0) {
      unit = 1;
    }
    switch (unit - 1) {
      case 1:
        return R.string.frictionless_free_articles_left_today;
      case 2:
        return R.string.frictionless_free_articles_left_week;
      case 3:
        return R.string.frictionless_free_articles_left_month;
      case 4:
        return R.string.frictionless_free_articles_left_year;
      case 8:
        return R.string.frictionless_free_articles_left;
      default:
        return R.string.frictionless_free_articles_left_period;
    }
  }
}
