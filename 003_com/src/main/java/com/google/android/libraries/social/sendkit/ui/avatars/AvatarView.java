/*
 * Shows either one avatar or a tiled arrangement of up to four avatars for a group. Every
 * constructor finds avatar0 in the inflated layout. avatar1 to avatar3 start as view stubs;
 * inflateAvatarIfNeeded inflates each the first time setForGroup needs it, and the view is then
 * kept in its field. The stored border colour and full size sizePx are reused by later-inflated
 * avatars and the single-avatar layout. setForGroup prefers a group photo; otherwise it fills
 * tiles from the members snippet, then sizes, places, shows and hides them by group size.
 * setMonogram and setPhotoByImageReference go back to avatar0 alone.
 */
package com.google.android.libraries.social.sendkit.ui.avatars;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.social.populous.Group;
import com.google.android.libraries.social.populous.GroupMember;
import com.google.android.libraries.social.populous.Person;
import com.google.android.libraries.social.populous.core.GroupOrigin;
import com.google.android.libraries.social.sendkit.commondatatypes.ImageReference;

import java.util.Iterator;
import java.util.List;

public final class AvatarView extends RelativeLayout {
    /**
     * Used both for the single-avatar display and as the first tile of a group.
     */
    final SingleImageAvatarWithPlaceholder avatar0;
    /**
     * Null until inflateAvatarIfNeeded replaces the matching stub; the size and visibility helpers
     * skip null slots.
     */
    SingleImageAvatarWithPlaceholder avatar1;
    SingleImageAvatarWithPlaceholder avatar2;
    SingleImageAvatarWithPlaceholder avatar3;
    /**
     * Full avatar edge length in pixels, from the contact-row avatar dimension; group tiles use
     * half of it.
     */
    int sizePx;
    /**
     * -1 means no colour has been set; inflateAvatarIfNeeded applies the stored value to a new
     * avatar only when it is positive.
     */
    private int borderColorResId = -1;

    public AvatarView(Context context) {
        super(context);
        // All three constructors do the same inflation and lookups, so a change to one must be
        // made in all three.
        inflate(getContext(), R.layout.sendkit_ui_avatars_avatar_view, this);
        avatar0 = (SingleImageAvatarWithPlaceholder) findViewById(R.id.avatar0);
        sizePx = getResources().getDimensionPixelSize(R.dimen.sendkit_ui_contact_row_avatar_size);
    }

