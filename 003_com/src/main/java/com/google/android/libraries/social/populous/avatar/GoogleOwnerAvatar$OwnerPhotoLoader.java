package com.google.android.libraries.social.populous.avatar;

import com.google.common.util.concurrent.ListenableFuture;

/** Loads the photo URL of an account's owner (a future of an Optional URL). */
public interface GoogleOwnerAvatar$OwnerPhotoLoader {
  ListenableFuture loadOwnerPhotoUrl(String accountName);
}
