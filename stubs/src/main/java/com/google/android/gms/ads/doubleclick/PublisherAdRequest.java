// Stand-in for the Mobile Ads SDK's PublisherAdRequest: an ad request with publisher targeting.
package com.google.android.gms.ads.doubleclick;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.InternalAdRequest;

import java.util.List;

/**
 * The builder fills one InternalAdRequest, and this request reads its targeting and content URL
 * back from it; a list of targeting values is stored as one comma-joined string, and a null list
 * is skipped.
 */
public final class PublisherAdRequest {
  private final InternalAdRequest internalAdRequest;

  public PublisherAdRequest(InternalAdRequest internalAdRequest) {
    this.internalAdRequest = internalAdRequest;
  }

  public InternalAdRequest getInternalAdRequest() {
    return internalAdRequest;
  }

  public Bundle getCustomTargeting() {
    return internalAdRequest.getCustomTargeting();
  }

  public String getContentUrl() {
    return internalAdRequest.getContentUrl();
  }

  /** Collects targeting; each value is kept in the request's custom targeting bundle. */
  public static final class Builder {
    private final InternalAdRequest request = new InternalAdRequest();

    public Builder addCustomTargeting(String key, String value) {
      request.customTargeting.putString(key, value);
      return this;
    }

    public Builder addCustomTargeting(String key, List<String> values) {
      if (values != null) {
        request.customTargeting.putString(key, String.join(",", values));
      }
      return this;
    }

    public Builder addKeyword(String keyword) {
      request.keywords.add(keyword);
      return this;
    }

    public Builder setContentUrl(String contentUrl) {
      request.contentUrl = contentUrl;
      return this;
    }

    public Builder setPublisherProvidedId(String id) {
      request.publisherProvidedId = id;
      return this;
    }

    public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
      request.networkExtras.putBundle(adapterClass.getName(), extras);
      return this;
    }

    public Builder addTestDevice(String deviceId) {
      request.testDevices.add(deviceId);
      return this;
    }

    public PublisherAdRequest build() {
      return new PublisherAdRequest(request);
    }
  }
}
