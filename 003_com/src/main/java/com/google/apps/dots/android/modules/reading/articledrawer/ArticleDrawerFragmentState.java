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

  /**
   * Whether the drawer shows the article header (title and subtitle) instead of the save button.
   * No file gives a state one, so: no.
   */
  public final boolean showsHeader() {
    return false;
  }

  /** The edition mode the drawer binds its actions for; no file gives one, so 0. */
  public final int getEditionMode() {
    return 0;
  }

  /** The article's flags message; no file stores one, so null. */
  public final ProtoParsers$ParcelableProto getArticleFlags() {
    return null;
  }

  /** Returns null, not the default instance, when no web page summary was stored. */
  public final DotsShared$WebPageSummary optWebPageSummary() {
    ProtoParsers$ParcelableProto webPageSummaryProto = optWebPageSummaryParcelable();
    return (webPageSummaryProto == null) ? null
        : (DotsShared$WebPageSummary) webPageSummaryProto.getMessage(
            DotsShared$WebPageSummary.DEFAULT_INSTANCE, ExtensionRegistryLite.getEmptyRegistry());
  }
}
