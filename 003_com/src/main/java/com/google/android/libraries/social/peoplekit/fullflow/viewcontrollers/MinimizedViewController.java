/*
 * Builds the minimized people-picker screen by inflating one layout and filling its wrappers with
 * an autocomplete bar, face rows, an optional third-party app tray and a message bar. Each part
 * has its own controller, and all of them share the same data layer, selection model, logger and
 * visual element path. A selection-model listener shows the message bar while anything is selected
 * and hides it once the selection is empty, swapping it with the app tray and its divider.
 * setColors pushes one color config down to every child controller. The public layout-change
 * listener refreshes the face rows and app tray when the height changes.
 */
package com.google.android.libraries.social.peoplekit.fullflow.viewcontrollers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnLayoutChangeListener;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.social.peoplekit.PeopleKitListener;
import com.google.android.libraries.social.peoplekit.autocomplete.viewcontrollers.AutocompleteBarController;
import com.google.android.libraries.social.peoplekit.avatars.viewcontrollers.AvatarViewController;
import com.google.android.libraries.social.peoplekit.chips.viewcontrollers.ChipController;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitControllerLoggingRelativeLayout;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitLogger;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitVisualElementPath;
import com.google.android.libraries.social.peoplekit.common.dataservice.Channel;
import com.google.android.libraries.social.peoplekit.common.dataservice.CoalescedChannels;
import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitDataLayer;
import com.google.android.libraries.social.peoplekit.common.hidesuggestion.HideSuggestionListener;
import com.google.android.libraries.social.peoplekit.common.selectionmodel.PeopleKitSelectionModel;
import com.google.android.libraries.social.peoplekit.configs.ColorConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfigImpl;
import com.google.android.libraries.social.peoplekit.facerows.viewcontrollers.FaceRowsController;
import com.google.android.libraries.social.peoplekit.messagebar.viewcontrollers.MessageBarController;
import com.google.android.libraries.social.peoplekit.thirdparty.ThirdPartyListener;
import com.google.android.libraries.social.peoplekit.thirdparty.viewcontrollers.DynamicThirdPartyAppsQuery;
import com.google.android.libraries.social.peoplekit.thirdparty.viewcontrollers.DynamicThirdPartyAppsQuery$Builder;
import com.google.android.libraries.social.peoplekit.thirdparty.viewcontrollers.ThirdPartyAppsScrollController;
import com.google.android.libraries.social.socialanalytics.visualelements.SendKitVisualElement;
import com.google.logs.social.config.SendKitConstants;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutorService;

import com.google.android.libraries.social.peoplekit.common.selectionmodel.PeopleKitSelectionModel$Listener;
/** Controls the minimized full flow mode view. */
public final class MinimizedViewController implements HideSuggestionListener {
  /**
   * Duration in milliseconds of both message bar slide animations, shown and hidden alike.
   */
  private static final long ANIMATION_SPEED = 100;

  public final AutocompleteBarController autocompleteBarController;
  private final Activity activity;
  public final View view;
  public final OnLayoutChangeListener fullFlowLayoutChangeListener;
  public final FaceRowsController faceRowsController;
  private final PeopleKitVisualElementPath parentVisualElementPath;
  private final String defaultMimeType;
  /**
   * Last color config applied; it stays null until setColors receives a non-null config, and
   * setColors compares against it to skip reapplying the same config.
   */
  private ColorConfig colorConfig;
  public ThirdPartyAppsScrollController thirdPartyAppsScrollController;

  public final MessageBarController messageBarController;
  public final RelativeLayout messageBarWrapper;
  /**
   * Lets showMessageBar ignore a request for the state already in effect, so repeated selection
   * events do not restart the slide animation.
   */
  private boolean messageBarShowing = false;

