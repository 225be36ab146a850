// Stand-in (Compose runtime): a value holder (Kotlin form, so `state.value` and `by` read it).
package androidx.compose.runtime

interface State<out T> {
    val value: T
}
