/*
 * Parcelable holder for a chip's selected channel and its coalesced contact methods, so the pair
 * can be written to and rebuilt from a Parcel. writeToParcel writes selectedChannel first and
 * contactMethods second, and the Parcel constructor reads them back in that same order; changing
 * the order on only one side would misread the data.
 */
package com.google.android.libraries.social.peoplekit.chips.viewcontrollers;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.peoplekit.common.dataservice.Channel;
import com.google.android.libraries.social.peoplekit.common.dataservice.CoalescedChannels;

public final class ChipInfo implements Parcelable {
    public static final Parcelable.Creator<ChipInfo> CREATOR = new Parcelable.Creator<ChipInfo>() {
        @Override
        public final ChipInfo createFromParcel(Parcel parcel) {
            return new ChipInfo(parcel);
        }

        @Override
        public final ChipInfo[] newArray(int i) {
            return new ChipInfo[i];
        }
    };
    public CoalescedChannels contactMethods;
    public Channel selectedChannel;

    public ChipInfo(Parcel parcel) {
        // Each read passes that class's own class loader so the nested Parcelable can be created.
        // A field written as null reads back as null.
        selectedChannel = (Channel) parcel.readParcelable(Channel.class.getClassLoader());
        contactMethods = (CoalescedChannels) parcel.readParcelable(CoalescedChannels.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(selectedChannel, i);
        parcel.writeParcelable(contactMethods, i);
    }

    public ChipInfo() {
    }
}
