/*
 * Interest picker browse list narrowed to one app: it keeps the parent's card building and only
 * replaces the request URI.
 */
package com.google.apps.dots.android.newsstand.datasource;

import android.content.Context;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.interestpicker.InterestPickerBrowseList;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.server.ServerUris$BasePaths;

public final class BrowseRelatedEntityListImpl extends InterestPickerBrowseListImpl
    implements InterestPickerBrowseList {

  private final String appId;

  public BrowseRelatedEntityListImpl(Context context, String appId) {
    super(context);
    this.appId = appId;
  }

  @Override
  protected String getApiUri() {
    // Starts from the INTEREST_PICKER base path of the account's server URIs and appends appId as
    // the id query parameter.
    return ServerUris$BasePaths.INTEREST_PICKER.builder(
            NSInject.get(ServerUris.class).getUris(account))
        .appendQueryParameter("id", appId).build().toString();
  }
}
