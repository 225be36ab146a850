package com.google.android.libraries.onegoogle.accountmenu

import androidx.compose.ui.Modifier
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountMenuManager
import javax.inject.Provider

/*
 * The account menu library's Kotlin-form selected account disc, with the parameters its one caller (the news app
 * bar) passes. Over the Compose stand-in nothing is drawn, so the disc (the SelectedAccountDisc view the library
 * shows for the manager's selected account) is not built and the provider is not read.
 */

fun <T : Any> ComposableSelectedAccountDisc(
  accountMenuManagerProvider: Provider<AccountMenuManager<T>>,
  modifier: Modifier = Modifier,
) {}
