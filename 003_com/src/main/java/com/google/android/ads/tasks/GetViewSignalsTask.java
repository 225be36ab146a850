/*
 * Builds a nested Visibility message from view metrics and attaches it to the signals builder as a
 * single field. The signal method receives the ad view, the app's display metrics and two flag
 * values, and returns a string that ViewInfo parses. The same two flags decide whether
 * percentAdOnScreen and displayDensity are copied into Visibility. Nothing is written when there
 * is no ad view.
 */
package com.google.android.ads.tasks;

import android.util.DisplayMetrics;
import android.view.View;

import com.google.ads.afma.proto2api.AfmaSignals$AFMASignals;
import com.google.ads.afma.proto2api.AfmaSignals$AFMASignals$Builder;
import com.google.ads.afma.proto2api.AfmaSignals$AFMASignals$Visibility;
import com.google.ads.afma.proto2api.AfmaSignals$AFMASignals$Visibility$Builder;
import com.google.android.ads.TaskContext;
import com.google.android.ads.ViewInfo;
import com.google.android.gms.ads.internal.config.Flags;

import java.lang.reflect.InvocationTargetException;

/**
 * Collects view signals: "MinAlphaSignal", "ViewHeight", "ViewWidth".
 */
public final class GetViewSignalsTask extends SignalTask {

  private final View adView;

  public GetViewSignalsTask(TaskContext taskContext,
      AfmaSignals$AFMASignals$Builder signalsPb, int taskId, View adView) {
    super(taskContext,
        "h7NW4UTeHoapcAfHjNS1jSIEsdu+S9XbBUhqH3zqKlRoFqG3FEF52d6iyzd+cmzU",
        "UQVAYGHTy6RzP6i5dxbs04Nz2BVdis2XDzzm3D3JwpQ=",
        signalsPb, taskId, 57);
    this.adView = adView;
  }

  @Override
  protected final void collectAndPopulateSignal()
      throws IllegalAccessException, InvocationTargetException {
    if (adView == null) {
      return;
    }

    // Each flag is read once and used both in the reflective call and in its matching branch
    // below. This keeps what the method was asked to compute in agreement with what gets written.
    Boolean displayDensityEnabled = Flags.adShieldDisplayDensityEnabled.get();
    Boolean percentAdOnScreenEnabled = Flags.AdShieldPAOSSignal.get();
    DisplayMetrics displayMetrics = taskContext.context.getResources().getDisplayMetrics();
    String viewInfo = (String) this.signalCollectingMethod.invoke(null,
      adView, displayMetrics, displayDensityEnabled, percentAdOnScreenEnabled);
    ViewInfo signal = new ViewInfo(viewInfo);

    // The Visibility builder is local to this call, so its writes need no lock; only attaching the
    // result to signalsPb is synchronized.
    AfmaSignals$AFMASignals$Visibility$Builder visibility =
        (AfmaSignals$AFMASignals$Visibility$Builder)
            AfmaSignals$AFMASignals$Visibility.DEFAULT_INSTANCE.createBuilder();
    visibility.copyOnWrite();
    AfmaSignals$AFMASignals$Visibility visibilityInstance =
        (AfmaSignals$AFMASignals$Visibility) visibility.instance;
    // The presence bits are 4 for minAlpha, 8 for height, 0x10 for width, 1 for percentAdOnScreen
    // and 0x20 for displayDensity. For example, with both flags on, bitField0_ ends as 4+8+16+1+32
    // = 0x3D.
    visibilityInstance.bitField0_ |= 4;
    visibilityInstance.minAlphaSignal_ = signal.minAlpha;

    visibility.copyOnWrite();
    visibilityInstance = (AfmaSignals$AFMASignals$Visibility) visibility.instance;
    visibilityInstance.bitField0_ |= 8;
    visibilityInstance.viewHeight_ = signal.viewHeight;

    visibility.copyOnWrite();
    visibilityInstance = (AfmaSignals$AFMASignals$Visibility) visibility.instance;
    visibilityInstance.bitField0_ |= 0x10;
    visibilityInstance.viewWidth_ = signal.viewWidth;

    if (percentAdOnScreenEnabled) {
      visibility.copyOnWrite();
      visibilityInstance = (AfmaSignals$AFMASignals$Visibility) visibility.instance;
      visibilityInstance.bitField0_ |= 1;
      visibilityInstance.percentAdOnScreen_ = signal.percentAdOnScreen;
    }

    if (displayDensityEnabled) {
      visibility.copyOnWrite();
      visibilityInstance = (AfmaSignals$AFMASignals$Visibility) visibility.instance;
      visibilityInstance.bitField0_ |= 0x20;
      visibilityInstance.displayDensity_ = signal.displayDensity;
    }

    // build() produces the message that is stored whole in visibilitySignal_, replacing any
    // Visibility set by an earlier collection.
    AfmaSignals$AFMASignals$Visibility visibilitySignal =
        (AfmaSignals$AFMASignals$Visibility) visibility.build();
    synchronized (signalsPb) {
      signalsPb.copyOnWrite();
      AfmaSignals$AFMASignals instance = (AfmaSignals$AFMASignals) signalsPb.instance;
      instance.visibilitySignal_ = visibilitySignal;
      instance.bitField1_ |= 0x80000;
    }
  }
}
