/*
 * Maps each client-defined icon, identified by a proto int, to two drawable resource ids: one for
 * the inactivated state and one for the activated state. Most entries use the same drawable for
 * both, while toggles such as BOOKMARK and FOLLOW differ. fromProto resolves an int back to a
 * constant by scanning the constants in declaration order.
 */
package com.google.apps.dots.android.modules.style.icons;

import com.google.android.apps.magazines.R;

public enum ClientDefinedIcon {
    /**
     * NONE carries 0 for both resource ids rather than a drawable.
     */
    NONE(1, 0, 0),
    SETTINGS(2, R.drawable.quantum_gm_ic_settings_vd_theme_24, R.drawable.quantum_gm_ic_settings_vd_theme_24),
    SHARE(3, R.drawable.quantum_gm_ic_share_vd_theme_24, R.drawable.quantum_gm_ic_share_vd_theme_24),
    BOOKMARK(4, R.drawable.quantum_ic_bookmark_border_vd_theme_24, R.drawable.quantum_ic_bookmark_vd_theme_24),
    ADD(5, R.drawable.follow_icon_unfollowed_state, R.drawable.follow_icon_followed_state),
    PLAY(6, R.drawable.quantum_ic_play_arrow_vd_theme_24, R.drawable.quantum_ic_play_arrow_vd_theme_24),
    /**
     * HEART uses the same two drawables as ADD.
     */
    @Deprecated HEART(7, R.drawable.follow_icon_unfollowed_state, R.drawable.follow_icon_followed_state),
    BLOCK(8, R.drawable.quantum_ic_not_interested_vd_theme_24, R.drawable.quantum_ic_not_interested_vd_theme_24),
    DELETE(12, R.drawable.quantum_gm_ic_delete_vd_theme_24, R.drawable.quantum_gm_ic_delete_vd_theme_24),
    DOWNVOTE(9, R.drawable.gs_sentiment_dissatisfied_vd_theme_24, R.drawable.gs_sentiment_dissatisfied_vd_theme_24),
    UPVOTE(13, R.drawable.quantum_gm_ic_thumb_up_vd_theme_24, R.drawable.quantum_gm_ic_thumb_up_vd_theme_24),
    NAVIGATE(10, R.drawable.quantum_ic_launch_vd_theme_24, R.drawable.quantum_ic_launch_vd_theme_24),
    EMAIL(11, R.drawable.ic_product_logo_email_color_24, R.drawable.ic_product_logo_email_color_24),
    FOLLOW(14, R.drawable.quantum_gm_ic_star_outline_white_24, R.drawable.quantum_gm_ic_star_white_24),
    /**
     * LOCATION, REPORT_BAD, INFO and ADD_TO_HOME_SCREEN share the value 1 with NONE. NONE is
     * declared first, so fromProto(1) returns NONE, and none of these four is ever returned by
     * fromProto.
     */
    LOCATION(1, R.drawable.quantum_gm_ic_place_vd_theme_24, R.drawable.quantum_gm_ic_place_vd_theme_24),
    FEEDBACK(15, R.drawable.quantum_gm_ic_feedback_vd_theme_24, R.drawable.quantum_gm_ic_feedback_vd_theme_24),
    REPORT_BAD(1, R.drawable.quantum_gm_ic_flag_vd_theme_24, R.drawable.quantum_gm_ic_flag_vd_theme_24),
    INFO(1, R.drawable.quantum_gm_ic_info_outline_vd_theme_24, R.drawable.quantum_gm_ic_info_outline_vd_theme_24),
    ADD_TO_HOME_SCREEN(1, R.drawable.gs_add_to_home_screen_vd_theme_24, R.drawable.gs_add_to_home_screen_vd_theme_24);

    public final int inactivatedResId;
    public final int activatedResId;
    public final int clientDefinedIcon$ar$edu;

    ClientDefinedIcon(int clientDefinedIcon, int inactivatedResId, int activatedResId) {
        this.clientDefinedIcon$ar$edu = clientDefinedIcon;
        this.inactivatedResId = inactivatedResId;
        this.activatedResId = activatedResId;
    }

    // Returns the first icon declared for the proto value, or null if none matches.
    public static ClientDefinedIcon fromProto$ar$edu$7085544d_0(int proto) {
        // values() yields the constants in declaration order, which is why the first of several
        // duplicate values wins. An int that no constant carries yields null, which callers must
        // handle.
        for (ClientDefinedIcon clientDefinedIcon : values()) {
            if (clientDefinedIcon.clientDefinedIcon$ar$edu == proto) {
                return clientDefinedIcon;
            }
        }
        return null;
    }
}
