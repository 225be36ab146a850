/*
 * Holds top-level composable lambdas that the sectioned feed passes into slot parameters, so each
 * one is a single shared instance rather than a new lambda on every recomposition.
 */
package com.google.apps.dots.android.modules.revamp.compose.feed.section.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.TabIndicatorScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.apps.magazines.R
import com.google.android.libraries.material.productlockup.ProductLockupView
import com.google.apps.dots.android.modules.revamp.compose.ui.icons.SearchIcon
import com.google.apps.dots.android.modules.revamp.compose.ui.snackbar.NewsSnackbar

// Composable lambdas used by the sectioned feed.

val productLockupLambda =
  @Composable {
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
      // factory creates the ProductLockupView once; update sets the product name from the app_name
      // string resource after creation and again on later updates.
      AndroidView(factory = { context -> ProductLockupView(context) }, modifier = Modifier.wrapContentSize(), update = { it.setProductName(it.resources.getString(R.string.app_name)) })
    }
  }

/**
 * Fills a slot that requires content but should show nothing.
 */
val emptyComposableLambda = @Composable {}

val snackbarLambda = @Composable { data: SnackbarData -> NewsSnackbar(data) }

val searchIconLambda = @Composable { SearchIcon() }

/**
 * Accepts a TabIndicatorScope and draws nothing, so the tabs get no indicator.
 */
val tabScopeLambda = @Composable {_: TabIndicatorScope -> }
