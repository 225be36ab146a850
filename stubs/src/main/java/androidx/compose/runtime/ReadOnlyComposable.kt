// Stand-in (Compose runtime): marks a composable that only reads; without the compiler plugin it is a plain
// annotation.
package androidx.compose.runtime

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER)
@Retention(AnnotationRetention.BINARY)
annotation class ReadOnlyComposable
