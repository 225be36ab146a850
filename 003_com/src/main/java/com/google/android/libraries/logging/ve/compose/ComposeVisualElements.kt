package com.google.android.libraries.logging.ve.compose

import android.content.Context
import android.view.View
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import com.google.android.libraries.logging.ve.ClientVisualElement
import com.google.android.libraries.logging.ve.`ClientVisualElement$Builder`
import com.google.android.libraries.logging.ve.`ClientVisualElement$Metadata`
import com.google.android.libraries.logging.ve.`ClientVisualElement$SideChannel`
import com.google.android.libraries.logging.ve.`ClientVisualElement$VeIdentifier`
import com.google.android.libraries.logging.ve.ViewNode
import com.google.android.libraries.logging.ve.core.context.VeContext
import java.util.Arrays
import kotlin.time.Duration

/**
 * Entry point to create visual elements using Jetpack Compose UI.
 *
 * This class holds the reference to the [VeContext]. This is shared among all the visual elements
 * in this tree.
 */
class ComposeVisualElements constructor(private val veContext: VeContext) {

  /**
   * Composable function to create a visual element with a VE type and metadata. This is the base
   * function used to create visual element. Most of the time, use [visualElementWithDefaults]
   * instead of this method.
   *
   * @param veType The integer type of the visual element.
   * @param metadatas An array of metadata for the visual element.
   * @param sideChannels An array of side channels; together with the type and metadata it decides
   *   when a new client visual element is created.
   * @param parentCve The parent element's client visual element. If null, the current [LocalVe] is
   *   used, and if that is null too, the client visual element of the nearest enclosing view up to
   *   the content view.
   * @param errorHandler This lambda will be invoked whenever an error occurred when manipulating
   *   VisualElementTree with Composables.
   * @param content The composable content that has this compositional visual element as available
   *   composition local.
   */
  @Composable
  fun visualElement(
    veType: Int,
    metadatas: Array<`ClientVisualElement$Metadata`?>,
    sideChannels: Array<`ClientVisualElement$SideChannel`?>,
    parentCve: ClientVisualElement?,
    errorHandler: (veType: Int, message: String) -> Unit,
    content: @Composable (() -> Unit),
  ) {
    // If not explicitly given a parent then use the surrounding VE as the parent.
    val parentCve =
      if (parentCve == null) {
        if (LocalVe.current == null) {
          // No surrounding VE: look for a CVE attached to one of the enclosing views.
          val view = LocalView.current
          var cve: ClientVisualElement? = null
          var currentView: View? = view
          while (currentView != null) {
            cve = ViewNode.getCve(currentView)
            // If we have found the cve or if we have reached the content view then break
            if (cve != null || currentView.id == android.R.id.content) {
              break
            }
            // A parent that is not a View ends the loop with no CVE found.
            currentView = currentView.parent as? View
          }
          cve
        } else {
          LocalVe.current
        }
      } else {
        parentCve
      }

    // Arrays compare by identity, so a fresh array on each recomposition would make remember build
    // a new CVE every time; CveKey compares contents so equal inputs keep the same CVE.
    val key = CveKey(veType, metadatas, sideChannels)

    /*
     * Create or reuse the cve based on the key. As the [key] changes recompose a new client VE.
     */
    val cve =
      remember(key) {
        val builder =
          `ClientVisualElement$Builder`(
            `ClientVisualElement$VeIdentifier`.id(veType),
            { it },
            veContext,
            null,
          )

        // Set metadata
        metadatas.forEach { builder.addMetadata(it) }

        // Side channels are not added to the builder.
        sideChannels.forEach {}

        // Build the cve and pass it through the builder's attacher.
        builder.attacher.apply(builder.build(builder.veContext)) as ClientVisualElement
      }

    // Provide this cve as [LocalVe] to the content.
    CompositionLocalProvider(LocalVe provides cve, content)

    // Applies a change to the CVE tree.
    fun updateCveTree(block: () -> Unit) {
      block()
    }

    // Link the cve into the tree and unlink it again when the effect is disposed.
    DisposableEffect(parentCve, cve) {
      updateCveTree {
        if (parentCve != null) {
          /*
           * If the cve already has a parent, report through the error handler whether it is the
           * intended parent or a different one.
           */
          val currentParent = cve.node.getParent()
          // A CVE that already has a parent is never re-added; the case is only reported.
          if (currentParent != null) {
            if (currentParent == parentCve) {
              errorHandler.invoke(veType, "CVE is already linked to the same parent")
            } else {
              errorHandler.invoke(veType, "CVE is already linked to a different parent")
            }
          } else {
            parentCve.node.addChild(cve)
          }
        } else {
          // Without any parent the CVE is attached as a root.
          cve.node.onAttached()
        }
      }

      onDispose {
        /*
         * Without a parent the cve is a root, so detach it; otherwise remove it from its parent.
         */
        updateCveTree {
          if (parentCve != null) {
            // The child is removed only while its parent is still parentCve; any other state is
            // reported.
            if (cve.node.getParent() != parentCve) {
              errorHandler.invoke(veType, "CVE is already removed from parent")
            } else {
              parentCve.node.removeChild(cve)
            }
          } else {
            cve.node.onDetached()
          }
        }
      }
    }
  }

