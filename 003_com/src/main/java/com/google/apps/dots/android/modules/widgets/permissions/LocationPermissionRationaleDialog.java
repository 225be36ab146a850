/*
 * Location-permission rationale dialog. It builds an alert with a title, a message, an allow
 * button and a no-thanks button, both sending clicks to the parent's onClick. It returns three
 * fixed visual-element ids, so the parent enables interaction logging for it.
 */
package com.google.apps.dots.android.modules.widgets.permissions;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AlertDialog$Builder;

import com.google.android.apps.magazines.R;

import j$.util.OptionalInt;

public final class LocationPermissionRationaleDialog extends Hilt_LocationPermissionRationaleDialog implements DialogInterface.OnClickListener {
    @Override // com.google.apps.dots.android.modules.widgets.permissions.PermissionRationaleDialog
    protected final AlertDialog getAlertDialog() {
        // Both buttons use this dialog as their listener, so PermissionRationaleDialog.onClick
        // stores the pressed button as the result.
        AlertDialog$Builder builder = new AlertDialog$Builder(getActivity());
        builder.setTitle(R.string.location_permission_prompt_rationale_title);
        builder.setMessage(R.string.location_permission_prompt_rationale);
        builder.setPositiveButton(R.string.location_permission_prompt_rationale_action, this);
        builder.setNegativeButton(R.string.no_thanks, this);
        return builder.create();
    }

    @Override // com.google.apps.dots.android.modules.widgets.permissions.PermissionRationaleDialog
    protected final OptionalInt getAllowButtonVeId() {
        // Allow, reject and dialog ids are all present, which the parent's supportsVeLogging
        // requires before it instruments or logs anything.
        return OptionalInt.of(158282);
    }

    @Override // com.google.apps.dots.android.modules.widgets.permissions.PermissionRationaleDialog
    protected final OptionalInt getRejectButtonVeId() {
        return OptionalInt.of(158285);
    }

    @Override // com.google.apps.dots.android.modules.widgets.permissions.PermissionRationaleDialog
    protected final OptionalInt getVeId() {
        return OptionalInt.of(158281);
    }
}
