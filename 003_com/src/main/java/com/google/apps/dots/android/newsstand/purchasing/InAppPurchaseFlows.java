package com.google.apps.dots.android.newsstand.purchasing;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.android.apps.common.util.isemulator.IsEmulator;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsShared$OfferSummary;
import com.google.apps.dots.proto.DotsShared$OfferSummary$Type;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper functions to perform IAP flows.
 */
public final class InAppPurchaseFlows {

  private static final Logd LOGD = Logd.get("InAppPurchaseFlows");

  /**
   * Returns false when the Play Store package is absent (logged) or when its versionCode is below
   * minVersionValue.
   */
  private static boolean checkMinPlaystoreVersion(Context context, int minVersionValue) {
    PackageInfo pi = null;
    try {
      pi = context.getPackageManager().getPackageInfo("com.android.vending", 0);
    } catch (PackageManager.NameNotFoundException e) {
      // Fail silently. A missing package is reported below.
    }

    if (pi != null) {
      // Verify that version is >= the minimum.
      if (pi.versionCode >= minVersionValue) {
        // If true, the user has a new enough version to support in-app billing.
        return true;
      }
    } else {
      // This should never happen.
      LOGD.w("Play Store package information not found. Should never happen");
      return false;
    }
    return false;
  }

  /**
   * Filters out offers that can't be purchased with the available purchase flow. Types 9, 3 and 8
   * are handled as subscriptions, purchases and rentals.
   */
  public static List<DotsShared$OfferSummary> filterOutUnpurchaseableSkus(
      Context context, List<DotsShared$OfferSummary> offers) {
    if (isSwgPurchaseSupported(context)) {
      boolean anyRentals = false;
      boolean anyPurchases = false;
      boolean anyUnexpiredNonconsumableSubscriptions = false;
      List<DotsShared$OfferSummary> filtered = new ArrayList<>();
      // Only the first type 9 and the first type 3 go into filtered, but every type 8 does. Other
      // types never go into filtered.
      for (DotsShared$OfferSummary offer : offers) {
        // Keep only the first subscription.
        if (DotsShared$OfferSummary$Type.forNumber$ar$edu$b7ce986a_0(offer.type_) != 0 && DotsShared$OfferSummary$Type.forNumber$ar$edu$b7ce986a_0(offer.type_) == 9
            && anyUnexpiredNonconsumableSubscriptions) {
          continue;
        }
        // Keep only the first purchase.
        if (DotsShared$OfferSummary$Type.forNumber$ar$edu$b7ce986a_0(offer.type_) != 0 && DotsShared$OfferSummary$Type.forNumber$ar$edu$b7ce986a_0(offer.type_) == 3 && anyPurchases) {
          continue;
        }
        if (DotsShared$OfferSummary$Type.forNumber$ar$edu$b7ce986a_0(offer.type_) != 0 && DotsShared$OfferSummary$Type.forNumber$ar$edu$b7ce986a_0(offer.type_) == 9) {
          anyUnexpiredNonconsumableSubscriptions = true;
          filtered.add(offer);
        }
        if (DotsShared$OfferSummary$Type.forNumber$ar$edu$b7ce986a_0(offer.type_) != 0 && DotsShared$OfferSummary$Type.forNumber$ar$edu$b7ce986a_0(offer.type_) == 3) {
          anyPurchases = true;
          filtered.add(offer);
        }
        if (DotsShared$OfferSummary$Type.forNumber$ar$edu$b7ce986a_0(offer.type_) != 0 && DotsShared$OfferSummary$Type.forNumber$ar$edu$b7ce986a_0(offer.type_) == 8) {
          anyRentals = true;
          filtered.add(offer);
        }
      }
      // There is at least one rental. Use the filtered offers.
      if (anyRentals) {
        // Duplicates and other types are dropped only here. Without a rental, the original list
        // goes on unchanged. Example: [sub A, sub B, purchase C, rental D, other E] becomes [A, C,
        // D] here and [A, D] after the next step.
        offers = filtered;
      }
      // There are both subscriptions and purchases. Remove purchase options.
      if (anyUnexpiredNonconsumableSubscriptions && anyPurchases) {
        // Both flags together mean at least two offers, so this capacity hint is at least one.
        List<DotsShared$OfferSummary> tmp = new ArrayList<>(offers.size() - 1);
        for (DotsShared$OfferSummary offer : offers) {
          if (DotsShared$OfferSummary$Type.forNumber$ar$edu$b7ce986a_0(offer.type_) == 0 || DotsShared$OfferSummary$Type.forNumber$ar$edu$b7ce986a_0(offer.type_) != 3) {
            tmp.add(offer);
          }
        }
        offers = tmp;
      }
    } else {
      // Without SWG, subscription and rental offers are dropped.
      List<DotsShared$OfferSummary> tmp = new ArrayList<>();
      for (DotsShared$OfferSummary offer : offers) {
        if (DotsShared$OfferSummary$Type.forNumber$ar$edu$b7ce986a_0(offer.type_) != 0) {
          if (DotsShared$OfferSummary$Type.forNumber$ar$edu$b7ce986a_0(offer.type_) == 9) {
            continue;
          }
        }
        if (DotsShared$OfferSummary$Type.forNumber$ar$edu$b7ce986a_0(offer.type_) != 0) {
          if (DotsShared$OfferSummary$Type.forNumber$ar$edu$b7ce986a_0(offer.type_) == 8) {
            continue;
          }
        }
        // Everything except types 9 and 8 is kept, including purchases and offers whose type maps
        // to 0. An empty input gives an empty list.
        tmp.add(offer);
      }
      offers = tmp;
    }
    return offers;
  }

  /**
   * Creates an {@code InAppPurchaseFlow} for a give {@code offer}. The
   * {@code activity} is the {@code Activity}
   * responsible for performing the purchase and {@code edition} is the
   * publication associated with the {@code OfferSummary}. Throws an exception
   * if the {@code OfferSummary} does not match the host platform.
   */
  public static InAppPurchaseFlow forOffer(
      Activity activity, DotsShared$OfferSummary offer, Edition edition, A2Context a2Context) {
    // Offers with this bit take the SWG flow, and checkState throws when SWG isn't supported.
    // Every other offer gets the default flow.
    int bitField0_ = offer.bitField0_;
    if ((bitField0_ & 0x4000000) != 0) {
      boolean swgSupported = isSwgPurchaseSupported(activity);
      Preconditions.checkState(swgSupported);
      return new SwgInAppPurchaseFlow(activity, edition, offer, a2Context);
    } else {
      return new DefaultInAppPurchaseFlow(activity, edition, offer, a2Context);
    }
  }

  /**
   * Emulators skip the Play Store version check.
   */
  public static boolean isInAppPurchaseSupported(Context context) {
    return IsEmulator.isProbablyEmulator() || checkMinPlaystoreVersion(context, 80200011);
  }

  /**
   * Emulators always pass. Otherwise this needs API 23 or higher and a higher Play Store minimum
   * than isInAppPurchaseSupported.
   */
  public static boolean isSwgPurchaseSupported(Context context) {
    if (IsEmulator.isProbablyEmulator()) {
      return true;
    }
    if (Build.VERSION.SDK_INT < 23) {
      return false;
    }
    return checkMinPlaystoreVersion(context, 80852000);
  }
}
