/*
 * Builds client visual elements for account-menu views and wires their clicks so that each tap is
 * logged before the real action runs. clientVisualElement creates an element for a tag, adding
 * optional OneGoogle metadata and the app identifier when one is present. The bind methods attach
 * that element to a view and replace its click listener with one that logs an interaction, then
 * either emits an AccountMenuInteraction on the event bus or runs a Tap through the TapMapper. The
 * nested back-press callback logs on a held root view and always emits a dismiss action.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings

import android.view.View
import androidx.activity.OnBackPressedCallback
import com.google.android.libraries.logging.ve.ClientVisualElement
import com.google.android.libraries.logging.ve.`ClientVisualElement$Builder`
import com.google.android.libraries.logging.ve.`ClientVisualElement$Metadata`
import com.google.android.libraries.logging.ve.Interaction
import com.google.android.libraries.logging.ve.primitives.VePrimitives
import com.google.android.libraries.onegoogle.accountmenu.bento.InteractionEventBus
import com.google.android.libraries.onegoogle.accountmenu.bento.accountmenumanager.AppStatelessRenderingObjects
import com.google.android.libraries.onegoogle.logger.ve.OneGoogleVeExtensions
import com.google.android.libraries.onegoogle.logger.ve.OneGoogleVeMetadata
import com.google.common.logging.`OnegoogleMobileVisualElementMetadataOuterClass$OnegoogleMobileVisualElementMetadata` as OnegoogleMobileVisualElementMetadata
import com.google.onegoogle.mobile.multiplatform.data.AccountMenuDismiss
import com.google.onegoogle.mobile.multiplatform.data.AccountMenuInteraction
import com.google.onegoogle.mobile.multiplatform.protos.Tap
import com.google.onegoogle.mobile.multiplatform.protos.extensions.Dismissibility
import com.google.onegoogle.mobile.multiplatform.protos.extensions.TapMapper
import java.lang.ref.WeakReference
import com.google.android.libraries.logging.ve.`Interaction$Builder`

/** Helper to bind and set up visual elements and log taps. */
class VisualElementHelper(
  private val vePrimitives: VePrimitives,
  private val interactionEventBus: InteractionEventBus,
  private val appStatelessRenderingObjects: AppStatelessRenderingObjects,
  private val tapMapper: TapMapper,
) {

  /** Back press handler that logs an interaction on the root view and dismisses the account menu. */
  class LogAndDismissOnBackPressedCallback(
    private val vePrimitives: VePrimitives,
    private val interactionEventBus: InteractionEventBus,
  ) : OnBackPressedCallback(false) {
    /**
     * Must be assigned before a back press reaches this callback; it is held weakly so the
     * callback does not keep the view alive.
     */
    lateinit var rootView: WeakReference<View>

    override fun handleOnBackPressed() {
      // The callback is created disabled, so reaching here while disabled throws
      // IllegalStateException.
      check(isEnabled) {
        "setRootViewAndEnable has to be set when handleOnBackPressed is called and " +
          "BentoOnBackPressedCallback is enabled."
      }

      // If the root view has been collected, logging is skipped, but the dismiss is still emitted.
      rootView.get()?.let {
        val interaction = `Interaction$Builder`(27).build()
        vePrimitives.interactionLogger.logInteraction(interaction, it)
      }
      interactionEventBus.emitAction(AccountMenuDismiss.INSTANCE)
    }
  }

  /**
   * addMetadata returns a builder, hence the reassignments; the OneGoogle metadata is wrapped
   * under the onegoogleMetadata extension, and the app identifier metadata is appended after it
   * when present.
   */
  fun clientVisualElement(
    tag: Int,
    metadata: OnegoogleMobileVisualElementMetadata? = null,
  ): `ClientVisualElement$Builder` {
    var clientVisualElement = vePrimitives.visualElements.create(tag)

    if (metadata != null) {
      val metadataBuilder =
        OneGoogleVeMetadata.newBuilder()
          .also { it.metadata = metadata }
      clientVisualElement =
        clientVisualElement.addMetadata(
          `ClientVisualElement$Metadata`(
            OneGoogleVeExtensions.onegoogleMetadata,
            metadataBuilder.build(),
          )
        )
    }
    appStatelessRenderingObjects.appIdentifier.orNull()?.let {
      clientVisualElement = clientVisualElement.addMetadata(it.appIdentifierMetadata())
    }
    return clientVisualElement
  }

  private fun bindAndSetupClickListener(
    view: View,
    tag: Int,
    metadata: OnegoogleMobileVisualElementMetadata?,
    clickListener: View.OnClickListener,
  ) {
    // bindIfDifferent is given a freshly built element for each bind.
    vePrimitives.viewVisualElements.bindIfDifferent(view, clientVisualElement(tag, metadata))
    // The builder is made once per binding and built anew on each click, carrying the app
    // identifier info when there is one.
    val interaction =
      `Interaction$Builder`(5).also { builder ->
        appStatelessRenderingObjects.appIdentifier.orNull()?.let { identifier ->
          builder.`with$ar$ds`(identifier.appIdentifierInteractionInfo())
        }
      }
    // Replaces any earlier click listener on the view; logging runs before the caller's listener.
    view.setOnClickListener {
      vePrimitives.interactionLogger.logInteraction(interaction.build(), view)
      clickListener.onClick(view)
    }
  }

  fun bindAndSetupClickListener(view: View, tag: Int, action: AccountMenuInteraction) {
    bindAndSetupClickListener(view, tag, metadata = null) {
      interactionEventBus.emitAction(action)
    }
  }

  /**
   * For Java callers this generates an overload that omits the metadata.
   */
  @JvmOverloads
  fun bindAndSetupTap(
    view: View,
    tag: Int,
    tap: Tap,
    metadata: OnegoogleMobileVisualElementMetadata? = null,
  ) {
    bindAndSetupClickListener(view, tag, metadata) {
      tapMapper.invokeTap(tap, view).also {
        // Only a DISMISS result from the tap closes the menu; other results leave it open.
        if (it == Dismissibility.DISMISS) {
          interactionEventBus.emitAction(AccountMenuDismiss.INSTANCE)
        }
      }
    }
  }
}
