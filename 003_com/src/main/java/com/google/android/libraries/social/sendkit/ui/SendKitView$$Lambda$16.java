/*
 * Runs after a group member lookup finishes. It turns each member that has a contact method into
 * an AutocompleteEntry, using the member's first sorted contact method, first name and first
 * photo. When adding to the selection, it removes the chips for those entries, appends them to the
 * autocomplete field, selects the group with the entries' keys and reports the group selection.
 * Otherwise it removes those chips and deselects the group. A null or empty member list changes
 * nothing.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.text.TextUtils;

import com.google.android.libraries.social.populous.Group;
import com.google.android.libraries.social.populous.GroupMember;
import com.google.android.libraries.social.populous.Person;
import com.google.android.libraries.social.populous.core.ContactMethodField;
import com.google.android.libraries.social.sendkit.commondatatypes.ImageReference;
import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteEntry;
import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteEntryFactory;
import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteTextView;
import com.google.android.libraries.social.sendkit.utils.PeopleSessionSingleton;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;

final class SendKitView$$Lambda$16 implements Runnable {
    private final SendKitView sendKitView;
    /**
     * Must be finished before run is called and is expected to yield an ImmutableList of
     * GroupMember.
     */
    private final ListenableFuture lookupFuture;
    private final Group group;
    private final boolean addToSelection;

    SendKitView$$Lambda$16(SendKitView sendKitView, ListenableFuture lookupFuture, Group group, boolean addToSelection) {
        this.sendKitView = sendKitView;
        this.lookupFuture = lookupFuture;
        this.group = group;
        this.addToSelection = addToSelection;
    }

    @Override
    public final void run() {
        SendKitView sendKitView = this.sendKitView;
        ListenableFuture lookupFuture = this.lookupFuture;
        Group group = this.group;
        boolean addToSelection = this.addToSelection;
        try {
            // Futures.getDone requires a completed future; a failed lookup shows up here as an
            // ExecutionException.
            ImmutableList members = (ImmutableList) Futures.getDone(lookupFuture);
            if (members != null && !members.isEmpty()) {
                List<AutocompleteEntry> entries = new ArrayList<>();
                Iterator memberIterator = members.listIterator();
                while (memberIterator.hasNext()) {
                    GroupMember groupMember = (GroupMember) memberIterator.next();
                    // Members with no contact method are skipped, so entries can be shorter than
                    // the member list or empty.
                    if (!groupMember.getPerson().sortedContactMethods.isEmpty()) {
                        Person person = groupMember.getPerson();
                        ContactMethodField contactMethodField = (ContactMethodField) groupMember.getPerson().sortedContactMethods.get(0);
                        // A missing name or photo gives null. The initial is the first character
                        // of the display name, or an empty string when the name is null or empty;
                        // for example, a name of Ann gives A.
                        String displayName = person.getNames().length > 0 ? person.getNames()[0].getDisplayName().toString() : null;
                        String photoUrl = person.getPhotos().length > 0 ? person.getPhotos()[0].getValue() : null;
                        String initial = !TextUtils.isEmpty(displayName) ? displayName.substring(0, 1) : "";
                        entries.add(new AutocompleteEntry(null, displayName, contactMethodField, ImageReference.fromPhotoUrl(photoUrl), sendKitView.config.clientAppName_, initial, AutocompleteEntryFactory.hasProfileName(person)));
                    }
                }
                String groupId = group.getGroupId();
                if (addToSelection) {
                    // Keys are gathered in a set, so entries that share a destination key add only
                    // one key.
                    Set<SelectionKey> selectionKeys = new HashSet<>();
                    for (AutocompleteEntry entry : entries) {
                        selectionKeys.add(entry.getDestinationSelectionKey(sendKitView.getContext()));
                    }
                    // Chips for these entries are removed before each entry is appended again.
                    sendKitView.chipsBar.removeAllChipsForEntries(entries);
                    AutocompleteTextView autocomplete = sendKitView.chipsBar.holder.autocomplete;
                    for (int index = 0; index < entries.size(); index++) {
                        autocomplete.appendAutocompleteEntry(entries.get(index), false);
                    }
                    // The group is selected only after its chips are in place, and then the
                    // session singleton for this account, client id and app name records the
                    // selection.
                    sendKitView.selectionModel.selectGroup(groupId, selectionKeys);
                    PeopleSessionSingleton.getInstance(sendKitView.getContext(), sendKitView.config.accountName_, sendKitView.config.clientId_, sendKitView.config.clientAppName_).reportGroupSelection(group);
                    // Returning here keeps the deselect path below from running.
                    return;
                }
                sendKitView.chipsBar.removeAllChipsForEntries(entries);
                sendKitView.selectionModel.deselectGroup(groupId);
            }
        } catch (ExecutionException e) {
            // A failed member lookup leaves the selection unchanged.
        }
    }
}
