// Stand-in (Compose runtime): a value holder that can be set (Kotlin form).
package androidx.compose.runtime

interface MutableState<T> : State<T> {
    override var value: T

    /** Compose's destructuring: `val (value, setValue) = remember { mutableStateOf(x) }`. */
    operator fun component1(): T = value

    operator fun component2(): (T) -> Unit = { value = it }
}
