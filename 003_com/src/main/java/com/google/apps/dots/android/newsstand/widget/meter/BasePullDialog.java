package com.google.apps.dots.android.newsstand.widget.meter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.animation.AnimationUtil;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.newsstand.widget.ArticleBlockingDialog;

/**
 * Base class for pull-actions dialog.
 * This class contains primary functionalities and UI elements for pull dialog
 * <ol>
 * <li>Pull to make dialog appears and disappears.
 * <li>Scroll article to trigger dialog pulling animation.
 * </ol>
 */
public abstract class BasePullDialog extends ArticleBlockingDialog {

  /**
   * Snap points for the dialog.
   */
  public enum SnapPoint {
    UP, DOWN, OFFSCREEN
  }

  /**
   * How much the card is set to hang over the bottom of the screen in it's eventual position.
   */
  public static final int DROP_CARD_OVERHANG_DP = 0;

  public static final long TRANSLATE_DURATION = 300;
  public static final float ARTICLE_TO_DIALOG_SCROLL_RATIO = 2f;
  public static final int TRIGGER_SHRINK_DURATION_IN_MILLIS = 250;
  public static final int MAX_DISTANCE_TO_TRIGGER_DP = 200;
  public static final int MIN_DISTANCE_TO_TRIGGER_DP = 100;

  public FrameLayout headerView;
  public FrameLayout bodyView;
  public View actionTriggerBar;

  // screen position of the BasePullDialog
  public int upPosition;
  public int downPosition;
  public int offscreenPosition;

  public SnapPoint initialSnapPoint = BasePullDialog.SnapPoint.DOWN;
  public BasePullDialog.SnapPoint snapPoint = BasePullDialog.SnapPoint.DOWN;
  public float initialTranslationY;
  public float initialEventY;

  public float articleScrollMaxY;
  public float articleScrollMinY;
  public float lastMaxArticleY;

  // Article scroll distance, in dp, that drives the trigger progress up to dismissal.
  public float mDistanceToTriggerMeterDp = MIN_DISTANCE_TO_TRIGGER_DP;
  public Interpolator mAccelerateInterpolator = new AccelerateInterpolator(0.4f);
  public Interpolator mDecelerateInterpolator = new DecelerateInterpolator(0.4f);

  public boolean trackingArticleScrollMovement;
  public boolean initialized;
  public boolean canBePulledToDismiss = true;
  public boolean isDismissing = false;
  public final AsyncScope setupScope = NSAsyncScope.currentUserScope().inherit();
  public final AsyncScope animationScope = NSAsyncScope.currentUserScope().inherit();

  public float density;

  public BasePullDialog(Context context) {
    this(context, null);
  }

