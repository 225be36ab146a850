/*
 * Tracks one group as two SelectionKey sets: the full membership and the members currently
 * selected. select admits only members of the full group. The state method compares the sizes of
 * the two sets. Both sets are written to a Parcel as a count followed by each key.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class SelectionModel$GroupSelectionModel implements Parcelable {
    public static final Parcelable.Creator<SelectionModel$GroupSelectionModel> CREATOR = new GroupSelectionModelCreator();
    public Set<SelectionKey> fullGroup;
    public Set<SelectionKey> selectedGroupMembers;

    public SelectionModel$GroupSelectionModel(final Parcel parcel) {
        // Starts from an empty full group, then fills both sets from the parcel in the order
        // writeToParcel wrote them.
        this(new HashSet<SelectionKey>());
        final int readInt = parcel.readInt();
        int i = 0;
        while (i < readInt) {
            this.fullGroup.add((SelectionKey)parcel.readParcelable(SelectionKey.class.getClassLoader()));
            ++i;
        }
        final int readInt2 = parcel.readInt();
        for (int j = 0; j < readInt2; ++j) {
            this.selectedGroupMembers.add((SelectionKey)parcel.readParcelable(SelectionKey.class.getClassLoader()));
        }
    }

    /**
     * Keeps the given set itself as the full group, so later changes to that set show up here.
     */
    public SelectionModel$GroupSelectionModel(final Set<SelectionKey> set) {
        this.fullGroup = set;
        this.selectedGroupMembers = new HashSet<>();
    }

    // 0: no member selected, 1: all members selected, 2: some members selected
    public final int getGroupSelectionState() {
        // Compares sizes only: with 3 members, 3 selected gives 1, 0 selected gives 0 and 2
        // selected gives 2, while an empty group reports 1.
        if (this.fullGroup.size() != this.selectedGroupMembers.size()) {
            if (this.selectedGroupMembers.size() == 0) {
                return 0;
            }
            return 2;
        }
        else {
            return 1;
        }
    }

    public final void select(final SelectionKey selectionKey) {
        // Keys outside the full group are ignored, so selectedGroupMembers stays a subset of it.
        if (this.fullGroup.contains(selectionKey)) {
            this.selectedGroupMembers.add(selectionKey);
        }
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        parcel.writeInt(this.fullGroup.size());
        final Iterator<SelectionKey> iterator = this.fullGroup.iterator();
        while (iterator.hasNext()) {
            parcel.writeParcelable((Parcelable)iterator.next(), 0);
        }
        parcel.writeInt(this.selectedGroupMembers.size());
        final Iterator<SelectionKey> iterator2 = this.selectedGroupMembers.iterator();
        while (iterator2.hasNext()) {
            parcel.writeParcelable((Parcelable)iterator2.next(), 0);
        }
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }
}
