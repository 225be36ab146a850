/*
 * RelativeLayout that moves a share picker between a card in its original parent and a full-screen
 * state inside maximizeParent, animating size, position, bars and colors. setMaximized is the
 * entry point and first records the original parent's size and window offset through
 * setOriginalParentValues. Maximizing then starts the frame listener from
 * getMaximizeAnimationForContent; minimizing animates back or, with the keyboard up, hides it and
 * retries through KeyboardVisibilityDetector. Each animation sets isAnimating and its end step
 * clears it. showMessageBar and updateMessageBarHeight manage the bottom message bar, and
 * performSend builds the picker result from the selection and message text.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.social.analytics.visualelement.VisualElementUtil;
import com.google.android.libraries.social.sendkit.api.SendKitPickerResultImpl;
import com.google.android.libraries.social.sendkit.proto.Data$ColorConfig;
import com.google.android.libraries.social.sendkit.proto.Data$Config;
import com.google.android.libraries.social.sendkit.proto.Data$ExperimentFlagsConfig;
import com.google.android.libraries.social.sendkit.proto.SelectedSendTargets;
import com.google.android.libraries.social.sendkit.proto.SelectedSendTargets$Builder;
import com.google.android.libraries.social.sendkit.utils.AnimationUtil;
import com.google.android.libraries.social.sendkit.utils.PeopleSessionSingleton;
import com.google.android.libraries.social.sendkit.utils.VisualElementEventUtil;
import com.google.android.libraries.social.socialanalytics.visualelements.SendKitVisualElement;
import com.google.logs.social.config.SendKitConstants;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;

/**
 * RelativeLayout which has logic to animate between maximized and minimized states.
 */
public final class SendKitMaximizingView extends RelativeLayout {

  /**
   * The linear interpolator drives the 0-to-1 animators; maximize shapes width with the 1.8
   * decelerate curve and height with the default one, and minimize swaps them.
   */
  private static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
  public static final DecelerateInterpolator DECELERATE_INTERPOLATOR =
      new DecelerateInterpolator();
  public static final DecelerateInterpolator DECELERATE_1_8_INTERPOLATOR =
      new DecelerateInterpolator(1.8f);

  public ViewGroup content;
  public RelativeLayout actionBar;
  public RelativeLayout messageBar;
  public TextView actionBarTitle;
  public SendKitView sendKitView;
  /**
   * Set at the end of setMaximized, also when a minimize waits for the keyboard, but not when the
   * config keeps the view maximized and the call only resets.
   */
  public boolean maximized;
  /**
   * True from the start of a maximize, minimize or expand until its end step; the close handler
   * and the autocomplete height listener skip work meanwhile.
   */
  public boolean isAnimating;
  /**
   * Whether the chips bar had focus when maximizing began; the last maximize frame refocuses it.
   */
  public boolean needToRefocusChips;
  public View sendButton;
  public View feedbackIcon;
  public TextView messageBarInputText;
  public EditText messageBarInput;
  public ProgressBar loadingIndicator;
  public ViewGroup maximizeParent;
  /**
   * When true, maximizing moves this view into maximizeParent and the last minimize frame moves it
   * back into originalParent.
   */
  public boolean requiresReparentingView;
  /**
   * Taken from getParent on the first setOriginalParentValues call and kept afterwards, so that
   * call must happen while this view sits in its card parent.
   */
  public ViewGroup originalParent;
  public Data$Config config;
  public SelectionModel selectionModel;

  public SendKitCardViewExperimentListener experimentListener$ar$class_merging;

  /**
   * Line count last seen by the text watcher; when it is above 1 and the input has focus,
   * updateMessageBarHeight adds height for each extra line.
   */
  public int messageBarLineCount;
  /**
   * The original parent's size, refreshed by every setOriginalParentValues call; the animations
   * grow from it and shrink back to it.
   */
  public int origWidth;
  public int origHeight;
  public Window window;

