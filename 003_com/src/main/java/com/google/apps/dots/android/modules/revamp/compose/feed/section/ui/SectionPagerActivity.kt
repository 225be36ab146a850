package com.google.apps.dots.android.modules.revamp.compose.feed.section.ui

import androidx.activity.ComponentActivity
import androidx.compose.runtime.State

/** Reads the current value of the pager's activity state (as sectionedFeedPageState reads the feed state). */
internal fun sectionPagerActivity(state: State<ComponentActivity?>): ComponentActivity? = state.value