  public MinimizedViewController(
      Activity activity,
      ExecutorService executorService,
      PeopleKitDataLayer dataLayer,
      PeopleKitSelectionModel selectionModel,
      PeopleKitLogger logger,
      PeopleKitConfig peopleKitConfig,
      @Nullable PeopleKitListener peopleKitListener,
      ViewGroup container,
      PeopleKitVisualElementPath parentVisualElementPath,
      List intentEntries,
      @Nullable ThirdPartyListener thirdPartyListener,
      @Nullable ColorConfig colorConfig) {

    this.activity = activity;
    // The stored path puts the minimized view element first and appends the caller's path; this
    // combined path, not the parameter, is handed to every child controller.
    PeopleKitVisualElementPath visualElementPath = new PeopleKitVisualElementPath();
    visualElementPath.add$ar$ds$7230fb8_0(new SendKitVisualElement(SendKitConstants.MINIMIZED_VIEW));
    visualElementPath.add$ar$ds$5a0a85a5_0(parentVisualElementPath);
    this.parentVisualElementPath = visualElementPath;
    this.defaultMimeType = ((PeopleKitConfigImpl) peopleKitConfig).defaultMimeType;
    logger.recordVisualElement(-1, this.parentVisualElementPath);

    // Inflated with a null root, so nothing is attached here and the caller must place view into
    // its own hierarchy.
    view =
        LayoutInflater.from(activity)
            .inflate(R.layout.peoplekit_full_flow, /* root= */ null);

    PeopleKitControllerLoggingRelativeLayout autocompleteWrapper =
        (PeopleKitControllerLoggingRelativeLayout) view.findViewById(R.id.peoplekit_fullflow_autocomplete);
    autocompleteWrapper.setUp(logger, parentVisualElementPath);

    autocompleteBarController =
        new AutocompleteBarController(
            activity,
            executorService,
            dataLayer,
            selectionModel,
            logger,
            peopleKitConfig,
            peopleKitListener,
            this.parentVisualElementPath,
            colorConfig,
            this);
    autocompleteBarController.showChipPopupAbove = true;
    // Caps the autocomplete bar's height with a dimension resource, so many chips cannot push the
    // face rows off screen.
    autocompleteBarController.setMaxHeight(
        activity.getResources().getDimensionPixelSize(R.dimen.peoplekit_autocomplete_max_height));

    autocompleteWrapper.addView(autocompleteBarController.view);

    PeopleKitControllerLoggingRelativeLayout facerowsWrapper =
        (PeopleKitControllerLoggingRelativeLayout) view.findViewById(R.id.peoplekit_fullflow_facerows);
    facerowsWrapper.setUp(logger, parentVisualElementPath);
    faceRowsController =
        new FaceRowsController(
            activity,
            executorService,
            dataLayer,
            selectionModel,
            logger,
            peopleKitConfig,
            container,
            peopleKitListener,
            this.parentVisualElementPath,
            colorConfig);


    // The third-party tray is built only when intent entries are given; otherwise
    // thirdPartyAppsScrollController stays null, and setColors, showMessageBar and the layout
    // listener each check for that.
    if (intentEntries != null) {
      RelativeLayout thirdPartyAppsWrapper =
          (RelativeLayout) view.findViewById(R.id.peoplekit_fullflow_3p);
      DynamicThirdPartyAppsQuery$Builder queryBuilder = new DynamicThirdPartyAppsQuery$Builder();
      queryBuilder.context = activity;
      queryBuilder.intentEntries = intentEntries;
      DynamicThirdPartyAppsQuery query = queryBuilder.build();
      thirdPartyAppsScrollController =
          new ThirdPartyAppsScrollController(
              activity,
              query,
              logger,
              this.parentVisualElementPath,
              thirdPartyListener,
              colorConfig,
              executorService,
              defaultMimeType);
      thirdPartyAppsWrapper.addView(thirdPartyAppsScrollController.appTray);
      // The tray view is added to its wrapper before updateView runs with the same query used to
      // build the controller.
      thirdPartyAppsScrollController.updateView(query);
    }

    facerowsWrapper.addView(faceRowsController.mainView);

    messageBarController =
        new MessageBarController(
            activity,
            peopleKitConfig,
            selectionModel,
            peopleKitListener,
            dataLayer,
            logger,
            this.parentVisualElementPath,
            colorConfig);

    messageBarWrapper =
        (RelativeLayout) view.findViewById(R.id.peoplekit_fullflow_messagebar);
    messageBarWrapper.addView(messageBarController.view);
    // Runs only after the message bar, autocomplete and face row controllers exist, because
    // setColors touches all of them; a null config returns at once and keeps the layout defaults.
    setColors(colorConfig);

    // Show the message bar right away when recipients are already selected
    if (!selectionModel.isEmpty()) {
      // messageBarShowing starts false, so this call really animates the bar in rather than being
      // ignored.
      showMessageBar(/* show= */ true);
    }

    // Both callbacks derive visibility from the whole selection rather than the changed channel.
    // For example, selecting two people and deselecting one keeps the bar shown, since the model
    // is still not empty and showMessageBar(true) then returns early.
    selectionModel.addListener(
        new PeopleKitSelectionModel$Listener() {
          @Override
          public void onSelect(Channel channel, CoalescedChannels corpusesWithChannel) {
            showMessageBar(!selectionModel.isEmpty());
          }

          @Override
          public void onDeselect(Channel channel) {
            showMessageBar(!selectionModel.isEmpty());
          }

          @Override
          public void onFailToSelect$ar$ds() {}
        });

    fullFlowLayoutChangeListener =
        new OnLayoutChangeListener() {
          @Override
          public void onLayoutChange(
              View view,
              int left,
              int top,
              int right,
              int bottom,
              int oldLeft,
              int oldTop,
              int oldRight,
              int oldBottom) {
            // Compares old and new heights. For example, top 0 and bottom 800 changing to bottom
            // 600 refreshes the face row and tray. The first layout with an unchanged height
            // removes this listener, so it reacts only to a run of height changes.
            if (oldBottom - oldTop != bottom - top) {
              MinimizedViewController.this.faceRowsController.refreshFaceRow();
              // The adapter is checked separately because the scroll controller can exist before
              // its adapter does.
              if (thirdPartyAppsScrollController != null
                  && thirdPartyAppsScrollController.recyclerViewAdapter != null) {
                thirdPartyAppsScrollController.recyclerViewAdapter.notifyDataSetChanged();
              }
            } else {
              MinimizedViewController.this.view.removeOnLayoutChangeListener(this);
            }
          }
        };
  }

