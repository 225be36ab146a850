/*
 * Chooses the photo to show for the first person in a GetPeopleResponse. It returns null when
 * there is no person response or that person lists no photos. Otherwise it returns the first photo
 * whose metadata is flagged primary, or the first photo in the list when none is.
 */
package com.google.android.libraries.mdi.sync.profile.util;

import com.google.apps.people.oz.apiary.ext.proto.MergedPerson$Person;
import com.google.apps.people.oz.apiary.ext.proto.MergedPerson;
import com.google.internal.people.v2.GetPeopleResponse;
import com.google.internal.people.v2.PersonResponse;

import java.util.List;

public final class PhotoUtil {
    public static MergedPerson.Photo getPrimaryPhoto(GetPeopleResponse response) {
        if (response.personResponse_.isEmpty()) {
            return null;
        }
        // Only the first person response is examined; a null person is replaced with the default
        // instance so the field reads below never dereference null.
        MergedPerson$Person person = ((PersonResponse) response.personResponse_.get(0)).person_;
        if (person == null) {
            person = MergedPerson$Person.DEFAULT_INSTANCE;
        }
        List photos = person.photo_;
        if (photos.isEmpty()) {
            return null;
        }
        // Prefer a photo whose metadata marks it as primary, else fall back to the first one.
        for (Object item : photos) {
            MergedPerson.Photo photo = (MergedPerson.Photo) item;
            // Bit 1 of bitField0_ gates the metadata read, so a photo with that bit clear is never
            // chosen here. For photos [A, B] where only B is marked primary, B is returned; if
            // neither is, A is.
            if ((photo.bitField0_ & 1) != 0) {
                MergedPerson.PersonFieldMetadata metadata = photo.metadata_;
                if (metadata == null) {
                    metadata = MergedPerson.PersonFieldMetadata.DEFAULT_INSTANCE;
                }
                if (metadata.primary_) {
                    return photo;
                }
            }
        }
        return (MergedPerson.Photo) photos.get(0);
    }
}
