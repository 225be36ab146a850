/*
 * Instruments a system dialog with a synthetic VE tree. The tree has a root tagged with the
 * current account's auth, the dialog under the root, and allow and reject buttons under the
 * dialog. instrument builds the tree on the main thread, flushes the host once, and returns a
 * SyntheticDialog, which later logs one tap through this object's interactionLogger and
 * syntheticHost.
 */
package com.google.apps.dots.android.modules.analytics.ve;

import com.google.android.libraries.logging.ve.ClientVisualElement;
import com.google.android.libraries.logging.ve.ClientVisualElement$Builder;
import com.google.android.libraries.logging.ve.ClientVisualElement$BuilderBase;
import com.google.android.libraries.logging.ve.InteractionLogger;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.android.libraries.logging.ve.synthetic.SyntheticHost;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.common.flogger.GoogleLogger;

public final class SystemDialogVisualElements {
  public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/modules/analytics/ve/SystemDialogVisualElements");
  /**
   * interactionLogger and syntheticHost are public because SyntheticDialog reaches them through
   * its owner to log the tap and detach the dialog.
   */
  public final InteractionLogger interactionLogger;
  private final Preferences prefs;
  private final VisualElements visualElements;
  public final SyntheticHost syntheticHost;

  public SystemDialogVisualElements(VisualElements visualElements, Preferences prefs, SyntheticHost
      syntheticHost, InteractionLogger interactionLogger) {
    this.visualElements = visualElements;
    this.prefs = prefs;
    this.syntheticHost = syntheticHost;
    this.interactionLogger = interactionLogger;
  }

  public final SystemDialogVisualElements$SyntheticDialog instrument(int dialogVeType, int allowButtonVeType,
      int rejectButtonVeType) {
    AsyncUtil.checkMainThread();
    // Synthetic root that hosts the dialog VE tree, tagged with the current account.
    ClientVisualElement$BuilderBase rootBuilder = visualElements.create(95013)
        .addSideChannel(DotsVisualElements.getAuthSideChannel(prefs.global().getCurrentAccount()));
    // The root is attached to the window before any child is added. All three children are
    // attached before the single flush, so the whole tree goes out in one flush.
    ClientVisualElement rootVe = syntheticHost.createRoot((ClientVisualElement$Builder) rootBuilder);
    syntheticHost.attachToWindow(rootVe);
    ClientVisualElement dialogVe = syntheticHost.attachChild(rootVe, visualElements.create(dialogVeType));
    // Both buttons are children of the dialog VE, not of the root.
    ClientVisualElement allowButtonVe = syntheticHost.attachChild(dialogVe, visualElements.create(allowButtonVeType));
    ClientVisualElement rejectButtonVe = syntheticHost.attachChild(dialogVe, visualElements.create(rejectButtonVeType));
    syntheticHost.flush();
    return new SystemDialogVisualElements$SyntheticDialog(this, dialogVe, allowButtonVe, rejectButtonVe);
  }
}
