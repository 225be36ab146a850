/*
 * Responds to the result of a contacts permission request for a FaceRowsController by reading and
 * writing that controller's fields directly. When permission is granted, it replaces any
 * empty-state view with the pulsing ghost placeholders and asks for suggestions again. When
 * permission is denied and the list is empty, it rebuilds the empty state so the permission prompt
 * no longer appears.
 */
package com.google.android.libraries.social.peoplekit.facerows.viewcontrollers;

import android.view.View;

import com.google.android.libraries.social.peoplekit.common.animation.AnimationUtil;
import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitDataLayer;
import com.google.android.libraries.social.peoplekit.common.permissions.PermissionsHelper$PermissionsCallback;
import com.google.android.libraries.social.peoplekit.common.phenotype.PhenotypeFlags;

final class FaceRowsController$1 implements PermissionsHelper$PermissionsCallback {
  final FaceRowsController faceRowsController;
  private final PeopleKitDataLayer dataLayer;

  public FaceRowsController$1(
      FaceRowsController faceRowsController,
      PeopleKitDataLayer dataLayer) {
    this.faceRowsController = faceRowsController;
    this.dataLayer = dataLayer;
  }

  @Override
  public final void onContactsPermissionGranted() {
    // A non-null but empty list means the last result was shown as the empty state. That view is
    // removed and the field is nulled so that setupNoSuggestions can build a new one later,
    // because it only inflates a view while emptyStateView is null.
    if (faceRowsController.topChannels != null && faceRowsController.topChannels.isEmpty()) {
      faceRowsController.mainView.removeView(faceRowsController.emptyStateView);
      faceRowsController.emptyStateView = null;
      faceRowsController.ghostFaceRowContainer.setVisibility(View.VISIBLE);
    }

    // The running animator is cancelled first so that two fade loops never drive the same ghost
    // views at once.
    if (faceRowsController.ghostViewAnimator != null
        && faceRowsController.ghostViewAnimator.isRunning()) {
      faceRowsController.ghostViewAnimator.cancel();
    }
    faceRowsController.ghostViewAnimator =
        AnimationUtil.startFadeInAndFadeOutAnimation(faceRowsController.ghostRowItems);

    // The cache is cleared only when this flag is on; otherwise the refetch goes to the data layer
    // with its cache intact.
    if (PhenotypeFlags.FIX_PEOPLE_KIT_FACE_ROW_DEVICE_CONTACTS_SUGGESTION.get()) {
      // Clear the cached data before fetching top suggestions again
      dataLayer.clearCache$ar$ds();
    }

    // This empties topChannels in place and restarts the suggestion stopwatch; the new results
    // arrive later through onTopSuggestionsAvailable.
    faceRowsController.fetchTopSuggestions();
  }

  @Override
  public final void onContactsPermissionDenied() {
    // if list is empty, it means the view is empty state. Need to refresh the view for no
    // suggestion state
    if (faceRowsController.topChannels != null && faceRowsController.topChannels.isEmpty()
        && !faceRowsController.permissionsHelper.showPermissionsRow()) {
      // The old empty view must be detached and nulled first, because setupNoSuggestions does
      // nothing while emptyStateView is still set.
      faceRowsController.mainView.removeView(faceRowsController.emptyStateView);
      faceRowsController.emptyStateView = null;
      faceRowsController.setupNoSuggestions();
    }
  }
}
