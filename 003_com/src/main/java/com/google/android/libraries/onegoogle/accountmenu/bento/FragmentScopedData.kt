package com.google.android.libraries.onegoogle.accountmenu.bento

import androidx.core.util.Consumer
import com.google.onegoogle.mobile.multiplatform.data.AccountMenuInteraction
import com.google.onegoogle.mobile.multiplatform.dialog.CustomDialogData

/**
 * The data the account menu's collectors read for one fragment: the view model's data, the app's
 * state, where to show a custom dialog, and where to hand the interactions the fragment handles.
 */
internal class FragmentScopedData(
  val viewModelData: ViewModelData,
  val appStateData: AppStateDataInterface,
  val customDialogConsumer: Consumer<CustomDialogData>,
  val handleWithFragment: Consumer<AccountMenuInteraction>,
)
