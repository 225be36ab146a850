/*
 * Holds the seven values that pick which magazine issues a grid shows, and carries them across an
 * Android Parcel. Fields are final and set only by the constructor, so an instance never changes
 * after creation. Equality and hashing cover all seven fields, while equalsIgnoringArchived lets
 * callers compare two states and disregard only the showArchived flag.
 */
package com.google.apps.dots.android.newsstand.home.library.magazines;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;

import java.util.Arrays;
import java.util.Locale;

public class MagazineIssuesGridFragmentState implements Parcelable {
    public static final Parcelable.Creator<MagazineIssuesGridFragmentState> CREATOR = new Parcelable.Creator<MagazineIssuesGridFragmentState>() {
        // Reads fields in exactly the order writeToParcel writes them; changing one side without
        // the other would assign values to the wrong fields, for example a year read back as
        // month.
        public final MagazineIssuesGridFragmentState createFromParcel(Parcel parcel) {
            int mode = parcel.readInt();
            String appFamilyId = parcel.readString();
            int year = parcel.readInt();
            int month = parcel.readInt();
            int endMonth = parcel.readInt();
            // Booleans travel as ints: writeToParcel stores 1 or 0, and any nonzero value reads
            // back as true.
            boolean showArchived = parcel.readInt() != 0;
            boolean showOwnedIssuesOnly = parcel.readInt() != 0;
            return new MagazineIssuesGridFragmentState(mode, appFamilyId, year, month, endMonth, showArchived, showOwnedIssuesOnly);
        }

        public final MagazineIssuesGridFragmentState[] newArray(int size) {
            return new MagazineIssuesGridFragmentState[size];
        }
    };
    final String appFamilyId;
    final int endMonth;
    final int month;
    final boolean showArchived;
    final boolean showOwnedIssuesOnly;
    final int mode;
    final int year;

    public MagazineIssuesGridFragmentState(int mode, String appFamilyId, int year, int month, int endMonth, boolean showArchived, boolean showOwnedIssuesOnly) {
        this.mode = mode;
        this.appFamilyId = appFamilyId;
        this.year = year;
        this.month = month;
        this.endMonth = endMonth;
        this.showArchived = showArchived;
        this.showOwnedIssuesOnly = showOwnedIssuesOnly;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MagazineIssuesGridFragmentState) {
            MagazineIssuesGridFragmentState magazineIssuesGridFragmentState = (MagazineIssuesGridFragmentState) obj;
            // Equal only when every field matches, so two states that differ only in showArchived
            // are unequal here but equal under equalsIgnoringArchived.
            if (equalsIgnoringArchived(magazineIssuesGridFragmentState) && this.showArchived == magazineIssuesGridFragmentState.showArchived) {
                return true;
            }
        }
        return false;
    }

    public final boolean equalsIgnoringArchived(MagazineIssuesGridFragmentState magazineIssuesGridFragmentState) {
        // appFamilyId is compared with Objects.equal, so two null ids match and a null never
        // throws; every other field except showArchived is compared by value.
        return this.mode == magazineIssuesGridFragmentState.mode && Objects.equal(this.appFamilyId, magazineIssuesGridFragmentState.appFamilyId) && this.year == magazineIssuesGridFragmentState.year && this.month == magazineIssuesGridFragmentState.month && this.endMonth == magazineIssuesGridFragmentState.endMonth && this.showOwnedIssuesOnly == magazineIssuesGridFragmentState.showOwnedIssuesOnly;
    }

    public final int hashCode() {
        // Hashes the same seven fields that equals compares, so equal states always get equal hash
        // codes.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.mode), this.appFamilyId, Integer.valueOf(this.year), Integer.valueOf(this.month), Integer.valueOf(this.endMonth), Boolean.valueOf(this.showArchived), Boolean.valueOf(this.showOwnedIssuesOnly)});
    }

    public final String toString() {
        // The English locale keeps the %d and %b output the same whatever the device locale is.
        Locale locale = Locale.ENGLISH;
        Object[] objArr = new Object[7];
        // Modes 0 to 4 map to readable names; any other mode makes toString throw
        // IllegalStateException instead of printing a number.
        switch (this.mode) {
            case 0:
                objArr[0] = "ALL_OWNED_MAGAZINES";
                break;
            case 1:
                objArr[0] = "SINGLE_TITLE_OWNED_MAGAZINES";
                break;
            case 2:
                objArr[0] = "MONTH_RANGE_OWNED_MAGAZINES";
                break;
            case 3:
                objArr[0] = "MAGAZINE_ISSUES_LANDING";
                break;
            case 4:
                objArr[0] = "SINGLE_MAGAZINE_ISSUE";
                break;
            default:
                throw new IllegalStateException();
        }
        objArr[1] = this.appFamilyId;
        objArr[2] = Integer.valueOf(this.year);
        objArr[3] = Integer.valueOf(this.month);
        objArr[4] = Integer.valueOf(this.endMonth);
        objArr[5] = Boolean.valueOf(this.showArchived);
        objArr[6] = Boolean.valueOf(this.showOwnedIssuesOnly);
        return String.format(locale, "MagazineIssuesGridFragmentState: state %s, appFamilyId %s, year %d, month %d, endMonth %d, showArchived %b, showOwnedIssuesOnly: %b}", objArr);
    }

    public final void writeToParcel(Parcel parcel, int i) {
        // The write order must match createFromParcel: mode, appFamilyId, year, month, endMonth,
        // showArchived, showOwnedIssuesOnly.
        parcel.writeInt(this.mode);
        parcel.writeString(this.appFamilyId);
        parcel.writeInt(this.year);
        parcel.writeInt(this.month);
        parcel.writeInt(this.endMonth);
        parcel.writeInt(this.showArchived ? 1 : 0);
        parcel.writeInt(this.showOwnedIssuesOnly ? 1 : 0);
    }
}
