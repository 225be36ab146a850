/*
 * Describes a full-width error card for a feed. createLargeError builds a large error and gets its
 * type code from getLargeErrorType, which sorts a missing-subscription state or a Throwable into
 * one of the codes listed on largeErrorType. The card has value semantics: equals, hashCode and
 * toString all use the seven constructor values, and toString prints the type code as a name.
 */
package com.google.apps.dots.android.modules.revamp.carddata

import com.google.apps.dots.android.modules.analytics.ve.VisualElementData
import androidx.compose.runtime.MutableState
import com.google.wireless.android.play.playlog.proto.`PlayNewsstand$SourceAnalytics` as SourceAnalytics
import com.google.apps.dots.android.modules.store.exceptions.HttpSyncException
import com.google.apps.dots.android.modules.store.exceptions.OfflineSyncException
import java.io.InterruptedIOException
import java.net.SocketException
import java.util.concurrent.ExecutionException

class FeedError(
  override val visualElementData: List<VisualElementData> = emptyList(),
  override val sourceAnalytics: SourceAnalytics? = null,
  override val actions: List<CardAction> = emptyList(),
  override val spansAllColumns: Boolean = true,
  val largeError: Boolean = false,
  val section: MutableState<Section>? = null,
  /** 0 = none, 1 = NETWORK, 2 = SERVER, 3 = GENERIC, 4 = OFFLINE. */
  val largeErrorType: Int = 0,
) : Card {
  /**
   * The id is a constant, so every FeedError has the same id whatever its type or section.
   */
  override fun id(): String {
    return "feedError"
  }

  /**
   * A new default DividerStyles is built on each read; it is not part of equals or hashCode.
   */
  override val dividerStyles: DividerStyles
    get() = DividerStyles()

  override fun toString(): String {
    // Any code outside 1 to 4, including the default 0, prints as "null".
    val largeErrorTypeName =
      when (largeErrorType) {
        1 -> "NETWORK"
        2 -> "SERVER"
        3 -> "GENERIC"
        4 -> "OFFLINE"
        else -> "null"
      }
    return (
      "FeedError(" +
        "visualElementData=${visualElementData}, " +
        "sourceAnalytics=$sourceAnalytics, " +
        "actions=$actions, " +
        "spansAllColumns=$spansAllColumns, " +
        "largeError=$largeError, " +
        "section=$section, " +
        "largeErrorType=$largeErrorTypeName" +
        ")"
    )
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FeedError) return false

    if (visualElementData != other.visualElementData) return false
    if (sourceAnalytics != other.sourceAnalytics) return false
    if (actions != other.actions) return false
    if (spansAllColumns != other.spansAllColumns) return false
    if (largeError != other.largeError) return false
    if (section != other.section) return false
    if (largeErrorType != other.largeErrorType) return false

    return true
  }

  /**
   * Uses the same fields as equals and counts null values as 0, so equal cards get equal hashes.
   */
  override fun hashCode(): Int {
    var result = visualElementData.hashCode()
    result = 31 * result + (sourceAnalytics?.hashCode() ?: 0)
    result = 31 * result + actions.hashCode()
    result = 31 * result + spansAllColumns.hashCode()
    result = 31 * result + largeError.hashCode()
    result = 31 * result + (section?.hashCode() ?: 0)
    result = 31 * result + largeErrorType
    return result
  }
  /** Factory methods */
  companion object {
    /**
     * Only largeError, section and the type code are set; analytics, actions and visual element
     * data keep their empty defaults.
     */
    fun createLargeError(
      hasSubscriptions: Boolean,
      section: MutableState<Section>? = null,
      throwable: Throwable? = null,
    ): FeedError {
      return FeedError(
        largeError = true,
        section = section,
        largeErrorType = getLargeErrorType(hasSubscriptions, throwable),
      )
    }
    /** Utilities for getting the correct large error for a particular Throwable or error state. */
    fun getLargeErrorType(hasSubscriptions: Boolean, throwable: Throwable?): Int {
      // With no subscriptions the result is OFFLINE before the throwable is checked, so even a
      // server failure reports 4.
      if (!hasSubscriptions) {
        return 4 // OFFLINE
      }
      if (throwable != null) {
        // Example: an ExecutionException wrapping a status-less HttpSyncException that wraps a
        // SocketException unwraps to the SocketException and gives NETWORK. A wrapper with no
        // cause stops the loop and is classified itself, so a bare ExecutionException gives
        // GENERIC.
        var e: Throwable = throwable
        // Unwrap execution failures and status-less sync failures down to their cause.
        while (
          ((e is ExecutionException) ||
            (e is HttpSyncException && e.responseStatus == null)) && e.cause != null
        ) {
          e = e.cause!!
        }
        if (e is OfflineSyncException) {
          return 4 // OFFLINE
        }
        if (e is HttpSyncException) {
          // Examples: 503 / 100 is 5, so SERVER; 429 is SERVER; 404 falls through to GENERIC.
          val status = e.responseStatusOrZero
          if (
            status / 100 == 5 ||
              status == 429 /* Too many requests */
          ) {
            return 2 // SERVER
          }
          return 3 // GENERIC
        }
        // SocketTimeoutException is a subclass of InterruptedIOException, so socket timeouts are
        // also classified as NETWORK.
        if (
          e is SocketException /* Unable to create connection (e.g. No route to host) */
        ) {
          return 1 // NETWORK
        } else if (e is InterruptedIOException) {
          return 1 // NETWORK
        }
        return 3 // GENERIC
      }
      // With subscriptions present and no throwable, the result is GENERIC.
      return 3 // GENERIC
    }
  }
}