  public BasePullDialog(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BasePullDialog(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
    density = displayMetrics.density;
    mDistanceToTriggerMeterDp = Math.max(
        Math.min((displayMetrics.heightPixels / density) / 4, MAX_DISTANCE_TO_TRIGGER_DP),
        MIN_DISTANCE_TO_TRIGGER_DP);
  }

  @Override
  protected void inflateChildViews(Context context) {
    LayoutInflater.from(context).inflate(R.layout.pull_dialog, this,
        true);
    headerView = (FrameLayout) findViewById(R.id.dialog_header);
    bodyView = (FrameLayout) findViewById(R.id.dialog_body);
    actionTriggerBar = findViewById(R.id.action_trigger);
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    setupScope.stop$ar$ds();
    animationScope.stop$ar$ds();
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);

    // Position the card so that DROP_CARD_OVERHANG_DP of it hangs over the bottom edge of the
    // screen.
    int cardOverhang = DROP_CARD_OVERHANG_DP;
    int moveDownHeight = (int) (cardOverhang * density);
    downPosition = getBottom() - headerView.getHeight() - moveDownHeight;

    // Want the card to be positioned no more than 1/3 down the screen in the up state.
    int maxUpY = downPosition / 3;
    upPosition = Math.min(Math.max(maxUpY, 0), getTop());
    offscreenPosition = getBottom();

    if (!initialized) {
      if (doneLayout()) {
        initialized = true;
      }
      setYToSnapPoint();
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (!canBePulledToDismiss) {
      return false;
    }
    // Since the heights/positions are screen-relative, we should use getRawY(), which is a
    // position relative to the top of the screen, rather than a value relative to the top of
    // the instream card
    float deltaY = event.getRawY() - initialEventY;
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        initialSnapPoint = snapPoint;
        initialTranslationY = getTranslationY();
        initialEventY = event.getRawY();
        break;
      case MotionEvent.ACTION_MOVE:
        snapPoint = deltaY < 0 ? SnapPoint.UP : SnapPoint.DOWN;
        setTranslationY(initialTranslationY + event.getRawY() - initialEventY);
        return true;
      case MotionEvent.ACTION_CANCEL:
      case MotionEvent.ACTION_UP:
        final int minVelocity = 15;
        if (Math.abs(deltaY) < minVelocity) {
          snapPoint = initialSnapPoint == SnapPoint.DOWN ? SnapPoint.UP : SnapPoint.DOWN;
        }
        snapToPoint();
        break;
    }
    return true;
  }

  @Override
  public boolean handleArticleTouchEvent(MotionEvent ev) {
    if (isDismissing) {
      return false;
    }
    if ((snapPoint != SnapPoint.DOWN && snapPoint != SnapPoint.OFFSCREEN)
        || !canBePulledToDismiss) {
      return false;
    }
    // Since the heights/positions are screen-relative, we should use getRawY(), which is a
    // position relative to the top of the screen, rather than a value relative to the top of
    // the instream card
    float rawY = ev.getRawY();
    switch (ev.getAction()) {
      case MotionEvent.ACTION_DOWN:
        startProgressTrigger();
        articleScrollMaxY = rawY;
        articleScrollMinY = rawY;
        initialEventY = rawY;
        initialTranslationY = getTranslationY();
        lastMaxArticleY = rawY;
        break;
      case MotionEvent.ACTION_MOVE:
        if (trackingArticleScrollMovement) {
          // turn how many pixels has moved to virtual dp unit.
          float yDeltaDpFromLastYMax = (rawY - lastMaxArticleY) / density;
          float ratio = Math.min(
              mDecelerateInterpolator.getInterpolation(
                  yDeltaDpFromLastYMax / mDistanceToTriggerMeterDp), 0);
          float progress = Math.abs(ratio);
          if (progress > 1f) {
            dismiss();
          } else {
            actionTriggerBar.setScaleX(progress);
          }
          triggerUpdate(progress);
          // Apply half of the delta to the translation
          float halfYDeltaFromYMax =
              (rawY - lastMaxArticleY) / ARTICLE_TO_DIALOG_SCROLL_RATIO;
          setTranslationY(Math.min(initialTranslationY + halfYDeltaFromYMax, initialTranslationY));
        }

        if (rawY > articleScrollMaxY) {
          articleScrollMaxY = rawY;
          articleScrollMinY = initialEventY;
        }
        if (rawY < articleScrollMinY) {
          articleScrollMinY = rawY;
          articleScrollMaxY = initialEventY;
        }
        // once articleScrollMaxY gets reset, we want to know the "lastMaxArticleY" value
        // to calculate offset in order to decide if we should set dialog translation.
        if (rawY > lastMaxArticleY) {
          lastMaxArticleY = rawY;
        }
        break;
      case MotionEvent.ACTION_CANCEL:
      case MotionEvent.ACTION_UP:
        if (trackingArticleScrollMovement) {
          cancelProgressTrigger(TRIGGER_SHRINK_DURATION_IN_MILLIS);
        }
        snapToPoint();
        break;
    }
    return false;
  }

