/*
 * Lists the sections of a NormalEdition, keyed by section id and loaded from the edition's section
 * collection URI for the account. While registered for invalidation, it listens to the
 * "preferredLanguage" and "pinnedAccounts" preferences and drops the listener on unregister. Its
 * visitor emits one Data row per SectionSummary, holding id, name, icon, the summary and an
 * optional location badge, and completes appIdFuture with the app id of the ApplicationSummary it
 * visits.
 */
package com.google.apps.dots.android.newsstand.datasource;

import android.accounts.Account;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.collection.edition.normal.NormalEdition;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.traversal.BaseTraversal;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.section.SectionDataKeys;
import com.google.apps.dots.android.modules.util.disposable.Disposable;
import com.google.apps.dots.android.newsstand.data.CollectionDataList;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$ClientIcon;
import com.google.apps.dots.proto.DotsShared$SectionSummary;
import com.google.apps.dots.proto.DotsShared$SourceInfo;
import com.google.apps.dots.proto.DotsShared$SourceInfo$Justification;
import com.google.apps.dots.proto.DotsShared$SourceInfo$Justification$RecommendationType;
import com.google.common.util.concurrent.SettableFuture;

public final class SectionList extends CollectionDataList {
   /**
    * Completed by the visitor; a SettableFuture accepts only its first value, so later application
    * summaries do not change it.
    */
   public final SettableFuture appIdFuture = SettableFuture.create();
   private final NormalEdition edition;
   /**
    * Set only between onRegisterForInvalidation and onUnregisterForInvalidation, null otherwise.
    */
   private Disposable prefListener;

   public SectionList(Account account, Edition edition) {
      super(SectionDataKeys.DK_SECTION_ID.key, account);
      // Only a NormalEdition provides sectionCollectionUri, so any other edition is rejected when
      // the list is constructed.
      if (!(edition instanceof NormalEdition)) {
         throw new UnsupportedOperationException();
      } else {
         this.edition = (NormalEdition)edition;
      }
   }

   public final String getApiUri() {
      return super.getApiUri();
   }

   protected final String onCreateApiUri(Account account) {
      return this.edition.sectionCollectionUri(account);
   }

   protected final void onRegisterForInvalidation() {
      super.onRegisterForInvalidation();
      // The returned Disposable is kept so unregistering can detach the listener from both
      // preference keys.
      this.prefListener = NSInject.get(Preferences.class).registerListener(new SectionList$1(this), "preferredLanguage", "pinnedAccounts");
      // Invalidates the API URI on each registration so it is derived again from the edition for
      // the current account.
      this.invalidateApiUri(this.account);
   }

   protected final void onUnregisterForInvalidation() {
      super.onUnregisterForInvalidation();
      // Requires a prior registration; if none happened, prefListener is null and this throws
      // NullPointerException.
      this.prefListener.dispose();
      this.prefListener = null;
   }

   protected final BaseCardListVisitor visitor(RefreshTask task, AsyncToken token, LibrarySnapshot librarySnapshot) {
      int i = this.primaryKey;
      return new BaseCardListVisitor(i) {
         protected final void visit$ar$class_merging$19be6cdb_0(BaseTraversal traversal, DotsShared$ApplicationSummary applicationSummary) {
            SectionList.this.appIdFuture.set(applicationSummary.appId_);
         }

         protected final void visit$ar$class_merging$658c2352_0(BaseTraversal traversal, DotsShared$SectionSummary sectionSummary) {
            // Each row starts from the visitor's common card data and then adds the section
            // fields.
            Data sectionData = this.makeCommonCardData();
            sectionData.put(SectionDataKeys.DK_SECTION_ID, sectionSummary.sectionId_);
            sectionData.put(SectionDataKeys.DK_SECTION_NAME, sectionSummary.title_);
            Data$Key key = SectionDataKeys.DK_SECTION_CLIENT_ICON;
            DotsShared$ClientIcon clientIcon = sectionSummary.clientIcon_;
            // A missing icon is replaced with the default instance, so the icon key always holds a
            // non-null value.
            if (clientIcon == null) {
               clientIcon = DotsShared$ClientIcon.DEFAULT_INSTANCE;
            }

            sectionData.put(key, clientIcon);
            sectionData.put(SectionDataKeys.DK_SECTION_SUMMARY, sectionSummary);
            // Source info comes from the node being traversed; defaults stand in for missing
            // messages so the chain never dereferences null, and a default justification has bit
            // 4096 clear, so it gets no badge.
            DotsShared$SourceInfo sourceInfo = this.currentNode().sourceInfo_;
            if (sourceInfo == null) {
               sourceInfo = DotsShared$SourceInfo.DEFAULT_INSTANCE;
            }

            DotsShared$SourceInfo$Justification justification = sourceInfo.justification_;
            if (justification == null) {
               justification = DotsShared$SourceInfo$Justification.DEFAULT_INSTANCE;
            }

            // Bit 4096 marks recommendationType as present; without it no badge is set.
            if ((justification.bitField0_ & 4096) != 0) {
               int recommendationType = DotsShared$SourceInfo$Justification$RecommendationType.forNumber$ar$edu$32c772d5_0(justification.recommendationType_);
               // forNumber gives 0 for an unrecognised number, which is mapped to 1 and falls to
               // the default case with no badge.
               if (recommendationType == 0) {
                  recommendationType = 1;
               }

               // Picks a location badge for the section's recommendation type.
               Integer drawable;
               // Shifted by one: type 2 gives the primary badge, 3 the current badge, 4 to 6 the
               // suggested badge, and 1 or anything else no badge; type 3 maps to case 2 and so to
               // current_location_badge.
               switch (recommendationType - 1) {
                  case 1:
                     drawable = R.drawable.primary_location_badge;
                     break;
                  case 2:
                     drawable = R.drawable.current_location_badge;
                     break;
                  case 3:
                  case 4:
                  case 5:
                     drawable = R.drawable.suggested_location_badge;
                     break;
                  default:
                     drawable = null;
               }

               // With no badge, the key is left absent rather than stored as null.
               if (drawable != null) {
                  sectionData.put(SectionDataKeys.DK_SECTION_ICON_BADGE_DRAWABLE, drawable);
               }
            }

            // Rows are added in traversal order, one per visited section summary.
            this.addToResults(sectionData);
         }
      };
   }
}
