package com.google.apps.dots.android.modules.revamp.compose.ui.material

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.android.libraries.material.compose.CircularProgressIndicator
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme

/** The Kotlin form of LoadingSpinnerKt.java (its decompiled form): a spinner drawn in the theme's loading color. */
@Composable
fun LoadingSpinner(modifier: Modifier = Modifier) {
  CircularProgressIndicator(modifier, NewsTheme.colors.loading)
}
