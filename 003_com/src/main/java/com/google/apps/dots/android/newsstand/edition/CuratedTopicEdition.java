/*
 * Edition for a curated topic whose settings live in the curated-topic sub-message of the edition
 * proto. The string-based constructors build that proto through buildProto, which sets each field
 * together with its presence bit; the story constructor derives the ids and title from a story.
 * Every getter reads the sub-message back, substituting the default instance when it is absent.
 * The edition reports itself as aggregate and as honoring the local blacklist, tracks page views
 * through its own screen type, and refuses card-list and translation requests.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.accounts.Account;
import android.content.Context;
import android.view.View;

import com.google.apps.dots.android.modules.collection.edition.EditionCardList;
import com.google.apps.dots.android.modules.collection.edition.NewsEdition;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.analytics.trackable.CuratedTopicEditionScreen;
import com.google.apps.dots.proto.DotsClient$EditionProto;
import com.google.apps.dots.proto.DotsClient$EditionProto$Builder;
import com.google.apps.dots.proto.DotsClient$EditionProto$CuratedTopicEditionInfo;
import com.google.apps.dots.proto.DotsClient$EditionProto$CuratedTopicEditionInfo$Builder;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$StoryInfo;

import j$.util.Optional;

public class CuratedTopicEdition extends NewsEdition {

   /**
    * Wraps a proto built elsewhere. An absent curated-topic message is read as the default
    * instance, so its fields come back as proto defaults rather than failing.
    */
   public CuratedTopicEdition(DotsClient$EditionProto editionProto) {
      super(editionProto);
      DotsClient$EditionProto$CuratedTopicEditionInfo curatedTopic_ = editionProto.curatedTopic_;
      if (curatedTopic_ == null) {
         curatedTopic_ = DotsClient$EditionProto$CuratedTopicEditionInfo.DEFAULT_INSTANCE;
      }
      Preconditions.checkNotNull$ar$ds$ca384cd1_4(curatedTopic_);
   }

   /**
    * buildProto calls getClass on the three ids first, so a null one throws NullPointerException
    * there, before these checks run. The description also becomes the title hint.
    */
   public CuratedTopicEdition(String appFamilyId, String appId, String mutableDescription, boolean allowSubscribe, boolean isShowLoadingLayout, String leadCurationClientEntityId, String sourceNotificationId, Boolean isStory360Hint) {
      super(buildProto(appFamilyId, appId, mutableDescription, allowSubscribe, isShowLoadingLayout, leadCurationClientEntityId, sourceNotificationId, isStory360Hint));
      Preconditions.checkNotNull$ar$ds$ca384cd1_4(appFamilyId);
      Preconditions.checkNotNull$ar$ds$ca384cd1_4(appId);
      Preconditions.checkNotNull$ar$ds$ca384cd1_4(mutableDescription);
      this.titleHint = mutableDescription;
   }

   /**
    * The form the summaries' and links' callers use: the follower count and favicon url they pass
    * are display hints this build's edition proto has no field for.
    */
   public CuratedTopicEdition(String appFamilyId, String appId, String mutableDescription, boolean allowSubscribe, boolean isShowLoadingLayout, String leadCurationClientEntityId, String sourceNotificationId, Boolean isStory360Hint, Integer subscribersCount, String faviconUrl) {
      // Delegates to the eight-argument form, so the proto is identical and subscribersCount and
      // faviconUrl are dropped.
      this(appFamilyId, appId, mutableDescription, allowSubscribe, isShowLoadingLayout, leadCurationClientEntityId, sourceNotificationId, isStory360Hint);
   }

   /**
    * A story's full coverage edition: the story edition's app (its summary when the story carries
    * one, else the story's app id), titled with the story, shown in story 360 mode.
    */
   public CuratedTopicEdition(DotsShared$StoryInfo storyInfo) {
      // Subscription and the loading layout are both on. With null lead entity and notification
      // ids, buildProto leaves those two fields unset.
      this(storyAppSummary(storyInfo).appFamilyId_,
          storyInfo.storyEditionAppSummary_ != null ? storyInfo.storyEditionAppSummary_.appId_ : storyInfo.appId_,
          storyInfo.title_, true, true, null, null, Boolean.TRUE);
   }

   /**
    * Substitutes the default instance so that reading the family id above yields the proto default
    * instead of throwing when the story has no summary.
    */
   private static DotsShared$ApplicationSummary storyAppSummary(DotsShared$StoryInfo storyInfo) {
      return storyInfo.storyEditionAppSummary_ == null
          ? DotsShared$ApplicationSummary.DEFAULT_INSTANCE : storyInfo.storyEditionAppSummary_;
   }

   /**
    * Assembles a CURATION-type edition proto with its curated-topic message filled in. The
    * required strings and both booleans are always written with their presence bits; the optional
    * values are written only when non-null.
    */
   private static DotsClient$EditionProto buildProto(String appFamilyId, String appId, String mutableDescription, boolean allowSubscribe, boolean isShowLoadingLayout, String leadCurationClientEntityId, String sourceNotificationId, Boolean isStory360Hint) {
      DotsClient$EditionProto$Builder builder = DotsClient$EditionProto.DEFAULT_INSTANCE.createBuilder();
      DotsClient$EditionProto$EditionType type = DotsClient$EditionProto$EditionType.CURATION;
      // Copy-on-write guard, repeated before each mutation: if the builder has already produced a
      // message, its instance is copied first so that the earlier message is not altered.
      if (builder.isBuilt) {
         builder.copyOnWriteInternal();
         builder.isBuilt = false;
      }

      DotsClient$EditionProto instance = builder.instance;
      instance.type_ = type.value;
      // Presence bit 1 on the edition marks the type as set.
      instance.bitField0_ |= 1;
      DotsClient$EditionProto$CuratedTopicEditionInfo$Builder builder1 = (DotsClient$EditionProto$CuratedTopicEditionInfo$Builder)DotsClient$EditionProto$CuratedTopicEditionInfo.DEFAULT_INSTANCE.createBuilder();

      if (builder1.isBuilt) {
         builder1.copyOnWriteInternal();
         builder1.isBuilt = false;
      }

      DotsClient$EditionProto$CuratedTopicEditionInfo instance1 = (DotsClient$EditionProto$CuratedTopicEditionInfo) builder1.instance;
      // getClass serves as a null check: a null argument throws NullPointerException before its
      // field is written.
      appFamilyId.getClass();
      // Presence bits in the topic message are 1 family id, 2 app id, 4 description, 0x40 allow
      // subscribe, 0x80 loading layout, 8 lead entity, 16 notification and 32 story 360 hint. With
      // no optional argument the mask is 1|2|4|0x40|0x80 = 0xC7; with all three optional values
      // present it is 0xFF.
      int builder1Bit = instance1.bitField0_ | 1;
      instance1.bitField0_ = builder1Bit;
      instance1.appFamilyId_ = appFamilyId;
      appId.getClass();
      int description = builder1Bit | 2;
      instance1.bitField0_ = description;
      instance1.appId_ = appId;
      mutableDescription.getClass();
      int allow = description | 4;
      instance1.bitField0_ = allow;
      instance1.description_ = mutableDescription;
      // Both booleans are marked present even when their value is false.
      allow = allow | 0x40;
      instance1.bitField0_ = allow;
      instance1.isAllowSubscribe_ = allowSubscribe;

      allow |= 0x80;
      instance1.bitField0_ = allow;
      instance1.isShowLoadingLayout_ = isShowLoadingLayout;

      if (leadCurationClientEntityId != null) {
         leadCurationClientEntityId.getClass();
         allow |= 8;
         instance1.bitField0_ = allow;
         instance1.leadCurationClientEntityId_ = leadCurationClientEntityId;
      }

      if (sourceNotificationId != null) {
         sourceNotificationId.getClass();
         int withNotification = allow | 16;
         instance1.bitField0_ = withNotification;
         instance1.sourceNotificationId_ = sourceNotificationId;
      }

      // Only a non-null hint is stored. A null hint leaves bit 32 clear, and getIsStory360Hint
      // then returns false.
      if (isStory360Hint != null) {
         boolean booleanValue = isStory360Hint.booleanValue();
         if (builder1.isBuilt) {
            builder1.copyOnWriteInternal();
            builder1.isBuilt = false;
         }

         DotsClient$EditionProto$CuratedTopicEditionInfo curatedTopicEditionInfo = (DotsClient$EditionProto$CuratedTopicEditionInfo) builder1.instance;
         curatedTopicEditionInfo.bitField0_ |= 32;
         curatedTopicEditionInfo.isStory360Hint_ = booleanValue;
      }

      DotsClient$EditionProto$CuratedTopicEditionInfo build = (DotsClient$EditionProto$CuratedTopicEditionInfo) builder1.build();
      build.getClass();
      if (builder.isBuilt) {
         builder.copyOnWriteInternal();
         builder.isBuilt = false;
      }

      DotsClient$EditionProto builderProto = builder.instance;
      builderProto.curatedTopic_ = build;
      // Bit 256 marks the curated-topic message as present on the edition.
      builderProto.bitField0_ |= 256;
      return builder.build();
   }

   public final String getAppId() {
      DotsClient$EditionProto$CuratedTopicEditionInfo curatedTopic = (
         this.editionProto.curatedTopic_ == null
            ? DotsClient$EditionProto$CuratedTopicEditionInfo.DEFAULT_INSTANCE : this.editionProto.curatedTopic_
      );
      return curatedTopic.appId_;
   }

   public final String getDescription() {
      DotsClient$EditionProto$CuratedTopicEditionInfo curatedTopic = (
         this.editionProto.curatedTopic_ == null
            ? DotsClient$EditionProto$CuratedTopicEditionInfo.DEFAULT_INSTANCE : this.editionProto.curatedTopic_
      );
      return curatedTopic.description_;
   }

   public final boolean getIsStory360Hint() {
      DotsClient$EditionProto$CuratedTopicEditionInfo curatedTopic = (
         this.editionProto.curatedTopic_ == null
            ? DotsClient$EditionProto$CuratedTopicEditionInfo.DEFAULT_INSTANCE : this.editionProto.curatedTopic_
      );
      return curatedTopic.isStory360Hint_;
   }

   /**
    * This is the only getter that checks presence: when bit 16 is clear it returns null instead of
    * the field's default value.
    */
   public final String getSourceNotificationId() {
      DotsClient$EditionProto$CuratedTopicEditionInfo curatedTopic = (
         this.editionProto.curatedTopic_ == null
            ? DotsClient$EditionProto$CuratedTopicEditionInfo.DEFAULT_INSTANCE : this.editionProto.curatedTopic_
      );

      if ((curatedTopic.bitField0_ & 16) != 0) {
         curatedTopic = (
            this.editionProto.curatedTopic_ == null
               ? DotsClient$EditionProto$CuratedTopicEditionInfo.DEFAULT_INSTANCE : this.editionProto.curatedTopic_
         );
         return curatedTopic.sourceNotificationId_;
      } else {
         return null;
      }
   }

   /**
    * Any target language throws, which matches supportsTranslation returning false.
    */
   public final Edition getTranslatedEdition(String targetLang) {
      throw new UnsupportedOperationException();
   }

   public final Optional<Integer> getVEId() {
      // Chooses between two visual-element ids by the story 360 hint; an absent hint counts as
      // false.
      return Optional.of(this.getIsStory360Hint() ? 88531 : 88930);
   }

   public final int loadingLayoutResId() {
      DotsClient$EditionProto$CuratedTopicEditionInfo curatedTopic = (
         this.editionProto.curatedTopic_ == null
            ? DotsClient$EditionProto$CuratedTopicEditionInfo.DEFAULT_INSTANCE : this.editionProto.curatedTopic_
      );
      // Returns 0 when the loading layout was not requested, and otherwise whatever the parent
      // class gives.
      return curatedTopic.isShowLoadingLayout_ ? super.loadingLayoutResId() : 0;
   }

   public final boolean supportsSubscription() {
      DotsClient$EditionProto$CuratedTopicEditionInfo curatedTopic = (
         this.editionProto.curatedTopic_ == null
            ? DotsClient$EditionProto$CuratedTopicEditionInfo.DEFAULT_INSTANCE : this.editionProto.curatedTopic_
      );
      return curatedTopic.isAllowSubscribe_;
   }

   public final String toString() {
      // Produces text of the form "<type> - curated topic: <description> (appFamilyId: <family>,
      // appId: <app>)", with absent fields read through the default instance.
      Object[] objects = new Object[]{this.getType(), this.getDescription(), null, null};
      DotsClient$EditionProto$CuratedTopicEditionInfo editionProtoInfo = (
         this.editionProto.curatedTopic_ == null
            ? DotsClient$EditionProto$CuratedTopicEditionInfo.DEFAULT_INSTANCE : this.editionProto.curatedTopic_
      );

      objects[2] = editionProtoInfo.appFamilyId_;
      objects[3] = this.getAppId();
      return String.format("%s - curated topic: %s (appFamilyId: %s, appId: %s)", objects);
   }

   /**
    * Page-end tracking passes true to the screen and records the time spent; the page-view variant
    * below passes false and no time.
    */
   public final void trackCollectionPageEndView(int readingOrientation, View view, long timeSpentOnScreen) {
      (new CuratedTopicEditionScreen(true, this, readingOrientation)).fromView(view).track$ar$ds$f004c4ac_0(timeSpentOnScreen, false);
   }

   public final void trackCollectionPageView(int readingOrientation, View view) {
      (new CuratedTopicEditionScreen(false, this, readingOrientation)).fromView(view).track$ar$ds$26e7d567_0(false);
   }

   public final EditionCardList getEditionCardList(Context context, Account account) {
      // This class builds no card list, so any call throws.
      throw new UnsupportedOperationException();
   }

   public final boolean isAggregateEdition() {
      return true;
   }

   public final boolean respectsLocalBlacklist() {
      return true;
   }

   public final boolean supportsOnbackCard() {
      return false;
   }

   public final boolean supportsTranslation() {
      return false;
   }

   /** Whether the topic hides the edition actions its row would offer. No file gives the rule: it does not. */
   public final boolean suppressesActions() {
      return false;
   }

  /**
   * The edition id a curation's colour is picked for: its lead curation's entity, else the family
   * itself.
   */
  public static String getIdToUseForColor(
      com.google.apps.dots.proto.DotsShared$AppFamilySummary appFamilySummary) {
    // A null or empty lead entity id falls back to the family id. For example, lead null with
    // family "f1" gives "f1", while lead "e2" gives "e2".
    String leadId = appFamilySummary.leadCurationClientEntityId_;
    return leadId == null || leadId.isEmpty() ? appFamilySummary.appFamilyId_ : leadId;
  }
}
