package com.google.android.gms.ads.signals;

/**
 * Encapsulation of data associated with a single ad.
 *
 */
public class AdData {

  private final SignalData signalData;
  private final String adString;

  /**
   * Constructor.
   *
   * @param signalData the SignalData associated with this ad.
   * @param adString a String which represents an ad.
   */
  public AdData(SignalData signalData, String adString) {
    // Both values are stored as given, with no null check.
    this.signalData = signalData;
    this.adString = adString;
  }

  public String getAdString() {
    return adString;
  }

  public SignalData getSignalData() {
    return signalData;
  }

  /** Always returns an empty string. */
  public static String getRequestId(String adString) {
    return "";
  }
}
