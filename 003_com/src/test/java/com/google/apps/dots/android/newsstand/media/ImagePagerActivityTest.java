package com.google.apps.dots.android.newsstand.media;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;
import host.ProgramTestRunner;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The image pager, opened with the intent its intent factory makes. */
// Under the program's application, in a sandbox of its own (the application's setup is process-wide).
@RunWith(ProgramTestRunner.class)
public class ImagePagerActivityTest {

  /** The application bound the program's parts in this sandbox; later tests bind their own. */
  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void theFactorysIntentOpensThePager() {
    // The program's screens open for a signed-in reader (whose account is on the device).
    Account reader = new Account("reader@example.com", "com.google");
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(reader);
    NSInject.get(Preferences.class).global().setCurrentAccount(reader);
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    // An image in a saved article opens the pager through the image pager factory.
    Intent intent =
        new ImagePagerIntentFactoryImpl()
            .getIntentForImage(opener, DotsShared$Item$Value$Image.DEFAULT_INSTANCE, EditionUtil.SAVED_EDITION)
            .build();

    ImagePagerActivity activity =
        Robolectric.buildActivity(ImagePagerActivity.class, intent).setup().get();

    // It hosts the pager fragment, which shows the images in its pager.
    Fragment pager = activity.getSupportFragmentManager().findFragmentById(R.id.image_pager_fragment);
    assertTrue(pager instanceof ImagePagerFragment);
    assertNotNull(pager.getView().findViewById(R.id.image_pager));
  }
}
