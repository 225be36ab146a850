package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.common.base.Optional;
import com.google.onegoogle.mobile.multiplatform.data.Image;

import dagger.Lazy;

/**
 * Turns the account menu's images into drawables for the card, button, avatar badge and loading views. It holds the
 * colour resolver and the optional feature retrievers (storage card, incognito, use without an account, backup
 * sync) its factory hands it. Which drawable stands for each OneGoogle icon number is given by no file of this
 * program, so no image resolves to a drawable yet: parseImage gives null, which the image views show as empty.
 */
public final class ImageResolver {
  private final Lazy colorResolver;
  private final Optional storageCardFeatureRetriever;
  private final Optional incognitoFeatureRetriever;
  private final Optional useWithoutAnAccountFeatureRetriever;
  private final Optional backupSyncCardFeatureRetriever;

  public ImageResolver(
      Lazy colorResolver,
      Optional storageCardFeatureRetriever,
      Optional incognitoFeatureRetriever,
      Optional useWithoutAnAccountFeatureRetriever,
      Optional backupSyncCardFeatureRetriever) {
    this.colorResolver = colorResolver;
    this.storageCardFeatureRetriever = storageCardFeatureRetriever;
    this.incognitoFeatureRetriever = incognitoFeatureRetriever;
    this.useWithoutAnAccountFeatureRetriever = useWithoutAnAccountFeatureRetriever;
    this.backupSyncCardFeatureRetriever = backupSyncCardFeatureRetriever;
  }

  /** The drawable of the image, or null when none is known for it. */
  public final Drawable parseImage(Context context, Image image) {
    return null;
  }
}
