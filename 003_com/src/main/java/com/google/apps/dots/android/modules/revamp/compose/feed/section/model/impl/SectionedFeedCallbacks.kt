/*
 * Gathers the callback objects that feed cards use into one CardCallbacks, mostly taken from the
 * view model's section-prefixed properties. Properties initialize from top to bottom, so
 * dialogCallbacks is set before the following and bookmark factories receive it, and
 * snackbarCallbacks is set before bookmarkCallbacks. miscCallbacks is built last and receives this
 * instance, so every other property already holds its value when SectionedFeedMiscCallbacks is
 * constructed.
 */
package com.google.apps.dots.android.modules.revamp.compose.feed.section.model.impl

import com.google.apps.dots.android.modules.revamp.attachment.TypefaceCallbacksImpl
import com.google.apps.dots.android.modules.revamp.compose.bookmarks.DefaultBookmarkCallbacksFactory_Impl
import com.google.apps.dots.android.modules.revamp.compose.deviceinfo.DeviceInfoCallbacksImpl
import com.google.apps.dots.android.modules.revamp.shared.BookmarkCallbacks
import com.google.apps.dots.android.modules.revamp.shared.BottomSheetCallbacks
import com.google.apps.dots.android.modules.revamp.shared.CardCallbacks
import com.google.apps.dots.android.modules.revamp.shared.DenylistCallbacks
import com.google.apps.dots.android.modules.revamp.shared.DialogCallbacks
import com.google.apps.dots.android.modules.revamp.shared.FollowingCallbacks
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks
import com.google.apps.dots.android.modules.revamp.shared.account.AccountCallbacksImpl

/**
 * Just a wrapper class to encapsulate this project's CallbacksImpl classes.
 */
internal class SectionedFeedCallbacks(
  impl: SectionedFeedViewModelImpl,
  bookmarkCallbacksFactory: DefaultBookmarkCallbacksFactory_Impl,
) : CardCallbacks {
  override val bottomSheetCallbacks: BottomSheetCallbacks = impl.sectionBottomSheetCallbacks
  override val dialogCallbacks: DialogCallbacks = impl.sectionDialogCallbacks
  override val deviceInfoCallbacks: DeviceInfoCallbacksImpl = impl.sectionDeviceInfoCallbacks
  override val accountCallbacks: AccountCallbacksImpl = impl.sectionAccountCallbacks
  override val typefaceCallbacks: TypefaceCallbacksImpl = impl.sectionTypefaceCallbacks
  /**
   * Created once per instance from the view model's factory and wired to this instance's dialog
   * callbacks.
   */
  override val followingCallbacks: FollowingCallbacks =
    impl.followingCallbacksFactory.create(dialogCallbacks)
  override val denylistCallbacks: DenylistCallbacks = impl.sectionDenylistCallbacks
  /**
   * snackbarCallbacks and bookmarkCallbacks carry no override, so they are not CardCallbacks
   * members and can only be reached through this concrete type.
   */
  val snackbarCallbacks = impl.sectionSnackbarCallbacks
  val bookmarkCallbacks: BookmarkCallbacks =
    bookmarkCallbacksFactory.create(dialogCallbacks, snackbarCallbacks)

  /**
   * Passing this before construction finishes depends on this line staying last; if it moved up,
   * SectionedFeedMiscCallbacks could see unset fields if it reads them in its constructor.
   */
  override val miscCallbacks: MiscCallbacks = SectionedFeedMiscCallbacks(impl, this)
}
