package androidx.glance.appwidget.action;
/*
 * Stand-in for the Glance app-widget library (not served by the registry), with only the members the
 * project calls. Glance is a widget renderer: this stand-in draws nothing; composables run their
 * content once, in order (as the Compose runtime stand-in does), and modifiers only chain.
 */

import android.content.Intent;
import androidx.glance.action.Action;

/** actionStartActivity(intent). */
public final class StartActivityIntentActionKt {
    private StartActivityIntentActionKt() {}

    public static Action actionStartActivity$default$ar$ds(Intent intent) {
        return new StartActivityIntentAction(intent);
    }
}
