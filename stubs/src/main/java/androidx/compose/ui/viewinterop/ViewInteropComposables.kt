// Stand-in (Compose UI, grown): AndroidView makes the view once with the context of LocalContext and hands
// it to update; with no renderer the view is not shown.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

fun <T : View> AndroidView(
    factory: (Context) -> T,
    modifier: Modifier = Modifier,
    update: (T) -> Unit = {},
) {
    update(factory(LocalContext.current))
}
