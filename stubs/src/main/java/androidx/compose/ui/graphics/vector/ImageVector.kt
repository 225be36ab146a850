// Stand-in for Compose UI's ImageVector (androidx.compose.ui.graphics.vector): a named vector image.
// Nothing draws it here, so it keeps only its name.
package androidx.compose.ui.graphics.vector

class ImageVector internal constructor(val name: String)
