package com.google.android.libraries.logging.ve.auth;

import com.google.android.libraries.logging.ve.ClientVisualElement$SideChannel;

/**
 * The account side channels of a tree's root: events of the tree are logged under that account,
 * anonymously, pseudonymously, or (incognito) not at all.
 */
public final class GaiaAuth {
  // The LogAuthSpec types the clearcut transmitters read: 2 logs with no account on the
  // authenticated logger (pseudonymous), 3 on the deidentified one (anonymous).
  static final int EMAIL = 1;
  static final int PSEUDONYMOUS = 2;
  static final int ANONYMOUS = 3;
  static final int INCOGNITO = 4;

  private GaiaAuth() {
  }

  public static ClientVisualElement$SideChannel email(String accountName) {
    accountName.getClass();
    return sideChannel(EMAIL, accountName);
  }

  public static ClientVisualElement$SideChannel anonymous() {
    return sideChannel(ANONYMOUS, null);
  }

  public static ClientVisualElement$SideChannel pseudonymous() {
    return sideChannel(PSEUDONYMOUS, null);
  }

  public static ClientVisualElement$SideChannel incognito() {
    return sideChannel(INCOGNITO, null);
  }

  private static ClientVisualElement$SideChannel sideChannel(int authType, String accountName) {
    GaiaSideChannel$Builder builder = (GaiaSideChannel$Builder) GaiaSideChannel.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    GaiaSideChannel channel = (GaiaSideChannel) builder.instance;
    channel.bitField0_ |= 1;
    channel.authType_ = authType;
    if (accountName != null) {
      channel.bitField0_ |= 2;
      channel.accountName_ = accountName;
    }
    return new ClientVisualElement$SideChannel(GaiaSideChannelWrapper.gaia, builder.build());
  }
}
