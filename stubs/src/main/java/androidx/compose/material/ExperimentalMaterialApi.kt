/*
 * Stand-in for Compose Material's opt-in marker (androidx.compose.material; Android's Compose is not served): the
 * annotation its experimental API carries, as the project's callers opt in to it.
 */
package androidx.compose.material

@RequiresOptIn(message = "This material API is experimental and is likely to change or to be removed in the future.")
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalMaterialApi
