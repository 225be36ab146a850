// Stand-in: Material 3's Kotlin-form Text (androidx.compose.material3), the form the project's Kotlin calls (the Java
// stand-in is TextKt). Android's Compose is not served: like the other stand-in composables it draws nothing.
package androidx.compose.material3

import androidx.compose.ui.Modifier

fun Text(text: String, modifier: Modifier = Modifier) {}
