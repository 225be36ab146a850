package com.google.onegoogle.mobile.multiplatform.data;

/**
 * String ids with one argument. PlatformStringResolver maps them by ordinal: keep the order.
 */
public enum PlatformString$ResourceStringContent$OneArgStringId
    implements PlatformString$ResourceStringContent$StringIdEnum {
  ONE_ARG_STRING_ID_GREETING_MESSAGE,
  ONE_ARG_STRING_ID_SIGNED_IN_AS_ACCOUNT,
  ONE_ARG_STRING_ID_ALERT_GREETING_WITH_NAME,
  ONE_ARG_STRING_ID_MORE_FROM_PRODUCT_HEADER,
  ONE_ARG_STRING_ID_USE_PRODUCT_WITHOUT_AN_ACCOUNT,
  ONE_ARG_STRING_ID_BACKUP_SYNC_ITEMS_LEFT,
  ONE_ARG_STRING_ID_BACKUP_SYNC_FAILURE_TITLE,
  ONE_ARG_STRING_ID_BACKUP_SYNC_IN_PROGRESS,
}
