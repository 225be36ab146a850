/*
 * Saves the set of selected quiz item ids across a Parcel: writeToParcel writes them as a string
 * list, and CREATOR reads that list back into a new HashSet. Two states are equal when their sets
 * are equal.
 */
package com.google.apps.dots.android.newsstand.onboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Set;

/**
 * OnboardQuizFragment's state.
 */
public class OnboardQuizFragmentState implements Parcelable {

  @SuppressWarnings("hiding")
  public static final Parcelable.Creator<OnboardQuizFragmentState> CREATOR =
      new Parcelable.Creator<OnboardQuizFragmentState>() {
        @Override
        public OnboardQuizFragmentState createFromParcel(Parcel source) {
          ArrayList<String> list = source.createStringArrayList();
          // The order of the list is not kept; after a round trip, equality depends only on which
          // ids are present.
          Set<String> selectedItemIds = Sets.newHashSet(list);
          return new OnboardQuizFragmentState(selectedItemIds);
        }

        @Override
        public OnboardQuizFragmentState[] newArray(int size) {
          return new OnboardQuizFragmentState[size];
        }
      };

  public final Set<String> selectedItemIds;

  public OnboardQuizFragmentState(Set<String> selectedItemIds) {
    // The set is kept by reference, not copied.
    this.selectedItemIds = selectedItemIds;
  }

  @Override
  public boolean equals(Object o) {
    boolean result = false;
    if (o instanceof OnboardQuizFragmentState) {
      OnboardQuizFragmentState that = (OnboardQuizFragmentState) o;
      if (Objects.equal(this.selectedItemIds, that.selectedItemIds)) {
        result = true;
      }
    }
    return result;
  }

  @Override
  public int hashCode() {
    // The hash matches equals because both use only the set.
    return Objects.hashCode(selectedItemIds);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeStringList(Lists.newArrayList(selectedItemIds));
  }
}
