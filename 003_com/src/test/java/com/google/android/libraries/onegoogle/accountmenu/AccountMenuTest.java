/*
 * Drives the account menu, account disc and ring decorations on top of accounts added to
 * Robolectric's AccountManager shadow. startWithDeviceAccounts wires the account menu manager, its
 * accounts model and the model updater by hand through the generated gmshead factories, ties the
 * updater to an activity's lifecycle, and runs the main looper until the model is filled. Each
 * test then picks a selected account and checks either the popover menu's views, the disc's
 * rendered avatar bitmap, or the model state directly. The manager and activity fields are set by
 * that helper and read by the tests afterwards.
 */
package com.google.android.libraries.onegoogle.accountmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import com.google.android.apps.magazines.R;
import com.google.android.libraries.onegoogle.account.disc.AccountParticleDisc;
import com.google.android.libraries.onegoogle.account.disc.AccountParticleDisc$$Lambda$8;
import com.google.android.libraries.onegoogle.account.disc.AutoValue_RingContent;
import com.google.android.libraries.onegoogle.account.disc.DecorationContentWrapper;
import com.google.android.libraries.onegoogle.account.disc.RingContent;
import com.google.android.libraries.onegoogle.account.particle.AccountParticle;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountMenuManager;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountsModel;
import com.google.android.libraries.onegoogle.accountmenu.gmscommon.DeviceOwner;
import com.google.android.libraries.onegoogle.accountmenu.gmshead.GmsheadAccountsModelUpdater;
import com.google.android.libraries.onegoogle.accountmenu.gmshead.GmsheadInternalModule_ProvideAccountMenuManagerFactory;
import com.google.android.libraries.onegoogle.accountmenu.gmshead.GmsheadInternalModule_ProvideAccountsModelFactory;
import com.google.android.libraries.onegoogle.accountmenu.gmshead.GmsheadInternalModule_ProvideDeviceOwnerConverterFactory$InstanceHolder;
import com.google.android.libraries.onegoogle.accountmenu.gmshead.GmsheadInternalModule_ProvideModelUpdaterFactory;
import com.google.android.libraries.onegoogle.accountmenu.gmshead.GmsheadModule;
import com.google.android.libraries.onegoogle.accountmenu.gmshead.GmsheadModule_ProvideApplicationContextFactory;
import com.google.android.libraries.onegoogle.accountmenu.viewproviders.AccountMenuPopoverBinder;
import com.google.android.libraries.onegoogle.accountmenu.viewproviders.HasSelectedAccountContentView;
import com.google.android.libraries.onegoogle.popovercontainer.OgDialogFragment;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protos.onegoogle.logging.mobile.OnegoogleMobileEvent$OneGoogleMobileEvent;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import host.ProgramTestRunner;
import java.util.ArrayList;
import java.util.List;
import javax.inject.Provider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The account menu of the device's accounts, wired as the app's account menu component wires it
 * (gmshead module): the accounts come from the device's AccountManager.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountMenuTest {
  /**
   * Activity that hosts the menu or disc; it is set by startWithDeviceAccounts and must be started
   * before a test uses it.
   */
  private FragmentActivity activity;
  /**
   * The single manager instance shared by the updater and the tests, taken from a memoized
   * provider.
   */
  private AccountMenuManager<DeviceOwner> manager;

  /** Starts an activity whose model the gmshead updater fills from the device's accounts. */
  private void startWithDeviceAccounts(String... names) {
    // Only create() is called here; start and resume come after the updater is registered, so it
    // sees those lifecycle events.
    ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).create();
    activity = controller.get();
    AccountManager accountManager = AccountManager.get(activity);
    for (String name : names) {
      // Accounts of type com.google are added to the shadow before the updater runs, so they are
      // present when it reads the device's accounts.
      shadowOf(accountManager).addAccount(new Account(name, "com.google"));
    }
    Provider<Context> context = new GmsheadModule_ProvideApplicationContextFactory(new GmsheadModule(activity));
    // One raw provider of Optional.absent() fills every optional dependency of the factories
    // below.
    Provider absent = InstanceFactory.create(Optional.absent());
    // A direct executor service runs background work on the calling thread, so it finishes within
    // the looper idle below.
    Provider<Optional<java.util.concurrent.ExecutorService>> executor =
        InstanceFactory.create(Optional.of(MoreExecutors.newDirectExecutorService()));
    // DoubleCheck memoizes, so the menu manager and anything else that asks for the model all get
    // the same instance.
    Provider<AccountsModel<DeviceOwner>> model =
        DoubleCheck.provider(
            new GmsheadInternalModule_ProvideAccountsModelFactory(
                GmsheadInternalModule_ProvideDeviceOwnerConverterFactory$InstanceHolder.INSTANCE));
    // Also memoized: the updater factory below reads managerProvider again and must reach the same
    // manager the test holds.
    Provider<AccountMenuManager<DeviceOwner>> managerProvider =
        DoubleCheck.provider(
            new GmsheadInternalModule_ProvideAccountMenuManagerFactory(context,
                GmsheadInternalModule_ProvideDeviceOwnerConverterFactory$InstanceHolder.INSTANCE, model, absent,
                absent, absent, executor, absent));
    manager = managerProvider.get();
    GmsheadAccountsModelUpdater updater =
        new GmsheadInternalModule_ProvideModelUpdaterFactory(managerProvider, absent, absent).get();
    // The observer is registered while the activity is only created, so the start and resume calls
    // below reach it.
    activity.getLifecycle().addObserver(updater);
    controller.start().resume().visible();
    // Runs the main-thread work queued by the updater, so the model holds the device accounts
    // before the helper returns.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Reads the secondary text of each list row's particle; the tests expect the account email
   * there. It walks getChildCount, so only rows that are currently attached are counted.
   */
  private static List<String> shownAccounts(RecyclerView list) {
    List<String> names = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      AccountParticle<?> particle = list.getChildAt(i).findViewById(R.id.account_list_item_particle);
      names.add(particle.getSecondaryTextView().getText().toString());
    }
    return names;
  }

  @Test
  public void menuListsTheDeviceAccountsAndSwitchesTheSelectedOne() {
    startWithDeviceAccounts("alice@gmail.com", "bob@gmail.com", "carol@gmail.com");
    AccountsModel<DeviceOwner> model = manager.accountsModel();
    // All three device accounts reach the model through the updater.
    assertEquals(3, model.getAvailableAccounts().size());
    // The app selects its current account.
    model.availableAccountsModel.setSelectedAccountInternal$ar$edu$ar$ds(model.getAvailableAccounts().get(0));

    // A popover dialog fragment bound to the manager; showNow adds it synchronously, and the
    // looper idle lets its content lay out.
    OgDialogFragment menu = new OgDialogFragment();
    new AccountMenuPopoverBinder(manager, menu, OnegoogleMobileEvent$OneGoogleMobileEvent.DEFAULT_INSTANCE);
    menu.showNow(activity.getSupportFragmentManager(), "account_menu");
    shadowOf(Looper.getMainLooper()).idle();

    HasSelectedAccountContentView content = menu.getView().findViewById(R.id.og_has_selected_content);
    // The selected account is shown in its own header view, not in the list.
    assertEquals("alice@gmail.com", content.selectedAccountView.getSecondaryTextView().getText().toString());
    RecyclerView accounts = content.accountsRecyclerView;
    // The list shows only the accounts that are not selected, in the order they were added.
    assertEquals(List.of("bob@gmail.com", "carol@gmail.com"), shownAccounts(accounts));

    // Row index 1 is carol, given the list asserted just above.
    accounts.getChildAt(1).findViewById(R.id.account_list_item_particle).performClick();
    shadowOf(Looper.getMainLooper()).idle();

    // Picking carol moves alice into the recent accounts and dismisses the dialog, so it is either
    // gone or no longer showing.
    assertEquals("carol@gmail.com", model.getSelectedAccount().accountName());
    assertEquals("alice@gmail.com", model.getFirstRecent().accountName());
    assertFalse(menu.getDialog() != null && menu.getDialog().isShowing());
  }

  /**
   * Counts fully opaque pixels whose red, green and blue are all above 240. For example,
   * (255,250,245,241) counts but (255,255,255,240) does not, which tolerates anti-aliased edges of
   * a white glyph.
   */
  private static int whitePixels(Bitmap bitmap) {
    int count = 0;
    for (int x = 0; x < bitmap.getWidth(); x++) {
      for (int y = 0; y < bitmap.getHeight(); y++) {
        int pixel = bitmap.getPixel(x, y);
        if (Color.alpha(pixel) == 255 && Color.red(pixel) > 240 && Color.green(pixel) > 240 && Color.blue(pixel) > 240) {
          count++;
        }
      }
    }
    return count;
  }

  @Test
  public void discShowsTheSelectedAccountsInitialWhenItHasNoAvatar() {
    // A single account, so the disc has no avatar image and has to render a monogram.
    startWithDeviceAccounts("dana@gmail.com");
    AccountsModel<DeviceOwner> model = manager.accountsModel();
    model.availableAccountsModel.setSelectedAccountInternal$ar$edu$ar$ds(model.getAvailableAccounts().get(0));

    AccountParticleDisc<DeviceOwner> disc = new AccountParticleDisc<>(activity);
    activity.setContentView(disc);
    // The disc needs the manager's avatar loader and account converter before setAccount, and the
    // looper idle before the bitmap is read.
    disc.initialize(manager.avatarImageLoader(), manager.accountConverter());
    disc.setAccount(model.getSelectedAccount());
    shadowOf(Looper.getMainLooper()).idle();

    Bitmap shown = ((BitmapDrawable) disc.avatarView.getDrawable()).getBitmap();
    int size = disc.getAvatarSize();
    // The rendered bitmap is exactly the disc's avatar size, so its pixel counts can be compared
    // with monograms rendered at the same size.
    assertEquals(size, shown.getWidth());
    // A circle: the corners stay empty, the glyph of the initial is white.
    assertEquals(0, Color.alpha(shown.getPixel(0, 0)));
    // The disc's monogram renderer, called directly to build reference bitmaps for a given letter
    // at that size.
    AccountParticleDisc$$Lambda$8 monograms = new AccountParticleDisc$$Lambda$8();
    int letterD = whitePixels(monograms.renderMonogram("D", "dana@gmail.com", size));
    assertTrue(letterD > 0);
    // Matching white-pixel counts tie the shown bitmap to the letter D, and a different count for
    // W shows the glyph depends on the letter.
    assertEquals(letterD, whitePixels(shown));
    assertNotEquals(whitePixels(monograms.renderMonogram("W", "dana@gmail.com", size)), whitePixels(shown));
  }

  @Test
  public void selectingNoAccountLeavesNoneSelected() {
    // Two accounts, so there is a real selection before it is cleared.
    startWithDeviceAccounts("erin@gmail.com", "finn@gmail.com");
    AccountsModel<DeviceOwner> model = manager.accountsModel();
    model.setSelectedAccount(model.getAvailableAccounts().get(0));

    // Passing null is accepted and leaves the model with no selected account, rather than falling
    // back to another account.
    model.setSelectedAccount(null);

    assertNull(model.getSelectedAccount());
  }

  @Test
  public void aRingForOneAccountLeavesTheDiscWhenItShowsAnother() {
    // No accounts are added; the helper is called only to get a started activity to host the disc.
    startWithDeviceAccounts();
    AccountParticleDisc<String> disc = new AccountParticleDisc<>(activity);
    // Rings are allowed and the account is set before the ring retriever is installed; the
    // description is read straight after, with no looper idle.
    disc.setAllowRings$ar$ds();
    disc.setAccount("erin@gmail.com");
    disc.setRingRetriever(
        account -> {
          // A content wrapper is returned for every account, but only erin's has content: a ring
          // with a description, a red drawable and no further data.
          DecorationContentWrapper<RingContent> wrapper = new DecorationContentWrapper<>();
          if ("erin@gmail.com".equals(account)) {
            wrapper.setContent(
                new AutoValue_RingContent("New for you", (size, width) -> new ColorDrawable(Color.RED), null, 0));
          }
          return wrapper;
        });
    assertEquals("New for you", disc.getDecorationContentDescription());

    disc.setAccount("finn@gmail.com");

    // For finn the wrapper is empty, so erin's ring description is not kept and an empty string is
    // returned.
    assertEquals("", disc.getDecorationContentDescription());
  }
}
