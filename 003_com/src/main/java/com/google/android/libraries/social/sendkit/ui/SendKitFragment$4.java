/*
 * Responds to selection-model changes for one selection key. When the key is now selected, it
 * records a visual-element event for a selection item. In every case it announces an
 * added-or-removed accessibility message that names the entry and an extra detail.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.content.Context;
import android.view.accessibility.AccessibilityEvent;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.social.analytics.visualelement.VisualElementPath;
import com.google.android.libraries.social.sendkit.utils.AccessibilityUtil;
import com.google.android.libraries.social.sendkit.utils.VisualElementEventUtil;
import com.google.android.libraries.social.socialanalytics.visualelements.SendKitVisualElement;
import com.google.logs.social.config.SendKitConstants;

final class SendKitFragment$4 implements SelectionModel$Listener {
    final Context val$context;
    final SendKitFragment this$0;

    SendKitFragment$4(SendKitFragment sendKitFragment, Context context) {
        this.this$0 = sendKitFragment;
        this.val$context = context;
    }

    @Override
    public final void onSelectionChanged(SelectionKey selectionKey) {
        String detail;
        // Only selections are recorded as visual-element events. Deselections are only announced.
        if (this.this$0.selectionModel.isSelected(selectionKey)) {
            Context context = this.this$0.getContext();
            VisualElementPath visualElementPath = new VisualElementPath();
            visualElementPath.add$ar$ds$8255038_0(new SendKitVisualElement(SendKitConstants.SELECTION_ITEM));
            visualElementPath.add$ar$ds$93dfbe02_0(this.this$0.getContext());
            VisualElementEventUtil.record(context, 1, visualElementPath);
        }
        AccessibilityEvent event = AccessibilityEvent.obtain();
        event.setEventType(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        String name = selectionKey.name;
        // Keys of type 3 use the client app's name as the detail.
        if (selectionKey.type == 3) {
            detail = this.this$0.config.clientAppName_;
        } else {
            // For other keys the detail is the field when it differs from the name, and empty
            // otherwise. For example, with name "Sam" and field "Sam" the detail is empty, so the
            // contact is not named twice.
            detail = !selectionKey.field.equals(name) ? selectionKey.field : "";
        }
        // The selection state is checked again here to choose between the added and removed
        // descriptions. Name and detail fill the string's two arguments.
        event.getText().add(this.this$0.getResources().getString(!this.this$0.selectionModel.isSelected(selectionKey) ? R.string.sendkit_ui_contact_removed_description : R.string.sendkit_ui_contact_added_description, name, detail));
        AccessibilityUtil.announceEvent(this.val$context, event);
    }
}
