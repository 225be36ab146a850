/*
 * Handle for one instrumented system dialog, created by SystemDialogVisualElements.instrument. It
 * holds the dialog VE and its allow and reject button VEs and logs at most one button tap. After
 * that tap, the dialog VE is detached from the synthetic tree and the host is flushed.
 */
package com.google.apps.dots.android.modules.analytics.ve;

import com.google.android.libraries.logging.ve.ClientVisualElement;
import com.google.android.libraries.logging.ve.Interaction;
import com.google.android.libraries.logging.ve.synthetic.SyntheticHost;
import com.google.android.libraries.logging.ve.synthetic.SyntheticTrees;
import com.google.common.flogger.GoogleLogger$Api;
import com.google.common.flogger.StackSize;

public final class SystemDialogVisualElements$SyntheticDialog {
    private final ClientVisualElement allowButtonVe;
    final SystemDialogVisualElements owner;
    private final ClientVisualElement rejectButtonVe;
    private final ClientVisualElement dialogVe;

    /**
     * Set after the first logged tap; being volatile, the write is visible to callers on other
     * threads.
     */
    private volatile boolean isInteractionLogged = false;

    public SystemDialogVisualElements$SyntheticDialog(SystemDialogVisualElements systemDialogVisualElements, ClientVisualElement dialogVe, ClientVisualElement allowButtonVe, ClientVisualElement rejectVe) {
        this.owner = systemDialogVisualElements;
        this.dialogVe = dialogVe;
        this.allowButtonVe = allowButtonVe;
        this.rejectButtonVe = rejectVe;
    }

    private final void logButtonTap(ClientVisualElement ve) {
        // Later taps only log a warning, because the dialog VE has already been detached.
        if (this.isInteractionLogged) {
            SystemDialogVisualElements.logger.atWarning().withStackTrace(StackSize.MEDIUM).withInjectedLogSite("com/google/apps/dots/android/modules/analytics/ve/SystemDialogVisualElements$SyntheticDialog", "logButtonTap", 82, "SystemDialogVisualElements.java").log("Unable to log more than one button tap as the synthetic dialog is no longer visible.");
            return;
        }
        ClientVisualElement dialogVisualElement;
        // The tap is logged first, while the button is still under the attached dialog. The host
        // then verifies and detaches the dialog VE and flushes the change.
        this.owner.interactionLogger.logInteraction(Interaction.tap(), ve);
        dialogVisualElement = dialogVe;
        SyntheticHost syntheticHost = owner.syntheticHost;
        syntheticHost.verify(dialogVisualElement);
        SyntheticTrees.detachChild$ar$ds(dialogVisualElement);
        owner.syntheticHost.flush();
        this.isInteractionLogged = true;
    }

    public void logTapAllow() {
        logButtonTap(allowButtonVe);
    }

    public void logTapReject() {
        logButtonTap(rejectButtonVe);
    }
}
