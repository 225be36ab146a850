package com.google.android.gms.people.protomodel;

import android.os.Parcelable;

import com.google.android.gms.common.data.Freezable;

import java.util.List;

/**
 * A person: an id and lists of names, photos, emails, phones, birthdays and background photos.
 */
public interface Person extends Freezable<Person>, Parcelable {
    String getPersonId();

    List getName();

    List getPhoto();

    List getEmail();

    List getPhone();

    List getBirthday();

    List getBackgroundPhoto();
}
