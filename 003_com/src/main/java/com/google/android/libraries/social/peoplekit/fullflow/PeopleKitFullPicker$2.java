/*
 * Keeps a fixed reference to the PeopleKitFullPicker passed to its constructor, nothing more.
 */
package com.google.android.libraries.social.peoplekit.fullflow;

public final class PeopleKitFullPicker$2 {
    public final PeopleKitFullPicker this$0;

    public PeopleKitFullPicker$2(PeopleKitFullPicker peopleKitFullPicker) {
        this.this$0 = peopleKitFullPicker;
    }
}
