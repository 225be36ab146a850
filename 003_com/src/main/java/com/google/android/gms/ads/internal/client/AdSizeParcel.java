/*
 * Describes an ad slot's size in a form that can cross process boundaries as a safe parcel:
 * dimensions in dip and in pixels, a format string, and flags for the ad kind. The Context
 * constructors resolve an AdSize against the device's display metrics, turning the full-width (-1)
 * and auto-height (-2) markers into concrete dip and pixel values. The field-by-field constructor
 * serves the static factories, the copy constructor and AdSizeParcelCreator, which writes these
 * fields in writeToParcel and rebuilds them through CREATOR.
 */
package com.google.android.gms.ads.internal.client;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.DisplayMetrics;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdSizeUtil;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class AdSizeParcel extends AbstractSafeParcelable {
    private static final int AD_HEIGHT_LANDSCAPE = 32;
    private static final int AD_HEIGHT_LARGE = 90;
    private static final int AD_HEIGHT_PORTRAIT = 50;
    private static final String APP_OPEN_FORMAT = "interstitial_mb";
    private static final String BANNER_FORMAT = "320x50_mb";
    /**
     * Screen-height bounds in dip for the auto height: up to 400 gives 32, up to 720 gives 50, and
     * anything taller gives 90.
     */
    private static final int THRESHOLD_32_50 = 400;
    private static final int THRESHOLD_50_90 = 720;
    private static final int VERSION_CODE = 5;
    /**
     * Holds AdSize.toString(), a fixed tag such as the banner or app-open format, or a "WxH_as"
     * string built in the Context constructor.
     */
    public final String formatString;
    public final int height;
    public final int heightPixels;
    public final boolean isInterstitial;
    /**
     * Not final, so setIsNativeExpress can change it after construction.
     */
    public boolean isNativeExpress;
    public final boolean isFluid;
    public boolean isInvalidAdSize = false;
    public boolean isAppOpenAd = false;
    public boolean isAnchoredAdaptive = false;
    public boolean isInlineAdaptive = false;
    public final boolean isNative;
    /**
     * Set only when the Context constructor receives more than one size; otherwise it comes from
     * the copy constructor or the parcel.
     */
    public final AdSizeParcel[] supportedAdSizes;
    public final int width;
    public final int widthPixels;

    public static final Parcelable.Creator<AdSizeParcel> CREATOR = new AdSizeParcelCreator();

    /**
     * Default instance: interstitial, with the app-open format and every dimension zero.
     */
    public AdSizeParcel() {
        this(APP_OPEN_FORMAT, 0, 0, true, 0, 0, null, false, false, false, false, false, false, false);
    }

    /**
     * Truncates the screen height to whole dip before comparing; for example, 1920 px at density
     * 3.0 gives 640 dip, which falls in the middle band and yields 50.
     */
    private static int calculateAutoHeightInDip(DisplayMetrics displayMetrics) {
        int i = (int) (displayMetrics.heightPixels / displayMetrics.density);
        if (i <= THRESHOLD_32_50) {
            return AD_HEIGHT_LANDSCAPE;
        }
        return i <= THRESHOLD_50_90 ? AD_HEIGHT_PORTRAIT : AD_HEIGHT_LARGE;
    }

    /**
     * Converts the chosen dip height back to pixels and truncates it; 50 dip at density 2.625
     * gives 131.25, stored as 131.
     */
    public static int calculateAutoHeightInPixels(DisplayMetrics displayMetrics) {
        return (int) (calculateAutoHeightInDip(displayMetrics) * displayMetrics.density);
    }

    public static int calculateFullWidthInPixels(DisplayMetrics displayMetrics) {
        return displayMetrics.widthPixels;
    }

    public AdSize toAdSize() {
        return AdSizeUtil.newAdSize(this.width, this.height, this.formatString);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        AdSizeParcelCreator.writeToParcel(this, out, flags);
    }

    public AdSizeParcel(Context context, AdSize adSize) {
        this(context, new AdSize[]{adSize});
    }

    /**
     * The array must hold at least one size, because the first entry alone sets this parcel's own
     * width, height and format.
     */
    public AdSizeParcel(Context context, AdSize[] adSizes) {
        AdSize adSize = adSizes[0];
        this.isInterstitial = false;
        boolean isFluid = adSize.isFluid();
        this.isFluid = isFluid;
        this.isAnchoredAdaptive = AdSizeUtil.getIsAnchored(adSize);
        boolean isInlineAdaptive = AdSizeUtil.getIsInline(adSize);
        this.isInlineAdaptive = isInlineAdaptive;
        // A fluid size takes the fixed banner dimensions instead of its own.
        if (isFluid) {
            this.width = AdSize.BANNER.getWidth();
            this.height = AdSize.BANNER.getHeight();
        } else if (isInlineAdaptive) {
            this.width = adSize.getWidth();
            // For inline adaptive sizes, the stored height is the maximum inline height rather
            // than getHeight().
            this.height = AdSizeUtil.getInlineMaxHeight(adSize);
        } else {
            this.width = adSize.getWidth();
            this.height = adSize.getHeight();
        }
        // -1 and -2 are the width and height markers that AttributeSetParser produces for
        // FULL_WIDTH and AUTO_HEIGHT.
        boolean isFullWidth = this.width == -1;
        boolean isAutoHeight = this.height == -2;
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int widthInDip;
        if (isFullWidth) {
            // The navigation bar width is subtracted only when the bar sits on the right and the
            // app's display matches the real display.
            if (ClientSingletons.adClientUtil().isNavigationBarOnRight(context) && ClientSingletons.adClientUtil().appDisplayEqualsRealDisplay(context)) {
                this.widthPixels = calculateFullWidthInPixels(displayMetrics) - ClientSingletons.adClientUtil().getNavigationBarWidth(context);
            } else {
                this.widthPixels = calculateFullWidthInPixels(displayMetrics);
            }
            // For example, 1080 px at density 2.625 gives 411.43, so widthInDip ends at 412;
            // fractions below 0.01 are dropped rather than rounded up.
            double d = this.widthPixels / displayMetrics.density;
            widthInDip = (int) d;
            // Round a fractional width up to the next whole dip
            if (d - widthInDip >= 0.01d) {
                widthInDip++;
            }
        } else {
            widthInDip = this.width;
            // A fixed width keeps its dip value and only the pixel width is computed.
            this.widthPixels = ClientSingletons.adClientUtil().dipToPixels(displayMetrics, this.width);
        }
        int heightInDip;
        if (isAutoHeight) {
            heightInDip = calculateAutoHeightInDip(displayMetrics);
        } else {
            heightInDip = this.height;
        }
        this.heightPixels = ClientSingletons.adClientUtil().dipToPixels(displayMetrics, heightInDip);
        // A fixed size keeps its own format string. Any size with a marker gets a string built
        // from the resolved dip values instead.
        if (!isFullWidth && !isAutoHeight) {
            if (this.isInlineAdaptive) {
                this.formatString = this.width + "x" + this.height + "_as";
            } else if (this.isFluid) {
                this.formatString = BANNER_FORMAT;
            } else {
                this.formatString = adSize.toString();
            }
        } else {
            // For example, a full-width, auto-height size from the example above becomes
            // "412x50_as".
            this.formatString = widthInDip + "x" + heightInDip + "_as";
        }
        int length = adSizes.length;
        // Each entry is built with the single-size constructor, so entry 0 repeats the primary
        // size and nested entries have no supported sizes of their own.
        if (length > 1) {
            this.supportedAdSizes = new AdSizeParcel[length];
            for (int i = 0; i < adSizes.length; i++) {
                this.supportedAdSizes[i] = new AdSizeParcel(context, adSizes[i]);
            }
        } else {
            this.supportedAdSizes = null;
        }
        this.isNative = false;
        this.isNativeExpress = false;
    }

    /**
     * Copies every field from the given parcel except supportedAdSizes, which is replaced by the
     * given array, and isInvalidAdSize, which is forced to false.
     */
    public AdSizeParcel(AdSizeParcel adSizeParcel, AdSizeParcel[] adSizeParcelArr) {
        this(adSizeParcel.formatString, adSizeParcel.height, adSizeParcel.heightPixels, adSizeParcel.isInterstitial, adSizeParcel.width, adSizeParcel.widthPixels, adSizeParcelArr, adSizeParcel.isNative, adSizeParcel.isFluid, adSizeParcel.isNativeExpress, false, adSizeParcel.isAppOpenAd, adSizeParcel.isAnchoredAdaptive, adSizeParcel.isInlineAdaptive);
    }

    public AdSizeParcel(String formatString, int height, int heightPixels, boolean isInterstitial, int width, int widthPixels, AdSizeParcel[] supportedAdSizes, boolean isNative, boolean isFluid, boolean isNativeExpress, boolean isInvalidAdSize, boolean isAppOpenAd, boolean isAnchoredAdaptive, boolean isInlineAdaptive) {
        this.formatString = formatString;
        this.height = height;
        this.heightPixels = heightPixels;
        this.isInterstitial = isInterstitial;
        this.width = width;
        this.widthPixels = widthPixels;
        this.supportedAdSizes = supportedAdSizes;
        this.isNative = isNative;
        this.isFluid = isFluid;
        this.isNativeExpress = isNativeExpress;
        this.isInvalidAdSize = isInvalidAdSize;
        this.isAppOpenAd = isAppOpenAd;
        this.isAnchoredAdaptive = isAnchoredAdaptive;
        this.isInlineAdaptive = isInlineAdaptive;
    }

    /**
     * App-open ad: zero dimensions, with only the app-open flag set.
     */
    public static AdSizeParcel forAppOpenAd() {
        return new AdSizeParcel(APP_OPEN_FORMAT, 0, 0, false, 0, 0, null, false, false, false, false, true, false, false);
    }

    /**
     * Native ad: the banner format with zero dimensions and the native flag set.
     */
    public static AdSizeParcel forNativeAd(Context context) {
        return new AdSizeParcel(BANNER_FORMAT, 0, 0, false, 0, 0, null, true, false, false, false, false, false, false);
    }

    /**
     * Rewarded video: the "reward_mb" format, marked as interstitial.
     */
    public static AdSizeParcel forRewardedVideo() {
        return new AdSizeParcel("reward_mb", 0, 0, true, 0, 0, null, false, false, false, false, false, false, false);
    }

    /**
     * Marker for an unusable size; isInvalidAdSize reports it.
     */
    public static AdSizeParcel invalidAdSize() {
        return new AdSizeParcel("invalid", 0, 0, false, 0, 0, null, false, false, false, true, false, false, false);
    }

    public boolean isInvalidAdSize() {
        return this.isInvalidAdSize;
    }

    public void setIsNativeExpress(boolean isNativeExpress) {
        this.isNativeExpress = isNativeExpress;
    }
}
