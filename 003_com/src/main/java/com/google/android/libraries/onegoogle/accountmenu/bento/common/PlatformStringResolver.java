/*
 * Turns a PlatformString into display text for a Context. resolve looks at the string's content
 * kind: literal text is returned as is, while resource-string content is mapped by the ordinal of
 * its string id. Each id goes either to a fixed Android string resource or to a text supplied by
 * one of five optional feature retrievers injected in the constructor. One-arg ids either format
 * arg1 into a resource or check that it is an integer before building a plural string. Whether a
 * retriever is present is checked only when a case reads it, not at construction.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.common;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.onegoogle.accountmenu.actions.BentoUseWithoutAnAccountResourcesModuleKt$UseWithoutAnAccountFeatureRetrieverImpl$1;
import com.google.android.libraries.onegoogle.accountmenu.bento.modules.features.BackupSyncCardFeatureRetriever;
import com.google.android.libraries.onegoogle.accountmenu.bento.modules.features.HighlightFeatureRetriever;
import com.google.android.libraries.onegoogle.accountmenu.bento.modules.features.IncognitoFeatureRetriever;
import com.google.android.libraries.onegoogle.accountmenu.bento.modules.features.StorageCardFeatureRetriever;
import com.google.common.base.Optional;
import com.google.common.base.Present;
import com.google.onegoogle.mobile.multiplatform.data.PlatformString;
import com.google.onegoogle.mobile.multiplatform.data.PlatformString$Content;
import com.google.onegoogle.mobile.multiplatform.data.PlatformString$ResourceIdContent;
import com.google.onegoogle.mobile.multiplatform.data.PlatformString$ResourceStringContent;
import com.google.onegoogle.mobile.multiplatform.data.PlatformString$ResourceStringContent$NoArgStringId;
import com.google.onegoogle.mobile.multiplatform.data.PlatformString$ResourceStringContent$OneArgStringId;
import com.google.onegoogle.mobile.multiplatform.data.PlatformString$ResourceStringContent$StringIdEnum;
import com.google.onegoogle.mobile.multiplatform.data.PlatformString$ResourceStringContent$TwoArgStringId;
import com.google.onegoogle.mobile.multiplatform.data.PlatformString$StringContent;
import com.google.onegoogle.mobile.multiplatform.strings.ResourceString;
import com.google.onegoogle.mobile.multiplatform.strings.ResourceString$FormatWithOneArg;

import kotlin.NoWhenBranchMatchedException;

public final class PlatformStringResolver {
    /**
     * Each Optional wraps one feature retriever. Cases that read the incognito, highlight, storage
     * or backup-sync retriever call get(), which throws IllegalStateException when the Optional is
     * absent. The use-without-an-account retriever is cast to Present instead, so an absent one
     * throws ClassCastException.
     */
    private final Optional backupSyncCardFeatureRetriever;
    private final Optional highlightFeatureRetriever;
    private final Optional incognitoFeatureRetriever;
    private final Optional storageCardFeatureRetriever;
    private final Optional useWithoutAnAccountFeatureRetriever;

    /**
     * Parameter order is incognito, use-without-an-account, highlight, storage, backup-sync, and
     * PlatformStringResolver_Factory passes its providers in this order. Four Optionals are
     * null-checked through getClass(), so a null one fails here with NullPointerException.
     * useWithoutAnAccountFeatureRetriever is not checked, so a null value only fails when no-arg
     * case 25 or one-arg case 4 runs.
     */
    public PlatformStringResolver(Optional incognitoFeatureRetriever, Optional useWithoutAnAccountFeatureRetriever, Optional highlightFeatureRetriever, Optional storageCardFeatureRetriever, Optional backupSyncCardFeatureRetriever) {
        incognitoFeatureRetriever.getClass();
        highlightFeatureRetriever.getClass();
        storageCardFeatureRetriever.getClass();
        backupSyncCardFeatureRetriever.getClass();
        this.incognitoFeatureRetriever = incognitoFeatureRetriever;
        this.useWithoutAnAccountFeatureRetriever = useWithoutAnAccountFeatureRetriever;
        this.highlightFeatureRetriever = highlightFeatureRetriever;
        this.storageCardFeatureRetriever = storageCardFeatureRetriever;
        this.backupSyncCardFeatureRetriever = backupSyncCardFeatureRetriever;
    }

    /**
     * A null platformString throws NullPointerException at the getClass() call before any branch.
     * Each supported path returns its text or throws; none returns null from this method itself.
     */
    public final String resolve(PlatformString platformString, Context context) {
        platformString.getClass();
        PlatformString$Content content = platformString.content;
        // Literal text needs no Context and is returned unchanged.
        if (content instanceof PlatformString$StringContent) {
            return ((PlatformString$StringContent) content).string;
        }
        if (content instanceof PlatformString$ResourceIdContent) {
            // Resource-id content is not resolved by this method; it always ends in
            // NullPointerException.
            throw new NullPointerException();
        }
        // A content subtype other than the three checked here throws NoWhenBranchMatchedException.
        if (!(content instanceof PlatformString$ResourceStringContent)) {
            throw new NoWhenBranchMatchedException();
        }
        PlatformString$ResourceStringContent resourceStringContent = (PlatformString$ResourceStringContent) content;
        PlatformString$ResourceStringContent$StringIdEnum stringIdEnum = resourceStringContent.stringId;
        // No-arg ids need only the Context. For example, ordinal 7 loads og_privacy_policy, and
        // ordinal 23 asks the incognito retriever for its turn-off text.
        if (stringIdEnum instanceof PlatformString$ResourceStringContent$NoArgStringId) {
            // Mapping goes by enum ordinal, so reordering or inserting NoArgStringId constants
            // shifts every case after them. Ordinals past 43 throw.
            switch (((PlatformString$ResourceStringContent$NoArgStringId) stringIdEnum).ordinal()) {
                case 0:
                    return new ResourceString(R.string.og_bento_greeting_hi_message_without_name).string(context);
                case 1:
                    return new ResourceString(R.string.og_choose_an_account_title).string(context);
                case 2:
                    return new ResourceString(R.string.og_bento_switch_account).string(context);
                case 3:
                    return new ResourceString(R.string.og_my_account_desc_long_length).string(context);
                case 4:
                    return new ResourceString(R.string.og_my_account_desc_meduim_length).string(context);
                case 5:
                    return new ResourceString(R.string.og_my_account_desc_short_length).string(context);
                case 6:
                    return new ResourceString(R.string.og_bento_short_greeting_hi_message).string(context);
                case 7:
                    return new ResourceString(R.string.og_privacy_policy).string(context);
                case 8:
                    return new ResourceString(R.string.og_terms_of_service).string(context);
                case 9:
                    return new ResourceString(R.string.og_manage_accounts).string(context);
                case 10:
                    return new ResourceString(R.string.og_add_another_account).string(context);
                case 11:
                    return new ResourceString(R.string.og_obake_feature_a11y).string(context);
                case 12:
                    return new ResourceString(R.string.og_google_one_account_a11y).string(context);
                case 13:
                    return new ResourceString(R.string.og_recommended_actions_entry_point).string(context);
                case 14:
                    return new ResourceString(R.string.og_bento_alert_greeting_without_name).string(context);
                case 15:
                    return new ResourceString(R.string.og_expand_account_list_a11y).string(context);
                case 16:
                    return new ResourceString(R.string.og_collapse_account_list_a11y).string(context);
                case 17:
                    return new ResourceString(R.string.og_account_list_expanded_a11y).string(context);
                case 18:
                    return new ResourceString(R.string.og_account_list_collapsed_a11y).string(context);
                case 19:
                    return new ResourceString(R.string.og_account_and_settings).string(context);
                case 20:
                    return new ResourceString(R.string.og_account_particle_disc_no_accounts_available_a11y).string(context);
                case 21:
                    return new ResourceString(R.string.og_bento_more_from_product_fallback).string(context);
                case 22:
                    return new ResourceString(R.string.og_bento_a11y_dialog).string(context);
                case 23:
                    // Cases 23, 24 and 26 read the incognito retriever and fail if it is absent.
                    return ((IncognitoFeatureRetriever) incognitoFeatureRetriever.get()).turnOffIncognitoText().string(context);
                case 24:
                    return ((IncognitoFeatureRetriever) incognitoFeatureRetriever.get()).turnOnIncognitoText().string(context);
                case 25: {
                    // Requires the feature retriever to be present.
                    BentoUseWithoutAnAccountResourcesModuleKt$UseWithoutAnAccountFeatureRetrieverImpl$1 retriever = (BentoUseWithoutAnAccountResourcesModuleKt$UseWithoutAnAccountFeatureRetrieverImpl$1) ((Present) useWithoutAnAccountFeatureRetriever).reference;
                    return new ResourceString(R.string.og_bento_use_without_an_account_fallback).string(context);
                }
                case 26:
                    return ((IncognitoFeatureRetriever) incognitoFeatureRetriever.get()).incognitoA11yLabel().string(context);
                case 27:
                    // Case 27 is the only one that reads the highlight retriever.
                    return ((HighlightFeatureRetriever) highlightFeatureRetriever.get()).highlightNew().string(context);
                case 28:
                    return new ResourceString(R.string.og_bento_unicorn_account_header_title).string(context);
                case 29:
                    // Cases 29, 33, 34 and 35 read the storage-card retriever.
                    return ((StorageCardFeatureRetriever) storageCardFeatureRetriever.get()).manageStorageAction().string(context);
                case 30:
                    // Cases 30 to 32 and 36 to 42 read the backup-sync retriever. If it is absent,
                    // all ten of these cases throw IllegalStateException.
                    return ((BackupSyncCardFeatureRetriever) backupSyncCardFeatureRetriever.get()).cardTitle().string(context);
                case 31:
                    return ((BackupSyncCardFeatureRetriever) backupSyncCardFeatureRetriever.get()).offText().string(context);
                case 32:
                    return ((BackupSyncCardFeatureRetriever) backupSyncCardFeatureRetriever.get()).completeText().string(context);
                case 33:
                    return ((StorageCardFeatureRetriever) storageCardFeatureRetriever.get()).fullStorageTitle().string(context);
                case 34:
                    return ((StorageCardFeatureRetriever) storageCardFeatureRetriever.get()).unlimitedStorageTitle().string(context);
                case 35:
                    return ((StorageCardFeatureRetriever) storageCardFeatureRetriever.get()).storageWarningA11yLabel().string(context);
                case 36:
                    return ((BackupSyncCardFeatureRetriever) backupSyncCardFeatureRetriever.get()).offButtonText().string(context);
                case 37:
                    return ((BackupSyncCardFeatureRetriever) backupSyncCardFeatureRetriever.get()).offButtonShortText().string(context);
                case 38:
                    return ((BackupSyncCardFeatureRetriever) backupSyncCardFeatureRetriever.get()).noConnectionText().string(context);
                case 39:
                    return ((BackupSyncCardFeatureRetriever) backupSyncCardFeatureRetriever.get()).prepareText().string(context);
                case 40:
                    return ((BackupSyncCardFeatureRetriever) backupSyncCardFeatureRetriever.get()).failureSubtitleText().string(context);
                case 41:
                    return ((BackupSyncCardFeatureRetriever) backupSyncCardFeatureRetriever.get()).failureButtonText().string(context);
                case 42:
                    return ((BackupSyncCardFeatureRetriever) backupSyncCardFeatureRetriever.get()).failureButtonShortText().string(context);
                case 43:
                    return new ResourceString(R.string.og_sign_in).string(context);
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        // One-arg ids require arg1. A null arg1 throws IllegalArgumentException before the ordinal
        // is examined, even for cases 5 to 7, which do not pass arg1 on.
        if (stringIdEnum instanceof PlatformString$ResourceStringContent$OneArgStringId) {
            PlatformString$ResourceStringContent$OneArgStringId oneArgStringId = (PlatformString$ResourceStringContent$OneArgStringId) stringIdEnum;
            String arg1 = resourceStringContent.arg1;
            if (arg1 == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // Ordinals 0 to 4 format arg1 into a string resource through
            // ResourceString$FormatWithOneArg, and ordinals 5 to 7 go to the backup-sync
            // retriever. Any other ordinal throws NoWhenBranchMatchedException. As with the no-arg
            // ids, reordering OneArgStringId shifts this mapping.
            switch (oneArgStringId.ordinal()) {
                case 0:
                    // Example: ordinal 0 with arg1 set to a display name formats that name into
                    // og_bento_greeting_hi_message_with_name.
                    return new ResourceString$FormatWithOneArg(new ResourceString(R.string.og_bento_greeting_hi_message_with_name), arg1).string(context);
                case 1:
                    return new ResourceString$FormatWithOneArg(new ResourceString(R.string.og_signed_in_as_account), arg1).string(context);
                case 2:
                    return new ResourceString$FormatWithOneArg(new ResourceString(R.string.og_bento_alert_greeting_with_name), arg1).string(context);
                case 3:
                    return new ResourceString$FormatWithOneArg(new ResourceString(R.string.og_bento_more_from_product), arg1).string(context);
                case 4: {
                    // Requires the feature retriever to be present.
                    BentoUseWithoutAnAccountResourcesModuleKt$UseWithoutAnAccountFeatureRetrieverImpl$1 retriever = (BentoUseWithoutAnAccountResourcesModuleKt$UseWithoutAnAccountFeatureRetrieverImpl$1) ((Present) useWithoutAnAccountFeatureRetriever).reference;
                    return new ResourceString$FormatWithOneArg(new ResourceString(R.string.og_bento_use_product_without_an_account), arg1).string(context);
                }
                case 5: {
                    // The retriever is fetched first, so an absent backup-sync Optional throws
                    // IllegalStateException before arg1 is checked.
                    BackupSyncCardFeatureRetriever retriever = (BackupSyncCardFeatureRetriever) backupSyncCardFeatureRetriever.get();
                    // arg1 must parse as a decimal int. For example, "3" passes, while "three"
                    // throws NumberFormatException, and the plural string is then never built.
                    Integer.parseInt(arg1);
                    return retriever.itemsLeftToBackup$ar$ds().pluralString(context);
                }
                case 6: {
                    BackupSyncCardFeatureRetriever retriever = (BackupSyncCardFeatureRetriever) backupSyncCardFeatureRetriever.get();
                    // Same integer check on arg1 as in case 5.
                    Integer.parseInt(arg1);
                    return retriever.failureTitleText$ar$ds().pluralString(context);
                }
                case 7: {
                    BackupSyncCardFeatureRetriever retriever = (BackupSyncCardFeatureRetriever) backupSyncCardFeatureRetriever.get();
                    // Same integer check on arg1 as in case 5.
                    Integer.parseInt(arg1);
                    return retriever.inProgressText$ar$ds().pluralString(context);
                }
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        // An id that is not no-arg, one-arg or two-arg throws NoWhenBranchMatchedException.
        if (!(stringIdEnum instanceof PlatformString$ResourceStringContent$TwoArgStringId)) {
            throw new NoWhenBranchMatchedException();
        }
        // Two-arg ids are not resolved by this method: whether arg1 is null or set, an
        // IllegalArgumentException is thrown.
        if (resourceStringContent.arg1 == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        throw new IllegalArgumentException("Required value was null.");
    }
}
