/*
 * Builder contract for FollowingOptions. The $ar$ds setters return nothing, so calls cannot be
 * chained. autoBuild does the validation, and build() adds one step before it.
 */
package com.google.apps.dots.android.modules.following;

import android.accounts.Account;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;

public abstract class FollowingOptions$Builder {
  public abstract void setEdition$ar$ds(Edition edition);
  public abstract EditionSummary editionSummary();
  public abstract void setLibrarySnapshot$ar$ds(LibrarySnapshot librarySnapshot);
  public abstract void setAccount$ar$ds$d4f51d7c_0(Account account);
  public abstract void setShowFollowingSnackbar$ar$ds(boolean showSnackbar);
  public abstract void setAddReadNowButtonOnSnackbar$ar$ds(boolean addButton);
  public abstract void setAddUndoButtonOnSnackbar$ar$ds(boolean addButton);
  public abstract FollowingOptions autoBuild();

  public final FollowingOptions build() {
    // A present summary takes precedence: its edition field overwrites any edition set earlier. If
    // that field is null, setEdition throws NullPointerException before autoBuild runs.
    if (editionSummary() != null) {
      this.setEdition$ar$ds(editionSummary().edition);
    }
    return autoBuild();
  }
}
