// Stand-in for the ads SDK's limited signal collector base (the one used without a downloaded
// signal program). The signal program and its key are not here, so it gathers no signals: each
// event gets an empty signals message, a touch no touch information.
package com.google.android.ads;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import com.google.ads.afma.AdShieldClientOptions;
import com.google.ads.afma.AfmaContext$AFMAContext;
import com.google.ads.afma.proto2api.AfmaSignals$AFMASignals;
import com.google.ads.afma.proto2api.AfmaSignals$AFMASignals$Builder;

public abstract class GADSignalsLimitedAbstract extends GADSignalsAbstract {
  protected GADSignalsLimitedAbstract(Context context, AdShield1ClientOptions options) {
    super(context);
  }

  protected static void init(Context context, AdShield1ClientOptions options) {}

  @Override
  protected TouchInfo gatherTouchInfoSignals(MotionEvent motionEvent) {
    return new TouchInfo();
  }

  @Override
  protected long computeStackDepthSignal(StackTraceElement[] stackTraceElements) {
    return stackTraceElements.length;
  }

  @Override
  protected AfmaSignals$AFMASignals$Builder gatherClickSignals(Context context, View view, Activity activity) {
    return (AfmaSignals$AFMASignals$Builder) AfmaSignals$AFMASignals.DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  protected AfmaSignals$AFMASignals$Builder gatherQuerySignals(Context context, AfmaContext$AFMAContext afmaContext) {
    return (AfmaSignals$AFMASignals$Builder) AfmaSignals$AFMASignals.DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  protected AfmaSignals$AFMASignals$Builder gatherViewSignals(Context context, View view, Activity activity) {
    return (AfmaSignals$AFMASignals$Builder) AfmaSignals$AFMASignals.DEFAULT_INSTANCE.createBuilder();
  }

  /** The ad shield client options as the limited collector takes them. */
  public static class AdShield1ClientOptions {
    public final AdShieldClientOptions options;

    public AdShield1ClientOptions(AdShieldClientOptions options) {
      this.options = options;
    }
  }
}
