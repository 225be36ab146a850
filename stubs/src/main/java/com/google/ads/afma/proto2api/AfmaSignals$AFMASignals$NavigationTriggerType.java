// Stand-in for the ads SDK's navigation trigger type of the AFMA signals: its numbers are not known
// here, so any number not below zero is taken as known (an enum number given as that number plus
// one, 0 for an unknown one).
package com.google.ads.afma.proto2api;

public final class AfmaSignals$AFMASignals$NavigationTriggerType {
  private AfmaSignals$AFMASignals$NavigationTriggerType() {}

  public static int forNumber$ar$edu$398b4366_0(Integer number) {
    return number != null && number >= 0 ? number + 1 : 0;
  }
}
