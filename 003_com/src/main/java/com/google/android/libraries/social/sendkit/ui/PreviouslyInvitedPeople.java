/*
 * Builds lookup tables of contact methods already shared with, read from a proto of selected send
 * target groups. The constructor walks every send target of every group and turns each supported
 * target type into a contact method key. It files that key under the recipient's display name,
 * with a status label and a tap message taken from the group or, when the group's text is empty,
 * from string resources. The lookup methods then match a ContactMethodField by its key against
 * these tables, so callers can tell invited methods from uninvited ones.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.content.Context;
import android.support.v4.util.ArrayMap;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.social.populous.core.ContactMethodField;
import com.google.android.libraries.social.populous.core.InAppNotificationTarget;
import com.google.android.libraries.social.populous.core.InternalFieldType;
import com.google.android.libraries.social.sendkit.proto.RecipientMetadata;
import com.google.android.libraries.social.sendkit.proto.SelectedSendTargetGroups;
import com.google.android.libraries.social.sendkit.proto.SelectedSendTargets;
import com.google.android.libraries.social.sendkit.proto.SendTarget;
import com.google.android.libraries.social.sendkit.proto.SendTarget$Type;
import com.google.android.libraries.social.sendkit.utils.PhoneNumbers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PreviouslyInvitedPeople {
    /**
     * Maps a display name to the keys of every supported method recorded for it; a key seen twice
     * is appended twice.
     */
    public ArrayMap<String, List<String>> nameToMethods;
    /**
     * Maps a method key to its status label; when a later group holds the same key, it overwrites
     * the earlier label, and the tap message map behaves the same way.
     */
    public ArrayMap<String, String> methodToStatus;
    private ArrayMap<String, String> methodToTapMessage;

    public PreviouslyInvitedPeople(SelectedSendTargetGroups selectedSendTargetGroups, Context context) {
        this.nameToMethods = new ArrayMap<>();
        this.methodToStatus = new ArrayMap<>();
        this.methodToTapMessage = new ArrayMap<>();
        // A null proto leaves all three maps empty, so every method then counts as uninvited.
        if (selectedSendTargetGroups != null) {
            Iterator<SelectedSendTargets> iterator = selectedSendTargetGroups.targets_.iterator();

            // The outer loop makes a single pass and returns once every group has been consumed.
            while (true) {
                SelectedSendTargets selectedSendTargets;
                while(iterator.hasNext()) {
                    selectedSendTargets = iterator.next();
                    Iterator<SendTarget> targetIterator = selectedSendTargets.target_.iterator();

                    while(targetIterator.hasNext()) {
                        SendTarget sendTarget = targetIterator.next();
                        RecipientMetadata recipientMetadata = sendTarget.metadata_;
                        // Falls back to the default metadata so displayName_ can still be read
                        // when a target has none.
                        if (recipientMetadata == null) {
                            recipientMetadata = RecipientMetadata.DEFAULT_INSTANCE;
                        }
                        String displayName = recipientMetadata.displayName_;
                        String value = sendTarget.value_;
                        int i = SendTarget$Type.forNumber$ar$edu$8d57019b_0(sendTarget.type_);
                        // A result of 0 is treated as 1, which the switch below maps to no key.
                        if (i == 0) {
                            i = 1;
                        }

                        String key = null;

                        // Cases are offset by one: a type number of 2 gives i - 1 = 1 and an email
                        // key, while 1 or any value outside 2 to 5 leaves key null and the target
                        // is skipped.
                        switch (i - 1) {
                            case 1:
                                key = ContactMethodField.createKey(InternalFieldType.EMAIL, value);
                                break;
                            case 2:
                                key = InAppNotificationTarget.createKey$ar$edu(3, value);
                                break;
                            case 3:
                                // Phone values are passed through toE164Format before the key is
                                // built, here and in the next case.
                                key = InAppNotificationTarget.createKey$ar$edu(2,
                                        PhoneNumbers.toE164Format(value, context));
                                break;
                            case 4:
                                final String e164Format = PhoneNumbers.toE164Format(value, context);
                                key = ContactMethodField.createKey(InternalFieldType.PHONE_NUMBER, e164Format);
                                break;
                        }

                        if (key != null) {
                            if (!nameToMethods.containsKey(displayName)) {
                                nameToMethods.put(displayName, new ArrayList<String>());
                            }
                            nameToMethods.get(displayName).add(key);
                            // An empty group label falls back to the generic shared string.
                            if (selectedSendTargets.displayLabel_.isEmpty()) {
                                methodToStatus.put(key, context.getString(R.string.sendkit_ui_shared));
                            } else {
                                methodToStatus.put(key, selectedSendTargets.displayLabel_);
                            }

                            if (!selectedSendTargets.tapMessage_.isEmpty()) {
                                methodToTapMessage.put(key, selectedSendTargets.tapMessage_);
                            } else {
                                methodToTapMessage.put(key, context.getString(R.string.autocomplete_already_shared));
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Returns the first field, in array order, whose key has no recorded status, or null when
     * every field was invited or the array is empty; for example, [invited, new] returns the
     * second field.
     */
    public final ContactMethodField getFirstUninvitedMethod(ContactMethodField[] methodFields) {
        int len = methodFields.length;

        for (int index = 0; index < len; ++index) {
            ContactMethodField contactMethodField = methodFields[index];
            if (!methodToStatus.containsKey(contactMethodField.getKey())) {
                return contactMethodField;
            }
        }
        return null;
    }

    /**
     * Returns null when the method's key was never recorded; getTapMessage behaves the same way.
     */
    public final String getInvitedStatus(ContactMethodField methodField) {
        return methodToStatus.get(methodField.getKey());
    }

    public final String getTapMessage(ContactMethodField methodField) {
        return methodToTapMessage.get(methodField.getKey());
    }
}
