/*
 * Card-list visitor for the saved list that differs from the edition visitor only in its analytics
 * root path. Each a2Root call builds a new path whose target element carries a sync-node type and
 * a content id holding a fixed section id, writing the protobuf fields straight onto the builders'
 * instances. The constructor passes every argument to the edition visitor unchanged, and
 * BookmarksList makes one per visit.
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

public class BookmarksList$SavedCardListVisitor extends EditionCardListImpl$EditionCardListVisitor {

  @Override
  protected final A2Path a2Root() {
    A2Elements a2Elements = NSInject.get(A2Elements.class);
    A2Path a2Path = A2Path.create();
    PlayNewsstand$Element$Builder target = a2Path.target();
    // copyOnWrite comes before each write so the builder changes its own instance. The bitField0_
    // bit set with each field marks that field as present, and without it the value would read as
    // unset.
    target.copyOnWrite();
    PlayNewsstand$Element element = target.instance;
    element.syncNodeType_ = 2;
    element.bitField0_ |= 2;
    // The content id is built on its own builder first. Bit 4 of its bitField0_ marks sectionId_
    // as set.
    PlayNewsstand$ContentId$Builder createBuilder =
        PlayNewsstand$ContentId.DEFAULT_INSTANCE.createBuilder();
    createBuilder.copyOnWrite();
    PlayNewsstand$ContentId contentId = createBuilder.instance;
    contentId.bitField0_ |= 4;
    contentId.sectionId_ = "CAQqDggAIghDQW9TQUNnQVAB";
    // The target needs a fresh copyOnWrite before the second write, because the content id is
    // attached only after it has been built and frozen.
    target.copyOnWrite();
    PlayNewsstand$Element elementWithContentId = target.instance;
    elementWithContentId.contentId_ = createBuilder.build();
    elementWithContentId.bitField0_ |= 4;
    return a2Path;
  }

  /**
   * The list, context, async token, library snapshot and continuation helper are handed to the
   * edition visitor as they are.
   */
  protected BookmarksList$SavedCardListVisitor(BookmarksList bookmarksList, Context context, AsyncToken token, LibrarySnapshot snapshot, DataListContinuationHelper helper) {
    super(bookmarksList, context, token, snapshot, helper);
  }
}
