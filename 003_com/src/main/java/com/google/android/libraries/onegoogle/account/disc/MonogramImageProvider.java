package com.google.android.libraries.onegoogle.account.disc;

import com.google.android.libraries.onegoogle.account.api.AccountConverter;
import com.google.android.libraries.onegoogle.imageloader.ImageRetriever;
import com.google.android.libraries.onegoogle.imageloader.ImageRetriever$OnImageLoaded;
import java.util.Locale;

/** Holds what is needed to render monogram text avatars for accounts. */
public final class MonogramImageProvider<T> implements ImageRetriever<T> {

  public final AccountParticleDisc$$Lambda$8 rendererFactory$ar$class_merging;
  public final AccountConverter<T> converter;

  /**
   * Both values are stored as given, with no null checks. The converter parameter is a raw type,
   * so its account type is not checked against T.
   */
  public MonogramImageProvider(
      AccountParticleDisc$$Lambda$8 rendererFactory,
      AccountConverter converter) {
    this.rendererFactory$ar$class_merging = rendererFactory;
    this.converter = converter;
  }

  /**
   * The monogram of the account: the first letter of its display name, else of its account name,
   * in upper case. An account with neither gets no image.
   */
  @Override
  public void loadImage(Object account, int sizePx, ImageRetriever$OnImageLoaded onImageLoaded) {
    String name = converter.getDisplayName((T) account);
    if (name == null || name.trim().isEmpty()) {
      name = converter.getAccountName((T) account);
    }
    if (name == null || name.trim().isEmpty() || sizePx <= 0) {
      onImageLoaded.onImageLoaded(null);
      return;
    }
    name = name.trim();
    String initial = name.substring(0, name.offsetByCodePoints(0, 1)).toUpperCase(Locale.getDefault());
    onImageLoaded.onImageLoaded(
        rendererFactory$ar$class_merging.renderMonogram(
            initial, converter.getAccountIdentifier((T) account), sizePx));
  }
}
