/*
 * Base for permission rationale dialogs that return the pressed button as their result. Subclasses
 * supply the AlertDialog and three optional visual-element ids. When all three ids are present,
 * onCreateDialog instruments the dialog so its root view and both buttons are bound, and onClick
 * logs a tap on the pressed button before setResult. The four public fields are set by the Hilt
 * base class's inject() on attach, before the logging paths use them.
 */
package com.google.apps.dots.android.modules.widgets.permissions;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.google.android.libraries.logging.ve.Interaction;
import com.google.android.libraries.logging.ve.InteractionLogger;
import com.google.android.libraries.logging.ve.ViewVisualElements;
import com.google.android.libraries.logging.ve.synthetic.dialogs.DialogVisualElements;
import com.google.android.libraries.logging.ve.synthetic.dialogs.DialogVisualElements$InstrumentationCallback;
import com.google.android.libraries.logging.ve.synthetic.dialogs.SyntheticDialogs;
import com.google.apps.dots.android.modules.analytics.ve.DotsVisualElements;
import com.google.apps.dots.android.modules.fragment.ResultingDialogFragment;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.AndroidUtil;

import j$.util.OptionalInt;

public abstract class PermissionRationaleDialog extends Hilt_PermissionRationaleDialog implements DialogInterface.OnClickListener {
    public DialogVisualElements dialogVisualElements;
    public InteractionLogger interactionLogger;
    public Preferences preferences;
    public ViewVisualElements viewVisualElements;

    protected abstract AlertDialog getAlertDialog();

    protected abstract OptionalInt getAllowButtonVeId();

    protected abstract OptionalInt getRejectButtonVeId();

    protected abstract OptionalInt getVeId();

    private final boolean supportsVeLogging() {
        // Logging is all-or-nothing: a missing id for the dialog or for either button turns off
        // both instrumentation and tap logging.
        if (!getVeId().isPresent() || !getAllowButtonVeId().isPresent() || !getRejectButtonVeId().isPresent()) {
            return false;
        }
        return true;
    }

    public static void show(FragmentActivity fragmentActivity, ResultingDialogFragment resultingDialogFragment, String str, int i) {
        // Does nothing when a fragment with this tag is already displayed, so repeated calls don't
        // stack dialogs; the request code is set only when the dialog is actually shown.
        if (AndroidUtil.getDisplayedFragmentByTag(fragmentActivity, str) == null) {
            resultingDialogFragment.setRequestCode(i);
            AndroidUtil.showSupportDialogCarefully(fragmentActivity, resultingDialogFragment, str);
        }
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (supportsVeLogging()) {
            // which is a DialogInterface button constant, -1 for positive and -2 for negative, so
            // getButton(which) returns the button view that was tapped.
            this.interactionLogger.logInteraction(Interaction.tap(), ((AlertDialog) dialogInterface).getButton(which));
        }
        // The result is the raw which value, so callers compare it with the positive and negative
        // button constants.
        setResult(which);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        AlertDialog alertDialog = getAlertDialog();
        if (supportsVeLogging()) {
            // Instrumentation is set up through a callback because the buttons and root view are
            // bound only when the library reports the dialog ready.
            this.dialogVisualElements.instrument(this, alertDialog, new VeInstrumentationCallback());
        }
        return alertDialog;
    }

    /** Binds visual elements to the dialog and its buttons once the dialog is ready. */
    final class VeInstrumentationCallback implements DialogVisualElements$InstrumentationCallback {
        VeInstrumentationCallback() {
        }

        @Override // com.google.android.libraries.logging.ve.synthetic.dialogs.DialogVisualElements.InstrumentationCallback
        public final void onReadyForInstrumentation(Dialog dialog, View view) {
            AlertDialog alertDialog = (AlertDialog) dialog;
            ViewVisualElements viewVisualElements = PermissionRationaleDialog.this.viewVisualElements;
            // The dialog's root view gets the dialog id, with the current account added as an auth
            // side channel.
            viewVisualElements.bindIfUnbound$ar$ds(view, viewVisualElements.visualElements.create(PermissionRationaleDialog.this.getVeId().getAsInt()).addSideChannel(DotsVisualElements.getAuthSideChannel(PermissionRationaleDialog.this.preferences.global().getCurrentAccount())));
            // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE, which match the
            // allow and no-thanks buttons the subclasses set.
            viewVisualElements.bindIfUnbound$ar$ds(alertDialog.getButton(-1), viewVisualElements.visualElements.create(PermissionRationaleDialog.this.getAllowButtonVeId().getAsInt()));
            viewVisualElements.bindIfUnbound$ar$ds(alertDialog.getButton(-2), viewVisualElements.visualElements.create(PermissionRationaleDialog.this.getRejectButtonVeId().getAsInt()));
        }

        @Override // com.google.android.libraries.logging.ve.synthetic.dialogs.DialogVisualElements.InstrumentationCallback
        public final void onReparentToHost(DialogFragment dialogFragment) {
            // Passes reparenting to SyntheticDialogs so the dialog's elements attach under the
            // nearest instrumented host.
            SyntheticDialogs.reparentToClosestInstrumentedHost(dialogFragment);
        }
    }
}
