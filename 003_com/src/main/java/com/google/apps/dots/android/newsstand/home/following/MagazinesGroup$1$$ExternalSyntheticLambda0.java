/*
 * Orders magazine rows by publication date with the newest first, reading each row's
 * DK_PUBLICATION_DATE as a Long.
 */
package com.google.apps.dots.android.newsstand.home.following;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.model.ApplicationList;
import com.google.common.primitives.Longs;

import java.util.Comparator;

public final class MagazinesGroup$1$$ExternalSyntheticLambda0 implements Comparator {
    public static final MagazinesGroup$1$$ExternalSyntheticLambda0 INSTANCE = new MagazinesGroup$1$$ExternalSyntheticLambda0();

    private MagazinesGroup$1$$ExternalSyntheticLambda0() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Data data = (Data) obj;
        Data data2 = (Data) obj2;
        // The sign is flipped to give descending order: for dates 100 and 200, Longs.compare gives
        // a negative value, negated to a positive one, so the row dated 200 sorts first.
        return -Longs.compare(((Long) data.get(ApplicationList.DK_PUBLICATION_DATE)).longValue(), ((Long) data2.get(ApplicationList.DK_PUBLICATION_DATE)).longValue());
    }
}
