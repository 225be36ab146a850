package androidx.glance.appwidget.action;
/*
 * Stand-in for the Glance app-widget library (not served by the registry), with only the members the
 * project calls. Glance is a widget renderer: this stand-in draws nothing; composables run their
 * content once, in order (as the Compose runtime stand-in does), and modifiers only chain.
 */

import android.content.Intent;
import androidx.glance.action.Action;

/** Starts an activity with the intent. */
public final class StartActivityIntentAction implements Action {
    public final Intent intent;

    public StartActivityIntentAction(Intent intent) {
        this.intent = intent;
    }
}