  /** Executes the initial face row fetch. */
  public void fetchTopSuggestions() {
    faceRowsController.fetchTopSuggestions();
  }

  /** Returns the chip infos of the chips in the autocomplete bar. */
  public ArrayList getChipInfos() {
    ArrayList chipInfos = new ArrayList<>();
    // Collects each chip's info in the order of the autocomplete bar's controller list; with no
    // chips it returns an empty list.
    for (int i = 0; i < autocompleteBarController.chipControllers.size(); i++) {
      chipInfos.add(((ChipController) autocompleteBarController.chipControllers.get(i)).chip.chipInfo);
    }
    return chipInfos;
  }

  /**
   * The autocomplete bar receives this object as its hide-suggestion listener, so hide and unhide
   * results reach the face rows through these two forwards.
   */
  @Override
  public void onHideSuggestionSuccess() {
    faceRowsController.onHideSuggestionSuccess();
  }

  @Override
  public void onUnhideSuggestionSuccess() {
    faceRowsController.onUnhideSuggestionSuccess();
  }

  public void setColors(@Nullable ColorConfig colorConfig) {
    // Returns for a null config or one equal to the last applied, so calling twice with the same
    // config does no work.
    if (colorConfig == null || colorConfig.equals(this.colorConfig)) {
      return;
    }
    this.colorConfig = colorConfig;
    messageBarController.setColors(colorConfig);
    autocompleteBarController.setColors(colorConfig);
    // Face rows keep their own config and are compared separately. When theirs differs, every
    // avatar gets the new colors before updateColors redraws the rows.
    if (!faceRowsController.colorConfig.equals(colorConfig)) {
      faceRowsController.colorConfig = colorConfig;
      for (AvatarViewController avatarViewController :
          faceRowsController.viewsToAvatars.values()) {
        avatarViewController.setColors(colorConfig);
      }
      faceRowsController.updateColors();
    }

    // Resource id 0 means no resource in Android, so a zero here leaves the divider's layout color
    // untouched; the same rule applies to the background below.
    if (colorConfig.dividerColorResId != 0) {
      view.findViewById(R.id.peoplekit_fullflow_3p_divider)
          .setBackgroundColor(
              ContextCompat.getColor(activity, colorConfig.dividerColorResId));
    }

    if (colorConfig.mainBackgroundColorResId != 0) {
      int layoutsBackgroundColor =
          ContextCompat.getColor(activity, colorConfig.mainBackgroundColorResId);
      // One background color is shared by the face row and third-party wrappers so the two
      // sections look continuous.
      view.findViewById(R.id.peoplekit_fullflow_facerows).setBackgroundColor(layoutsBackgroundColor);
      view.findViewById(R.id.peoplekit_fullflow_3p).setBackgroundColor(layoutsBackgroundColor);
    }

    if (thirdPartyAppsScrollController != null) {
      thirdPartyAppsScrollController.setColors(colorConfig);
    }
  }

