package com.google.apps.dots.android.newsstand.widget.magazines;

import android.support.v4.app.FragmentActivity;

import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.DataListUtil;
import com.google.apps.dots.android.modules.async.NullingCallback;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.section.SectionDataKeys;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.datasource.SectionList;
import com.google.apps.dots.android.newsstand.edition.MagazineEdition;
import com.google.apps.dots.android.newsstand.navigation.SyncerIntentBuilder;
import com.google.apps.dots.android.newsstand.server.ArchiveUtil;
import com.google.apps.dots.proto.DotsShared$SectionSummary;
import com.google.common.util.concurrent.Futures;

/**
 * Helper to show the prompt for the user to choose magazine version to download, using the
 * section list to decide whether a choice should be offered.
 */
public abstract class MagazineVersionDownloadHelper {

  /**
   * Keep-on-device toggle. A pinned edition goes to the removal flow; otherwise it is pinned,
   * asking for a version only when both section kinds exist.
   */
  public static void handleMagazineKeepOnDevice(
      final AsyncToken token,
      final FragmentActivity activity,
      final MagazineEdition edition,
      final boolean isArchived) {
    if (NSDepend.pinner().isPinned(NSDepend.prefs().getAccount(), edition)) {
      // This edition is pinned, we're offering to remove it.
      RemoveDownloadWarningDialog.maybeShow(activity, edition);
      return;
    }

    // Can't sync now: show the version chooser that only pins the edition.
    if (!NSDepend.connectivityManager().canForegroundSyncEdition(edition, false)) {
      MagazineVersionDownloadDialog.show(
          activity, edition, isArchived, /* justPinDontSync= */ true);
      return;
    }

    // Inspect the section list and offer the version chooser only if there are both print and
    // text sections available; otherwise just download.
    final SectionList list = NSDepend.dataSources(token.account).sectionList(edition);
    // The decision waits for the section list's first refresh, and the callback is tied to the
    // given token.
    Futures.addCallback(
        DataListUtil.whenDataListFirstRefreshed(list),
        new NullingCallback<Object>() {
          @Override
          public void onSuccess(Object v) {
            if (hasPrintAndTextSections(list)) {
              MagazineVersionDownloadDialog.show(activity, edition, isArchived);
              // If the user cancels out, we do nothing.
            } else {
              // No version choice is offered here, so no variant is set on the builder, unlike the
              // dialog path.
              SyncerIntentBuilder syncerIntentBuilder = new SyncerIntentBuilder(activity);
              syncerIntentBuilder.pinEdition$ar$ds(edition);
              syncerIntentBuilder.setUserRequested$ar$ds();
              syncerIntentBuilder.start();
              if (isArchived) {
                ArchiveUtil.removeEditionFromArchive(edition, NSAsyncScope.userWriteToken());
              }
            }
          }
        },
        token);
  }

  /** Returns true if the list contains both print and text sections. */
  static boolean hasPrintAndTextSections(DataList list) {
    boolean foundPrintSection = false;
    boolean foundTextSection = false;
    for (int i = 0; i < list.getCount(); ++i) {
      // Every row is expected to carry a section summary. Bit 0x80 sets the print flag and 0x40
      // the text flag.
      int variantBits = ((DotsShared$SectionSummary) list.getData(i).get(SectionDataKeys.DK_SECTION_SUMMARY)).bitField0_;
      foundPrintSection |= (variantBits & 0x80) != 0;
      foundTextSection |= (variantBits & 0x40) != 0;
    }
    return foundPrintSection && foundTextSection;
  }
}
