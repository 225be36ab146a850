/*
 * Stand-in for Compose Material's pull-to-refresh (androidx.compose.material.pullrefresh; Android's Compose is not
 * served), with only the members the project calls. Compose here is a plain stand-in: there is no drag gesture, so
 * the state only holds what it is given, the modifier returns its receiver and the indicator draws nothing.
 */
package androidx.compose.material.pullrefresh

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Whether a refresh runs, and what a completed pull calls. */
@ExperimentalMaterialApi
class PullRefreshState(val refreshing: Boolean, val onRefresh: () -> Unit)

@ExperimentalMaterialApi
@Composable
fun rememberPullRefreshState(refreshing: Boolean, onRefresh: () -> Unit): PullRefreshState =
  PullRefreshState(refreshing, onRefresh)

@ExperimentalMaterialApi
fun Modifier.pullRefresh(state: PullRefreshState, enabled: Boolean = true): Modifier = this

@ExperimentalMaterialApi
@Composable
fun PullRefreshIndicator(refreshing: Boolean, state: PullRefreshState, modifier: Modifier) {}
