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
  val accountCallbacks: AccountCallbacksImpl
  val bottomSheetCallbacks: BottomSheetCallbacks
  val denylistCallbacks: DenylistCallbacks
  val deviceInfoCallbacks: DeviceInfoCallbacksImpl
  val dialogCallbacks: DialogCallbacks
  val followingCallbacks: FollowingCallbacks
  val typefaceCallbacks: TypefaceCallbacksImpl
  val miscCallbacks: MiscCallbacks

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
