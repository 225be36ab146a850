// Stand-in for the material icon Icons.AutoMirrored.Filled.ArrowBack (a named ImageVector; nothing draws it).
package androidx.compose.material.icons.automirrored.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.AutoMirrored.Filled.ArrowBack: ImageVector
    get() = arrowBack

private val arrowBack: ImageVector = ImageVector("AutoMirrored.Filled.ArrowBack")
