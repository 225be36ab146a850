// Stand-in for androidx.fragment's Kotlin extension (fragment-ktx, FragmentViewModelLazy.kt; not served): the
// `by viewModels()` delegate. The program's fragments are the support library's (a ViewModelStoreOwner with a
// default factory), so the receiver is that Fragment. The parameters are fragment-ktx's, in its order: the owner
// whose store keeps the view model (the fragment unless given, e.g. `{ requireActivity() }`), the creation extras
// and the factory. The view model is got on first use from the owner's store, with the given factory or else the
// owner's default one (the fragment's when the owner has none), as the revamp fragment's producer pieces
// (ProviderFactoryFunction, CreationExtrasFunction) do.
package androidx.fragment.app

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.`ViewModelProvider$Factory`
import androidx.lifecycle.viewmodel.CreationExtras

inline fun <reified VM : ViewModel> android.support.v4.app.Fragment.viewModels(
  noinline ownerProducer: () -> ViewModelStoreOwner = { this },
  noinline extrasProducer: (() -> CreationExtras)? = null,
  noinline factoryProducer: (() -> `ViewModelProvider$Factory`)? = null,
): Lazy<VM> = lazy(LazyThreadSafetyMode.NONE) {
  val owner = ownerProducer()
  val ownerDefaults = owner as? HasDefaultViewModelProviderFactory
  ViewModelProvider(
    owner.viewModelStore,
    factoryProducer?.invoke() ?: ownerDefaults?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory,
    extrasProducer?.invoke() ?: ownerDefaults?.defaultViewModelCreationExtras ?: CreationExtras.Empty.INSTANCE,
  ).get(VM::class.java)
}
