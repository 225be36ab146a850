// Stand-in for the IMA SDK's secure signals of an ad request: who gave them (adapter and SDK
// versions, adapter name) and the signals.
package com.google.ads.interactivemedia.v3.impl.data;

import com.google.ads.interactivemedia.v3.api.VersionInfo;
import java.util.Objects;

public final class SecureSignalsData {
  public final String adapterVersion;
  public final String sdkVersion;
  public final String name;
  public final String signals;

  private SecureSignalsData(String adapterVersion, String sdkVersion, String name, String signals) {
    this.adapterVersion = adapterVersion;
    this.sdkVersion = sdkVersion;
    this.name = name;
    this.signals = signals;
  }

  public static SecureSignalsData createBy3rdPartyData(
      VersionInfo adapterVersion, VersionInfo sdkVersion, String name, String signals) {
    return new SecureSignalsData(String.valueOf(adapterVersion), String.valueOf(sdkVersion), name, signals);
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof SecureSignalsData)) {
      return false;
    }
    SecureSignalsData other = (SecureSignalsData) o;
    return Objects.equals(adapterVersion, other.adapterVersion) && Objects.equals(sdkVersion, other.sdkVersion)
        && Objects.equals(name, other.name) && Objects.equals(signals, other.signals);
  }

  @Override
  public int hashCode() {
    return Objects.hash(adapterVersion, sdkVersion, name, signals);
  }
}
