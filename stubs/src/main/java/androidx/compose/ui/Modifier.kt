// Stand-in (Compose UI, Kotlin form so that `Modifier.padding()` has a receiver): an element chain that
// carries nothing, since no renderer reads it. Modifier.Companion is the empty modifier (a static field for the Java
// callers, as before).
package androidx.compose.ui

interface Modifier {
    /** Joins two chains; with nothing carried, the receiver stands for both. */
    infix fun then(other: Modifier): Modifier = this

    companion object : Modifier
}
