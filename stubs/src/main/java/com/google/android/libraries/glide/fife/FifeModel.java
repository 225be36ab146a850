// Stand-in for the image library's FIFE photo model (written for the people picker's
// avatars): a photo URL with its options (and account) that Glide loads as a plain URL.
package com.google.android.libraries.glide.fife;

import com.bumptech.glide.load.model.GlideUrl;

public final class FifeModel extends GlideUrl {
  public final FifeUrlOptions options;
  public final AccountInfo accountInfo;

  public FifeModel(String url) {
    this(url, new FifeUrlOptions());
  }

  public FifeModel(String url, FifeUrlOptions options) {
    this(url, options, new AccountInfo(null));
  }

  public FifeModel(String url, FifeUrlOptions options, AccountInfo accountInfo) {
    super(url);
    this.options = options;
    this.accountInfo = accountInfo;
  }
}
