package com.google.apps.dots.android.modules.revamp.compose

import androidx.compose.runtime.staticCompositionLocalOf
import com.google.android.libraries.logging.ve.SemanticLogger
import com.google.apps.dots.android.modules.accountswitcher.AccountMenuManagerDelegate
import com.google.apps.dots.android.modules.navigation.customtabs.CustomTabsUriLauncher
import com.google.apps.dots.android.modules.revamp.articleviewerlauncher.ArticleViewerLauncherImpl
import com.google.apps.dots.android.modules.revamp.compose.ve.GnewsVisualElementLogging
import com.google.apps.dots.android.modules.system.ImpairmentMitigationHelper
import com.google.apps.dots.android.modules.util.clientlink.ClientLinkUtilBridge

/*
 * The composition locals RevampComposeFragment provides (it names them without an import, so they
 * are in its package; no file declares or reads them). Typed as the values the fragment provides;
 * like the shared locals (LocalProvidables.kt), reading one with no provider throws
 * IllegalStateException naming it.
 */

val LocalSemanticLogger =
  staticCompositionLocalOf<SemanticLogger> { throw IllegalStateException("Semantic logger not set") }

val LocalGnewsVisualElementLogging =
  staticCompositionLocalOf<GnewsVisualElementLogging> {
    throw IllegalStateException("Visual element logging not set")
  }

val LocalArticleViewerLauncher =
  staticCompositionLocalOf<ArticleViewerLauncherImpl> {
    throw IllegalStateException("Article viewer launcher not set")
  }

val LocalClientLinkUtil =
  staticCompositionLocalOf<ClientLinkUtilBridge> { throw IllegalStateException("Client link util not set") }

val LocalCustomTabsUriLauncher =
  staticCompositionLocalOf<CustomTabsUriLauncher> {
    throw IllegalStateException("Custom tabs uri launcher not set")
  }

val LocalImpairmentMitigationHelper =
  staticCompositionLocalOf<ImpairmentMitigationHelper> {
    throw IllegalStateException("Impairment mitigation helper not set")
  }

val LocalAccountMenuManagerDelegate =
  staticCompositionLocalOf<AccountMenuManagerDelegate> {
    throw IllegalStateException("Account menu manager delegate not set")
  }
