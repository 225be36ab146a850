/*
 * Sizes a prompt's graphic by mapping its promptGraphic_ value to dimension resources. A mapped
 * value of 2 gets the icon size for both width and height, and a value of 3 gets the dialog max
 * width with no fixed height. Every other value returns -1 from both methods.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.dialogs;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.identity.growth.proto.Promotion$GeneralPromptUi;
import com.google.identity.growth.proto.Promotion$GeneralPromptUi$GraphicElement;

public final class Util {
    public static int getImageWidth(Promotion$GeneralPromptUi promptUi, Context context) {
        int graphicElement = Promotion$GeneralPromptUi$GraphicElement.forNumber$ar$edu$67471a8e_0(promptUi.promptGraphic_);
        // A result of 0 is treated as 1; both values then reach the default case and return -1.
        if (graphicElement == 0) {
            graphicElement = 1;
        }
        // Example: a mapped value of 2 gives case 1 and the icon size, truncated from float to
        // int. A value of 3 gives case 2 and the max width in whole pixels.
        switch (graphicElement - 1) {
            case 1:
                return (int) context.getResources().getDimension(R.dimen.growthkit_gm3_icon_size);
            case 2:
                return context.getResources().getDimensionPixelOffset(R.dimen.growthkit_gm3_dialog_max_width);
            default:
                return -1;
        }
    }

    public static int getImageHeight(Promotion$GeneralPromptUi promptUi, Context context) {
        int graphicElement = Promotion$GeneralPromptUi$GraphicElement.forNumber$ar$edu$67471a8e_0(promptUi.promptGraphic_);
        if (graphicElement == 0) {
            graphicElement = 1;
        }
        // Only a mapped value of 2 has a fixed height, so a value of 3 pairs the max width with a
        // height of -1.
        switch (graphicElement - 1) {
            case 1:
                return (int) context.getResources().getDimension(R.dimen.growthkit_gm3_icon_size);
            default:
                return -1;
        }
    }
}
