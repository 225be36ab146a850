/*
 * Stand-in for Compose Material 3's opt-in marker (androidx.compose.material3; Android's Compose is not served): the
 * annotation its experimental API carries, as the project's callers opt in to it.
 */
package androidx.compose.material3

@RequiresOptIn(message = "This material API is experimental and is likely to change or to be removed in the future.")
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalMaterial3Api
