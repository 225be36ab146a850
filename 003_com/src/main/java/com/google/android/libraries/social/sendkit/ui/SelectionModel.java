/*
 * Holds the current contact selection as a flat set of selected keys plus per-group models keyed
 * by group id, and notifies registered listeners as keys are selected or deselected. Selecting a
 * key also adds it to each group that already has selected members and contains that key.
 * Deselecting a key removes it from every group and drops any group left empty. selectGroup
 * records a group and selects all its members before notifying, so listeners see the whole group
 * in place. The selection set and the groups are written to a Parcel; listeners are not, so a
 * restored model starts with none.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SelectionModel implements Parcelable {
    public static final Parcelable.Creator<SelectionModel> CREATOR = new SelectionModelCreator();
    /**
     * Every selected key, whether picked alone or through a group.
     */
    public Set<SelectionKey> selectionSet;
    public Map<String, SelectionModel$GroupSelectionModel> groupIdToSelection;
    public List<SelectionModel$Listener> listeners;

    public SelectionModel(Parcel parcel) {
        this.selectionSet = new HashSet();
        this.groupIdToSelection = new HashMap<>();
        this.listeners = new ArrayList<>();
        // Reads the key count and keys, then the group count and id/model pairs, in the order
        // writeToParcel writes them.
        final int readInt = parcel.readInt();
        int i = 0;
        while (i < readInt) {
            this.selectionSet.add((SelectionKey)parcel.readParcelable(SelectionKey.class.getClassLoader()));
            ++i;
        }
        final int readInt2 = parcel.readInt();
        for (int j=0;j<readInt2;j++) {
            this.groupIdToSelection.put(parcel.readString(), (SelectionModel$GroupSelectionModel)parcel.readParcelable(SelectionModel$GroupSelectionModel.class.getClassLoader()));
        }
    }

    public SelectionModel()
    {
        this.selectionSet = new HashSet();
        this.groupIdToSelection = new HashMap<>();
        this.listeners = new ArrayList<>();
    }

    public final void addListener(final SelectionModel$Listener e) {
        // Null listeners are dropped here so updateListeners can call each entry without a check.
        if (e != null) {
            this.listeners.add(e);
        }
    }

    /**
     * Clears keys and groups without notifying listeners, and keeps the registered listeners.
     */
    public final void clearSelected() {
        this.selectionSet.clear();
        this.groupIdToSelection.clear();
    }

    public final void deselect$ar$ds$7d509498_0(SelectionKey selectionKey) {
        // A key that is not selected is left alone and triggers no notification.
        if (this.selectionSet.contains(selectionKey)) {
            final Iterator<String> iterator = this.groupIdToSelection.keySet().iterator();
            while (iterator.hasNext()) {
                final String o = iterator.next();
                final SelectionModel$GroupSelectionModel groupSelectionModel = this.groupIdToSelection.get(o);
                groupSelectionModel.selectedGroupMembers.remove(selectionKey);
                // A group left with no selected members is dropped, so getGroupSelectionState then
                // reports 0 for it.
                if (groupSelectionModel.selectedGroupMembers.isEmpty()) {
                    iterator.remove();
                    this.groupIdToSelection.remove(o);
                }
            }
            this.selectionSet.remove(selectionKey);
            // Listeners are told only after the key is gone from the flat set and from every
            // group.
            this.updateListeners(selectionKey);
        }
    }

    public final void deselectGroup(final String s) {
        final SelectionModel$GroupSelectionModel groupSelectionModel = this.groupIdToSelection.get(s);
        if (groupSelectionModel != null) {
            // The group is removed first, and then each of its selected members is deselected in
            // turn, with a notification for each one.
            this.groupIdToSelection.remove(s);
            for (final SelectionKey selectionKey : groupSelectionModel.selectedGroupMembers) {
                this.deselect$ar$ds$7d509498_0(selectionKey);
            }
        }
    }

    public final int getGroupSelectionState(final String s) {
        // Unknown group ids report 0, the same as a group with nothing selected.
        if (this.groupIdToSelection.containsKey(s)) {
            return this.groupIdToSelection.get(s).getGroupSelectionState();
        }
        return 0;
    }

    public final boolean isEmpty() {
        return this.selectionSet.isEmpty();
    }

    public final boolean isSelected(SelectionKey selectionKey) {
        return this.selectionSet.contains(selectionKey);
    }

    public final void select(final SelectionKey selectionKey) {
        this.select(selectionKey, true);
    }

    /**
     * The flag controls notification, and selectGroup passes false so it can notify in one batch
     * later; keys that are already selected are left untouched.
     */
    private final void select(final SelectionKey selectionKey, final boolean b) {
        if (!this.selectionSet.contains(selectionKey)) {
            for (final String key : this.groupIdToSelection.keySet()) {
                final SelectionModel$GroupSelectionModel groupSelectionModel = this.groupIdToSelection.get(key);
                // Groups in state 0 are skipped, and the other groups gain the key only if it is
                // one of their members.
                if (groupSelectionModel.getGroupSelectionState() != 0) {
                    groupSelectionModel.select(selectionKey);
                }
            }
            this.selectionSet.add(selectionKey);
            if (b) {
                this.updateListeners(selectionKey);
            }
        }
    }

    public final void selectGroup(final String s, final Set<SelectionKey> set) {
        // A group with the same id replaces the earlier one.
        final SelectionModel$GroupSelectionModel groupSelectionModel = new SelectionModel$GroupSelectionModel(set);
        this.groupIdToSelection.put(s, groupSelectionModel);
        for (final SelectionKey selectionKey : set) {
            groupSelectionModel.select(selectionKey);
            // select skips keys that are already selected, but every member still gets a
            // notification below.
            this.select(selectionKey, false);
        }
        // Notifying after the loop means listeners see every member already selected; for example,
        // a group of 3 produces 3 callbacks, one per key.
        final Iterator<SelectionKey> iterator2 = set.iterator();
        while (iterator2.hasNext()) {
            this.updateListeners(iterator2.next());
        }
    }

    private final void updateListeners(final SelectionKey selectionKey) {
        // Listeners are called in the order they were registered.
        for (int i = 0; i < this.listeners.size(); ++i) {
            this.listeners.get(i).onSelectionChanged(selectionKey);
        }
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        parcel.writeInt(this.selectionSet.size());
        final Iterator<SelectionKey> iterator = this.selectionSet.iterator();
        while (iterator.hasNext()) {
            parcel.writeParcelable((Parcelable)iterator.next(), 0);
        }
        parcel.writeInt(this.groupIdToSelection.size());
        for (Map.Entry<String, SelectionModel$GroupSelectionModel> stringGroupSelectionModelEntry : this.groupIdToSelection.entrySet()) {
            parcel.writeString(stringGroupSelectionModelEntry.getKey());
            // Each group is written right after its id, the same pairing the Parcel constructor
            // reads back.
            parcel.writeParcelable(stringGroupSelectionModelEntry.getValue(), n);
        }
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }
}
