/*
 * Dialog click listener that uses the clicked item's position as an index into the captured list
 * of alt formats and passes that format, with the captured activity and edition, to
 * AltFormatUtil.readWithAltFormat.
 */
package com.google.apps.dots.android.newsstand.model;

import android.app.Activity;
import android.content.DialogInterface;

import com.google.apps.dots.android.newsstand.edition.MagazineEdition;
import com.google.apps.dots.proto.DotsShared$Item$Value$AltFormat;

import java.util.List;

public final class AltFormatUtil$1 implements DialogInterface.OnClickListener {
    final List val$articleAltFormats;
    final Activity val$activity;
    final MagazineEdition val$newReadingEdition;

    public AltFormatUtil$1(Activity activity, MagazineEdition magazineEdition, List list) {
        this.val$activity = activity;
        this.val$newReadingEdition = magazineEdition;
        this.val$articleAltFormats = list;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The position i must lie within the list, or List.get throws.
        AltFormatUtil.readWithAltFormat(this.val$activity, this.val$newReadingEdition, (DotsShared$Item$Value$AltFormat) this.val$articleAltFormats.get(i));
    }
}
