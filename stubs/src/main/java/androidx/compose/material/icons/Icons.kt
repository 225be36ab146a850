// Stand-in for Compose's material icons (androidx.compose.material.icons): the icon sets the program
// names; each icon is an extension property in its set's package.
package androidx.compose.material.icons

object Icons {
    object Filled

    object AutoMirrored {
        object Outlined

        object Filled
    }
}
