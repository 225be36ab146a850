// Stand-in for the material icon Icons.AutoMirrored.Outlined.Info (a named ImageVector; nothing draws it).
package androidx.compose.material.icons.automirrored.outlined

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.AutoMirrored.Outlined.Info: ImageVector
    get() = info

private val info: ImageVector = ImageVector("AutoMirrored.Outlined.Info")
