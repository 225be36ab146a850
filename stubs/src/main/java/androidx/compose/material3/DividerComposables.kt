// Stand-in (Material 3, grown): the horizontal divider in Kotlin form; nothing is drawn without a renderer.
package androidx.compose.material3

import androidx.compose.ui.Modifier

fun HorizontalDivider(modifier: Modifier = Modifier) {}
