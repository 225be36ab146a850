/*
 * Builds and styles the maximized people picker screen. The constructor inflates the layout and
 * creates the autocomplete bar, all-contacts list and message bar controllers. Each controller
 * gets the same activity, data layer, selection model, logger, config and colors, plus a visual
 * element path made of a MAXIMIZED_VIEW element followed by the caller's path. The constructor
 * then wires the send button according to the config and applies colors through updateColors,
 * which also sets the system bars. showMessageBar slides the message bar in or out;
 * messageBarWrapper is not assigned here and must be set before that method is called.
 */
package com.google.android.libraries.social.peoplekit.maxview.viewcontrollers;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.social.peoplekit.PeopleKitListener;
import com.google.android.libraries.social.peoplekit.autocomplete.viewcontrollers.AutocompleteBarController;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitControllerLoggingRelativeLayout;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitLogger;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitVisualElementPath;
import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitDataLayer;
import com.google.android.libraries.social.peoplekit.common.hidesuggestion.HideSuggestionListener;
import com.google.android.libraries.social.peoplekit.common.selectionmodel.PeopleKitSelectionModel;
import com.google.android.libraries.social.peoplekit.configs.ColorConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfigImpl;
import com.google.android.libraries.social.peoplekit.fullflow.PeopleKitFullPicker$4;
import com.google.android.libraries.social.peoplekit.listview.viewcontrollers.AllContactsListViewController;
import com.google.android.libraries.social.peoplekit.messagebar.viewcontrollers.MessageBarController;
import com.google.android.libraries.social.socialanalytics.visualelements.SendKitVisualElement;
import com.google.android.material.button.MaterialButton;
import com.google.logs.social.config.SendKitConstants;

import java.util.concurrent.ExecutorService;

public final class MaxViewController {

  public final AutocompleteBarController autocompleteBarController;
  public final Activity activity;
  public final PeopleKitSelectionModel selectionModel;
  public final PeopleKitLogger peopleKitLogger;
  public final PeopleKitConfig config;
  public final PeopleKitControllerLoggingRelativeLayout view;
  public final MaterialButton sendButton;
  public final AllContactsListViewController allContactsListViewController;
  public final MessageBarController messageBarController;
  /**
   * Not assigned by this class; showMessageBar dereferences it, so it must be set before the first
   * call.
   */
  public RelativeLayout messageBarWrapper;
  public boolean requestFocusForChipsBar;
  public ColorConfig colorConfig;
  public boolean hasFinishedLoadingSuggestions;
  /**
   * Read by MaxViewController$7 when its dismiss click fires; while this is null, that click only
   * logs.
   */
  public PeopleKitFullPicker$4 listener$ar$class_merging$8467b312_0;
  /**
   * Tracks the target state of the last showMessageBar call, not the end of its animation, so
   * repeated calls with the same value do nothing.
   */
  private boolean messageBarShowing = false;
  /**
   * Holds the MAXIMIZED_VIEW path built in the constructor, not the path passed in; child
   * controllers and both click listeners log under it.
   */
  public final PeopleKitVisualElementPath parentVisualElementPath;

