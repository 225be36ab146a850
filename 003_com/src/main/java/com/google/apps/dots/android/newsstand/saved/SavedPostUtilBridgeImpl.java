/*
 * Implements SavedPostUtilBridge by forwarding every call to the matching static method on
 * SavedPostUtil, adding no logic of its own. Save and unsave calls pass null as SavedPostUtil's
 * second argument. The video overloads take no A2Path, so they compute one from
 * getBookmarkMenuExtendedPath, with true for saving and false for unsaving.
 */
package com.google.apps.dots.android.newsstand.saved;

import android.accounts.Account;
import android.content.Context;

import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.saved.SavedPostUtilBridge;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;

public final class SavedPostUtilBridgeImpl implements SavedPostUtilBridge {
    @Override
    public final A2Path getBookmarkMenuExtendedPath(boolean saving) {
        return SavedPostUtil.getBookmarkMenuExtendedPath(saving);
    }

    /**
     * Returns whatever int SavedPostUtil derives for the post id from the peeked data list; no
     * mapping happens here.
     */
    @Override
    public final int postSavedState(String post, DataList peekData) {
        return SavedPostUtil.postSavedState$ar$edu$d44223de_0(post, peekData);
    }

    /**
     * Calls SavedPostUtil.save with the saving variant of the bookmark menu path, since video
     * summaries arrive without an A2Path.
     */
    @Override // com.google.apps.dots.android.modules.saved.SavedPostUtilBridge
    public final void saveOrSnooze(Context context, Account account, Edition edition, DotsShared$VideoSummary videoSummary) {
        SavedPostUtil.save(context, null, account, edition, videoSummary, SavedPostUtil.getBookmarkMenuExtendedPath(true));
    }

    /**
     * Post and web-page saves forward the caller's A2Path unchanged; only the web-page overload
     * also carries an edition.
     */
    @Override // com.google.apps.dots.android.modules.saved.SavedPostUtilBridge
    public final void saveOrSnooze(Context context, Account account, DotsShared$PostSummary postSummary, A2Path a2Path) {
        SavedPostUtil.save(context, null, account, postSummary, a2Path);
    }

    @Override // com.google.apps.dots.android.modules.saved.SavedPostUtilBridge
    public final void saveOrSnooze(Context context, Account account, Edition edition, DotsShared$WebPageSummary webPageSummary, A2Path a2Path) {
        SavedPostUtil.save(context, null, account, edition, webPageSummary, a2Path);
    }

    /**
     * The NoView variants pass no null argument and no path, only context, account and summary.
     */
    @Override
    public final void savePostNoView(Context context, Account account, DotsShared$PostSummary summary) {
        SavedPostUtil.savePostNoView(context, account, summary);
    }

    @Override
    public final void saveWebPageNoView(Context context, Account account, DotsShared$WebPageSummary summary) {
        SavedPostUtil.saveWebPageNoView(context, account, summary);
    }

    /**
     * Mirrors the video save above, using the unsaving variant of the path (false).
     */
    @Override // com.google.apps.dots.android.modules.saved.SavedPostUtilBridge
    public final void unsave(Context context, Account account, Edition edition, DotsShared$VideoSummary videoSummary) {
        SavedPostUtil.unsave(context, null, account, edition, videoSummary, SavedPostUtil.getBookmarkMenuExtendedPath(false));
    }

    /**
     * Post and web-page unsaves likewise keep the caller's A2Path unchanged.
     */
    @Override // com.google.apps.dots.android.modules.saved.SavedPostUtilBridge
    public final void unsave(Context context, Account account, DotsShared$PostSummary postSummary, A2Path a2Path) {
        SavedPostUtil.unsave(context, null, account, postSummary, a2Path);
    }

    @Override // com.google.apps.dots.android.modules.saved.SavedPostUtilBridge
    public final void unsave(Context context, Account account, Edition edition, DotsShared$WebPageSummary webPageSummary, A2Path a2Path) {
        SavedPostUtil.unsave(context, null, account, edition, webPageSummary, a2Path);
    }
}