  /** Shows or hides the message bar. */
  public void showMessageBar(boolean show) {
    if (show) {
      if (messageBarShowing) {
        return;
      }
      // INVISIBLE rather than GONE keeps the tray's space in the layout while the message bar
      // covers that area.
      if (thirdPartyAppsScrollController != null) {
        view.findViewById(R.id.peoplekit_fullflow_3p_divider).setVisibility(View.INVISIBLE);
        thirdPartyAppsScrollController.appTray.setVisibility(View.INVISIBLE);
      }
      messageBarWrapper
          .animate()
          .translationY(0)
          .setDuration(ANIMATION_SPEED)
          .setInterpolator(new DecelerateInterpolator())
          .setListener(
              new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                  super.onAnimationEnd(animation);
                  // onAnimationEnd also runs when the animation is cancelled, so this pins the bar
                  // at its final resting position either way.
                  messageBarWrapper.setTranslationY(0);
                }
              })
          .start();
      // Made visible right after the slide starts, since a previous hide leaves the wrapper GONE
      // and the slide would otherwise not be seen.
      messageBarWrapper.setVisibility(View.VISIBLE);
      messageBarShowing = true;
    } else {
      if (!messageBarShowing) {
        return;
      }
      if (thirdPartyAppsScrollController != null) {
        view.findViewById(R.id.peoplekit_fullflow_3p_divider).setVisibility(View.VISIBLE);
        thirdPartyAppsScrollController.appTray.setVisibility(View.VISIBLE);
      }
      // Hides the soft keyboard only when the message bar holds focus, so typing into it does not
      // leave the keyboard open over a hidden bar.
      if (messageBarController.view.hasFocus()) {
        InputMethodManager imm =
            (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
      }
      // Slides the bar down by a dimension offset and marks it GONE at the end, so it stops taking
      // layout space only after the motion finishes.
      messageBarWrapper
          .animate()
          .translationY(
              activity.getResources().getDimensionPixelSize(R.dimen.peoplekit_fullflow_message_bar_translation))
          .setDuration(ANIMATION_SPEED)
          .setInterpolator(new DecelerateInterpolator())
          .setListener(
              new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                  super.onAnimationEnd(animation);
                  messageBarWrapper.setVisibility(View.GONE);
                }
              })
          .start();
      // The flag changes as soon as the animation starts, not when it ends, so a quick
      // re-selection starts a new show animation instead of being ignored.
      messageBarShowing = false;
    }
  }
}
