// Stand-in (part E's Compose runtime): a value holder that can be set (Kotlin form).
package androidx.compose.runtime

interface MutableState<T> : State<T> {
    override var value: T
}
