/*
 * Declares the Parcelable contract for one contact method of a person. It covers its value and
 * display forms, name fields, photo, starred and hidden flags, and the origin of the field.
 * Display strings and the SendTarget need a Context, while the plain getters do not. Some fields
 * are settable after creation: name, given name, monogram, photo URL, id and the two int
 * properties with odd names.
 */
package com.google.android.libraries.social.peoplekit.common.dataservice;

import android.content.Context;
import android.os.Parcelable;

import com.google.android.libraries.social.peoplekit.PeopleKitPerson;
import com.google.android.libraries.social.sendkit.proto.SendTarget;

public interface Channel extends Parcelable {
    int getCategory();

    /**
     * Same start-and-length pair as getNameMatchInfo, but taken against the contact method value
     * instead of the name.
     */
    AutocompleteMatchInfo getContactMethodMatchInfo();

    int getContactMethodType();

    String getContactMethodValue();

    String getDeviceContactID();

    String getDeviceContactLookupKey();

    String getDisplayableContactMethodValue(Context context);

    String getDisplayableName(Context context);

    int getEmailDataSource$ar$edu();

    int getEmailOrgState$ar$edu();

    String getGivenName();

    String getIndexCharacters();

    String getMonogram();

    String getName();

    /**
     * Returns a startIndex and length pair for the name, using the AutocompleteMatchInfo defined
     * alongside this interface.
     */
    AutocompleteMatchInfo getNameMatchInfo();

    String getObfuscatedGaiaId();

    int getOriginatingFieldType();

    String getOriginatingFieldValue();

    PeopleKitPerson getPerson();

    String getPhotoUrl();

    /**
     * Needs a Context, unlike the plain getters, so callers must have one at hand to build the
     * target.
     */
    SendTarget getSendTarget(Context context);

    boolean hasHideableName();

    boolean hasProfileName();

    boolean hasServerProvenance();

    boolean isHiddenSuggestion();

    boolean isInAppNotificationTarget();

    boolean isNameHidden();

    boolean isStarred();

    boolean isTlsPlaceHolder();

    void setEmailDataSource$ar$edu(int i);

    void setEmailOrgState$ar$edu(int i);

    void setGivenName(String str);

    void setIsNameHidden$ar$ds();

    void setMonogram(String str);

    /**
     * The two flags' meaning rests with each implementation; callers pass them along with the new
     * name.
     */
    void setName(String str, boolean z, boolean z2);

    void setObfuscatedGaiaId(String str);

    void setPhotoUrl(String str);
}
