// Stand-in for the ads SDK's AFMA signals message: the ad signals a client gathers. Its schema is
// not known here, so the fields are held and not written: the message encodes to no bytes.
package com.google.ads.afma.proto2api;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;

public final class AfmaSignals$AFMASignals extends GeneratedMessageLite {
  public static final AfmaSignals$AFMASignals DEFAULT_INSTANCE = new AfmaSignals$AFMASignals();
  /**
   * These fields and DEFAULT_INSTANCE are public here, whereas generated messages keep them
   * private behind accessors.
   */
  public int bitField0_;
  public int bitField1_;
  public int bitField2_;
  public long adeventToVpnOffMs_;
  public long atvSignal_;
  public long cpuSignal_;
  public long deviceElapsedRealTimeSignal_;
  public long deviceUptimeSignal_;
  public long evtTime_;
  public long impressionDurationHighAttentionMs_;
  public long impressionDurationMs_;
  public String intSignal_ = "";
  public int isNativeViewPerformclickMissing_;
  public long jbkSignal_;
  public int launcherActivityEnabled_;
  public int navigationTriggerType_;
  public long netSignal_;
  public long ornSignal_;
  public String osVersion_ = "";
  public long processImportanceSignal_;
  public int proxyDetectedSignal_;
  public long psnSignal_;
  public long screenStateSignal_;
  public long stkDepthSignal_;
  public long timeOnScreenMs_;
  public long timeSinceVpnOnMs_;
  public long uhSignal_;
  public long uptSignal_;
  public int usbConnectedSignal_;
  public long usgSignal_;
  public long utzSignal_;
  public long uwSignal_;
  public AfmaSignals$AFMASignals$Visibility visibilitySignal_;

  static {
    GeneratedMessageLite.registerDefaultInstance(AfmaSignals$AFMASignals.class, DEFAULT_INSTANCE);
  }

  private AfmaSignals$AFMASignals() {}

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "\000\000", null);
      case 3:
        return new AfmaSignals$AFMASignals();
      case 4:
        return new AfmaSignals$AFMASignals$Builder();
      case 5:
        return DEFAULT_INSTANCE;
      // Any other request, such as for a parser, throws here, whereas a generated protobuf message
      // returns a parser.
      default:
        throw new UnsupportedOperationException();
    }
  }
}
