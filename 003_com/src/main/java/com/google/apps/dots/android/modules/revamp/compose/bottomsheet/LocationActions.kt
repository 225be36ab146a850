package com.google.apps.dots.android.modules.revamp.compose.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.google.android.apps.magazines.R
import com.google.android.libraries.material.compose.IconButton
import com.google.android.libraries.material.compose.Icon
import com.google.apps.dots.android.modules.model.Edition
import com.google.apps.dots.android.modules.revamp.carddata.SuggestItem
import com.google.apps.dots.android.modules.revamp.compose.deviceinfo.DeviceInfoCallbacksImpl
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.shared.BottomSheetCallbacks
import com.google.apps.dots.android.modules.revamp.shared.FollowingCallbacks
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks
import com.google.apps.dots.android.modules.revamp.shared.following.FollowingState

/** The badge of the primary location's image. */
@Composable
fun circuitPinnedPrimaryLocationIcon(): Painter = painterResource(R.drawable.primary_location_badge)

/** The badge of any other location's image. */
@Composable
fun circuitLocationPinIcon(): Painter = painterResource(R.drawable.quantum_gm_ic_place_vd_theme_24)

/**
 * A location row's action: any location but the primary one can be made primary (its follow moves to the top of the
 * followed list), online only; the sheet is dismissed after.
 */
@Composable
fun LocationActionButton(
  item: SuggestItem,
  followingCallbacks: FollowingCallbacks,
  bottomSheetCallbacks: BottomSheetCallbacks,
  deviceInfoCallbacks: DeviceInfoCallbacksImpl,
  shouldDismiss: () -> Unit,
) {
  if (followingCallbacks.isPrimaryLocation(item.id)) {
    return
  }
  IconButton(
    onClick = {
      if (deviceInfoCallbacks.isConnectedToInternet()) {
        FollowingCallbacks.`reorder$default$ar$ds`(followingCallbacks, item.id)
        shouldDismiss()
      }
    },
  ) {
    Icon(circuitPinnedPrimaryLocationIcon(), item.label, tint = NewsTheme.colors.bottomSheet.followLocationTint)
  }
}

/** The sheet's search bar opens the search with the locations hint. */
fun BottomSheetSearchBarClicked(miscCallbacks: MiscCallbacks, searchLocations: String) {
  miscCallbacks.onSearchIconClicked(1, false, searchLocations)
}

/** After a following change the sheet reloads those of its followed locations that are still followed. */
fun BottomSheetCallbacks.ManageLocationsFollowing(state: ManageLocationsState, followingState: FollowingState) {
  loadFollowedLocations(
    state.followedLocations.filter { followingState.isFollowing(it.id) }.map { Edition.newsEdition(it.id) }
  )
}
