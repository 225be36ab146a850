// Stand-in (Compose UI, grown): the Android resource readers the Kotlin files call. Strings come from the
// resources of LocalContext, as on Android; with no renderer, a drawable's painter is a plain Painter.
package androidx.compose.ui.res

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext

fun stringResource(id: Int): String = LocalContext.current.resources.getString(id)

fun stringResource(id: Int, vararg formatArgs: Any): String = LocalContext.current.resources.getString(id, *formatArgs)

fun painterResource(id: Int): Painter = Painter()
