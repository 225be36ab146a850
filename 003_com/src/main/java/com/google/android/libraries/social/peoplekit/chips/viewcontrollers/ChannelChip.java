/*
 * Material Chip that stands for one contact channel. Each constructor creates an empty ChipInfo,
 * which holds the chip's coalesced contact methods and its selected channel. Both getters read
 * straight from that ChipInfo and return null until something fills it in. isChipSelected is a
 * plain flag kept alongside.
 */
package com.google.android.libraries.social.peoplekit.chips.viewcontrollers;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.libraries.social.peoplekit.common.dataservice.Channel;
import com.google.android.libraries.social.peoplekit.common.dataservice.CoalescedChannels;
import com.google.android.material.chip.Chip;

public final class ChannelChip extends Chip {
    public final ChipInfo chipInfo;
    public boolean isChipSelected;

    public ChannelChip(Context context) {
        super(context);
        this.chipInfo = new ChipInfo();
    }

    public ChannelChip(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.chipInfo = new ChipInfo();
    }

    public ChannelChip(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.chipInfo = new ChipInfo();
    }

    public final CoalescedChannels getContactMethods() {
        return this.chipInfo.contactMethods;
    }

    public final Channel getSelectedChannel() {
        return this.chipInfo.selectedChannel;
    }
}