  public MaxViewController(Activity activity,
                           ExecutorService executorService,
                           PeopleKitDataLayer dataLayer,
                           PeopleKitSelectionModel selectionModel,
                           PeopleKitLogger peopleKitLogger,
                           PeopleKitConfig config,
                           PeopleKitListener listener,
                           PeopleKitVisualElementPath parentVisualElementPath,
                           int chipSelectionLimit,
                           ColorConfig colorConfig,
                           HideSuggestionListener hideSuggestionListener) {
    this.activity = activity;
    this.selectionModel = selectionModel;
    this.peopleKitLogger = peopleKitLogger;
    this.config = config;
    // colorConfig must be set before updateColors runs at the end of the constructor, since every
    // color step reads it.
    this.colorConfig = colorConfig;

    PeopleKitVisualElementPath maximizedViewPath = new PeopleKitVisualElementPath();
    maximizedViewPath.add$ar$ds$7230fb8_0(new SendKitVisualElement(SendKitConstants.MAXIMIZED_VIEW));
    maximizedViewPath.add$ar$ds$5a0a85a5_0(parentVisualElementPath);
    // The child controllers below receive this extended path, so their events are logged under the
    // maximized view.
    this.parentVisualElementPath = maximizedViewPath;
    // Logs the maximized view itself once, on construction, with action code -1.
    peopleKitLogger.recordVisualElement(-1, this.parentVisualElementPath);

    // Inflated without a parent, so the XML root's layout parameters are not applied here.
    view = (PeopleKitControllerLoggingRelativeLayout) LayoutInflater.from(activity).inflate(
        R.layout.peoplekit_maximized_view, null);
    view.setUp(peopleKitLogger, this.parentVisualElementPath);
    sendButton = (MaterialButton) view.findViewById(R.id.peoplekit_maxview_send_button_action_bar);
    autocompleteBarController =
        new AutocompleteBarController(
            activity,
            executorService,
            dataLayer,
            selectionModel,
            peopleKitLogger,
            config,
            listener,
            this.parentVisualElementPath,
            colorConfig,
            hideSuggestionListener);
    allContactsListViewController = new AllContactsListViewController(
        activity,
        executorService,
        dataLayer,
        selectionModel,
        peopleKitLogger,
        config,
        this.parentVisualElementPath,
        chipSelectionLimit,
        colorConfig,
        hideSuggestionListener);
    // The list adapter gets the same PeopleKitListener that the autocomplete and message bar
    // controllers receive.
    allContactsListViewController.coalescedPeopleListAdapter.listener = listener;
    MaxViewController$1 focusListener = new MaxViewController$1(this,
        config);
    // MaxViewController$1 is given this controller and the config and runs on each layout change
    // of the autocomplete bar view.
    autocompleteBarController.view.addOnLayoutChangeListener(focusListener);
    messageBarController = new MessageBarController(
        activity,
        config,
        selectionModel,
        listener,
        dataLayer,
        peopleKitLogger,
        this.parentVisualElementPath,
        colorConfig);
    // Both hideSendButton and sendButtonInActionBar lead to the same setShowSendButton$ar$ds call
    // on the message bar; only sendButtonInActionBar also wires the action bar button.
    if (((PeopleKitConfigImpl) config).hideSendButton) {
      messageBarController.setShowSendButton$ar$ds();
    }
    if (((PeopleKitConfigImpl) config).sendButtonInActionBar) {
      messageBarController.setShowSendButton$ar$ds();
      // The listener reads this controller's message bar and path when clicked, so it uses their
      // state at click time rather than at construction.
      sendButton.setOnClickListener(new SendButtonClickListener(this, dataLayer,
          selectionModel, listener, activity, peopleKitLogger));
    }
    updateColors();
  }

  /**
   * Only the all-contacts list is asked to fetch; the autocomplete bar is not involved.
   */
  public final void fetchTopSuggestions() {
    allContactsListViewController.fetchTopSuggestions();
  }

  /** Hands a permission result to the permission helpers of the list and the autocomplete bar. */
  public final void onRequestPermissionsResult$ar$ds$e19f465d_1(int requestCode, int[] grantResults) {
    allContactsListViewController.permissionsHelper.onRequestPermissionsResult$ar$ds(requestCode, grantResults);
    autocompleteBarController.permissionsHelper.onRequestPermissionsResult$ar$ds(requestCode, grantResults);
  }

