/*
 * Holds one person that is read from or written to a parcel: an id and six lists for names,
 * photos, emails, phones, birthdays and background photos. PersonCreator builds it from a parcel,
 * and writeToParcel writes it back under the same field ids. On first call, each list getter
 * copies its source list into an ArrayList typed for the interface and caches that copy. equals,
 * hashCode and writeToParcel all go through these getters, so they see the cached copies. A null
 * source list stays null.
 */
package com.google.android.gms.people.protomodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class PersonEntity extends AbstractSafeParcelable implements Person {
    /**
     * Android uses this to rebuild instances from a parcel; see PersonCreator.
     */
    public static final Parcelable.Creator<PersonEntity> CREATOR = new PersonCreator();
    public final String mPersonId;
    /**
     * Source lists exactly as the constructor received them; the getters read only these.
     */
    private final List mName, mPhoto, mEmail, mPhone, mBirthday, mBackgroundPhoto;
    // Lazily built copies of the parcelled lists, returned by the getters
    private List mNameInternal, mPhotoInternal, mEmailInternal, mPhoneInternal, mBirthdayInternal, mBackgroundPhotoInternal;

    /**
     * The parameter order differs from the parcel field id order, and PersonCreator depends on
     * this order.
     */
    public PersonEntity(String personId, List names, List photos, List emails, List phones, List birthdays, List backgroundPhotos) {
        this.mPersonId = personId;
        this.mName = names;
        this.mPhoto = photos;
        this.mEmail = emails;
        this.mPhone = phones;
        this.mBirthday = birthdays;
        this.mBackgroundPhoto = backgroundPhotos;
    }

    @Override
    public final boolean equals(Object obj) {
        // Accepts any Person implementation and compares every field through the getters, so the
        // lazily built copies are compared rather than the raw source lists.
        if (!(obj instanceof Person)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        Person person = (Person) obj;
        return Objects.equal(getPersonId(), person.getPersonId()) && Objects.equal(getName(), person.getName()) && Objects.equal(getPhoto(), person.getPhoto()) && Objects.equal(getEmail(), person.getEmail()) && Objects.equal(getPhone(), person.getPhone()) && Objects.equal(getBirthday(), person.getBirthday()) && Objects.equal(getBackgroundPhoto(), person.getBackgroundPhoto());
    }

    @Override
    public final Person freeze() {
        throw null;
    }

    @Override
    public final List getBackgroundPhoto() {
        List result;
        List source;
        // The copy is built on the first call only. If the source is null, the cache stays null,
        // so every call repeats the test and returns null. Example: a source of two photos yields
        // a new two-element list, and later calls return that same list. Each element is cast to
        // Photo, so a non-Photo element throws ClassCastException.
        if (this.mBackgroundPhotoInternal == null && (source = this.mBackgroundPhoto) != null) {
            this.mBackgroundPhotoInternal = new ArrayList(source.size());
            Iterator it = source.iterator();
            while (it.hasNext()) {
                this.mBackgroundPhotoInternal.add((Photo) it.next());
            }
        }
        result = this.mBackgroundPhotoInternal;
        return result;
    }

    @Override
    public final List getBirthday() {
        List result;
        List source;
        // Same lazy, cached copy as the other list getters, with each element cast to Birthday.
        if (this.mBirthdayInternal == null && (source = this.mBirthday) != null) {
            this.mBirthdayInternal = new ArrayList(source.size());
            Iterator it = source.iterator();
            while (it.hasNext()) {
                this.mBirthdayInternal.add((Birthday) it.next());
            }
        }
        result = this.mBirthdayInternal;
        return result;
    }

    @Override
    public final List getEmail() {
        List result;
        List source;
        // Same lazy copy, with each element cast to Email.
        if (this.mEmailInternal == null && (source = this.mEmail) != null) {
            this.mEmailInternal = new ArrayList(source.size());
            Iterator it = source.iterator();
            while (it.hasNext()) {
                this.mEmailInternal.add((Email) it.next());
            }
        }
        result = this.mEmailInternal;
        return result;
    }

    @Override
    public final List getName() {
        List result;
        List source;
        // Same lazy copy, with each element cast to Name.
        if (this.mNameInternal == null && (source = this.mName) != null) {
            this.mNameInternal = new ArrayList(source.size());
            Iterator it = source.iterator();
            while (it.hasNext()) {
                this.mNameInternal.add((Name) it.next());
            }
        }
        result = this.mNameInternal;
        return result;
    }

    @Override
    public final String getPersonId() {
        return this.mPersonId;
    }

    @Override
    public final List getPhone() {
        List result;
        List source;
        // Same lazy copy, with each element cast to Phone.
        if (this.mPhoneInternal == null && (source = this.mPhone) != null) {
            this.mPhoneInternal = new ArrayList(source.size());
            Iterator it = source.iterator();
            while (it.hasNext()) {
                this.mPhoneInternal.add((Phone) it.next());
            }
        }
        result = this.mPhoneInternal;
        return result;
    }

    @Override
    public final List getPhoto() {
        List result;
        List source;
        // Same lazy copy, with each element cast to Photo; background photos use the same element
        // type.
        if (this.mPhotoInternal == null && (source = this.mPhoto) != null) {
            this.mPhotoInternal = new ArrayList(source.size());
            Iterator it = source.iterator();
            while (it.hasNext()) {
                this.mPhotoInternal.add((Photo) it.next());
            }
        }
        result = this.mPhotoInternal;
        return result;
    }

    @Override
    public final int hashCode() {
        // Hashes the same seven values that equals compares, in the same order, so equal persons
        // hash alike; a null list hashes as a null entry.
        return Arrays.hashCode(new Object[]{getPersonId(), getName(), getPhoto(), getEmail(), getPhone(), getBirthday(), getBackgroundPhoto()});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        String personId = this.mPersonId;
        // The returned position is handed to finishVariableData at the end, which fills in the
        // object's length.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString$ar$ds$6dbebfca_0(parcel, 2, personId);
        // Lists are read through the getters, so the cached copies are written. The ids must match
        // the cases in PersonCreator.
        SafeParcelWriter.writeTypedList$ar$ds(parcel, 4, getName());
        SafeParcelWriter.writeTypedList$ar$ds(parcel, 5, getPhoto());
        SafeParcelWriter.writeTypedList$ar$ds(parcel, 9, getBirthday());
        SafeParcelWriter.writeTypedList$ar$ds(parcel, 11, getEmail());
        SafeParcelWriter.writeTypedList$ar$ds(parcel, 13, getPhone());
        // PersonCreator reads id 148 back into background photos using PhotoEntity.CREATOR.
        SafeParcelWriter.writeTypedList$ar$ds(parcel, 148, getBackgroundPhoto());
        SafeParcelWriter.finishVariableData(parcel, beginObjectHeader);
    }
}
