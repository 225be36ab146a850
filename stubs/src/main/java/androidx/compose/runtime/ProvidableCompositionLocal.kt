package androidx.compose.runtime

/**
 * A composition local a caller can provide a value for (stand-in, the Kotlin form of the Java skeleton so that
 * Kotlin can write `Local provides value`; the Java callers' members are kept).
 */
abstract class ProvidableCompositionLocal<T> protected constructor(defaultFactory: () -> T) :
    CompositionLocal<T>(defaultFactory) {

    infix fun provides(value: T): ProvidedValue<T> = ProvidedValue(this, value)

    fun `defaultProvidedValue$runtime_release`(value: T): ProvidedValue<T> = provides(value)
}