  /**
   * The original parent's window position, with statusBarHeight subtracted from y.
   */
  public Point originalOffset;
  public int statusBarHeight;
  public int navBarHeight;
  public int actionBarHeight;
  /**
   * Target message bar height, 0 when the config hides the bar fully; it feeds content margins and
   * expanding distances.
   */
  public int messageBarHeight;
  /**
   * When false, the nav bar dimension enters the collapsed-view offsets in the focus handler and
   * in expandMinimizedViewToFullState.
   */
  public boolean hasScreenNavBar = true;
  public boolean chipsBarHeightListenerRegistered;
  public ViewGroup minViewCollapsedContainer;
  /**
   * SendKitView translation saved by the focus handler before it lifts a collapsed view, and
   * restored on the done action.
   */
  public int currentSendkitTranslationY;
  /**
   * True while SendKitView shows as the collapsed min view; maximizing and
   * expandMinimizedViewToFullState clear it.
   */
  public boolean isSendkitViewCollapsed;
  /**
   * Status bar color saved when maximizing and animated back to when minimizing; a minimize before
   * any maximize animates toward 0.
   */
  private int originalStatusBarColor;
  public SendKitMaximizingView$Listener listener;

  public SendKitMaximizingView(Context context) {
    super(context);
    setLayoutParams(new RelativeLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));
    inflate(getContext(), R.layout.sendkit_ui_maximizing_view, this);
    setClickable(true);
    statusBarHeight = 0;
    // Status and navigation bar heights are looked up by system resource name; getIdentifier
    // returns 0 when the resource is missing, which leaves the height at 0. The other constructors
    // repeat these steps.
    int statusBarHeightId = getResources()
        .getIdentifier("status_bar_height", "dimen", "android");
    if (statusBarHeightId > 0) {
      statusBarHeight = getResources().getDimensionPixelSize(statusBarHeightId);
    }
    navBarHeight = 0;
    int navBarHeightId = getResources()
        .getIdentifier("navigation_bar_height", "dimen", "android");
    if (navBarHeightId > 0) {
      navBarHeight = getResources().getDimensionPixelSize(navBarHeightId);
    }

