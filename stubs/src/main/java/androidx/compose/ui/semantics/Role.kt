// Stand-in (Compose UI semantics): an accessibility role, told apart by its number (Kotlin form: the
// Kotlin callers read Role.Button / Role.Checkbox; the Java caller builds `new Role(0)` for a button).
package androidx.compose.ui.semantics

class Role(vararg val args: Any?) {
    companion object {
        val Button = Role(0)
        val Checkbox = Role(1)
    }
}
