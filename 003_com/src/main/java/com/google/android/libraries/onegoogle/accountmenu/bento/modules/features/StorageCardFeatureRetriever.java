package com.google.android.libraries.onegoogle.accountmenu.bento.modules.features;

import com.google.onegoogle.mobile.multiplatform.strings.PlatformResourceString;

/** The strings of the storage card, given by an app that shows account storage. */
public interface StorageCardFeatureRetriever {
  PlatformResourceString manageStorageAction();

  PlatformResourceString fullStorageTitle();

  PlatformResourceString unlimitedStorageTitle();

  PlatformResourceString storageWarningA11yLabel();
}
