package com.google.apps.dots.android.modules.revamp.compose.bottomsheet

import androidx.compose.runtime.MutableState
import com.google.apps.dots.android.modules.revamp.carddata.Section
import com.google.apps.dots.android.modules.revamp.cardloading.DefaultFacetSelectorLoader
import com.google.apps.dots.android.modules.revamp.cardloading.`DefaultFacetSelectorLoader$loadFacetSelector$1` as LoadFacetSelectorCallback
import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.Futures

/**
 * The loader's loadFacetSelector, which BottomSheetCallbacksImpl calls (named without an import, so
 * in this package) and whose body the decompiled loader lost: its callback class
 * DefaultFacetSelectorLoader$loadFacetSelector$1 is kept, which issues the facet selector request
 * "once the preceding future succeeds", ignoring its result. The preceding future is the upload of
 * the account's pending library mutations (the caller's comment; the library dialogs wait on
 * uploadLibraryMutations(token.account) the same way, with the token as executor). Written here,
 * not on the built loader, because the callback class is not built.
 */
internal fun DefaultFacetSelectorLoader.loadFacetSelector(
  section: MutableState<Section>,
  callback: FutureCallback<*>,
) {
  Futures.addCallback(
    mutationStore.uploadLibraryMutations(asyncToken.account),
    LoadFacetSelectorCallback(this, section, callback),
    asyncToken,
  )
}
