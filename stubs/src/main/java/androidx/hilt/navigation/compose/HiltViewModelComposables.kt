// Stand-in for androidx.hilt's hilt-navigation-compose (hiltViewModel; not served): the view model of the given
// class kept in the given owner (the composition's LocalViewModelStoreOwner unless given), made by the owner's
// default factory (Hilt's activities and fragments give their Hilt factory there), under the key when one is given.
package androidx.hilt.navigation.compose

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

@Composable
inline fun <reified VM : ViewModel> hiltViewModel(
  viewModelStoreOwner: ViewModelStoreOwner =
    checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" },
  key: String? = null,
): VM {
  val provider = ViewModelProvider(viewModelStoreOwner)
  return if (key != null) provider.get(key, VM::class.java) else provider.get(VM::class.java)
}
