package com.google.android.libraries.onegoogle.accountmenu.bento;

import android.os.Parcelable;

/**
 * What the account menu does with the result of an activity it launched; kept in a parcel so it
 * survives the menu being recreated while the activity runs.
 */
public interface ActionData extends Parcelable {}
