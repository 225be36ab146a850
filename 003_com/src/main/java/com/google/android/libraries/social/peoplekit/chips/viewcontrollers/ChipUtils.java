/*
 * Static helpers that set a chip's label and its out-of-domain icon. setChipOutOfDomainIcon first
 * sets the label through setName, then replaces the chip icon with a new OutOfDomainDrawable.
 */
package com.google.android.libraries.social.peoplekit.chips.viewcontrollers;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.libraries.social.peoplekit.common.dataservice.Channel;
import com.google.android.material.chip.Chip;

public final class ChipUtils {
    public static void setChipOutOfDomainIcon(Context context, Chip chip, Channel channel, String chipDisplayableName) {
        setName(context, chip, channel, chipDisplayableName);
        OutOfDomainDrawable outOfDomainDrawable = new OutOfDomainDrawable(context);
        chip.setChipIcon(outOfDomainDrawable);
    }

    public static void setName(Context context, Chip chip, Channel channel, String str) {
        CharSequence charSequence = "";
        // If the channel hides its name, the label is its displayable contact value. Otherwise the
        // given name is used, unless it is null or empty, in which case the channel's own
        // displayable name is used.
        if (channel.isNameHidden()) {
            charSequence = channel.getDisplayableContactMethodValue(context);
        } else if (TextUtils.isEmpty(str)) {
            charSequence = channel.getDisplayableName(context);
        } else {
            charSequence = str;
        }
        chip.setText(charSequence);
    }
}
