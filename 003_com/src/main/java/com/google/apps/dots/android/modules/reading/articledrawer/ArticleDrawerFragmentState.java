package com.google.apps.dots.android.modules.reading.articledrawer;

import android.os.Parcelable;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.contrib.android.ProtoParsers$ParcelableProto;

public abstract class ArticleDrawerFragmentState implements Parcelable {

  public abstract String articleIdentifier();

  public abstract int uiState();

  public abstract Edition readingEdition();

  public abstract ArticleDrawerFragmentState$Builder toBuilder();

  public abstract boolean showBackButton();

  public abstract int menuHeroActionType();

  public abstract ProtoParsers$ParcelableProto optWebPageSummaryParcelable();

  public abstract ProtoParsers$ParcelableProto optStoryInfoParcelable();

  /** Whether the drawer shows the article header (title and subtitle) instead of the save button. */
  public abstract boolean showsHeader();

  /** The edition mode the drawer binds its actions for; 0 when none was given. */
  public abstract int getEditionMode();

  /** The article's flags message, or null when none was stored. */
  public abstract ProtoParsers$ParcelableProto getArticleFlags();

  /** Returns null, not the default instance, when no web page summary was stored. */
  public final DotsShared$WebPageSummary optWebPageSummary() {
    ProtoParsers$ParcelableProto webPageSummaryProto = optWebPageSummaryParcelable();
    return (webPageSummaryProto == null) ? null
        : (DotsShared$WebPageSummary) webPageSummaryProto.getMessage(
            DotsShared$WebPageSummary.DEFAULT_INSTANCE, ExtensionRegistryLite.getEmptyRegistry());
  }
}
