/*
 * Checks that the share-history screen, opened from the intent its navigation builder makes out of
 * two received shares, lists one share card per share, each titled with its sender, and closes
 * once its bottom sheet is hidden. The helper builds each share proto by writing fields straight
 * into the builders' instances. The test signs in a reader before building any activity. It then
 * idles the main looper so the work posted during setup runs before the fragment's list and sheet
 * are read.
 */
package com.google.apps.dots.android.newsstand.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.fragment.FragmentUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.navigation.ShareHistoryShowAllNavigationIntentBuilder;
import com.google.apps.dots.android.newsstand.social.ShareHistoryShowAllFragment;
import com.google.apps.dots.android.newsstand.widget.SharedItemHeader;
import com.google.apps.dots.proto.DotsShared$ClientUserProfile;
import com.google.apps.dots.proto.DotsShared$SourceInfo$Share;
import com.google.protobuf.GeneratedMessageLite$Builder;
import host.ProgramTestRunner;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A sender's full share history, opened with the intent its intent builder makes. */
// Under the program's application, in a sandbox of its own (the application's setup is process-wide).
@RunWith(ProgramTestRunner.class)
public class ShareHistoryShowAllActivityTest {

  /** The application bound the program's parts in this sandbox; later tests bind their own. */
  @After
  public void unbind() {
    // Both maps are reached statically, so they outlive this test object; clearing them leaves the
    // next sandboxed test's application to bind its own providers.
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  /**
   * Builds a received share with the given id and a sender whose display name is the given name.
   * The fields are set directly on the builder's instance, bypassing the setters, so the sender's
   * presence bit below has to be set by hand.
   */
  private static DotsShared$SourceInfo$Share receivedShare(String id, String senderName) {
    GeneratedMessageLite$Builder sender = DotsShared$ClientUserProfile.DEFAULT_INSTANCE.createBuilder();
    ((DotsShared$ClientUserProfile) sender.instance).displayName_ = senderName;
    GeneratedMessageLite$Builder share = DotsShared$SourceInfo$Share.DEFAULT_INSTANCE.createBuilder();
    DotsShared$SourceInfo$Share fields = (DotsShared$SourceInfo$Share) share.instance;
    fields.shareId_ = id;
    // The profile is built here so the share stores a finished message, not the builder's live
    // instance.
    fields.sender_ = (DotsShared$ClientUserProfile) sender.build();
    fields.bitField0_ |= 2;  // a sender is present
    fields.sharingDirection_ = 1;  // RECEIVED
    return (DotsShared$SourceInfo$Share) share.build();
  }

  @Test
  public void theBuildersIntentShowsEachShareInTheSheetAndHidingItCloses() {
    // The account goes into the device's AccountManager and is also made the current account, so
    // the screen finds a signed-in reader.
    Account reader = new Account("reader@example.com", "com.google");
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(reader);
    NSInject.get(Preferences.class).global().setCurrentAccount(reader);
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    // The array's order is the order the cards are checked in: index 0 is s1 from Ada and index 1
    // is s2 from Grace.
    Intent intent = new ShareHistoryShowAllNavigationIntentBuilder(opener,
        new DotsShared$SourceInfo$Share[] {receivedShare("s1", "Ada"), receivedShare("s2", "Grace")}, 0)
        .build();

    ShareHistoryShowAllActivity activity =
        Robolectric.buildActivity(ShareHistoryShowAllActivity.class, intent).setup().get();
    // Without this idle, the list and the sheet's state may not yet reflect the intent's shares.
    shadowOf(Looper.getMainLooper()).idle();

    ShareHistoryShowAllFragment fragment = (ShareHistoryShowAllFragment)
        FragmentUtil.getFragment(activity, R.id.share_history_show_all_fragment);
    // One standalone share card a share, keyed by its share id, titled with its sender.
    DataList shares = fragment.adapter.dataList;
    // Two shares go in, so exactly two rows must come out, with no header or extra rows.
    assertEquals(2, shares.getCount());
    assertEquals("s1", shares.getData(0).get(SharedItemHeader.DK_SHARE_ID));
    // The title is the sender's name followed by " shared with you", so "Ada" becomes "Ada shared
    // with you". It is compared through toString because the stored value need not be a String.
    assertEquals("Ada shared with you", shares.getData(0).get(SharedItemHeader.DK_SHARE_TITLE).toString());
    assertEquals("Grace shared with you", shares.getData(1).get(SharedItemHeader.DK_SHARE_TITLE).toString());
    // Each row is a share header showing its title.
    RecyclerView list = fragment.getView().findViewById(R.id.play_header_listview);
    // The first child of the first row is expected to be the TextView that shows the title.
    SharedItemHeader row = (SharedItemHeader) list.getChildAt(0);
    assertEquals("Ada shared with you", ((TextView) row.getChildAt(0)).getText().toString());
    // The sheet rose from hidden to its peek; swiping it away closes the screen.
    assertEquals(BottomSheetBehavior.STATE_COLLAPSED, fragment.bottomSheetBehavior.getState());
    assertFalse(activity.isFinishing());
    // Hiding the sheet does not finish the activity at once; finishing only shows up after the
    // looper runs the posted callback.
    fragment.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(activity.isFinishing());
  }
}
