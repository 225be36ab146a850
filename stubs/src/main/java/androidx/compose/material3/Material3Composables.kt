// Stand-in (Material 3, grown): the Kotlin-form modifiers the Kotlin files call; each returns its receiver.
package androidx.compose.material3

import androidx.compose.ui.Modifier

fun Modifier.minimumInteractiveComponentSize(): Modifier = this
