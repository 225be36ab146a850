package com.google.android.libraries.material.accountswitcher.gcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;
import com.google.android.libraries.material.accountswitcher.AccountsModel;
import host.ProgramTestRunner;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Loaded owners reach the account switcher's model only while the logic is started, and the
 * selection restorer runs when the list changes or once when asked to.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class GcoreAccountsLogicTest {
  private static LocalOwner owner(String accountName) {
    Parcel parcel = Parcel.obtain();
    parcel.writeString(accountName);
    parcel.writeString(accountName);
    parcel.writeString(null);
    parcel.writeByte((byte) 0);
    parcel.writeString(null);
    parcel.writeInt(0);
    parcel.writeString(null);
    parcel.writeString(null);
    parcel.setDataPosition(0);
    LocalOwner owner = new LocalOwner(parcel);
    parcel.recycle();
    return owner;
  }

  @Test
  public void ownersReachTheModelWhileStartedAndTheRestorerRunsOnChange() {
    GcoreAccountsLogic logic = new GcoreAccountsLogic(new PeopleApiWrapper(), null);
    logic.model = new AccountsModel<>();
    List<Integer> restoredSizes = new ArrayList<>();
    logic.restorer = model -> restoredSizes.add(model.availableAccounts.size());
    List<LocalOwner> ann = List.of(owner("ann@example.com"));

    // Not started: a late result is dropped.
    logic.onOwnersLoaded(ann);
    assertNull(logic.model.availableAccounts);

    logic.started = true;
    logic.onOwnersLoaded(ann);
    // The same owners again: no change, no restore.
    logic.onOwnersLoaded(List.of(owner("ann@example.com")));
    // Asked to restore on the next load: it runs once though nothing changed.
    logic.notifyRestorerNextLoad = true;
    logic.onOwnersLoaded(ann);
    logic.onOwnersLoaded(ann);
    logic.onOwnersLoaded(List.of(owner("ann@example.com"), owner("bob@example.com")));
    assertEquals(List.of(1, 1, 2), restoredSizes);
  }
}
