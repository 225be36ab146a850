package com.google.apps.dots.android.modules.revamp.shared

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.staticCompositionLocalOf
import coil.ImageLoader
import com.google.apps.dots.android.modules.revamp.carddata.Blockable
import com.google.apps.dots.android.modules.revamp.timestamptextmaker.TimestampTextMakerImpl
import com.google.common.time.TimeSource
import java.util.Locale

/*
 * The Kotlin form of LocalProvidablesKt.java (its decompiled form): composition locals for card UI. Because they are
 * static, reads are not tracked, and changing a provided value recomposes the whole provided subtree. Reading one in
 * a composition with no provider throws IllegalStateException naming the missing value. @JvmField keeps the static
 * fields the Java readers read.
 */

@JvmField
val LocalImageLoader = staticCompositionLocalOf<ImageLoader> { throw IllegalStateException("Image loader not set") }

@JvmField
val LocalSnackbarHostStateProvider =
  staticCompositionLocalOf<SnackbarHostState> {
    throw IllegalStateException("Snackbar host state provider not set")
  }

@JvmField
val LocalTimestampTextMaker =
  staticCompositionLocalOf<TimestampTextMakerImpl> {
    throw IllegalStateException("Timestamp text maker not initialized")
  }

@JvmField
val LocalUserLocale = staticCompositionLocalOf<Locale> { throw IllegalStateException("User locale not initialized") }

@JvmField
val LocalTimeSource = staticCompositionLocalOf<TimeSource> { throw IllegalStateException("Timesource not initialized") }

@JvmField
val LocalTopicBlockability =
  staticCompositionLocalOf<Boolean> {
    throw IllegalStateException("Article blockability by topic not initialized")
  }

@JvmField
val LocalRelatedCarouselAllowed =
  staticCompositionLocalOf<Boolean> { throw IllegalStateException("Related carousel allowed not initialized") }

// The denylist default throws like the rest, so screens that read LocalDenylistState must provide it even when
// nothing is blocked.
@JvmField
val LocalDenylistState =
  staticCompositionLocalOf<Blockable.DenylistState> { throw IllegalStateException("DenylistState not initialized") }
