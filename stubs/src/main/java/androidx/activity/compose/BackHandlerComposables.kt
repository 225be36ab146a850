// Stand-in for activity-compose's BackHandler (androidx.activity.compose). An effect: without a composition that
// registers callbacks with the activity's back dispatcher, it does nothing.
package androidx.activity.compose

fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {}
