/*
 * A minimal Edition subclass keyed by app id is passed through the fill helper, which builds
 * following options from the edition, a library snapshot that holds the edition or nothing, and an
 * account, then returns the Data filled by fillInFollowingData. One test compares the icon,
 * background, color filter and description keys for the followed and unfollowed states. The other
 * gives an app id of 2049 characters and checks that neither icon nor click handler is set.
 */
package com.google.apps.dots.android.newsstand.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.following.FollowingOptions;
import com.google.apps.dots.android.modules.following.FollowingOptions$Builder;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.widgets.followbutton.FollowButtonContentBlueColorFilter;
import com.google.apps.dots.android.modules.widgets.followbutton.FollowButtonFilledContentColorFilter;
import com.google.apps.dots.android.modules.widgets.followbutton.FollowButtonUtil;
import com.google.apps.dots.proto.DotsClient$EditionProto;
import com.google.common.base.Strings;
import com.google.common.util.concurrent.ListenableFuture;

import host.ProgramTestRunner;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The follow button of a card shows the edition's follow state, and only for app ids it can show. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class CardFollowingUtilImplTest {

  /**
   * Only the app id varies; every other override returns a fixed value or null, so nothing is
   * loaded.
   */
  private static final class AppEdition extends Edition {
    private final String appId;

    AppEdition(String appId) {
      // The edition proto is the default instance; identity comes only from appId.
      super(DotsClient$EditionProto.DEFAULT_INSTANCE);
      this.appId = appId;
    }

    @Override public String getAppId() { return appId; }
    @Override public String getEditionId() { return appId; }
    @Override protected String loadTitle(AsyncToken params) { return null; }
    @Override protected String loadSubtitle(AsyncToken params) { return null; }
    @Override public boolean isAvailable() { return true; }
    @Override public boolean isReadOnly() { return false; }
    @Override public boolean isCurrent() { return true; }
    @Override public ListenableFuture fetchImage(AsyncToken params) { return null; }
    @Override protected EditionSummary buildSummary(AsyncToken params) { return null; }
    @Override public boolean isPrimary() { return false; }

    /**
     * Equality and hash by app id let the snapshot's HashSet recognise any edition with the same
     * id as followed.
     */
    @Override
    public boolean equals(Object o) {
      return o instanceof AppEdition && appId.equals(((AppEdition) o).appId);
    }

    @Override
    public int hashCode() {
      return appId.hashCode();
    }
  }

  /**
   * Builds fresh options and Data on each call, so the followed and unfollowed results never share
   * state.
   */
  private static Data fill(Edition edition, boolean followed) {
    Context context = RuntimeEnvironment.getApplication();
    // When followed is false the snapshot holds an empty set, so the edition reads as not
    // followed.
    Set<Edition> followedEditions = new HashSet<>();
    if (followed) {
      followedEditions.add(edition);
    }
    FollowingOptions$Builder builder = FollowingOptions.builder();
    builder.setEdition$ar$ds(edition);
    builder.setLibrarySnapshot$ar$ds(new LibrarySnapshot(followedEditions));
    builder.setAccount$ar$ds$d4f51d7c_0(new Account("reader@example.com", "com.google"));
    Data data = new Data();
    // The two later constructor arguments are null; fillInFollowingData writes its keys into data
    // in place.
    new CardFollowingUtilImpl(context, null, null).fillInFollowingData(data, builder.build());
    return data;
  }

  @Test
  public void theButtonShowsTheFollowState() {
    Context context = RuntimeEnvironment.getApplication();
    Edition edition = new AppEdition("app-1");

    Data followed = fill(edition, true);
    assertEquals(R.drawable.follow_icon_followed_state,
        followed.get(FollowButtonUtil.DK_FOLLOW_BUTTON_ICON));
    assertEquals(R.drawable.followbutton_filled_background,
        followed.get(FollowButtonUtil.DK_FOLLOW_BUTTON_BACKGROUND));
    assertTrue(followed.get(FollowButtonUtil.DK_FOLLOW_BUTTON_COLOR_FILTER)
        instanceof FollowButtonFilledContentColorFilter);
    // The description is read through the same context, so the comparison uses whatever locale the
    // application resolves.
    assertEquals(context.getString(R.string.remove_from_library),
        followed.get(FollowButtonUtil.DK_FOLLOW_BUTTON_DESCRIPTION));

    Data notFollowed = fill(edition, false);
    assertEquals(R.drawable.follow_icon_unfollowed_state,
        notFollowed.get(FollowButtonUtil.DK_FOLLOW_BUTTON_ICON));
    assertEquals(R.drawable.round_button_bg,
        notFollowed.get(FollowButtonUtil.DK_FOLLOW_BUTTON_BACKGROUND));
    assertTrue(notFollowed.get(FollowButtonUtil.DK_FOLLOW_BUTTON_COLOR_FILTER)
        instanceof FollowButtonContentBlueColorFilter);
    assertEquals(context.getString(R.string.add_to_library),
        notFollowed.get(FollowButtonUtil.DK_FOLLOW_BUTTON_DESCRIPTION));
  }

  @Test
  public void anOverlongAppIdGetsNoButton() {
    // With a 2049-character id the icon and click handler keys stay unset, and Data.get gives null
    // for them.
    Data data = fill(new AppEdition(Strings.repeat("a", 2049)), false);
    assertNull(data.get(FollowButtonUtil.DK_FOLLOW_BUTTON_ICON));
    assertNull(data.get(FollowButtonUtil.DK_FOLLOW_BUTTON_CLICKHANDLER));
  }
}
