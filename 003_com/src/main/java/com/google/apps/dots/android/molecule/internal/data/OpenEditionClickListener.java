/*
 * Opens the edition an article belongs to. It builds a NewsEdition from the app id in the
 * article's edition info and launches it through an injected intent builder. The click does
 * nothing when the creator has no navigation callbacks.
 */
package com.google.apps.dots.android.molecule.internal.data;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.collection.edition.NewsEdition;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilder;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilderFactory;
import com.google.apps.dots.android.newsstand.navigation.EditionIntentBuilderImpl;
import com.google.apps.dots.proto.DotsPostRendering$EditionInfo;
import com.google.apps.dots.proto.DotsPostRendering$Info;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary$AppType$Type;

final class OpenEditionClickListener implements View.OnClickListener {
  final BodyContentCreator creator;

  public OpenEditionClickListener(BodyContentCreator bodyContentCreator) {
    this.creator = bodyContentCreator;
  }

  @Override
  public final void onClick(View view) {
    DotsShared$ApplicationSummary$AppType$Type type = DotsShared$ApplicationSummary$AppType$Type.NEWS;
    BodyContentCreator bodyContentCreator = this.creator;
    if (bodyContentCreator.navigationCallbacks != null) {
      // A missing info message falls back to the proto default instance, and so does the edition
      // info below, so this chain never dereferences null.
      DotsPostRendering$Info info = bodyContentCreator.article.info_;
      if (info == null) {
        info = DotsPostRendering$Info.DEFAULT_INSTANCE;
      }
      DotsPostRendering$EditionInfo editionInfo = info.editionInfo_;
      if (editionInfo == null) {
        editionInfo = DotsPostRendering$EditionInfo.DEFAULT_INSTANCE;
      }
      int ordinal = type.ordinal();
      // The type is fixed to NEWS above, so this branch runs only if that constant's ordinal is 0
      // or 2.
      if (ordinal == 0 || ordinal == 2) {
        NewsEdition newsEdition = new NewsEdition(editionInfo.appId_);
        EditionIntentBuilderFactory editionIntentBuilderFactory = NSInject.get(EditionIntentBuilderFactory.class);
        // The view's context must be an Activity, and the factory must return an
        // EditionIntentBuilderImpl; otherwise one of these casts throws ClassCastException.
        EditionIntentBuilder editionIntentBuilder = editionIntentBuilderFactory.newInstance((Activity) view.getContext());
        ((EditionIntentBuilderImpl) editionIntentBuilder).edition = newsEdition;
        // The edition is assigned on the implementation before start(), so the launch uses it.
        editionIntentBuilder.start();
      }
    }
  }
}
