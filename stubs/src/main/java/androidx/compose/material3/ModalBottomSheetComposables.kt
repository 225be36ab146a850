/*
 * Stand-in for Compose Material 3's bottom sheet state holder (androidx.compose.material3; Android's Compose is not
 * served), with only the members the project calls: a new state each call (nothing is remembered here).
 */
package androidx.compose.material3

import androidx.compose.runtime.Composable

@Composable
fun rememberModalBottomSheetState(skipPartiallyExpanded: Boolean = false): SheetState = SheetState(skipPartiallyExpanded)
