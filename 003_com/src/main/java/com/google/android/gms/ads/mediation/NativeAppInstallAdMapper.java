/*
 * Holds the parts of a deprecated app install native ad as plain values, which an adapter fills
 * through the setters and other code reads through the getters. Every accessor is final, so
 * subclasses cannot change how values are stored or returned, and no setter checks its argument,
 * so null or empty values pass straight through.
 */
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.formats.NativeAd$Image;

import java.util.List;

/** Helper base class for app install ad response mappers. */
@Deprecated
public abstract class NativeAppInstallAdMapper extends NativeAdMapper {

  private String headline;

  private List<NativeAd$Image> images;

  private String body;

  private NativeAd$Image icon;

  private String callToAction;

  /**
   * A primitive double, so it reads 0.0 until setStarRating is called, while every other field
   * starts as null.
   */
  private double starRating;

  private String store;

  private String price;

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

  public final NativeAd$Image getIcon() {
    return icon;
  }

  public final void setIcon(NativeAd$Image icon) {
    this.icon = icon;
  }

  public final String getCallToAction() {
    return callToAction;
  }

  public final void setCallToAction(String callToAction) {
    this.callToAction = callToAction;
  }

  public final double getStarRating() {
    return starRating;
  }

  public final void setStarRating(double starRating) {
    this.starRating = starRating;
  }

  public final String getStore() {
    return store;
  }

  public final void setStore(String store) {
    this.store = store;
  }

  public final String getPrice() {
    return price;
  }

  public final void setPrice(String price) {
    this.price = price;
  }

  public final Object getMediatedAd() {
    return mediatedAd;
  }

  public final void setMediatedAd(Object mediatedAd) {
    this.mediatedAd = mediatedAd;
  }
}
