// Stand-in for androidx.fragment's Kotlin extension (fragment-ktx, FragmentViewModelLazy.kt; not served): the
// `by viewModels()` delegate. The program's fragments are the support library's (a ViewModelStoreOwner with a
// default factory), so the receiver is that Fragment. The view model is got from the fragment's ViewModelProvider
// on first use, with the given factory or else the fragment's default one.
package androidx.fragment.app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.`ViewModelProvider$Factory`

inline fun <reified VM : ViewModel> android.support.v4.app.Fragment.viewModels(
  noinline factoryProducer: (() -> `ViewModelProvider$Factory`)? = null,
): Lazy<VM> = lazy(LazyThreadSafetyMode.NONE) {
  ViewModelProvider(this, factoryProducer?.invoke() ?: defaultViewModelProviderFactory).get(VM::class.java)
}
