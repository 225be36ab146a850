package com.google.android.libraries.social.peoplekit.fullflow;

/**
 * Listener used to hand information back from the MaxViewController to the PeopleKitFullPicker.
 */
public final class PeopleKitFullPicker$4 {
    /**
     * Back reference to the picker that created the max view.
     */
    public final PeopleKitFullPicker this$0;

    public PeopleKitFullPicker$4(PeopleKitFullPicker peopleKitFullPicker) {
        this$0 = peopleKitFullPicker;
    }
}
