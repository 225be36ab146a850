/*
 * Stores the app bar arguments so NewsAppBar can be called again through a (Composer, Int)
 * function.
 */
package com.google.apps.dots.android.modules.revamp.compose.feed.section.ui

import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountMenuManager
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

class NewsAppBarRecompose(
    val scrollBehavior: TopAppBarScrollBehavior,
    val callbacks: MiscCallbacks,
    val accountMenuManager: AccountMenuManager<Any>,
    val content: Function2<*, *, *>,
    val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        // The stored content is cast to (Composer, Int) -> Unit and wrapped in a new lambda. That
        // lambda calls it with the composer this invoke received and changed flags of 0.
        NewsAppBar(
            scrollBehavior, callbacks, accountMenuManager, { (content as (Composer, Int) -> Unit)(composer, 0) },
        )
    }
}
