package unnamed

import android.accounts.Account
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.ViewModel
import com.google.android.libraries.material.compose.Text
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition
import com.google.apps.dots.android.modules.revamp.compose.edition.EditionActivity
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.ve.LocalRootVisualElement
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The edition screen's client-side kind, read by name from its intent; the screen names only UNKNOWN, its default. */
enum class ClientEditionType {
  UNKNOWN,
}

object EnumUtils {
  /** The constant of [default]'s enum named [name]; [default] when the name is null or names none of them. */
  @JvmStatic
  fun <T : Enum<T>> valueOfOrDefault(name: String?, default: T): T =
    default.declaringJavaClass.enumConstants.firstOrNull { it.name == name } ?: default
}

/**
 * The edition screen's callback, as its view model holds it: the screen while it is alive (the activity sets it in
 * onCreate and clears it in onDestroy).
 */
class EditionCallback(val activity: EditionActivity)

/** The edition screen's view model, as its activity calls it. */
interface EditionViewModelContract {
  /** The edition shown: the launching intent's. */
  val edition: StateFlow<CollectionEdition?>

  val clientEditionType: StateFlow<ClientEditionType>

  val callback: EditionCallback?

  fun setEdition(edition: CollectionEdition, clientEditionType: ClientEditionType)

  fun setCallback(callback: EditionCallback?)
}

/** Holds the edition the screen shows, its client kind and the screen's callback. */
class EditionViewModel : ViewModel(), EditionViewModelContract {
  private val _edition = MutableStateFlow<CollectionEdition?>(null)
  override val edition: StateFlow<CollectionEdition?> = _edition.asStateFlow()

  private val _clientEditionType = MutableStateFlow(ClientEditionType.UNKNOWN)
  override val clientEditionType: StateFlow<ClientEditionType> = _clientEditionType.asStateFlow()

  override var callback: EditionCallback? = null
    private set

  override fun setEdition(edition: CollectionEdition, clientEditionType: ClientEditionType) {
    _edition.value = edition
    _clientEditionType.value = clientEditionType
  }

  override fun setCallback(callback: EditionCallback?) {
    this.callback = callback
  }
}

/**
 * The edition screen's content, in the composer form its activity hands setContent: the page in the news theme, its
 * elements under the screen's root visual element.
 */
class EditionContent(
  private val activity: EditionActivity,
  private val clientEditionType: ClientEditionType,
  private val edition: CollectionEdition,
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changed: Int) {
    CompositionLocalProvider(LocalRootVisualElement provides activity.viewVisualElementsHandle) {
      NewsTheme { EditionPage(activity.viewModel) }
    }
  }
}

/**
 * The page: the edition's title as the app bar's text (its title hint, the title known without a load, else the name
 * it was parcelled with).
 */
@Composable
fun EditionPage(viewModel: EditionViewModelContract) {
  val edition = viewModel.edition.collectAsState()
  Column {
    Text(edition.value?.let { it.titleHint ?: it.name }.orEmpty(), style = NewsTheme.typography.appBar)
  }
}

/**
 * The app-wide audio news state, as the edition screen tells it of account changes: the account whose audio it holds.
 */
class GlobalAudioState {
  var account: Account? = null
    private set

  fun onAccountChanged(account: Account?) {
    this.account = account
  }

  companion object {
    @JvmStatic
    val instance = GlobalAudioState()
  }
}
