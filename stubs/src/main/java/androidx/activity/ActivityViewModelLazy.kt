// Stand-in for androidx.activity's Kotlin extension (activity-ktx, ActivityViewModelLazy.kt; not served): the
// `by viewModels()` delegate. The view model is got from the activity's ViewModelProvider on first use, with the
// given factory or else the activity's default one.
package androidx.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.`ViewModelProvider$Factory`

inline fun <reified VM : ViewModel> ComponentActivity.viewModels(
  noinline factoryProducer: (() -> `ViewModelProvider$Factory`)? = null,
): Lazy<VM> = lazy(LazyThreadSafetyMode.NONE) {
  ViewModelProvider(this, factoryProducer?.invoke() ?: defaultViewModelProviderFactory).get(VM::class.java)
}