  private void startProgressTrigger() {
    this.trackingArticleScrollMovement = true;
    actionTriggerBar.setScaleX(0f);
    actionTriggerBar.setAlpha(1f);
    actionTriggerBar.setVisibility(VISIBLE);
  }

  /**
   * Shrinks the trigger bar away and stops tracking article scroll movement.
   */
  private void cancelProgressTrigger(long duration) {
    if (trackingArticleScrollMovement) {
      actionTriggerBar.animate().scaleX(0f).setInterpolator(mAccelerateInterpolator)
          .setDuration(duration);
    }
    this.trackingArticleScrollMovement = false;
    onResetTrigger();
  }

  protected void reset(boolean isMeter) {
    this.canBePulledToDismiss = isMeter;
    this.snapPoint = isMeter ? BasePullDialog.SnapPoint.DOWN : BasePullDialog.SnapPoint.UP;
    setYToSnapPoint();
    updateAccess();
  }

  private void snapToPoint() {
    snapToPoint(null);
  }

  public void setYToSnapPoint() {
    switch (snapPoint) {
      case UP:
        setY(upPosition);
        break;
      case DOWN:
        setY(downPosition);
        break;
      case OFFSCREEN:
        setY(offscreenPosition);
    }
    this.onSnapComplete();
  }

  private int getSnapPointY() {
    int snapPointY;
    switch (snapPoint) {
      case UP:
        snapPointY = upPosition;
        break;
      case DOWN:
        snapPointY = downPosition;
        break;
      default:
        snapPointY = offscreenPosition;
        break;
    }
    return snapPointY;
  }

  /**
   * Snaps card to its desired position, fading the overlay, and notifies the listener when the
   * animation ends (e.g. to dismiss).
   */
  @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
  protected void snapToPoint(Animator.AnimatorListener animatorListener) {
    snapToPointWithDuration(animatorListener, TRANSLATE_DURATION);
  }

  @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
  protected void snapToPointWithDuration(Animator.AnimatorListener listener, long duration) {
    int snapPointY = getSnapPointY();
    fadeOverlayWithDuration(duration);
    ViewPropertyAnimator animator = animate();
    animator.cancel();
    animator.setDuration(duration).y(snapPointY);
    this.postDelayed(new Runnable() {
      @Override
      public void run() {
        BasePullDialog.this.onSnapComplete();
      }
    }, duration);
    animator = animator.withLayer();
    AnimationUtil.startAnimation(animationScope.token(), animator, listener);
  }

  protected void onSnapComplete() {
    // Intentional no-op
  }

  protected void resetDialogPosition() {
    dialogEventListener.snapArticleBackToTop(0);
    cancelProgressTrigger(0);
    snapToPointWithDuration(null, 0);
  }

  // Fade the overlay to match the current snap point
  protected void fadeOverlay() {
    fadeOverlayWithDuration(TRANSLATE_DURATION);
  }

  protected void fadeOverlayWithDuration(long duration) {
    if ((shadingOverlay != null) && (snapPoint != SnapPoint.UP)) {
      ViewPropertyAnimator animator = shadingOverlay.animate();
      animator.cancel();
      animator
          .setDuration(duration)
          .alpha(snapPoint == SnapPoint.OFFSCREEN ? 0 : 1);
      animator = animator.withLayer();
      AnimationUtil.startAnimation(animationScope.token(), animator, null);
    }
  }

  protected void updateAccess() {
    // Intentional no-op
  }

  protected void triggerUpdate(float progress) {
    shadingOverlay.setAlpha(Math.max(1f - progress, 0.1f));
  }

  protected void onResetTrigger() {
    shadingOverlay.setAlpha(1f);
  }

  protected boolean doneLayout() {
    return true;
  }

  protected void dismiss() {
    isDismissing = true;
    snapPoint = SnapPoint.OFFSCREEN;
    snapToPoint(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animator) {
        requestUserDrivenDismissal();
        isDismissing = false;
      }
    });
  }
}
