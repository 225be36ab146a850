/*
 * Shows the selected account disc inside an app bar row, or nothing when no account menu manager
 * is given. The disc composable takes the manager through a Provider, so the manager is wrapped in
 * one. The RowScope argument is not used.
 */
package com.google.apps.dots.android.modules.revamp.compose.feed.section.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.google.android.libraries.onegoogle.accountmenu.ComposableSelectedAccountDisc
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountMenuManager
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme

import javax.inject.Provider

internal class NewsAppBarAccountContent(
  private val accountMenuManager: AccountMenuManager<Any>?,
) : @Composable (RowScope) -> Unit {
  @Composable
  override fun invoke(scope: RowScope) {
    accountMenuManager?.let {
      val iconPadding = NewsTheme.dimensions.iconPadding
      ComposableSelectedAccountDisc(
        accountMenuManagerProvider =
          remember(it) {
            // Keyed on the manager, so recompositions reuse the same Provider until the manager
            // changes.
            Provider { it }
          },
        modifier = Modifier.offset(x = 4.dp),
      )
    }
  }
}
