/*
 * Chooses the sign-in dialog content from the state's type: 1 gives location, 2 bookmark, 3
 * follow, and any other non-zero value the For You content, while 0 shows nothing. Each branch has
 * its own replace group, so a type change replaces the earlier content instead of reusing its
 * slots.
 */
package com.google.apps.dots.android.modules.revamp.compose.dialog

import androidx.compose.runtime.Composer
import com.google.apps.dots.android.modules.revamp.shared.DialogCallbacks

class SignInDialogLambda(
    private val dialogState: SignInDialogState,
    private val callbacks: DialogCallbacks,
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    if (changed and 3 != 2 || !composer.skipping) {
      // 0 means no dialog type is set.
      when (dialogState.`type$ar$edu$fd4f6314_0`) {
        // The empty group keeps the group structure consistent even when no dialog is shown.
        0 -> {
          composer.startReplaceGroup(-1133279739)
          composer.endReplaceGroup()
        }
        1 -> {
          composer.startReplaceGroup(-1133666526)
          LocationSignInDialogContent(dialogState, callbacks)
          composer.endReplaceGroup()
        }
        2 -> {
          composer.startReplaceGroup(-1133562366)
          BookmarkSignInDialogContent(dialogState, callbacks)
          composer.endReplaceGroup()
        }
        3 -> {
          composer.startReplaceGroup(-1133460252)
          FollowSignInDialogContent(dialogState, callbacks)
          composer.endReplaceGroup()
        }
        else -> {
          composer.startReplaceGroup(-1133359068)
          ForYouSignInDialogContent(dialogState, callbacks)
          composer.endReplaceGroup()
        }
      }
    } else {
      composer.skipToGroupEnd()
    }
  }
}
