// Stand-in: Compose UI's Kotlin-form Modifier.composed (androidx.compose.ui ComposedModifierKt). The
// factory builds the modifier when a layout materializes it; nothing lays out here, so, as every
// stand-in modifier, it returns its receiver and the factory is not run. Facade
// ComposedModifierComposablesKt (the Java ComposedModifierKt skeleton keeps its name).
package androidx.compose.ui

import androidx.compose.runtime.Composable

fun Modifier.composed(factory: @Composable Modifier.() -> Modifier): Modifier = this

fun Modifier.composed(
    fullyQualifiedName: String,
    key1: Any?,
    factory: @Composable Modifier.() -> Modifier,
): Modifier = this

fun Modifier.composed(
    fullyQualifiedName: String,
    key1: Any?,
    key2: Any?,
    factory: @Composable Modifier.() -> Modifier,
): Modifier = this

fun Modifier.composed(
    fullyQualifiedName: String,
    key1: Any?,
    key2: Any?,
    key3: Any?,
    factory: @Composable Modifier.() -> Modifier,
): Modifier = this
