// Stand-in for androidx.lifecycle's lifecycle-viewmodel-compose (LocalViewModelStoreOwner; not served): the
// composition local holding the ViewModelStoreOwner the composables' view models are kept in. Null until provided
// (nothing hosts a composition here).
package androidx.lifecycle.viewmodel.compose

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.lifecycle.ViewModelStoreOwner

val LocalViewModelStoreOwner: ProvidableCompositionLocal<ViewModelStoreOwner?> = compositionLocalOf { null }
