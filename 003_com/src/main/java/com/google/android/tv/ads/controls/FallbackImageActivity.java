/*
 * Builds the argument bundle for SideDrawerFragment from the launching intent's extras and shows
 * that fragment as the whole screen. When the extras are missing, or the parcelled fallback images
 * give no usable first image URI, it logs an icon-click event carrying an error type and sets the
 * render-error flag so the fragment shows its error layout. Otherwise it passes on the first
 * image's URI and alt text. Only the first image in the list is read.
 */
package com.google.android.tv.ads.controls;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.tv.ads.IconClickFallbackImage;
import com.google.android.tv.ads.IconClickFallbackImages;
import com.google.android.tv.ads.logging.FirelogLogger;
import com.google.android.tv.ads.logging.TvAdsLibLogProto$IconClickEvent;
import com.google.android.tv.ads.logging.TvAdsLibLogProto$IconClickEvent$Builder;

/** An Activity for displaying a {@link SideDrawerFragment} with a fallback image. */
public final class FallbackImageActivity extends AppCompatActivity {
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Bundle bundle = getIntent().getExtras();
    Bundle sideDrawerFragmentBundle = new Bundle();

    // The caller's own error flag is copied first, and a missing flag reads as false. A true value
    // still sends the fragment to its error layout even when an image is passed below.
    if (bundle != null) {
      sideDrawerFragmentBundle.putBoolean(
          SideDrawerFragment.RENDER_ERROR_MESSAGE,
          bundle.getBoolean(SideDrawerFragment.RENDER_ERROR_MESSAGE));

      IconClickFallbackImages iconClickFallbackImages =
          bundle.getParcelable("icon_click_fallback_images");

      // Short-circuit || calls getIconClickFallbackImageList only on a non-null object, and calls
      // get(0) only on a non-empty list, so an empty list cannot throw here.
      if (iconClickFallbackImages == null
          || iconClickFallbackImages.getIconClickFallbackImageList().isEmpty()
          || iconClickFallbackImages.getIconClickFallbackImageList().get(0).getStaticResourceUri()
              == null) {
        FirelogLogger firelogLogger = FirelogLogger.getInstance(FallbackImageActivity.this);
        TvAdsLibLogProto$IconClickEvent$Builder builder =
            (TvAdsLibLogProto$IconClickEvent$Builder)
                TvAdsLibLogProto$IconClickEvent.DEFAULT_INSTANCE.createBuilder();
        // Each copyOnWrite readies the builder's instance before one of its fields is written
        // directly. Each field write is paired with an OR of its presence bit (1, 2, 4) into
        // bitField0_, so build() yields an event with all three fields marked as set.
        builder.copyOnWrite();
        TvAdsLibLogProto$IconClickEvent event = (TvAdsLibLogProto$IconClickEvent) builder.instance;
        event.adsControlsRendererType_ = 1;
        event.bitField0_ |= 1;
        builder.copyOnWrite();
        event = (TvAdsLibLogProto$IconClickEvent) builder.instance;
        event.menuType_ = 1;
        event.bitField0_ |= 2;
        builder.copyOnWrite();
        event = (TvAdsLibLogProto$IconClickEvent) builder.instance;
        event.errorType_ = 5;
        event.bitField0_ |= 4;
        firelogLogger.logIconClickEvent((TvAdsLibLogProto$IconClickEvent) builder.build());

        sideDrawerFragmentBundle.putBoolean(SideDrawerFragment.RENDER_ERROR_MESSAGE, true);
      } else {
        IconClickFallbackImage iconClickFallbackImage =
            iconClickFallbackImages.getIconClickFallbackImageList().get(0);

        sideDrawerFragmentBundle.putString(
            SideDrawerFragment.WHY_THIS_AD_IMAGE_URI_KEY,
            iconClickFallbackImage.getStaticResourceUri());
        sideDrawerFragmentBundle.putString(
            SideDrawerFragment.WHY_THIS_AD_ALT_TEXT_KEY, iconClickFallbackImage.getAltText());
      }
    } else {
      // Same event as above but with a different error-type value, recorded when the intent
      // carried no extras at all.
      FirelogLogger firelogLogger = FirelogLogger.getInstance(FallbackImageActivity.this);
      TvAdsLibLogProto$IconClickEvent$Builder builder =
          (TvAdsLibLogProto$IconClickEvent$Builder)
              TvAdsLibLogProto$IconClickEvent.DEFAULT_INSTANCE.createBuilder();
      builder.copyOnWrite();
      TvAdsLibLogProto$IconClickEvent event = (TvAdsLibLogProto$IconClickEvent) builder.instance;
      event.adsControlsRendererType_ = 1;
      event.bitField0_ |= 1;
      builder.copyOnWrite();
      event = (TvAdsLibLogProto$IconClickEvent) builder.instance;
      event.menuType_ = 1;
      event.bitField0_ |= 2;
      builder.copyOnWrite();
      event = (TvAdsLibLogProto$IconClickEvent) builder.instance;
      event.errorType_ = 4;
      event.bitField0_ |= 4;
      firelogLogger.logIconClickEvent((TvAdsLibLogProto$IconClickEvent) builder.build());

      sideDrawerFragmentBundle.putBoolean(SideDrawerFragment.RENDER_ERROR_MESSAGE, true);
    }

    // Replacing android.R.id.content makes the fragment fill the window and hands it the bundle as
    // its arguments.
    getSupportFragmentManager()
        .beginTransaction()
        .setReorderingAllowed(true)
        .replace(android.R.id.content, SideDrawerFragment.class, sideDrawerFragmentBundle)
        .commit();
  }
}
