/*
 * Static helpers for native ad images. They build server image Transforms sized from a dimension
 * resource or the screen width. They also pick image URLs out of ImageInfo arrays by numeric image
 * type and rewrite each URL's first four characters to "fife".
 */
package com.google.apps.dots.android.newsstand.nativeads;

import android.content.res.Resources;

import com.google.android.play.utils.collections.Lists;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.server.Transform;
import com.google.apps.dots.proto.client.DotsFinsky.ImageInfo;
import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

import java.util.Arrays;
import java.util.List;

public final class ImageUtils {

  /**
   * getDimensionPixelSize converts the resource to whole pixels for the current display. Only the
   * height is constrained.
   */
  public static Transform createFixedHeightTransform(Resources resources, int heightResourceId) {
    int pixelHeight = resources.getDimensionPixelSize(heightResourceId);
    return new Transform.Builder().height(pixelHeight).build();
  }

  public static Transform createFullWidthTransform() {
    // Uses the display width at call time, so a transform built before a rotation keeps the old
    // width.
    int viewWidth = NSDepend.util().getMetrics().widthPixels;
    return new Transform.Builder().width(viewWidth).build();
  }

  public static String getIconFifeUrl(ImageInfo[] imageInfos) {
    // Returns the first entry whose image type is 4, with null as the default when none matches.
    ImageInfo icon = Iterables.find(Arrays.asList(imageInfos), makeImageFilter(4), null);
    // An icon without an image URL yields null, just like a missing icon.
    return (icon != null && icon.hasImageUrl()) ? convertHttpToFife(icon.getImageUrl()) : null;
  }

  public static String[] getScreenshotFifeUrlArray(ImageInfo[] imageInfos) {
    List<ImageInfo> imageList = Arrays.asList(imageInfos);
    // Promo images come first, followed by preview images.
    List<ImageInfo> returnList = Lists.newArrayList();
    Function<ImageInfo, String> toFifeFunction = new Function<ImageInfo, String>() {
      @Override
      public String apply(ImageInfo input) {
        return convertHttpToFife(input.getImageUrl());
      }
    };
    // Each filter keeps its input order, and entries of any other type are dropped. For types [1,
    // 2, 1, 4], the result holds the entries at indexes 1, 0 and 2, in that order.
    Iterable<ImageInfo> promoImages = Iterables.filter(imageList, makeImageFilter(2));
    Iterable<ImageInfo> previewImages = Iterables.filter(imageList, makeImageFilter(1));
    Iterables.addAll(returnList, promoImages);
    Iterables.addAll(returnList, previewImages);
    return Iterables.toArray(Iterables.transform(returnList, toFifeFunction), String.class);
  }

  private static String convertHttpToFife(String httpUri) {
    return "fife" + httpUri.substring("http".length());
  }

  private static Predicate<ImageInfo> makeImageFilter(final int restrict) {
    return new Predicate<ImageInfo>() {
      @Override
      public boolean apply(ImageInfo input) {
        // Null array entries fail the predicate instead of throwing.
        return input != null && input.getImageType() == restrict;
      }
    };
  }
}
