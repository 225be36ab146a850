// Stand-in for Compose UI's opt-in marker (androidx.compose.ui.ExperimentalComposeUiApi).
package androidx.compose.ui

@RequiresOptIn("This API is experimental and is likely to change in the future.")
annotation class ExperimentalComposeUiApi
