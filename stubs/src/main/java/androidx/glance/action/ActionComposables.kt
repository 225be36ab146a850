// Stand-in for the Glance app-widget library (not served by the registry), with only the members the project
// calls. Glance is a widget renderer: this stand-in draws nothing; composables run their content once, in order (as
// the Compose runtime stand-in does), and modifiers only chain.
// The Kotlin-form clickable modifier (the same element as ActionKt's Java form).
package androidx.glance.action

import androidx.glance.GlanceModifier

fun GlanceModifier.clickable(onClick: Action): GlanceModifier = ActionKt.clickable(this, onClick)

/** The form with a ripple drawable of its own; no ripple is drawn here, so it is the plain clickable. */
fun GlanceModifier.clickable(onClick: Action, rippleOverride: Int): GlanceModifier = clickable(onClick)
