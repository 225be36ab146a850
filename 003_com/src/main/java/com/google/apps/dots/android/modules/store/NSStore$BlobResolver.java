package com.google.apps.dots.android.modules.store;

import android.accounts.Account;

import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;

/** Finds where a blob of a link type is fetched from; null if it can't tell. */
public interface NSStore$BlobResolver {

  ResourceLink resolve(Account account, String blobId, ProtoEnum$LinkType linkType);
}
