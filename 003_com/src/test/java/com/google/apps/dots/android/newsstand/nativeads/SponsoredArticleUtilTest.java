/*
 * Checks two sponsored article helpers against a signed-in reader's activity. For each creative
 * value of the enum, the layout that the creative-to-layout map gives is inflated and must be a
 * native ad card, so a creative that is mapped to another view fails under its own name. Then a
 * collection sponsored article config with a button colour set fills a data item with two
 * call-to-action backgrounds, while the default config adds neither.
 */
package com.google.apps.dots.android.newsstand.nativeads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.ecosystem.ads.nativeads.DfpNativeAdCard;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.ProtoEnum$SponsoredArticleCreative;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.proto.DotsShared$AdConfig$DisplayParameters$CollectionSponsoredArticle;
import host.ProgramTestRunner;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Sponsored article ads: every creative the ad config names shows as the sponsored article card,
 * and the banner's button colour, when the config sets one, paints the card's call-to-action.
 */
@RunWith(ProgramTestRunner.class)
public class SponsoredArticleUtilTest {

  /**
   * Clears the injection maps the program's application filled, so later tests bind their own
   * parts.
   */
  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void everyCreativeShowsTheCardAndASetBannerColourPaintsItsButton() {
    // Screens inflate for a signed-in reader whose account is on the device, so the account is
    // added to the device before it is made current.
    Account reader = new Account("reader@example.com", "com.google");
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(reader);
    NSInject.get(Preferences.class).global().setCurrentAccount(reader);
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    for (ProtoEnum$SponsoredArticleCreative creative : ProtoEnum$SponsoredArticleCreative.values()) {
      View card = LayoutInflater.from(activity)
          .inflate(SponsoredArticleUtil.sponsoredArticleCreativeToLayoutMap.get(creative), null);
      // The creative's name is the failure message, so a failure names the creative whose layout
      // is wrong.
      assertTrue(creative.name(), card instanceof DfpNativeAdCard);
    }

    DotsShared$AdConfig$DisplayParameters$CollectionSponsoredArticle coloured =
        (DotsShared$AdConfig$DisplayParameters$CollectionSponsoredArticle)
            DotsShared$AdConfig$DisplayParameters$CollectionSponsoredArticle.DEFAULT_INSTANCE
                .toBuilder().build();
    // The generated fields are set directly on a built copy of the default instance, with the bit
    // raised together with the hex code.
    coloured.bitField0_ |= 2;
    coloured.callToActionButtonBgColorHexCode_ = "#336699";
    Data item = new Data();
    SponsoredArticleUtil.addCallToActionButtonColorUsingBannerColor(item, coloured);
    GradientDrawable button =
        (GradientDrawable) item.get(DfpNativeAdCard.DK_C2A_BUTTON_DEFAULT_BACKGROUND_DRAWABLE);
    // The six-digit hex gets full alpha, so #336699 becomes 0xff336699, and both gradient stops
    // hold that colour, giving a flat fill.
    assertArrayEquals(new int[] {0xff336699, 0xff336699}, button.getColors());
    assertTrue(item.get(DfpNativeAdCard.DK_C2A_BUTTON_TOUCH_BACKGROUND_DRAWABLE) instanceof Drawable);

    // A config without a button colour leaves the card's own button.
    Data plain = new Data();
    SponsoredArticleUtil.addCallToActionButtonColorUsingBannerColor(plain,
        DotsShared$AdConfig$DisplayParameters$CollectionSponsoredArticle.DEFAULT_INSTANCE);
    assertNull(plain.get(DfpNativeAdCard.DK_C2A_BUTTON_DEFAULT_BACKGROUND_DRAWABLE));
    assertNull(plain.get(DfpNativeAdCard.DK_C2A_BUTTON_TOUCH_BACKGROUND_DRAWABLE));
  }
}
