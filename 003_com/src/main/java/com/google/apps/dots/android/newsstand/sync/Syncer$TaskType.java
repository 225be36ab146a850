/*
 * Enumerates seven task kinds, ordered as declared from BRANCH to OTHER_ATTACHMENT.
 */
package com.google.apps.dots.android.newsstand.sync;

public enum Syncer$TaskType {
    BRANCH,
    COLLECTION,
    BLOB,
    SOURCE_ICON,
    NEWS_PRIMARY_IMAGE,
    NEWS_OTHER_IMAGE,
    OTHER_ATTACHMENT
}
