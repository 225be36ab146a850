// Stand-in for Compose Foundation's FlingBehavior (androidx.compose.foundation.gestures): how a scrollable settles
// after a fling. Android's Compose is not served; nothing here scrolls, so it is a plain marker type.
package androidx.compose.foundation.gestures

interface FlingBehavior
