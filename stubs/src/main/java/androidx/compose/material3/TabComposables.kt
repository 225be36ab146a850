// Stand-in (Material 3, grown): the scope a tab row's indicator is drawn in (only held as a lambda's
// parameter type here).
package androidx.compose.material3

interface TabIndicatorScope
