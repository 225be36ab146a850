package com.google.apps.dots.android.newsstand.edition;

import android.accounts.Account;

import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.fragment.NSFragment;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.newsstand.sync.Pinner;
import com.google.apps.dots.android.newsstand.util.MagazineUtil;

import java.util.List;

/**
 * Helper for using alt format information to construct alt format related menu items.
 */
public final class AltFormatMenuHelper {
  public final NSFragment fragment;
  public final DataList allPostsList;
  public final MagazineEdition readingEdition;
  /**
   * Stays null until an AltFormatCallback succeeds and replaces it with the filtered list.
   */
  public List altFormats;
  public boolean restrictToLiteMode;

  /**
   * The reading list is built once, from the fragment's activity at construction time. Later
   * changes to the edition are not picked up here.
   */
  public AltFormatMenuHelper(NSFragment fragment, MagazineEdition edition) {
    this.fragment = fragment;
    this.readingEdition = edition;
    this.allPostsList = edition.readingList$ar$ds$263dc8cd_0(fragment.getActivity());
    updateRestrictToLiteMode();
  }

  public final void updateRestrictToLiteMode() {
    restrictToLiteMode = false;
    // When offline, look up the pinned variant of the original edition.
    if (!NSInject.get(NSConnectivityManager.class).isConnected) {
      Pinner pinner = NSInject.get(Pinner.class);
      Account account = NSInject.get(Preferences.class).global().getCurrentAccount();
      MagazineEdition originalEdition = NSInject.get(MagazineUtil.class).getOriginalEdition(readingEdition);
      // getPinnedVariant numbers the variants from 1 (0 when not pinned), so 2 is MAGAZINE_LITE_ONLY.
      restrictToLiteMode = pinner.getPinnedVariant(account, originalEdition) == 2;
    }
  }
}
