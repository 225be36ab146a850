/*
 * Handles a click on an article image by loading the current post and passing it, with the clicked
 * image content and view, to a bridge image callback. Nothing happens unless the creator has
 * navigation callbacks set.
 */
package com.google.apps.dots.android.molecule.internal.data;

import android.view.View;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.store.cache.AbstractTypedCache;
import com.google.apps.dots.android.modules.store.cache.PostStore;
import com.google.apps.dots.android.molecule.api.NavigationCallbacks;
import com.google.apps.dots.android.newsstand.reading.nativerendering.MoleculeBridgeResponder;
import com.google.apps.dots.android.newsstand.reading.nativerendering.MoleculeBridgeImageCallback;
import com.google.apps.dots.proto.DotsPostRendering$ImageContent;
import com.google.common.util.concurrent.Futures;

final class ImageContentClickListener implements View.OnClickListener {
  final DotsPostRendering$ImageContent imageContent;
  final BodyContentCreator creator;

  public ImageContentClickListener(BodyContentCreator bodyContentCreator, DotsPostRendering$ImageContent imageContent) {
    this.creator = bodyContentCreator;
    this.imageContent = imageContent;
  }

  @Override
  public final void onClick(View view) {
    // The callbacks are read at click time, so callbacks set on the creator after this listener
    // was built are still used.
    NavigationCallbacks navigationCallbacks = this.creator.navigationCallbacks;
    if (navigationCallbacks != null) {
      DotsPostRendering$ImageContent imageContent = this.imageContent;
      AbstractTypedCache postStore = (PostStore) NSInject.get(PostStore.class);
      // Assumes the callbacks are a MoleculeBridgeResponder; any other implementation makes this
      // cast throw ClassCastException.
      MoleculeBridgeResponder moleculeBridgeResponder = (MoleculeBridgeResponder) navigationCallbacks;
      String str = moleculeBridgeResponder.postId;
      // The post is loaded asynchronously. asyncToken is passed to the store and also serves as
      // the executor on which MoleculeBridgeImageCallback runs once the future completes.
      Futures.addCallback(postStore.get(moleculeBridgeResponder.asyncToken, str), new MoleculeBridgeImageCallback(moleculeBridgeResponder, imageContent, view), moleculeBridgeResponder.asyncToken);
    }
  }
}
