// Stand-in for the IMA SDK's version of an adapter or its SDK: major.minor.micro.
package com.google.ads.interactivemedia.v3.api;

public final class VersionInfo {
  private final int major;
  private final int minor;
  private final int micro;

  public VersionInfo(int major, int minor, int micro) {
    this.major = major;
    this.minor = minor;
    this.micro = micro;
  }

  @Override
  public String toString() {
    return major + "." + minor + "." + micro;
  }
}