    originalStatusBarColor = 0;
  }

  public SendKitMaximizingView(Context context, AttributeSet attributes) {
    super(context, attributes);
    setLayoutParams(new RelativeLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));
    inflate(getContext(), R.layout.sendkit_ui_maximizing_view, this);
    setClickable(true);
    statusBarHeight = 0;
    int statusBarHeightId = getResources()
        .getIdentifier("status_bar_height", "dimen", "android");
    if (statusBarHeightId > 0) {
      statusBarHeight = getResources().getDimensionPixelSize(statusBarHeightId);
    }
    navBarHeight = 0;
    int navBarHeightId = getResources()
        .getIdentifier("navigation_bar_height", "dimen", "android");
    if (navBarHeightId > 0) {
      navBarHeight = getResources().getDimensionPixelSize(navBarHeightId);
    }

    originalStatusBarColor = 0;
  }

  public SendKitMaximizingView(Context context, AttributeSet attributes, int defStyle) {
    super(context, attributes, defStyle);
    setLayoutParams(new RelativeLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));
    inflate(getContext(), R.layout.sendkit_ui_maximizing_view, this);
    setClickable(true);
    statusBarHeight = 0;
    int statusBarHeightId = getResources()
        .getIdentifier("status_bar_height", "dimen", "android");
    if (statusBarHeightId > 0) {
      statusBarHeight = getResources().getDimensionPixelSize(statusBarHeightId);
    }
    navBarHeight = 0;
    int navBarHeightId = getResources()
        .getIdentifier("navigation_bar_height", "dimen", "android");
    if (navBarHeightId > 0) {
      navBarHeight = getResources().getDimensionPixelSize(navBarHeightId);
    }

    originalStatusBarColor = 0;
  }

  /**
   * Records the original parent's window offset, width and height for the animations, so it must
   * run while that parent still has its card size. On Lollipop and above it also clears the
   * translucent navigation flag, so window must be set.
   */
  public void setOriginalParentValues() {
    if (originalParent == null) {
      originalParent = (ViewGroup) getParent();
    }
    int[] location = new int[2];
    originalParent.getLocationInWindow(location);
    originalOffset = new Point(location[0], location[1] - statusBarHeight);
    origHeight = originalParent.getHeight();
    origWidth = originalParent.getWidth();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }
  }

  /**
   * Minimize bookkeeping that runs without layout animation. It hides the message bar at once,
   * clears autocomplete entries, sets SendKitView's maximized flag back to the config value, hides
   * the keyboard and updates the send button. It then marks the fragment as not maximized and
   * calls its onMinimize.
   */
  private void resetAndCallListenerMinimize() {
    showMessageBar(false, 0);
    if (sendKitView != null) {
      sendKitView.chipsBar.clearAutocompleteEntries();
      sendKitView.isMaximized = sendKitView.config.maximized_;
      InputMethodManager inputMethodManager = (InputMethodManager) sendKitView.getContext()
          .getSystemService(Context.INPUT_METHOD_SERVICE);
      inputMethodManager.hideSoftInputFromWindow(sendKitView.getWindowToken(), 0);
      sendKitView.post(new SendKitView$$Lambda$15(sendKitView));
    }
    maybeShowSendButton();
    if (listener != null) {
      // The listener is assumed to be a SendKitFragment; any other implementation throws
      // ClassCastException.
      SendKitFragment fragment = (SendKitFragment) listener;
      fragment.isMaximized = false;
      if (fragment.listener != null) {
        fragment.listener.onMinimize();
      }
    }
  }

  // Show the send button only when there are targets selected.
  public void maybeShowSendButton() {
    if (sendButton != null) {
      sendButton.setVisibility(selectionModel.isEmpty() ? View.GONE : View.VISIBLE);
    }
  }

  /**
   * Duration 0 makes the maximize animators finish at once and skips logMaximizedViewEvent.
   */
  public void setMaximizedNoAnimation$ar$ds() {
    setMaximized(true, 0);
  }

  public void setMaximized(boolean maximized) {
    setMaximized(maximized, 200);
  }

  /**
   * Maximizes or minimizes over duration ms. Apart from the keyboard retry, both animated paths
   * need actionBar, messageBar and content; if any of them is null, only the original-parent
   * values, the status bar flag and the maximized field change.
   */
  public void setMaximized(boolean maximized, final int duration) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      Data$ColorConfig colorConfig = config.colorConfig_;
      // The light status bar flag is only added here, not removed; it is skipped when the config
      // asks for white status bar text.
      if (!(colorConfig == null ? Data$ColorConfig.DEFAULT_INSTANCE
          : colorConfig).whiteTextInStatusBar_) {
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(
            decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
      }
    }
    // If the config keeps the view maximized and the caller has asked us to minimize, only
    // reset the view.
    if (config.maximized_ && !maximized) {
      resetAndCallListenerMinimize();
      return;
    }
    // Runs on both paths, so a minimize reads the original parent's current position and size.
    setOriginalParentValues();
    if (!maximized) {
      final View maximizeParentView = (View) maximizeParent.getParent();
      // Example: parent height 1920, origHeight 600, actionBarHeight 168, and a selection with
      // messageBarHeight 144 give 1920 - 600 - 168 - 144 = 1008.
      final int heightExpandingDistance = maximizeParentView.getHeight() - origHeight
          - actionBarHeight
          - (selectionModel.isEmpty() ? 0 : messageBarHeight);

      final int widthExpandingDistance = maximizeParentView.getWidth() - origWidth;
      if (isKeyboardShown()) {
        // Hide the keyboard first, then call setMaximized again once the keyboard is actually
        // hidden, so the message bar is not animated while the view is resizing.
        hideKeyboard();
        SendKitMaximizingView$$Lambda$14 keyboardHiddenListener =
            new SendKitMaximizingView$$Lambda$14(this, duration);
        SendKitMaximizingView$KeyboardVisibilityDetector detector =
            new SendKitMaximizingView$KeyboardVisibilityDetector(this, keyboardHiddenListener);
        getViewTreeObserver().addOnGlobalLayoutListener(detector);
      } else if (actionBar != null && messageBar != null && content != null) {
        // Cleared by the last frame of SendKitMaximizingView$$Lambda$16.
        isAnimating = true;
        if (sendKitView.topSuggestions != null) {
          if (sendKitView.useHorizontalScrolling) {
            sendKitView.selectionModel.clearSelected();
            if (sendKitView.scrollView != null) {
              sendKitView.scrollView.setScrollX(0);
              // The scrolling view is rebuilt on the next global layout of faceRows rather than
              // right away.
              DisplayUtil.runOnNextGlobalLayout(
                  sendKitView.faceRows,
                  () -> sendKitView.createScrollingView());
            }
          }
          sendKitView.resetCheckmarkedAvatars();
          sendKitView.listView.setSelectionAfterHeaderView();
          // For this client the contact list is hidden instead of faded out.
          if (sendKitView.config.clientId_ == 42) {
            sendKitView.listView.setVisibility(GONE);
          } else {
            ViewPropertyAnimator listAnimation = sendKitView.listView.animate();
            // The list fades out over 80 ms while faceRows fade in over 120 ms.
            listAnimation.alpha(0)
                .setStartDelay(0)
                .setDuration(80L)
                .start();
          }

          AnimationUtil.showAndFadeIn(sendKitView.faceRows, 120L);
        }
        Data$ExperimentFlagsConfig experimentFlagsConfig = config.experimentFlagsConfig_;
        if ((experimentFlagsConfig == null
            ? Data$ExperimentFlagsConfig.DEFAULT_INSTANCE
            : experimentFlagsConfig).minViewSend_) {
          sendKitView.setBackgroundColor(ContextCompat.getColor(getContext(),
              (config.colorConfig_ == null ? Data$ColorConfig.DEFAULT_INSTANCE
                  : config.colorConfig_).mainBackgroundColorResId_));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
          // Returns the status bar to the color saved at the last maximize.
          setStatusBarColor(window.getStatusBarColor(), originalStatusBarColor, duration);
        }
        actionBar.setVisibility(View.VISIBLE);
        actionBar.setAlpha(1.0f);
        // The action bar fades out while sliding up by its own height.
        actionBar.animate().alpha(0).translationY(-actionBarHeight).setDuration(duration)
            .setInterpolator(DECELERATE_INTERPOLATOR).start();
        // The message bar is animated only when there is a selection, and not when the config
        // hides it fully (hideMessageBar_ and sendButtonInActionBar_ both set) or single selection
        // is on; showMessageBar and updateMessageBarHeight test the same case.
        if (!selectionModel.isEmpty() && (!config.hideMessageBar_
            || !config.sendButtonInActionBar_)
            && !config.singleSelectionEnabled_) {
          messageBar.setVisibility(View.VISIBLE);
          messageBar.animate().alpha(0).translationY(messageBarHeight).setDuration(duration)
              .setInterpolator(DECELERATE_INTERPOLATOR).start();
          feedbackIcon.animate().translationY(0).setDuration(duration)
              .setInterpolator(DECELERATE_INTERPOLATOR).start();
        }

        final ViewGroup.LayoutParams contentLayout = content.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayout
            = (ViewGroup.MarginLayoutParams) contentLayout;

        // Content is pinned to its current pixel size so the minimize frames interpolate from real
        // sizes instead of MATCH_PARENT.
        marginLayout.height = content.getHeight();
        marginLayout.width = content.getWidth();
        content.requestLayout();
        // Margins are swapped for an equal y translation of actionBarHeight, so content keeps its
        // place while the frames move it.
        marginLayout.setMargins(0, 0, 0, 0);
        content.setTranslationY(actionBarHeight);
        // SendKitView is given the card's size ahead of time, so it fits once content has shrunk.
        sendKitView.getLayoutParams().height = origHeight;
        sendKitView.getLayoutParams().width = origWidth;

        Context context = getContext();
        // Fades the content background from the list color to the main color over the same
        // duration.
        ValueAnimator colorAnim =
            ValueAnimator.ofInt(new int[] {
                    ContextCompat.getColor(context,
                        (config.colorConfig_ == null
                            ? Data$ColorConfig.DEFAULT_INSTANCE
                            : config.colorConfig_).listBackgroundColorResId_),
                    ContextCompat.getColor(context,
                        (config.colorConfig_ == null
                            ? Data$ColorConfig.DEFAULT_INSTANCE
                            : config.colorConfig_).mainBackgroundColorResId_)})
                .setDuration(duration);
        colorAnim.setEvaluator(new ArgbEvaluator());
        colorAnim.addUpdateListener(new SendKitMaximizingView$$Lambda$15(this));
        colorAnim.start();

        final ValueAnimator minimizeAnimation = ValueAnimator.ofFloat(0, 1);
        minimizeAnimation.addUpdateListener(new SendKitMaximizingView$$Lambda$16(
            this, contentLayout, marginLayout, widthExpandingDistance, heightExpandingDistance));

        minimizeAnimation.setDuration(duration);
        minimizeAnimation.setInterpolator(LINEAR_INTERPOLATOR);
        minimizeAnimation.start();
        feedbackIcon.setVisibility(View.GONE);
        // Runs right away, while the animations play.
        resetAndCallListenerMinimize();
      }
    } else if (actionBar != null && messageBar != null && content != null) {
      isAnimating = true;

      // Crossfade from faces to list: for example, a duration of 200 fades faceRows out over 50
      // ms, and the list fades in over 150 ms after a 50 ms delay.
      if (!sendKitView.isMaximized) {
        sendKitView.isMaximized = true;
        long firstHalfMillis = (long) (duration * 0.25);
        AnimationUtil.fadeOutAndHide(sendKitView.faceRows, firstHalfMillis);
        sendKitView.listView.setAlpha(0f);
        sendKitView.listView.setVisibility(VISIBLE);
        ViewPropertyAnimator listAnimation = sendKitView.listView.animate().alpha(1f);

        double secondHalfOfAnimation = 0.75;
        listAnimation.setDuration(
            (long) (duration * secondHalfOfAnimation)).setStartDelay(firstHalfMillis).start();
      }

      // Recorded before any view is moved; the last maximize frame refocuses the chips bar when
      // this is true.
      needToRefocusChips = sendKitView.chipsBarHasFocus();

      int chipsBarMinimizedLocationOffset = 0;

      if (isSendkitViewCollapsed) {
        // The collapsed view's y translation, reused below as the animation's start offset.
        chipsBarMinimizedLocationOffset = (int) sendKitView.getTranslationY();
        float chipsBarMinimizedLocation = sendKitView.getTranslationY();
        ShareUiUtil.safeAddView(content, sendKitView);
        ShareUiUtil.safeAddView(this, messageBar);
        // SendKitView goes into content, the message bar into this view, and this view into the
        // now visible maximizeParent.
        ShareUiUtil.safeAddView(maximizeParent, SendKitMaximizingView.this);
        maximizeParent.setVisibility(View.VISIBLE);
        sendKitView.setTranslationY(0);
        ViewGroup.LayoutParams contentLayout = content.getLayoutParams();
        contentLayout.width = sendKitView.getWidth();
        contentLayout.height = sendKitView.getHeight();
        int mainScreenHeight = getResources().getDisplayMetrics().heightPixels;
        int messageBarHeight = this.messageBarHeight;
        int chipsBarMinHeight = getResources().getDimensionPixelSize(R.dimen.sendkit_ui_autocomplete_min_height);
        int sharingLabelHeight = getResources().getDimensionPixelSize(R.dimen.sendkit_ui_message_bar_sharing_as_label_height);

        // Example: screen height 1920, chipsBarMinimizedLocation 1500, messageBarHeight 144, min
        // chips height 120 and a sharing label of 40 give a y translation of 116.
        content.setTranslationY(mainScreenHeight
              - (int) chipsBarMinimizedLocation
              - messageBarHeight
              - chipsBarMinHeight
              - sharingLabelHeight);
        sendKitView.setBackgroundColor(ContextCompat.getColor(
            getContext(),
            (config.colorConfig_ == null ? Data$ColorConfig.DEFAULT_INSTANCE
                : config.colorConfig_).listBackgroundColorResId_));
        messageBar.setTranslationY(0);
        if (experimentListener$ar$class_merging != null) {
          experimentListener$ar$class_merging.onMinimizedViewExpand();
        }
      } else {
        View parent = (View) maximizeParent.getParent();
        // From the card, content starts at origWidth by origHeight at originalOffset, while
        // SendKitView gets its final maximized size up front, so only the content window grows.
        maximizeParent.setVisibility(View.VISIBLE);
        if (requiresReparentingView) {
          ShareUiUtil.safeAddView(maximizeParent, SendKitMaximizingView.this);
        }

        ViewGroup.LayoutParams contentLayout = content.getLayoutParams();
        contentLayout.width = origWidth;
        contentLayout.height = origHeight;
        content.setTranslationX(originalOffset.x);
        content.setTranslationY(originalOffset.y);
        // Example: parent height 1920, actionBarHeight 168 and no selection give 1752; with a
        // selection messageBarHeight is subtracted too.
        sendKitView.getLayoutParams().height = parent.getHeight() - actionBarHeight
            - (selectionModel.isEmpty() ? 0 : messageBarHeight);
        sendKitView.getLayoutParams().width = parent.getWidth();
        requestLayout();
      }
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        // Saved so the next minimize can restore it.
        originalStatusBarColor = window.getStatusBarColor();
        setStatusBarColor(originalStatusBarColor, ContextCompat.getColor(getContext(),
                (config.colorConfig_ == null ? Data$ColorConfig.DEFAULT_INSTANCE
                    : config.colorConfig_).statusBarColorResId_),
            duration);
      }
      // The action bar starts one bar height above its place, fully transparent, then slides down
      // while fading in.
      actionBar.setTranslationY(-actionBarHeight);
      actionBar.setAlpha(0);
      actionBar.setVisibility(View.VISIBLE);
      actionBar.animate().alpha(1).translationY(0).setDuration(duration).setInterpolator(
          DECELERATE_INTERPOLATOR).start();
      if (!selectionModel.isEmpty() && (!config.hideMessageBar_
          || !config.sendButtonInActionBar_)
          && !config.singleSelectionEnabled_) {
        messageBar.setAlpha(0);
        messageBar.setVisibility(View.VISIBLE);
        messageBar.animate().alpha(1).translationY(0).setDuration(duration).setInterpolator(
            DECELERATE_INTERPOLATOR).start();
        // The feedback icon moves up by messageBarHeight so it stays above the bar.
        feedbackIcon.animate().translationY(-messageBarHeight).setDuration(duration)
            .setInterpolator(DECELERATE_INTERPOLATOR).start();
      }
      content.setBackgroundColor(
          ContextCompat.getColor(
              getContext(),
              (config.colorConfig_ == null
                  ? Data$ColorConfig.DEFAULT_INSTANCE
                  : config.colorConfig_).listBackgroundColorResId_));

      ValueAnimator animator;
      // Each start size and offset matches what was just applied to content in the matching branch
      // above, so the first frame does not jump.
      if (isSendkitViewCollapsed) {
        // After the SendKitView has been moved into the maximized view, its height
        // has changed, so the start height is whatever it is now.
        int mainScreenHeight = getResources().getDisplayMetrics().heightPixels;
        int messageBarHeight = this.messageBarHeight;
        int chipsBarMinHeight = getResources().getDimensionPixelSize(R.dimen.sendkit_ui_autocomplete_min_height);
        int sharingLabelHeight = getResources().getDimensionPixelSize(R.dimen.sendkit_ui_message_bar_sharing_as_label_height);
        // When expanding from the collapsed min view, the start position is calculated from
        // the location of the min view.
        animator = getMaximizeAnimationForContent(
            sendKitView.getHeight(), mainScreenHeight - chipsBarMinimizedLocationOffset
              - messageBarHeight - chipsBarMinHeight - sharingLabelHeight);
      } else {
        // Start the animation from the original position.
        animator = getMaximizeAnimationForContent(origHeight, originalOffset.y);
      }
      // Linear timing, since the frame listener applies its own decelerate curves.
      animator.setDuration(duration);
      animator.setInterpolator(LINEAR_INTERPOLATOR);
      animator.start();
      VisualElementUtil.attach$ar$ds(this,
          new SendKitVisualElement(SendKitConstants.MAXIMIZED_VIEW));
      VisualElementEventUtil.record(this, -1);
      if (config.showFeedbackButton_) {
        feedbackIcon.setVisibility(View.VISIBLE);
      } else {
        feedbackIcon.setVisibility(View.GONE);
      }
      if (listener != null) {
        SendKitFragment fragment = (SendKitFragment) listener;
        fragment.isMaximized = true;
        // Only animated maximizes are logged; setMaximizedNoAnimation$ar$ds passes 0.
        if (duration != 0) {
          fragment.logMaximizedViewEvent();
        }
        if (fragment.listener != null) {
          fragment.listener.onMaximize();
        }
      }
      sendButton.setVisibility(selectionModel.isEmpty() ? View.GONE : View.VISIBLE);
      // Cleared here, so a later expandMinimizedViewToFullState call returns at once.
      isSendkitViewCollapsed = false;
    }
    this.maximized = maximized;
  }

  /**
   * Builds, without starting, a 0-to-1 animator whose SendKitMaximizingView$$Lambda$13 listener
   * grows content from startHeight at startTranslationY to the full parent below the action bar,
   * leaving messageBarHeight free at the bottom when there is a selection. Callers set the
   * duration and interpolator and start it.
   */
  private ValueAnimator getMaximizeAnimationForContent(int startHeight, int startTranslationY) {
    View maximizeParentParent = (View) maximizeParent.getParent();
    final int heightExpandingDistance =
        maximizeParentParent.getHeight() - origHeight - actionBarHeight
            - (selectionModel.isEmpty() ? 0 : messageBarHeight);

    final int widthExpandingDistance = maximizeParentParent.getWidth() - origWidth;

    final ValueAnimator maximizeAnimation = ValueAnimator.ofFloat(0, 1);
    final ViewGroup.LayoutParams contentLayout = content.getLayoutParams();

    maximizeAnimation.addUpdateListener(new SendKitMaximizingView$$Lambda$13(this, contentLayout,
        widthExpandingDistance, startHeight, heightExpandingDistance, startTranslationY));
    return maximizeAnimation;
  }

  /**
   * Shows or hides the message bar over duration ms; a config that hides it fully, or single
   * selection, makes it GONE with no animation. Showing sets the content's bottom margin when the
   * slide ends, and hiding drops that margin at once.
   */
  public void showMessageBar(boolean show, long duration) {
    if ((config.hideMessageBar_
        && config.sendButtonInActionBar_)
        || config.singleSelectionEnabled_) {
      messageBar.setVisibility(View.GONE);
    } else if (show) {
      messageBar.setVisibility(View.VISIBLE);
      messageBar.animate().alpha(1).translationY(0).
          setStartDelay(0).setDuration(duration).setInterpolator(DECELERATE_INTERPOLATOR)
          .setListener(new AnimationEndListener(new SendKitMaximizingView$$Lambda$7(this)))
          .start();
      feedbackIcon.animate().translationY(-this.messageBarHeight).setDuration(duration).setInterpolator(
          DECELERATE_INTERPOLATOR).start();
    } else {
      // Kept VISIBLE so the slide out can be seen.
      messageBar.setVisibility(View.VISIBLE);
      // The end listener is cleared because the message bar's ViewPropertyAnimator keeps it
      // between animations; otherwise this hide would end by running
      // SendKitMaximizingView$$Lambda$7 and restore the bottom margin.
      messageBar.animate().setStartDelay(0).alpha(0).translationY(messageBarHeight).
          setDuration(duration).setInterpolator(DECELERATE_INTERPOLATOR)
          .setListener(null)
          .start();
      ((ViewGroup.MarginLayoutParams) content.getLayoutParams())
          .setMargins(0, actionBarHeight, 0, 0);
      feedbackIcon.animate().translationY(0).setDuration(duration).setInterpolator(
          DECELERATE_INTERPOLATOR).start();
      content.requestLayout();
    }
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
      // On API 21 and below, SendKitView is laid out again once the animation's duration has
      // passed.
      postDelayed(new SendKitMaximizingView$$Lambda$8(this), duration);
    }
  }

  // Animate changes in message bar height over time.
  public void updateMessageBarHeight() {
    if ((config.hideMessageBar_
        && config.sendButtonInActionBar_)
        || config.singleSelectionEnabled_) {
      // Set to zero without animation; margins that use messageBarHeight then reserve no space for
      // the bar.
      messageBarHeight = 0;
      return;
    }
    int newHeight;
    if (config.hideMessageBar_) {
      newHeight = getResources().getDimensionPixelSize(R.dimen.sendkit_ui_message_bar_height_no_label);
    } else {
      newHeight = getResources().getDimensionPixelSize(R.dimen.sendkit_ui_message_bar_height);
    }
    // Example: a base height of 144, a '|' bounds height of 40 and 3 lines give 144 + 80 = 224,
    // which is then capped at the max height dimension.
    if (messageBarLineCount > 1 && messageBarInput.hasFocus()) {
      String textSampleForHeight = "|";
      Rect textSize = new Rect();
      messageBarInput.getPaint().getTextBounds(
          textSampleForHeight.toCharArray(), 0, textSampleForHeight.length(), textSize);
      newHeight += textSize.height() * (messageBarLineCount - 1);
    }
    newHeight = Math.min(getResources().getDimensionPixelSize(
        R.dimen.sendkit_ui_message_bar_max_height), newHeight);
    if (newHeight != messageBarHeight) {
      ValueAnimator animation = ValueAnimator.ofInt(messageBarHeight, newHeight);
      animation.setInterpolator(DECELERATE_INTERPOLATOR);
      animation.setDuration(100);
      animation.addUpdateListener(new SendKitMaximizingView$$Lambda$9(this));
      animation.start();
      // Stored as the new target right away; a second call during the 100 ms animation starts its
      // own animation from this target, not from the animated height.
      messageBarHeight = newHeight;
    }
  }

  /**
   * Message input text with structurally invalid Unicode removed, or empty when the input is null.
   */
  public String getMessageText() {
    if (messageBarInput != null) {
      return ShareUiUtil.removeStructurallyInvalidUnicode(
          messageBarInput.getText().toString());
    }
    return "";
  }

  /**
   * Hides the keyboard and commits the default autocomplete entry. It then copies the selected
   * targets into a builder together with the message text, and hands the result with a people
   * session to the listener, which must be set.
   */
  public void performSend() {
    hideKeyboard();
    sendKitView.chipsBar.holder.autocomplete.commitDefault();
    // Copy the selected targets into a new builder and set the message text on it.
    GeneratedMessageLite selectedSendTargets = sendKitView.getSelectedSendTargets();
    GeneratedMessageLite$Builder builder =
        (GeneratedMessageLite$Builder) selectedSendTargets.dynamicMethod$ar$edu(5);
    builder.internalMergeFrom(selectedSendTargets);
    SelectedSendTargets$Builder targetsBuilder = (SelectedSendTargets$Builder) builder;
    String messageText = getMessageText();
    // copyOnWriteInternal gives an already built builder its own instance before the direct field
    // writes below.
    if (targetsBuilder.isBuilt) {
      targetsBuilder.copyOnWriteInternal();
      targetsBuilder.isBuilt = false;
    }
    SelectedSendTargets instance = (SelectedSendTargets) targetsBuilder.instance;
    // Sets the presence bit for messageText_ alongside the field, as a generated setter would.
    instance.bitField0_ |= 1;
    instance.messageText_ = messageText;
    SelectedSendTargets targetsWithMessage = (SelectedSendTargets) targetsBuilder.build();
    SendKitPickerResultImpl result =
        new SendKitPickerResultImpl(
            PeopleSessionSingleton.getInstance(
                getContext(), config.accountName_, config.clientId_, config.clientAppName_),
        targetsWithMessage, config);
    listener.onSelectTargets(result);
  }

  /**
   * Counts any root height not covered by this view or the system bars as keyboard: a root of
   * 1920, a view of 1100, nav 144 and status 72 leave 604 > 0, so it reports the keyboard as
   * shown.
   */
  public boolean isKeyboardShown() {
    return getRootView().getHeight() - getHeight() - navBarHeight - statusBarHeight > 0;
  }

  public void hideKeyboard() {
    InputMethodManager inputMethodManager
        = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    // Uses maximizeParent's window token, so maximizeParent must be set.
    inputMethodManager.hideSoftInputFromWindow(maximizeParent.getWindowToken(), 0);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  private void setStatusBarColor(int startColor, int endColor, int length) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

      ValueAnimator colorAnim =
          ValueAnimator.ofArgb(new int[] {
              startColor,
              endColor})
              .setDuration(length);
      colorAnim.addUpdateListener(new SendKitMaximizingView$2(this));
      colorAnim.start();
    }
  }

  /**
   * Expands minimized view to the full state.
   *
   * @param reset true if this state change is triggered by a reset, and false otherwise.
   */
  public void expandMinimizedViewToFullState(boolean reset) {
    if (!isSendkitViewCollapsed) {
      return;
    }
    // Cleared before animating, so repeated calls return at the check above.
    isSendkitViewCollapsed = false;

    isAnimating = true;
    // SendKitView slides to originalOffset.y, plus the nav bar dimension when there is no
    // on-screen nav bar, while the message bar drops by its height; for example, 900 plus 96 gives
    // 996.
    ObjectAnimator animation = ObjectAnimator.ofFloat(sendKitView,
        "translationY",
      originalOffset.y
        + (hasScreenNavBar
          ? 0
          : getResources().getDimensionPixelSize(R.dimen.sendkit_ui_nav_bar_height)));
    ObjectAnimator messageBarAnimation = ObjectAnimator.ofFloat(messageBar,
        "translationY", messageBarHeight);
    AnimatorSet bottomAnimations = new AnimatorSet();
    bottomAnimations.playTogether(messageBarAnimation, animation);
    bottomAnimations.setDuration(100);
    // Both slides take 100 ms; SendKitMaximizingView$8 then rebuilds the card layout and clears
    // isAnimating.
    bottomAnimations.addListener(new SendKitMaximizingView$8(this, reset));
    bottomAnimations.start();
  }
}
