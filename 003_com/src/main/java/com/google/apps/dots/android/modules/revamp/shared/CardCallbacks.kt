package com.google.apps.dots.android.modules.revamp.shared

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import com.google.apps.dots.android.modules.revamp.attachment.TypefaceCallbacksImpl
import com.google.apps.dots.android.modules.revamp.compose.deviceinfo.DeviceInfoCallbacksImpl
import com.google.apps.dots.android.modules.revamp.shared.account.AccountCallbacksImpl

/**
 * The callbacks the revamp cards reach their screen through: the members the screens' callback
 * holders (the sectioned feed's and full coverage's) override. CardCallbacks.java is the Java form
 * of this interface (a second copy); Java callers reach the activity helper through [Companion].
 */
interface CardCallbacks {
  // Each member has a default, as full coverage's view model gives an object that overrides none
  // ("every CardCallbacks member uses the interface defaults"); no file gives a default's value,
  // so reading one that was not overridden throws, naming it.
  val accountCallbacks: AccountCallbacksImpl
    get() = throw UnsupportedOperationException("accountCallbacks")
  val bottomSheetCallbacks: BottomSheetCallbacks
    get() = throw UnsupportedOperationException("bottomSheetCallbacks")
  val denylistCallbacks: DenylistCallbacks
    get() = throw UnsupportedOperationException("denylistCallbacks")
  val deviceInfoCallbacks: DeviceInfoCallbacksImpl
    get() = throw UnsupportedOperationException("deviceInfoCallbacks")
  val dialogCallbacks: DialogCallbacks
    get() = throw UnsupportedOperationException("dialogCallbacks")
  val followingCallbacks: FollowingCallbacks
    get() = throw UnsupportedOperationException("followingCallbacks")
  val typefaceCallbacks: TypefaceCallbacksImpl
    get() = throw UnsupportedOperationException("typefaceCallbacks")
  val miscCallbacks: MiscCallbacks
    get() = throw UnsupportedOperationException("miscCallbacks")

  companion object {
    /** The activity behind a context: the first ComponentActivity up its wrapper chain, or null. */
    @JvmStatic
    fun getActivity(context: Context): ComponentActivity? {
      var current: Context? = context
      while (current is ContextWrapper) {
        if (current is ComponentActivity) {
          return current
        }
        current = current.baseContext
      }
      return null
    }
  }
}
