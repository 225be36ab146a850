/*
 * Builds the storage Uris for disk-cache data files from a cache key's account, link type and key
 * bytes. Permanent files get a managed-storage Uri under the account's original name, laid out by
 * link type. Non-permanent files get an opaque "cache:" Uri that carries only the encoded key
 * bytes. Both paths name the file with the same lowercase, unpadded Base32 form of the key bytes,
 * so one key always yields the same file name.
 */
package com.google.apps.dots.android.modules.store.impl.v2;

import android.accounts.Account;
import android.content.Context;
import android.net.Uri;

import com.google.android.libraries.storage.file.backends.AndroidUri$Builder;
import com.google.android.libraries.storage.file.common.internal.LiteTransformFragments;
import com.google.apps.dots.android.modules.auth.AccountNameManager;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.store.request.DiskCacheKey;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList$Builder;
import com.google.common.io.BaseEncoding;

import java.util.Locale;

final class DiskCacheUris {
    /**
     * Lowercase Base32 without padding gives file-name-safe names; a single zero byte, for
     * example, encodes to "aa".
     */
    private static final BaseEncoding BASE_FILENAME_ENCODER = BaseEncoding.BASE32.omitPadding().lowerCase();
    private final AccountNameManager accountNameManager;
    public final Context context;

    public DiskCacheUris(Context context, AccountNameManager accountNameManager) {
        this.context = context;
        this.accountNameManager = accountNameManager;
    }

    /**
     * Returns a fresh builder for each call, so callers can set the account and path without
     * affecting one another.
     */
    public final AndroidUri$Builder getBasePermDiskUriBuilder() {
        AndroidUri$Builder newBuilder = new AndroidUri$Builder(this.context);
        newBuilder.setManagedLocation$ar$ds();
        newBuilder.setModule$ar$ds("diskcache");
        return newBuilder;
    }

    final Uri getDataFileUri(Account account, ProtoEnum$LinkType type, byte[] bytes, boolean permanent) {
        if (permanent) {
            // Permanent files live under a per-link-type directory of the account's managed storage.
            int linkType = type.linkType$ar$edu;
            // A linkType of 0 ends here with a NullPointerException, so no directory is ever built
            // from it.
            if (linkType == 0) {
                throw null;
            }
            // The directory is the link type minus one, so linkType 3 gives directory "2" and a
            // relative path such as "2/aa.d".
            String typeDir = String.format(Locale.ENGLISH, "%d", Integer.valueOf(linkType - 1));
            String encode = BASE_FILENAME_ENCODER.encode(bytes);
            String relativePath = String.format(Locale.ENGLISH, "%s/%s.%s", typeDir, encode, "d");
            // Files are stored under the account's original name, so a renamed account still
            // resolves to the same directory.
            String originalName = this.accountNameManager.getOriginalName(account);
            if (!account.name.equals(originalName)) {
                account = new Account(originalName, account.type);
            }
            AndroidUri$Builder basePermDiskUriBuilder = getBasePermDiskUriBuilder();
            basePermDiskUriBuilder.setAccount$ar$ds(account);
            basePermDiskUriBuilder.setRelativePath$ar$ds(relativePath);
            return basePermDiskUriBuilder.build();
        } else {
            int unused = ImmutableList.ImmutableList$ar$NoOp;
            String encode2 = BASE_FILENAME_ENCODER.encode(bytes);
            // The fragment is built from an empty transform list, so the Uri carries no
            // transforms.
            return new Uri.Builder().scheme("cache").opaquePart(encode2).encodedFragment(LiteTransformFragments.joinTransformSpecs(new ImmutableList$Builder().build())).build();
        }
    }

    /**
     * Unpacks the key into its account, type and bytes and uses the same permanent-or-cache rule
     * as above.
     */
    final Uri getDataFileUri(DiskCacheKey diskCacheKey, boolean permanent) {
        return getDataFileUri(diskCacheKey.account, diskCacheKey.type, diskCacheKey.bytes, permanent);
    }
}
