// Stand-in (Material 3, grown): the snackbar host state in Kotlin form. No snackbar is shown without a
// renderer: showSnackbar answers at once that the snackbar was dismissed.
package androidx.compose.material3

import androidx.compose.ui.Modifier

enum class SnackbarResult { Dismissed, ActionPerformed }

enum class SnackbarDuration { Short, Long, Indefinite }

interface SnackbarVisuals {
    val message: String
    val actionLabel: String?
    val withDismissAction: Boolean
    val duration: SnackbarDuration
}

interface SnackbarData {
    val visuals: SnackbarVisuals
    fun performAction()
    fun dismiss()
}

class SnackbarHostState {
    /** The snackbar being shown: none, as nothing is shown here. */
    val currentSnackbarData: SnackbarData? = null

    suspend fun showSnackbar(
        message: String,
        actionLabel: String? = null,
        withDismissAction: Boolean = false,
        duration: SnackbarDuration = if (actionLabel == null) SnackbarDuration.Short else SnackbarDuration.Indefinite,
    ): SnackbarResult = SnackbarResult.Dismissed
}

/** A snackbar for the host's data: nothing is drawn without a renderer. */
fun Snackbar(snackbarData: SnackbarData, modifier: Modifier = Modifier) {}

fun SnackbarHost(hostState: SnackbarHostState, modifier: Modifier = Modifier, snackbar: (SnackbarData) -> Unit = {}) {
    hostState.currentSnackbarData?.let(snackbar)
}

/** Sheet states in Kotlin form: a sheet starts hidden, and hide() keeps it so. */
fun rememberModalBottomSheetState(
    skipPartiallyExpanded: Boolean = false,
    confirmValueChange: (Any) -> Boolean = { true },
): SheetState = SheetState()

suspend fun SheetState.hide() {}

suspend fun SheetState.show() {}
