package com.google.onegoogle.mobile.multiplatform.data;

/** String ids with two arguments; the account menu shows none yet. */
public enum PlatformString$ResourceStringContent$TwoArgStringId
    implements PlatformString$ResourceStringContent$StringIdEnum {
  ;
}