    public AvatarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        inflate(getContext(), R.layout.sendkit_ui_avatars_avatar_view, this);
        avatar0 = (SingleImageAvatarWithPlaceholder) findViewById(R.id.avatar0);
        sizePx = getResources().getDimensionPixelSize(R.dimen.sendkit_ui_contact_row_avatar_size);
    }

    public AvatarView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        inflate(getContext(), R.layout.sendkit_ui_avatars_avatar_view, this);
        avatar0 = (SingleImageAvatarWithPlaceholder) findViewById(R.id.avatar0);
        sizePx = getResources().getDimensionPixelSize(R.dimen.sendkit_ui_contact_row_avatar_size);
    }

    /**
     * Returns the given avatar unchanged if it exists. Otherwise it inflates the stub with the
     * avatar layout, finds the new view by avatarId and applies any stored border colour. The
     * caller must store the result back in its field, as setForGroup does: a ViewStub removes
     * itself on inflation, so looking up stubId again would find nothing.
     */
    private final SingleImageAvatarWithPlaceholder inflateAvatarIfNeeded(SingleImageAvatarWithPlaceholder avatar, int stubId, int avatarId) {
        if (avatar == null) {
            ViewStub viewStub = (ViewStub) findViewById(stubId);
            viewStub.setLayoutResource(R.layout.single_image_avatar_with_placeholder_stub);
            viewStub.inflate();
            avatar = (SingleImageAvatarWithPlaceholder) findViewById(avatarId);
            int borderColor = borderColorResId;
            // A colour set before inflation reaches this avatar only here, because
            // setBorderColorResId skips slots that are still null.
            if (borderColor > 0) {
                avatar.setBorderColorResId(borderColor);
            }
        }
        return avatar;
    }

    /**
     * Fills a slot only for member type 2, from that member's person. It uses the first photo URL
     * if one exists, else a monogram built from the first character of the display name. Other
     * member types leave the slot unchanged.
     */
    private static final void setAvatarUsingGroupMember$ar$ds(SingleImageAvatarWithPlaceholder avatar, GroupMember groupMember) {
        String initial = null;
        if (groupMember.getMemberType$ar$edu() == 2) {
            Person person = groupMember.getPerson();
            if (person.getPhotos().length > 0 && person.getPhotos()[0].getValue() != null) {
                avatar.setPhotoByImageReference(ImageReference.fromPhotoUrl(person.getPhotos()[0].getValue()));
                return;
            }
            // With no names, displayName is null and the initial stays null; a display name of
            // "Xy" gives the initial "X".
            String displayName = person.getNames().length > 0 ? person.getNames()[0].getDisplayName().toString() : null;
            if (!TextUtils.isEmpty(displayName)) {
                initial = displayName.substring(0, 1);
            }
            // An empty string is passed when no initial was found; the display name, which may be
            // null, is passed along as the name.
            avatar.setMonogram$ar$ds$2e822bd8_2(true == TextUtils.isEmpty(initial) ? "" : initial, displayName);
        }
    }

    /**
     * Stores the colour for avatars inflated later and applies it at once to every slot that
     * already exists.
     */
    public final void setBorderColorResId(int borderColorResId) {
        this.borderColorResId = borderColorResId;
        avatar0.setBorderColorResId(borderColorResId);
        SingleImageAvatarWithPlaceholder singleImageAvatarWithPlaceholder = avatar1;
        if (singleImageAvatarWithPlaceholder != null) {
            singleImageAvatarWithPlaceholder.setBorderColorResId(borderColorResId);
        }
        SingleImageAvatarWithPlaceholder singleImageAvatarWithPlaceholder2 = avatar2;
        if (singleImageAvatarWithPlaceholder2 != null) {
            singleImageAvatarWithPlaceholder2.setBorderColorResId(borderColorResId);
        }
        SingleImageAvatarWithPlaceholder singleImageAvatarWithPlaceholder3 = avatar3;
        if (singleImageAvatarWithPlaceholder3 != null) {
            singleImageAvatarWithPlaceholder3.setBorderColorResId(borderColorResId);
        }
    }

    public final void setForGroup(Group group) {
        // A group photo from any origin takes precedence over member avatars.
        Iterator<GroupOrigin> it = group.getOrigins().listIterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            GroupOrigin next = it.next();
            if (next.getPhoto() == null || next.getPhoto().getValue() == null || next.getPhoto().getValue().isEmpty()) {
                continue;
            }
            setPhotoByImageReference(ImageReference.fromPhotoUrl(next.getPhoto().getValue()));
            return;
        }
        // The snippet holds the members available for tiles, while the metadata size is the full
        // member count and can be larger; the fourth tile uses that difference.
        List<GroupMember> membersSnippet = group.getMembersSnippet();
        int size = group.getMetadata().getSize();
        // A group of size 0, or one with an empty snippet, skips to the end, where all slots are
        // hidden.
        if (size != 0 && membersSnippet.size() != 0) {
            if (membersSnippet.size() > 0) {
                setAvatarUsingGroupMember$ar$ds(avatar0, membersSnippet.get(0));
            }
            if (membersSnippet.size() > 1) {
                avatar1 = inflateAvatarIfNeeded(avatar1, R.id.avatar1stub, R.id.avatar1);
                setAvatarUsingGroupMember$ar$ds(avatar1, membersSnippet.get(1));
            }
            if (membersSnippet.size() > 2) {
                avatar2 = inflateAvatarIfNeeded(avatar2, R.id.avatar2stub, R.id.avatar2);
                setAvatarUsingGroupMember$ar$ds(avatar2, membersSnippet.get(2));
            }
            if (membersSnippet.size() > 3) {
                avatar3 = inflateAvatarIfNeeded(avatar3, R.id.avatar3stub, R.id.avatar3);
                // With exactly four members the fourth tile shows that member. Larger groups show
                // how many remain beyond the three shown: size 10 gives 7. More than 99 remaining
                // uses the 100-or-more string.
                if (size != 4) {
                    // The fourth slot shows the count of remaining members.
                    int remaining = size - 3;
                    String valueOf = remaining > 99 ? getResources().getString(R.string.sendkit_ui_avatar_100_or_more) : String.valueOf(remaining);
                    avatar3.setMonogram$ar$ds$2e822bd8_2(valueOf, valueOf);
                } else {
                    setAvatarUsingGroupMember$ar$ds(avatar3, membersSnippet.get(3));
                }
            }
            // Placement depends on the group size, not on how many tiles were filled. Each tile is
            // half of sizePx: 48 px gives 24 px tiles and a 12 px quarter offset.
            if (membersSnippet.size() > 1) {
                float halfSize = sizePx / 2.0f;
                float quarterSize = halfSize / 2.0f;
                setSize$ar$ds((int) halfSize, avatar0, avatar1, avatar2, avatar3);
                // Two members sit side by side, moved down by a quarter so the pair is centred
                // vertically.
                if (size == 2) {
                    avatar0.setTranslationX(0.0f);
                    avatar0.setTranslationY(quarterSize);
                    avatar1.setTranslationX(halfSize);
                    avatar1.setTranslationY(quarterSize);
                    setVisibility$ar$ds(0, avatar0, avatar1);
                    setVisibility$ar$ds(8, avatar2, avatar3);
                    return;
                } else if (size != 3) {
                    avatar0.setTranslationX(0.0f);
                    avatar0.setTranslationY(0.0f);
                    avatar1.setTranslationX(halfSize);
                    avatar1.setTranslationY(0.0f);
                    avatar2.setTranslationX(0.0f);
                    avatar2.setTranslationY(halfSize);
                    avatar3.setTranslationX(halfSize);
                    avatar3.setTranslationY(halfSize);
                    setVisibility$ar$ds(0, avatar0, avatar1, avatar2, avatar3);
                    return;
                } else {
                    avatar0.setTranslationX(quarterSize);
                    avatar0.setTranslationY(0.0f);
                    avatar1.setTranslationX(0.0f);
                    avatar1.setTranslationY(halfSize);
                    avatar2.setTranslationX(halfSize);
                    avatar2.setTranslationY(halfSize);
                    setVisibility$ar$ds(0, avatar0, avatar1, avatar2);
                    setVisibility$ar$ds(8, avatar3);
                    return;
                }
            } else {
                // A single snippet member keeps the full-size single layout.
                showOnlyAvatar0();
                return;
            }
        }
        // 0 and 8 are View.VISIBLE and View.GONE; hiding all four slots leaves the view blank when
        // there is no photo and no member to show.
        setVisibility$ar$ds(8, avatar0, avatar1, avatar2, avatar3);
    }

    /**
     * Undoes any group tiling first, then sets the monogram on avatar0.
     */
    public final void setMonogram$ar$ds$2e822bd8_0(String monogram, String name) {
        showOnlyAvatar0();
        avatar0.setMonogram$ar$ds$2e822bd8_2(monogram, name);
    }

    /**
     * setForGroup also calls this when a group photo is found, so that photo gets the same
     * full-size single layout.
     */
    public final void setPhotoByImageReference(ImageReference imageReference) {
        showOnlyAvatar0();
        avatar0.setPhotoByImageReference(imageReference);
    }

    /**
     * Sets width and height to size on each non-null view by changing its existing layout params
     * in place, without calling setLayoutParams.
     */
    private static final void setSize$ar$ds(int size, View... views) {
        for (int index = 0; index < views.length; index++) {
            View view = views[index];
            if (view != null) {
                view.getLayoutParams().height = size;
                views[index].getLayoutParams().width = size;
            }
        }
    }

    /**
     * Skips null slots, which have not been inflated, so callers can pass every slot.
     */
    private static final void setVisibility$ar$ds(int visibility, View... views) {
        for (int index = 0; index < views.length; index++) {
            if (views[index] != null) {
                views[index].setVisibility(visibility);
            }
        }
    }

    /**
     * Resets avatar0 to full size with no offset, undoing any tiling from setForGroup, and hides
     * the other slots.
     */
    private final void showOnlyAvatar0() {
        setVisibility$ar$ds(8, avatar1, avatar2, avatar3);
        setSize$ar$ds(sizePx, avatar0);
        avatar0.setTranslationX(0.0f);
        avatar0.setTranslationY(0.0f);
        setVisibility$ar$ds(0, avatar0);
    }
}
