package com.google.android.libraries.social.sendkit.ui.autocomplete;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.libraries.social.sendkit.ui.avatars.AvatarView;

/**
 * Holder object containing views and data for a single autocomplete row.
 */
final class AutocompleteAdapter$AutocompleteRowHolder {
    /**
     * AvatarView used to display the autocompletion avatar.
     */
  AvatarView avatar;

  /**
   * ImageView displaying the in-app indicator next to the avatar.
   */
  ImageView inAppIndicator;

  /**
   * RelativeLayout containing the colored avatar shown for rows that are not contacts.
   */
  RelativeLayout selectedAvatar;

  /**
   * ImageView used to display a non-photo avatar for the row.
   */
  ImageView selectedAvatarImage;

  /**
   * TextView displaying the status of the suggestion.
   */
  TextView status;

  /**
   * TextView displaying the destination string for the contact.
   */
  TextView destination;

  /**
   * TextView displaying the name for the row.
   */
  TextView name;

  /**
   * Fields are filled once in getView when a row is inflated, then reused through the view tag.
   * Each field is non-null only if the row layout contains the matching id.
   */
  public AutocompleteAdapter$AutocompleteRowHolder() {}
}
