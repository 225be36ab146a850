// Part of the Mobile Ads stand-ins: AdManagerAdRequest.Builder (the dotted name) holds the builder;
// the flat AdManagerAdRequest$Builder the program also names extends it, so values of either name
// fit variables of the dotted one.
package com.google.android.gms.ads.admanager;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.InternalAdRequest;

import java.util.List;

public interface AdManagerAdRequestNames {
  class Builder {
    final InternalAdRequest request = new InternalAdRequest();

    public Builder() {}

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

    /** The program's merged names for the two addCustomTargeting forms. */
    public Builder addCustomTargeting_2(String key, String value) {
      return addCustomTargeting(key, value);
    }

    public Builder addCustomTargeting_3(String key, List<String> values) {
      return addCustomTargeting(key, values);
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

    public AdManagerAdRequest build() {
      return new AdManagerAdRequest(request);
    }
  }
}