  public final void showMessageBar(boolean show) {
    if (show) {
      if (messageBarShowing) {
        return;
      }
      // Slides the bar to its resting offset of 0 over 100 ms with a decelerating curve;
      // MaxViewController$8 receives the animation events.
      messageBarWrapper
          .animate()
          .translationY(0)
          .setDuration(100)
          .setInterpolator(new DecelerateInterpolator())
          .setListener(new MaxViewController$8(this))
          .start();
      // The bar is made visible right after the animation starts, and messageBarShowing flips at
      // once, so a second show call during the slide returns early.
      messageBarWrapper.setVisibility(View.VISIBLE);
      messageBarShowing = true;
    } else {
      // Nothing to hide if the message bar isn't showing.
      if (!messageBarShowing) {
        return;
      }
      // The keyboard is hidden only when the message bar holds focus, so hiding the bar leaves a
      // keyboard opened for another field alone.
      boolean hasFocus = messageBarController.view.hasFocus();
      if (hasFocus) {
        InputMethodManager imm =
            (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
      }

      // Moves the bar along Y by the peoplekit_maxview_message_bar_translation dimension in
      // pixels; visibility is not changed here, and MaxViewController$9 receives the animation
      // events.
      messageBarWrapper
          .animate()
          .translationY(
              activity
                  .getResources()
                  .getDimensionPixelSize(
                      R.dimen.peoplekit_maxview_message_bar_translation))
          .setDuration(100)
          .setInterpolator(new DecelerateInterpolator())
          .setListener(new MaxViewController$9(this))
          .start();
      messageBarShowing = false;
    }
  }

  /**
   * A resource id of 0 means that color is not configured, so its block is skipped and the
   * layout's own color stays. For example, a config with only accentColorResId set changes just
   * the send button text, yet both status bar steps at the end still run.
   */
  public final void updateColors() {
    if (colorConfig.mainBackgroundColorResId != 0) {
      int backgroundColor = ContextCompat.getColor(activity,
                                                  colorConfig.mainBackgroundColorResId);
      view.setBackgroundColor(backgroundColor);
      // The message bar and top container get the same color as the root so they match the main
      // background.
      view.findViewById(R.id.peoplekit_maxview_messagebar).setBackgroundColor(
          backgroundColor);
      view.findViewById(R.id.peoplekit_maxview_top_container).setBackgroundColor(
          backgroundColor);
    }
    if (colorConfig.actionBarBackgroundColorResId != 0) {
      view.findViewById(R.id.peoplekit_maxview_app_bar_layout).setBackgroundColor(
          ContextCompat.getColor(activity, colorConfig.actionBarBackgroundColorResId));
    }
    if (colorConfig.actionBarTitleTextColorResId != 0) {
      int titleColor = ContextCompat.getColor(activity,
          colorConfig.actionBarTitleTextColorResId);
      ((AppCompatTextView) view.findViewById(R.id.peoplekit_maxview_action_bar_title))
          .setTextColor(ContextCompat.getColor(activity,
              colorConfig.actionBarTitleTextColorResId));
      ((AppCompatTextView) view.findViewById(R.id.peoplekit_maxview_action_bar_subtitle))
          .setTextColor(titleColor);
    }
    if (colorConfig.closeButtonIconColorResId != 0) {
      AppCompatImageView closeButton = view.findViewById(R.id.peoplekit_maxview_close_button);
      // The drawable is wrapped and then mutated before tinting, so the tint goes to this button's
      // own copy of the drawable state rather than to every user of the same drawable resource.
      final Drawable wrap = DrawableCompat.wrap(closeButton.getDrawable());
      DrawableCompat.setTint(wrap.mutate(), ContextCompat.getColor(activity,
          colorConfig.closeButtonIconColorResId));
      closeButton.setImageDrawable(wrap);
    }
    if (colorConfig.sendButtonInActionBarColorResId != 0) {
      int sendButtonColor = ContextCompat.getColor(activity,
              colorConfig.sendButtonInActionBarColorResId);
      // A single-color ColorStateList tints the button background the same in every state.
      sendButton.setSupportBackgroundTintList(ColorStateList.valueOf(sendButtonColor));
    }
    if (colorConfig.accentColorResId != 0) {
      sendButton.setTextColor(ContextCompat.getColor(activity,
          colorConfig.accentColorResId));
    }

    updateStatusBarColor();
    updateStatusBarSystemVisibility();
  }

  /**
   * Uses statusBarColorResId for both the status bar and the navigation bar; with 0, neither is
   * changed.
   */
  public final void updateStatusBarColor() {
    if (colorConfig.statusBarColorResId != 0) {
      Window window = activity.getWindow();
      window.setStatusBarColor(ContextCompat.getColor(activity, colorConfig.statusBarColorResId));
      window.setNavigationBarColor(ContextCompat.getColor(activity,
                                                          colorConfig.statusBarColorResId));
    }
  }

  public final void updateStatusBarSystemVisibility() {
    // Light system bar flags exist only from API 23, so on older versions the window's system UI
    // settings are left unchanged.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      Window window = activity.getWindow();
      View systemVisibilityView = window.getDecorView();
      // The check compares resource ids, not colors: an id of 0 or google_white takes the
      // light-bar branch, and any other id takes this branch, even one that resolves to white.
      if (colorConfig.statusBarColorResId != 0
          && (colorConfig.statusBarColorResId
              != R.color.google_white)) {
        // SYSTEM_UI_FLAG_VISIBLE is 0, so this replaces all existing flags, which clears any light
        // bar flags set earlier and gives light icons on the bars.
        systemVisibilityView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      } else {
        // This branch ORs onto the current flags, keeping those already set, and adds
        // LIGHT_STATUS_BAR for dark status icons; LIGHT_NAVIGATION_BAR is added only from API 26.
        int systemUi = systemVisibilityView.getSystemUiVisibility();
        systemUi = systemUi | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
          systemUi = systemUi | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }
        systemVisibilityView.setSystemUiVisibility(systemUi);
        // Both branches set FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS so the window draws the bar colors
        // set in updateStatusBarColor.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      }

    }
  }
}
