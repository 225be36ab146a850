// Stand-in for the Glance app-widget library (not served by the registry), with only the members the project
// calls. Glance is a widget renderer: this stand-in draws nothing; composables run their content once, in order (as
// the Compose runtime stand-in does), and modifiers only chain.
// The Kotlin-form actionStartActivity (the same action as the Java form).
package androidx.glance.appwidget.action

import android.content.Intent
import androidx.glance.action.Action

/** An action that starts the activity the intent names. */
fun actionStartActivity(intent: Intent): Action = StartActivityIntentActionKt.`actionStartActivity$default$ar$ds`(intent)
