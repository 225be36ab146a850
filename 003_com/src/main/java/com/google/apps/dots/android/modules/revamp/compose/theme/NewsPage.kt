package com.google.apps.dots.android.modules.revamp.compose.theme

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import coil.ImageLoader
import com.google.android.libraries.logging.ve.ClientVisualElement
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData
import com.google.apps.dots.android.modules.revamp.compose.LocalGnewsVisualElementLogging
import com.google.apps.dots.android.modules.revamp.compose.ve.GnewsVisualElementLogging
import com.google.apps.dots.android.modules.revamp.compose.ve.LocalRootVisualElement
import com.google.apps.dots.android.modules.revamp.compose.ve.LocalVisualElementLogging
import com.google.apps.dots.android.modules.revamp.compose.ve.VisualElement
import com.google.apps.dots.android.modules.revamp.shared.LocalImageLoader
import com.google.apps.dots.android.modules.revamp.shared.LocalSnackbarHostStateProvider
import com.google.apps.dots.android.modules.revamp.shared.LocalTimeSource
import com.google.apps.dots.android.modules.revamp.shared.LocalTimestampTextMaker
import com.google.apps.dots.android.modules.revamp.shared.LocalUserLocale
import com.google.apps.dots.android.modules.revamp.timestamptextmaker.TimestampTextMakerImpl
import com.google.common.time.TimeSource
import java.util.Locale

/**
 * A revamp page (the full coverage and sectioned feed pages): what its content reads from the composition (image
 * loader, visual-element logging, timestamp text maker, UI settings over the page's compact flag, user locale,
 * snackbar host, time source, root visual element) provided around the news theme and the page's root visual element
 * [rootVeId], under [rootVisualElement] when the page has one.
 */
@Composable
fun NewsPage(
  imageLoader: ImageLoader,
  visualElementLogging: GnewsVisualElementLogging,
  timestampTextMaker: TimestampTextMakerImpl,
  isInEdgeToEdge: Boolean,
  rootVisualElement: ClientVisualElement? = null,
  rootVeId: Int,
  locale: Locale,
  snackbarHostState: SnackbarHostState,
  timeSource: TimeSource,
  content: @Composable () -> Unit,
) {
  CompositionLocalProvider(
    LocalImageLoader provides imageLoader,
    LocalVisualElementLogging provides visualElementLogging,
    LocalGnewsVisualElementLogging provides visualElementLogging,
    LocalTimestampTextMaker provides timestampTextMaker,
    LocalUISettings provides DefaultUiSettings(isInEdgeToEdge),
    LocalUserLocale provides locale,
    LocalSnackbarHostStateProvider provides snackbarHostState,
    LocalTimeSource provides timeSource,
    LocalRootVisualElement provides rootVisualElement,
  ) {
    NewsTheme {
      VisualElement(VisualElementData.simpleVe(rootVeId), parent = rootVisualElement) { content() }
    }
  }
}
