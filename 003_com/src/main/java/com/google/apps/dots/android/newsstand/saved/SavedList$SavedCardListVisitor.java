/*
 * Builds cards for the saved list like the edition visitor, but roots analytics at its own path: a
 * fresh A2Path whose target element has sync node type 2 and a content id carrying a fixed section
 * id. Before each write to a builder's instance it checks mutability and copies on write if
 * needed, so no shared immutable message is altered.
 */
package com.google.apps.dots.android.newsstand.saved;

import android.content.Context;

import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.traversal.continuation.DataListContinuationHelper;
import com.google.apps.dots.android.newsstand.datasource.EditionCardListImpl$EditionCardListVisitor;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element$Builder;

public class SavedList$SavedCardListVisitor extends EditionCardListImpl$EditionCardListVisitor {
  protected SavedList$SavedCardListVisitor(SavedList datasource, Context context, AsyncToken token,
      LibrarySnapshot snapshot, DataListContinuationHelper continuationHelper) {
    super(datasource, context, token, snapshot, continuationHelper);
  }

  @Override
  protected final A2Path a2Root() {
    A2Elements elements = NSInject.get(A2Elements.class);
    A2Path create = A2Path.create();
    PlayNewsstand$Element$Builder target = create.target();
    // Writes go straight to the instance fields, so the instance must first be made mutable.
    if (!target.instance.isMutable()) {
      target.copyOnWriteInternal();
    }
    PlayNewsstand$Element element = target.instance;
    element.syncNodeType_ = 2;
    // Each field set by hand also needs its presence bit in bitField0_, here 2 for the sync node
    // type.
    element.bitField0_ |= 2;
    PlayNewsstand$ContentId$Builder createBuilder =
        PlayNewsstand$ContentId.DEFAULT_INSTANCE.createBuilder();
    if (!createBuilder.instance.isMutable()) {
      createBuilder.copyOnWriteInternal();
    }
    PlayNewsstand$ContentId contentId = createBuilder.instance;
    // Presence bit 4 marks the section id set just below.
    contentId.bitField0_ |= 4;
    contentId.sectionId_ = "CAQqDggAIghDQW9TQUNnQVAB";
    // The target is checked again before this second write, as every write here is guarded.
    if (!target.instance.isMutable()) {
      target.copyOnWriteInternal();
    }
    PlayNewsstand$Element element2 = target.instance;
    element2.contentId_ = createBuilder.build();
    // Presence bit 4 on the element marks the content id as set.
    element2.bitField0_ |= 4;
    return create;
  }
}
