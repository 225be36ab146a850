/*
 * Creates an AvatarView inside a parent view and refreshes it from avatar data tagged with an
 * account identifier. Factory.inflateAndCreate configures the view, attaches it to the parent and
 * wraps it in a binding. Updater.updatePostBind then applies the image, ring, accessibility state,
 * badge and alpha on each bind. The binding's lastIdentifier carries state from one bind to the
 * next: the image is reloaded only when the identifier differs from the stored one, and the new
 * identifier is stored at the end of each update.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings

import android.view.View
import android.view.ViewGroup
import com.google.android.apps.magazines.R
import com.google.android.libraries.onegoogle.account.disc.AvatarView
import com.google.android.libraries.onegoogle.account.disc.G1RingDrawable
import com.google.android.libraries.onegoogle.account.disc.RingUtils
import com.google.android.libraries.onegoogle.accountmenu.bento.accountmenumanager.AppStatelessRenderingObjects
import com.google.android.libraries.onegoogle.accountmenu.bento.common.PlatformStringResolver
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.ImageResolver
import com.google.android.libraries.onegoogle.common.OneGoogleColorResolver
import com.google.onegoogle.mobile.multiplatform.data.AvatarData
import com.google.onegoogle.mobile.multiplatform.data.RingType
import com.google.onegoogle.mobile.multiplatform.protos.AccountIdentifier

/** Binding holding an [AvatarView]. */
class AvatarViewBinding(val avatarView: AvatarView) {
  /**
   * Identifier seen by the most recent updatePostBind; it stays null until the first bind, so the
   * first bind always loads the image.
   */
  var lastIdentifier: AccountIdentifier? = null

  data class AvatarDataWithIdentifier(val accountIdentifier: AccountIdentifier, val avatarData: AvatarData)

  /** Util object that handles the creation of an [AvatarViewBinding]. */
  object Factory {
    /**
     * Sizes the view to fill the parent and adds it to the parent before returning, so callers
     * should not add the view again.
     */
    fun inflateAndCreate(parent: ViewGroup): AvatarViewBinding {
      val avatarView =
        AvatarView(parent.context).apply {
          layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
          enableBadgeAndBorderRing = true
          setIsLightTheme(OneGoogleColorResolver.resolveLightTheme(this.context))
          setPlaceholder()
          setAllowDecorations()
          enableBadgeBorderRingAndSpacing = false
          updateAvatarBadgeConsiderateBorderPath()
          // The size hint comes from the bento_selected_account_avatar_size dimension, converted
          // to pixels.
          setSizeHint(this.resources.getDimensionPixelSize(R.dimen.bento_selected_account_avatar_size))
        }

      parent.addView(avatarView)
      return AvatarViewBinding(avatarView)
    }
  }

  class Updater(
    private val appStatelessRenderingObjects: AppStatelessRenderingObjects,
    private val imageResolver: ImageResolver,
    private val platformStringResolver: PlatformStringResolver,
  ) : ViewBindingUpdater<AvatarViewBinding, AvatarDataWithIdentifier>() {
    /**
     * Left empty, so this binding sets up no click listeners or visual elements.
     */
    override fun setupVisualElementsAndClickListeners(
      viewBinding: AvatarViewBinding,
      data: AvatarDataWithIdentifier,
    ) {
    }

    override fun updatePostBind(viewBinding: AvatarViewBinding, dataWithIdentifier: AvatarDataWithIdentifier) {
      // Only reload the avatar image when the account changes.
      if (viewBinding.lastIdentifier != dataWithIdentifier.accountIdentifier) {
        val avatarView = viewBinding.avatarView
        // The placeholder replaces the previous account's image before the loader is asked for the
        // new account's image.
        avatarView.setPlaceholder()
        appStatelessRenderingObjects.avatarImageLoader.load(
          dataWithIdentifier.accountIdentifier,
          avatarView
        )
      }

      val avatarView = viewBinding.avatarView
      val avatarData = dataWithIdentifier.avatarData
      val ringData = avatarData.ringData
      // Only the G1 ring type gets a custom ring; otherwise fall back to the avatar's default ring.
      val ringDrawable =
        if (ringData?.ringType == RingType.RING_TYPE_G1) {
          // Ring thickness is computed from the view's resources.
          G1RingDrawable(RingUtils.getRingThicknessCalculator(avatarView.context.resources))
        } else {
          null
        }
      // Assigned on every bind, so a non-G1 or missing ring clears a G1 ring left from an earlier
      // bind.
      avatarView.ringDrawable = ringDrawable
      // When ringData is null, the content description and accessibility importance keep whatever
      // values earlier binds set.
      if (ringData != null) {
        // With a label, the avatar is announced to accessibility services; without one, it is
        // hidden from them.
        ringData.accessibilityLabel?.let { accessibilityLabel ->
          avatarView.contentDescription = platformStringResolver.resolve(accessibilityLabel, avatarView.context)
          avatarView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
        } ?: run {
          avatarView.contentDescription = null
          avatarView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
        }
      }

      // A badge gets scale 1 and a resolved image; without one, scale 0 and a null drawable keep
      // an old badge from staying visible.
      avatarData.badgeData?.let { badgeData ->
        avatarView.apply {
          badgeScale = 1f
          badgeDrawable = imageResolver.parseImage(avatarView.getContext(), badgeData.image)
        }
      }
        ?: run {
          avatarView.apply {
            badgeScale = 0f
            badgeDrawable = null
          }
        }

      avatarView.alpha = avatarData.alpha
      // Stored last, so binding account A twice skips the reload the second time, but binding A
      // and then B reloads the image.
      viewBinding.lastIdentifier = dataWithIdentifier.accountIdentifier
    }
  }
}
