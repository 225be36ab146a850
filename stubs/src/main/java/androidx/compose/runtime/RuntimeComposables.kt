// Stand-in (Compose runtime, grown): the Kotlin-form runtime API the Kotlin files call. Without the compiler
// plugin a composable is a plain function: remember computes its value, a state is a plain holder, a composition
// local reads the value its nearest CompositionLocalProvider gives (else its default), effects do nothing.
@file:JvmName("RuntimeComposablesKt")

package androidx.compose.runtime

import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

fun <T> remember(calculation: () -> T): T = calculation()

fun <T> remember(key1: Any?, calculation: () -> T): T = calculation()

fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T = calculation()

fun <T> remember(key1: Any?, key2: Any?, key3: Any?, calculation: () -> T): T = calculation()

fun <T> remember(vararg keys: Any?, calculation: () -> T): T = calculation()

/** A plain holder of one value. */
fun <T> mutableStateOf(value: T): MutableState<T> = PlainMutableState(value)

fun mutableIntStateOf(value: Int): MutableState<Int> = PlainMutableState(value)

fun mutableFloatStateOf(value: Float): MutableState<Float> = PlainMutableState(value)

fun mutableLongStateOf(value: Long): MutableState<Long> = PlainMutableState(value)

private class PlainMutableState<T>(override var value: T) : MutableState<T>

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

/** Computes the value once, as each composition runs its content once. */
fun <T> derivedStateOf(calculation: () -> T): State<T> = PlainMutableState(calculation())

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    StaticProvidableCompositionLocal(defaultFactory)

fun <T> compositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    DynamicProvidableCompositionLocal(null, defaultFactory)

/** Gives the values to the locals while content runs. */
fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: () -> Unit) {
    CompositionLocalProviding.provide(values, content)
}

/** The single-value form: gives the value to its local while content runs. */
fun CompositionLocalProvider(value: ProvidedValue<*>, content: () -> Unit) {
    CompositionLocalProviding.provide(arrayOf(value), content)
}

fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) {}

fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) {}

fun LaunchedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) {}

fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {}

fun DisposableEffect(key1: Any?, key2: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {}

fun SideEffect(effect: () -> Unit) {}

fun rememberCoroutineScope(): CoroutineScope = MainScope()

class DisposableEffectScope {
    inline fun onDispose(crossinline onDisposeEffect: () -> Unit): DisposableEffectResult =
        object : DisposableEffectResult {
            override fun dispose() {
                onDisposeEffect()
            }
        }
}

interface DisposableEffectResult {
    fun dispose()
}

/**
 * The composer a composer-form lambda is invoked with from Kotlin-form content: a fresh stand-in composer (no
 * composition is tracked), whose locals are the ones provided around it.
 */
val currentComposer: Composer
    get() = ComposerImpl()

/** The changed flags a restarted composable is called with; without the compiler plugin they pass through. */
fun updateChangedFlags(flags: Int): Int = flags
