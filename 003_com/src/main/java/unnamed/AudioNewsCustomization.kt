package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import com.google.android.apps.magazines.R
import com.google.android.libraries.logging.ve.ClientVisualElement
import com.google.android.libraries.material.compose.Text
import com.google.apps.dots.android.modules.revamp.compose.audioplayer.customization.AudioNewsCustomizationActivity
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.ve.LocalRootVisualElement
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The audio news customization screen's view model, as its activity calls it. */
interface AudioNewsCustomizationViewModelContract {
  /** The briefing being customized: the launching intent's, null when it names none. */
  val briefingId: StateFlow<String?>

  fun setBriefingId(briefingId: String?)
}

/** Holds the briefing the screen customizes. */
class AudioNewsCustomizationViewModel : ViewModel(), AudioNewsCustomizationViewModelContract {
  private val _briefingId = MutableStateFlow<String?>(null)
  override val briefingId: StateFlow<String?> = _briefingId.asStateFlow()

  override fun setBriefingId(briefingId: String?) {
    _briefingId.value = briefingId
  }
}

/**
 * The screen's content, in the composer form its activity hands setContent: the page in the news theme, its elements
 * under the screen's root visual element.
 */
class ContentComposable(
  private val activity: AudioNewsCustomizationActivity,
  private val handle: ClientVisualElement,
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changed: Int) {
    CompositionLocalProvider(LocalRootVisualElement provides handle) {
      NewsTheme { AudioNewsCustomizationPage(activity.viewModel) }
    }
  }
}

/** The page: its title, and without a briefing to customize, a line saying so. */
@Composable
fun AudioNewsCustomizationPage(viewModel: AudioNewsCustomizationViewModelContract) {
  val briefingId = viewModel.briefingId.collectAsState()
  Column {
    Text(stringResource(R.string.audio_news_customization_title), style = NewsTheme.typography.appBar)
    if (briefingId.value == null) {
      Text(stringResource(R.string.audio_news_customization_no_briefing))
    }
  }
}
