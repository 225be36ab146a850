// Stand-in for the material icon Icons.Filled.MoreVert (a named ImageVector; nothing draws it).
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Filled.MoreVert: ImageVector
    get() = moreVert

private val moreVert: ImageVector = ImageVector("Filled.MoreVert")
