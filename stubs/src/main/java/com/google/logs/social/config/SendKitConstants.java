// Stand-in for the generated logging configuration that names the share and people pickers'
// visual elements (an outside, generated file). Each tag gets its own id, numbered in name order.
package com.google.logs.social.config;

import com.google.android.libraries.social.analytics.visualelement.VisualElementTag;

public final class SendKitConstants {
  public static final VisualElementTag ADD_MESSAGE_FIELD = new VisualElementTag(1);
  public static final VisualElementTag ALTERNATE_CONTACT_METHOD_ROW_ITEM = new VisualElementTag(2);
  public static final VisualElementTag AUTOCOMPLETE_LIST_VIEW = new VisualElementTag(3);
  public static final VisualElementTag CONTACT_CHIPS_BAR = new VisualElementTag(4);
  public static final VisualElementTag CONTACT_CHIP_COPY_ALL_BUTTON = new VisualElementTag(5);
  public static final VisualElementTag CONTACT_CHIP_COPY_BUTTON = new VisualElementTag(6);
  public static final VisualElementTag CONTACT_CHIP_DETAILS_DIALOG = new VisualElementTag(7);
  public static final VisualElementTag CONTACT_CHIP_HIDE_NAME_BUTTON = new VisualElementTag(8);
  public static final VisualElementTag CONTACT_CHIP_LABEL = new VisualElementTag(9);
  public static final VisualElementTag CONTACT_CHIP_REMOVE_BUTTON = new VisualElementTag(10);
  public static final VisualElementTag CONTACT_PERMISSION_DIALOG = new VisualElementTag(11);
  public static final VisualElementTag DISMISS_BUTTON = new VisualElementTag(12);
  public static final VisualElementTag EDIT_CONTACT_DIALOG = new VisualElementTag(13);
  public static final VisualElementTag EDIT_CONTACT_DIALOG_CANCEL_BUTTON = new VisualElementTag(14);
  public static final VisualElementTag EDIT_CONTACT_DIALOG_OK_BUTTON = new VisualElementTag(15);
  public static final VisualElementTag EDIT_CONTACT_INVALID_DIALOG = new VisualElementTag(16);
  public static final VisualElementTag EXPAND_CONTACT_BUTTON = new VisualElementTag(17);
  public static final VisualElementTag EXTERNAL_CONTACT_CHIP = new VisualElementTag(18);
  public static final VisualElementTag EXTERNAL_CONTACT_CHIP_REMOVE_BUTTON = new VisualElementTag(19);
  public static final VisualElementTag EXTERNAL_NOT_CONTACT_CHIP = new VisualElementTag(20);
  public static final VisualElementTag FACE_ROW = new VisualElementTag(21);
  public static final VisualElementTag FULL_COMPONENT_FLOW = new VisualElementTag(22);
  public static final VisualElementTag FULL_CONTAINER_LANDSCAPE = new VisualElementTag(23);
  public static final VisualElementTag FULL_CONTAINER_PORTRAIT = new VisualElementTag(24);
  public static final VisualElementTag INVALID_MANUAL_ENTRY_RECIPIENT_DIALOG = new VisualElementTag(25);
  public static final VisualElementTag IN_APP_TARGET_ICON = new VisualElementTag(26);
  public static final VisualElementTag KEYBOARD_DELETE_BUTTON = new VisualElementTag(27);
  public static final VisualElementTag KEYBOARD_SUBMIT_BUTTON = new VisualElementTag(28);
  public static final VisualElementTag LOCAL_CONTACT_ROW_ITEM = new VisualElementTag(29);
  public static final VisualElementTag MAXIMIZED_VIEW = new VisualElementTag(30);
  public static final VisualElementTag MESSAGE_BAR = new VisualElementTag(31);
  public static final VisualElementTag MINIMIZED_VIEW = new VisualElementTag(32);
  public static final VisualElementTag NO_CONTACTS_VIEW = new VisualElementTag(33);
  public static final VisualElementTag PEOPLEKIT_VIEW = new VisualElementTag(34);
  public static final VisualElementTag PROCEED_BUTTON = new VisualElementTag(35);
  public static final VisualElementTag READ_CONTACTS_PERMISSION_ALLOW_BUTTON = new VisualElementTag(36);
  public static final VisualElementTag READ_CONTACTS_PERMISSION_DENY_BUTTON = new VisualElementTag(37);
  public static final VisualElementTag READ_CONTACTS_PERMISSION_NEVER_ASK_AGAIN_CHECKED_TOGGLE = new VisualElementTag(38);
  public static final VisualElementTag SELECTED_LOCAL_CONTACT_ROW_ITEM = new VisualElementTag(39);
  public static final VisualElementTag SELECTED_SUGGESTION_ROW_ITEM = new VisualElementTag(40);
  public static final VisualElementTag SELECTION_ITEM = new VisualElementTag(41);
  public static final VisualElementTag SENDING_VIEW = new VisualElementTag(42);
  public static final VisualElementTag SHOW_HIDDEN_SUGGESTIONS_ITEM = new VisualElementTag(43);
  public static final VisualElementTag SHOW_MORE_SUGGESTIONS_ITEM = new VisualElementTag(44);
  public static final VisualElementTag SHOW_PHONE_CONTACTS_ITEM = new VisualElementTag(45);
  public static final VisualElementTag SUGGESTION_ROW_ITEM = new VisualElementTag(46);
  public static final VisualElementTag THIRD_PARTY_COMPONENT = new VisualElementTag(47);
  public static final VisualElementTag THIRD_PARTY_ROW_ITEM = new VisualElementTag(48);
  public static final VisualElementTag USE_ANYWAY_PHONE_NUMBER_DIALOG = new VisualElementTag(49);
  public static final VisualElementTag USE_ANYWAY_PHONE_NUMBER_DIALOG_EDIT_BUTTON = new VisualElementTag(50);
  public static final VisualElementTag USE_ANYWAY_PHONE_NUMBER_DIALOG_USE_ANYWAY_BUTTON = new VisualElementTag(51);

  private SendKitConstants() {}
}
