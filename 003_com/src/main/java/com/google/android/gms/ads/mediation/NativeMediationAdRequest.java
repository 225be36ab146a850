package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.formats.NativeAdOptions;

import java.util.Map;

/**
 * The native {@link MediationAdRequest} object that contains the additional request content targeting
 * information.
 *
 * @see MediationAdRequest
 */
public interface NativeMediationAdRequest extends MediationAdRequest {

  /**
   * Returns true if the ad builder wants to receive install ads.
   */
  boolean isAppInstallAdRequested();

  /**
   * Returns true if the ad builder wants to receive content ads.
   */
  boolean isContentAdRequested();

  /**
   * Returns true if the ad builder wants to receive custom template ads.
   */
  boolean isCustomTemplateAdRequested();

  /**
   * Returns true if the ad builder wants to receive universal Unified ads.
   */
  boolean isUnifiedNativeAdRequested();

  /**
   * Returns the native ad options.
   */
  NativeAdOptions getNativeAdOptions();

  /**
   * Returns the types of custom templates for which the ad builder wants to receive ads. Types are
   * based on the template id. A map of template ids as keys and boolean value as the associated
   * value of the key <em>{@code true}</em> indicates that the ad builder wants to receive the
   * template type.
   */
  Map<String, Boolean> getNativeCustomTemplateIds();

  /**
   * Gets the multiplier that should be applied to the volume of the video.
   *
   * @return a float to be multiplied by the desired volume for the video.
   */
  float getAdVolume();

  /**
   * Returns a value indicating the mute state of the video.
   *
   * @return Returns true if the video's sound should be muted; false otherwise.
   */
  boolean isAdMuted();
}
