/*
 * Holds the parts of a deprecated content native ad as plain values, which an adapter fills
 * through the setters and other code reads through the getters. Every accessor is final and no
 * setter checks its argument, and each field stays null until its setter runs.
 */
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.formats.NativeAd$Image;

import java.util.List;

/** Helper base class for content ad response mappers. */
@Deprecated
public abstract class NativeContentAdMapper extends NativeAdMapper {

  private String headline;

  private List<NativeAd$Image> images;

  private String body;

  private NativeAd$Image logo;

  private String callToAction;

  private String advertiser;

  /**
   * Typed as Object so any partner ad object fits; this class only stores and returns it.
   */
  private Object mediatedAd;

  public final String getHeadline() {
    return headline;
  }

  public final void setHeadline(String headline) {
    this.headline = headline;
  }

  public final List<NativeAd$Image> getImages() {
    return images;
  }

  /**
   * Keeps the caller's list itself, so later edits to that list show through getImages.
   */
  public final void setImages(List<NativeAd$Image> images) {
    this.images = images;
  }

  public final String getBody() {
    return body;
  }

  public final void setBody(String body) {
    this.body = body;
  }

  public final NativeAd$Image getLogo() {
    return logo;
  }

  public final void setLogo(NativeAd$Image logo) {
    this.logo = logo;
  }

  public final String getCallToAction() {
    return callToAction;
  }

  public final void setCallToAction(String callToAction) {
    this.callToAction = callToAction;
  }

  public final String getAdvertiser() {
    return advertiser;
  }

  public final void setAdvertiser(String advertiser) {
    this.advertiser = advertiser;
  }

  public final Object getMediatedAd() {
    return mediatedAd;
  }

  public final void setMediatedAd(Object mediatedAd) {
    this.mediatedAd = mediatedAd;
  }
}