  /**
   * Creates a visual element, with no side channels when none are given.
   *
   * @see visualElement
   */
  @Composable
  fun visualElementWithDefaults(
    veType: Int,
    metadatas: Array<`ClientVisualElement$Metadata`?>,
    sideChannels: Array<`ClientVisualElement$SideChannel`?>?,
    parentCve: ClientVisualElement?,
    errorHandler: (veType: Int, message: String) -> Unit,
    content: @Composable () -> Unit,
  ) {
    // Side channels default to an empty array when none are given.
    val safeSideChannels = sideChannels ?: emptyArray<`ClientVisualElement$SideChannel`?>()

    // Errors are reported to the caller's handler.
    val safeErrorHandler: (veType: Int, message: String) -> Unit = errorHandler

    visualElement(veType, metadatas, safeSideChannels, parentCve, safeErrorHandler, content)
  }

  /**
   * Key used by [remember] to decide when a new CVE is created: the VE type, the metadata and the
   * side channels, compared by array contents.
   */
  private class CveKey(
    private val veType: Int,
    private val metadata: Array<`ClientVisualElement$Metadata`?>,
    private val sideChannel: Array<`ClientVisualElement$SideChannel`?>,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CveKey) return false

      if (veType != other.veType) return false
      // Element-wise equals; a null entry matches only a null entry at the same index.
      if (!Arrays.equals(metadata, other.metadata)) return false
      if (!Arrays.equals(sideChannel, other.sideChannel)) return false

      return true
    }

    override fun hashCode(): Int {
      var result = veType
      // Must agree with equals: arrays with equal contents give equal hashes. Example: veType 5
      // with two empty arrays (each hashing to 1) gives 31 * 5 + 1 = 156, then 31 * 156 + 1 =
      // 4837.
      result = 31 * result + Arrays.hashCode(metadata)
      result = 31 * result + Arrays.hashCode(sideChannel)
      return result
    }
  }
}

val LocalVe = compositionLocalOf<ClientVisualElement?> { null }

@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.visibleWhen(
  minPercent: Float,
  minDuration: Duration,
  debounceInterval: Duration,
): Modifier = composed(
  "com.google.android.libraries.logging.ve.compose.visibleWhen",
  minPercent,
  minDuration,
  debounceInterval
) {
  val ve = LocalVe.current
  // Without a MutableVeNode in LocalVe, the modifier is returned unchanged and no visibility is
  // tracked.
  val cve = (ve as? MutableVeNode)?.cve ?: return@composed this
  val context = LocalContext.current
  val metrics = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
  val windowBounds = metrics.currentWindowMetrics.bounds
  val windowPixels = windowBounds.width() * windowBounds.height()
  // Remembered so the position callback below stays the same object across recompositions while
  // the effect installs and clears the function it holds.
  val coordinatesListener = remember { mutableStateOf<((LayoutCoordinates) -> Unit)?>(null) }
  // Any key change, such as a resized window changing windowPixels, restarts the effect.
  LaunchedEffect(
    cve,
    debounceInterval,
    minPercent,
    windowPixels,
    minDuration
  ) {
    visibleWhenEffect(
      cve,
      debounceInterval,
      coordinatesListener,
      minPercent,
      windowPixels,
      minDuration
    )
  }
  this.onGloballyPositioned(VisibleWhenCoordinatesListener(coordinatesListener))
}
