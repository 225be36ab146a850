/*
 * Marks a post as read for an account and edition, optionally with the post's own edition and a
 * reading type. The nested implementation passes both forms to the injected ReadStateUtil,
 * converting the reading type by its constant name.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.accounts.Account;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.reading.ReadStateUtil;

public interface MarkAsReadHelper {

    /**
     * Each constant is mapped to ReadStateUtil.ReadingType by name, so a name missing there makes
     * valueOf throw IllegalArgumentException.
     */
    public enum ReadingType {
        NON_METERED,
        METERED_FREE_READ,
        PROMOTIONAL_FREE_READ
    }

    /**
     * edition2 is the edition the post comes from.
     */
    void markPostAsRead(Account account, Edition edition, Edition edition2, String postId, ReadingType readingType);

    /**
     * This form records the read with no source edition or reading type.
     */
    void markPostAsRead(Account account, Edition edition, String postId);

    /**
     * Looks up ReadStateUtil from injection on every call.
     */
    public static final class ArticleMarkAsReadHelper implements MarkAsReadHelper {

        @Override // com.google.apps.dots.android.newsstand.reading.MarkAsReadHelper
        public final void markPostAsRead(Account account, Edition edition, String postId) {
            NSInject.get(ReadStateUtil.class).markPostAsRead(account, edition, postId);
        }

        @Override // com.google.apps.dots.android.newsstand.reading.MarkAsReadHelper
        public final void markPostAsRead(Account account, Edition edition, Edition edition2, String postId, ReadingType readingType) {
            // edition2 is the post's own edition; the reading type is passed under the same name.
            NSInject.get(ReadStateUtil.class).markPostAsRead(account, edition, edition2, postId,
                ReadStateUtil.ReadingType.valueOf(readingType.name()));
        }
    }
}
