/*
 * Creates an avatar disc view inside a parent and refreshes its image, ring, accessibility text,
 * badge and transparency from avatar data. Factory builds a configured AvatarView, adds it to the
 * parent and wraps it in a binding. Updater receives untyped binding and data from the binding
 * framework, casts them and forwards to the private updatePostBind along with its loaders and
 * resolvers. The binding keeps lastIdentifier between updates, so the image is reloaded only when
 * the account changes, while ring, description, badge and alpha are reapplied on every update.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards

import android.view.View
import android.view.ViewGroup
import com.google.android.apps.magazines.R
import com.google.android.libraries.onegoogle.account.disc.AvatarImageLoader
import com.google.android.libraries.onegoogle.account.disc.AvatarView
import com.google.android.libraries.onegoogle.account.disc.G1RingDrawable
import com.google.android.libraries.onegoogle.account.disc.RingUtils
import com.google.android.libraries.onegoogle.accountmenu.bento.accountmenumanager.AppStatelessRenderingObjects
import com.google.android.libraries.onegoogle.accountmenu.bento.common.PlatformStringResolver
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.ViewBindingUpdater
import com.google.android.libraries.onegoogle.common.OneGoogleColorResolver
import com.google.onegoogle.mobile.multiplatform.data.AccountState
import com.google.onegoogle.mobile.multiplatform.data.AvatarData
import com.google.onegoogle.mobile.multiplatform.protos.AccountIdentifier

class AvatarViewBinding(val avatarView: AvatarView) {

  /**
   * Starts null, so the first update always differs from any identifier and loads an image;
   * afterwards it holds the identifier applied by the most recent updatePostBind.
   */
  var lastIdentifier: AccountIdentifier? = null

  /** Factory for instantiating and creating [AvatarViewBinding]. */
  object Factory {
    fun inflateAndCreate(parent: ViewGroup): AvatarViewBinding {
      val avatarView = AvatarView(parent.context)
      avatarView.layoutParams =
        ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT
        )

      // The border path is recomputed only after the spacing flag is switched off, so the computed
      // path reflects that flag.
      avatarView.setEnableBadgeAndBorderRing(true)
      avatarView.setIsLightTheme(OneGoogleColorResolver.resolveLightTheme(avatarView.context))
      avatarView.setPlaceholder()
      avatarView.setAllowDecorations()
      avatarView.enableBadgeBorderRingAndSpacing = false
      avatarView.updateAvatarBadgeConsiderateBorderPath()
      val avatarSize =
        avatarView.getResources().getDimensionPixelSize(
          R.dimen.bento_selected_account_avatar_size
        )
      avatarView.setSizeHint(avatarSize)
      // The view is attached to the parent here, so callers receive a binding whose view is
      // already in the hierarchy.
      parent.addView(avatarView)
      return AvatarViewBinding(avatarView)
    }
  }

  /** [ViewBindingUpdater] for [AvatarViewBinding]. */
  class Updater(
    private val appStatelessRenderingObjects: AppStatelessRenderingObjects,
    private val imageResolver: ImageResolver,
    private val platformStringResolver: PlatformStringResolver,
    private val restrictedAccountsImageLoader: dagger.Lazy<AvatarImageLoader<AccountIdentifier>>
  ) : ViewBindingUpdater() {

    /**
     * The casts still run, so a binding or data of the wrong type fails with ClassCastException
     * even though nothing is set up.
     */
    override fun setupVisualElementsAndClickListeners(viewBinding: Any, data: Any) {
      // Avatars set up no visual elements or click listeners.
      viewBinding as AvatarViewBinding
      data as AvatarDataWithIdentifier
    }

    override fun updatePostBind(viewBinding: Any, data: Any) {
      (viewBinding as AvatarViewBinding).updatePostBind(
        data as AvatarDataWithIdentifier,
        appStatelessRenderingObjects,
        imageResolver,
        platformStringResolver,
        restrictedAccountsImageLoader
      )
    }
  }

  /**
   * Reapplies one account's avatar state to the reused view; the image load is skipped when the
   * identifier equals the one from the previous call.
   */
  private fun updatePostBind(
    data: AvatarDataWithIdentifier,
    objects: AppStatelessRenderingObjects,
    imageResolver: ImageResolver,
    platformStringResolver: PlatformStringResolver,
    restrictedAccountsImageLoader: dagger.Lazy<AvatarImageLoader<AccountIdentifier>>
  ) {
    // Only update avatar if we are, responding to a new identifier.
    if (lastIdentifier != data.accountIdentifier) {
      // Set to placeholder before loading new image.
      avatarView.setPlaceholder()
      // Restricted accounts (state 3) load their avatars through a separate loader.
      if (data.accountState == 3) {
        // dagger.Lazy creates the restricted loader on the first get() and returns that same
        // instance afterwards, so it is built only once a restricted account appears.
        restrictedAccountsImageLoader.get().load(data.accountIdentifier, avatarView)
      } else {
        objects.avatarImageLoader.load(data.accountIdentifier, avatarView)
      }
    }

    val avatarData = data.avatarData
    // Ring: only ring type 2 is drawn, as a G1 ring.
    val ring = avatarData.ringData
    val ringType = ring?.ringType
    // No ring data gives a null ring type, which falls into the else branch and clears any ring
    // drawable left from an earlier account.
    when (ringType) {
      2 ->
        avatarView.setRingDrawable(
          G1RingDrawable(
            RingUtils.getRingThicknessCalculator(avatarView.getContext().resources)
          )
        )
      else -> avatarView.setRingDrawable(null)
    }

    // Description and accessibility importance are changed only when ring data exists; without it
    // they keep whatever the previous update set.
    if (ring != null) {
      val accessibilityLabel = ring.accessibilityLabel
      if (accessibilityLabel != null) {
        avatarView.contentDescription =
          platformStringResolver.resolve(accessibilityLabel, avatarView.getContext())
        avatarView.setImportantForAccessibility(
          View.IMPORTANT_FOR_ACCESSIBILITY_YES
        )
      } else {
        avatarView.contentDescription = null
        avatarView.setImportantForAccessibility(
          View.IMPORTANT_FOR_ACCESSIBILITY_NO
        )
      }
    }

    // Badge
    val badge = avatarData.badgeData
    // Scale 1 shows the resolved badge; scale 0 together with a null drawable hides it when the
    // data has no badge.
    if (badge != null) {
      avatarView.setBadgeScale(1f)
      avatarView.setBadgeDrawable(imageResolver.parseImage(avatarView.context, badge.image))
    } else {
      avatarView.setBadgeScale(0f)
      avatarView.setBadgeDrawable(null)
    }
    avatarView.alpha = avatarData.alpha
    // Recorded last, so the next update for the same account keeps the loaded image and only
    // refreshes decorations.
    lastIdentifier = data.accountIdentifier
  }

  /**
   * The avatar data along with an identifier of the owner account used to load the image into the
   * view.
   */
  data class AvatarDataWithIdentifier @JvmOverloads constructor(
    val accountIdentifier: AccountIdentifier,
    val avatarData: AvatarData,
    val accountState: Int = 1
  ) {
    /**
     * Prints accountState through the generated AccountState string helper rather than as a raw
     * number; equality still compares all three fields, with accountState defaulting to 1.
     */
    override fun toString(): String =
      "AvatarDataWithIdentifier(accountIdentifier=$accountIdentifier, avatarData=$avatarData, " +
        "accountState=${AccountState.toStringGenerated4215e1e90836327d(accountState)})"
  }
}
