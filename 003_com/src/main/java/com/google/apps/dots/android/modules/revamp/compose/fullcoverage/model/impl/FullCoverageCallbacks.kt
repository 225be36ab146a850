/*
 * Gathers the callback objects that full coverage cards use from a FullCoverageViewModelImpl into
 * one CardCallbacks object. Most fields are read from the impl once, at construction. The
 * following callbacks are built from this object's dialog callbacks, and the misc callbacks
 * receive both the impl and this object.
 */
package com.google.apps.dots.android.modules.revamp.compose.fullcoverage.model.impl

import com.google.apps.dots.android.modules.revamp.attachment.TypefaceCallbacksImpl
import com.google.apps.dots.android.modules.revamp.compose.deviceinfo.DeviceInfoCallbacksImpl
import com.google.apps.dots.android.modules.revamp.compose.snackbar.SnackbarCallbacksImpl
import com.google.apps.dots.android.modules.revamp.shared.BookmarkCallbacks
import com.google.apps.dots.android.modules.revamp.shared.BottomSheetCallbacks
import com.google.apps.dots.android.modules.revamp.shared.CardCallbacks
import com.google.apps.dots.android.modules.revamp.shared.DenylistCallbacks
import com.google.apps.dots.android.modules.revamp.shared.DialogCallbacks
import com.google.apps.dots.android.modules.revamp.shared.FollowingCallbacks
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks
import com.google.apps.dots.android.modules.revamp.shared.account.AccountCallbacksImpl

class FullCoverageCallbacks(impl: FullCoverageViewModelImpl) : CardCallbacks {
    override val accountCallbacks: AccountCallbacksImpl = impl.fullCoverageAccountCallbacks
    /**
     * Declared without override, so it is an extra member beyond CardCallbacks.
     */
    val bookmarkCallbacks: BookmarkCallbacks = impl.fullCoverageBookmarkCallbacks
    override val bottomSheetCallbacks: BottomSheetCallbacks = impl.fullCoverageBottomSheetCallbacks
    override val denylistCallbacks: DenylistCallbacks = impl.fullCoverageDenylistCallbacks
    override val deviceInfoCallbacks: DeviceInfoCallbacksImpl = impl.fullCoverageDeviceInfoCallbacks
    override val dialogCallbacks: DialogCallbacks = impl.fullCoverageDialogCallbacks
    /**
     * Initializers run in declaration order, so dialogCallbacks must stay above this line or the
     * factory receives an uninitialized value.
     */
    override val followingCallbacks: FollowingCallbacks = impl.followingCallbacksFactory.create(dialogCallbacks)
    val snackbarCallbacks: SnackbarCallbacksImpl = impl.fullCoverageSnackbarCallbacks
    override val typefaceCallbacks: TypefaceCallbacksImpl = impl.fullCoverageTypefaceCallbacks
    /**
     * Passes this during construction; keeping this initializer last ensures every other field is
     * already set.
     */
    override val miscCallbacks: MiscCallbacks = FullCoverageMiscCallbacks(impl, this)
}
