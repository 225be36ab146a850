/*
 * Handles a click in the maximized picker by collapsing it back to the minimized picker and then
 * logging the tap. All of the collapsing runs only when the MaxViewController has
 * listener$ar$class_merging$8467b312_0 set. Through that listener's this$0 it reaches the owning
 * PeopleKitFullPicker and moves state from the maximized controllers into the minimized ones. The
 * dismiss-button log at the end runs whether or not that listener is set.
 */
package com.google.android.libraries.social.peoplekit.maxview.viewcontrollers;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.libraries.social.peoplekit.autocomplete.viewcontrollers.AutocompleteBarController;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitLogger;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitVisualElementPath;
import com.google.android.libraries.social.peoplekit.common.phenotype.PhenotypeFlags;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfigImpl;
import com.google.android.libraries.social.peoplekit.fullflow.PeopleKitFullPicker;
import com.google.android.libraries.social.peoplekit.fullflow.PeopleKitFullPicker$4;
import com.google.android.libraries.social.peoplekit.fullflow.viewcontrollers.MinimizedViewController;
import com.google.android.libraries.social.socialanalytics.visualelements.SendKitVisualElement;
import com.google.apps.dots.android.newsstand.activity.SendKitWrapperFragment$4;
import com.google.logs.social.config.SendKitConstants;

public final class MaxViewController$7 implements View.OnClickListener {

  /**
   * Controller whose listener field, logger and visual element path are read on each click.
   */
  final MaxViewController maxViewController;

  public MaxViewController$7(MaxViewController maxViewController) {
    this.maxViewController = maxViewController;
  }

  @Override
  public final void onClick(View view) {
    PeopleKitFullPicker$4 maxViewListener =
        maxViewController.listener$ar$class_merging$8467b312_0;
    // With no listener set, nothing is collapsed and only the dismiss event is logged below.
    if (maxViewListener != null) {
      PeopleKitFullPicker peopleKitFullPicker = maxViewListener.this$0;
      // Restores the status bar color kept for the minimized state, replacing the one the
      // maximized view applied through updateStatusBarColor.
      peopleKitFullPicker.activity.getWindow().setStatusBarColor(
          peopleKitFullPicker.minimizedStatusBarColor);
      maxViewListener.this$0.fullScreenView.setVisibility(View.GONE);
      // Once the full-screen view is hidden, the container goes back to automatic accessibility
      // importance, so the system again decides whether it is reported to accessibility services.
      maxViewListener.this$0.containerView.setImportantForAccessibility(
          View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
      InputMethodManager imm = (InputMethodManager)
          maxViewListener.this$0.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
      // Closes the soft keyboard using the container's window token; the flags value 0 asks for no
      // special hide behavior.
      imm.hideSoftInputFromWindow(maxViewListener.this$0.containerView.getWindowToken(), 0);
      AutocompleteBarController autocompleteBarController =
          maxViewListener.this$0.maxViewController.autocompleteBarController;
      // userTextChange is set to false before the search text is emptied, so code that reads the
      // flag during this setText sees false.
      autocompleteBarController.userTextChange = false;
      autocompleteBarController.editText.setText("");
      // Resetting this stopwatch means the next autocomplete timing starts fresh instead of
      // counting time from before this collapse.
      autocompleteBarController.peopleKitLogger.getStopwatch(
          "TimeToAutocompleteSelection").reset$ar$ds$6379e05b_0();
      // Copies the typed message into the minimized message bar so the text survives the switch
      // between views.
      maxViewListener.this$0.minimizedViewController.messageBarController
          .setMessageBarText(maxViewListener.this$0.maxViewController.messageBarController
              .getMessageBarText());
      // Brings the minimized bar's chips up to date after the time spent in the maximized view.
      maxViewListener.this$0.minimizedViewController.autocompleteBarController
          .updateChipVisibilities();
      MinimizedViewController minimizedViewController =
          maxViewListener.this$0.minimizedViewController;
      // Depending on the flag, the minimized rows are updated either by re-registering
      // fullFlowLayoutChangeListener, which runs on the view's later layout changes, or by calling
      // refreshFaceRow directly.
      if (PhenotypeFlags.fixPeopleKitRecyclerViewRowUpdate()) {
        // Re-register so the layout change listener is attached only once.
        minimizedViewController.view.removeOnLayoutChangeListener(
            minimizedViewController.fullFlowLayoutChangeListener);
        minimizedViewController.view.addOnLayoutChangeListener(
            minimizedViewController.fullFlowLayoutChangeListener);
      } else {
        minimizedViewController.faceRowsController.refreshFaceRow();
      }
      // Top suggestions are fetched again only when hiding suggestions is allowed and
      // reloadOnMinimize was set; clearing the flag afterwards makes this happen once each time it
      // is set.
      if (((PeopleKitConfigImpl) maxViewListener.this$0.config).allowHideSuggestion
          && maxViewListener.this$0.reloadOnMinimize) {
        maxViewListener.this$0.minimizedViewController.fetchTopSuggestions();
        maxViewListener.this$0.reloadOnMinimize = false;
      }
      SendKitWrapperFragment$4 fullPickerListener =
          maxViewListener.this$0.fullPickerListener$ar$class_merging;
      if (fullPickerListener != null) {
        // Now that the full-screen view is gone, the bottom sheet is marked important for
        // accessibility again.
        fullPickerListener.fragment.bottomSheet.setImportantForAccessibility(
              View.IMPORTANT_FOR_ACCESSIBILITY_YES);
      }
    }
    PeopleKitLogger logger = maxViewController.peopleKitLogger;
    PeopleKitVisualElementPath dismissButtonPath = new PeopleKitVisualElementPath();
    // The DISMISS_BUTTON element is added first, then the controller's path, which begins with
    // MAXIMIZED_VIEW.
    dismissButtonPath.add$ar$ds$7230fb8_0(new SendKitVisualElement(SendKitConstants.DISMISS_BUTTON));
    dismissButtonPath.add$ar$ds$5a0a85a5_0(maxViewController.parentVisualElementPath);
    // Recorded with action code 4, the same code SendButtonClickListener uses for the proceed
    // button.
    logger.recordVisualElement(4, dismissButtonPath);
  }
}
