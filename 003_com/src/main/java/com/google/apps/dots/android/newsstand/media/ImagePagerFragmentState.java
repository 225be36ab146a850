/*
 * Immutable, parcelable value that holds what the image pager needs to restore itself: the shown
 * image item, its edition, the source of items to page through and whether the expanded info
 * section is open. Equality and hashing cover exactly these four values and leave out the constant
 * analytics key. As a result, two states that differ only in info section visibility are unequal.
 */
package com.google.apps.dots.android.newsstand.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.media.imagesource.ImageItemsSource;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.ImageItem;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.common.base.Objects;

import java.util.Arrays;
import java.util.Locale;

/**
 * Captures the state of {@link ImagePagerFragment}.
 */
public class ImagePagerFragmentState implements Parcelable {

  public final ImageItem imageItem;
  public final Edition edition;
  public final boolean expandedInfoSectionVisible;
  public final ImageItemsSource imageItemsSource;
  /**
   * The element the shown item is logged under: the image viewer's, as the item fragment logs it.
   */
  public final DotsConstants$ElementType analyticsKey = DotsConstants$ElementType.IMAGE_VIEWER;

  public ImagePagerFragmentState(ImageItem imageItem, Edition edition,
      ImageItemsSource imageItemsSource) {
    this.imageItem = imageItem;
    this.edition = edition;
    this.imageItemsSource = imageItemsSource;
    // The three-argument constructor always starts with the info section collapsed.
    expandedInfoSectionVisible = false;
  }

  public ImagePagerFragmentState(ImageItem imageItem, Edition edition,
      ImageItemsSource imageItemsSource, boolean expandedInfoSectionVisible) {
    this.imageItem = imageItem;
    this.edition = edition;
    this.imageItemsSource = imageItemsSource;
    this.expandedInfoSectionVisible = expandedInfoSectionVisible;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof ImagePagerFragmentState)) return false;
    ImagePagerFragmentState other = (ImagePagerFragmentState) obj;
    return Objects.equal(imageItem, other.imageItem) && Objects.equal(edition, other.edition) &&
        Objects.equal(imageItemsSource, other.imageItemsSource) &&
        expandedInfoSectionVisible == other.expandedInfoSectionVisible;
  }

  @Override
  public final int hashCode() {
    // The boolean is boxed into the array. Hashing uses the same four fields as equals, so equal
    // states hash alike.
    return Arrays.hashCode(new Object[]{imageItem, edition, imageItemsSource,
        expandedInfoSectionVisible});
  }

  @Override
  public final String toString() {
    // Leaves out the edition and the visibility flag, so two unequal states can print the same
    // text.
    return String.format(Locale.ENGLISH, "{imageItem: %s, imageItemsSource: %s}", imageItem,
        imageItemsSource);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    // The write order must match the creator's read order: item, edition, source, then the flag
    // written as 1 or 0.
    out.writeParcelable(imageItem, flags);
    out.writeParcelable(edition, flags);
    out.writeParcelable(imageItemsSource, flags);
    out.writeInt(expandedInfoSectionVisible ? 1 : 0);
  }

  /**
   * Parcel uses this creator to rebuild instances from the four values that writeToParcel wrote.
   */
  public static final Parcelable.Creator<ImagePagerFragmentState> CREATOR
      = new ImagePagerFragmentState$1();
}
