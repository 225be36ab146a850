/*
 * Walks sync-tree nodes while a list of card Data is built, and prepares each node before passing
 * it to NodeSummaryVisitor. For each node, visit registers resource links and summary objects in a
 * resource bundle owned by this visitor and caches post summaries. For each node that is not a
 * continuation node, it also installs a new analytics A2Path element that records the node's
 * position, its sync type and a content id taken from whichever payload the node carries. exit
 * moves a2Path on to its next field for the same nodes, so visit and exit must be called in
 * matched pairs. Cards passed to addToResults are deduplicated by the value stored under
 * primaryKey, which is tracked in cardIds, and accepted cards are kept in resultsList.
 * addCommonCardData stamps a card with the bundle and whatever A2 path is current at that moment.
 */
package com.google.apps.dots.android.modules.datasource;

import android.accounts.Account;
import android.net.Uri;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.util.Util;
import com.google.apps.dots.android.modules.analytics.a2.A2ContentIds;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser$ContinuationTraversal;
import com.google.apps.dots.android.modules.model.traversal.NodeSummaryVisitor;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.store.ManifestBlobResolver;
import com.google.apps.dots.android.modules.store.ManifestBlobResolver$ResourceBundle;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.ResourceLinkFactory;
import com.google.apps.dots.android.modules.store.StoreRequestFactory;
import com.google.apps.dots.android.modules.store.Version;
import com.google.apps.dots.android.modules.store.cache.PostStore;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsAnalytics$AnalyticsNodeData;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsConstants$SyncNodeType;
import com.google.apps.dots.proto.DotsPostRendering$ImmersiveHeader;
import com.google.apps.dots.proto.DotsShared$LinkType;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsShared$Item$Value$Video;
import com.google.apps.dots.proto.DotsShared$OfferSummary;
import com.google.apps.dots.proto.DotsShared$OneBox;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$SectionHeader;
import com.google.apps.dots.proto.DotsShared$SectionSummary;
import com.google.apps.dots.proto.DotsShared$SourceBlacklistItem;
import com.google.apps.dots.proto.DotsShared$SportsScore;
import com.google.apps.dots.proto.DotsShared$SuggestItem;
import com.google.apps.dots.proto.DotsShared$Table;
import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.google.apps.dots.proto.DotsShared$VisualDataArtifact;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.apps.dots.proto.DotsSyncV3$Link;
import com.google.apps.dots.proto.DotsSyncV3$Link$UriType;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsSyncV3$Node$Type;
import com.google.apps.dots.proto.DotsSyncV3$PrefetchContent;
import com.google.common.base.Platform;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.google.common.flogger.GoogleLogger;
import com.google.common.flogger.GoogleLogger$Api;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;

import java.util.List;
import java.util.Set;

/** Base NodeVisitor used when populating a list of cards */
public class BaseCardListVisitor extends NodeSummaryVisitor<ContinuationTraverser$ContinuationTraversal> {

  /**
   * Flogger logger registered under the class's path name. checkAndAddPrimaryKey uses it to report
   * null card ids at severe level and duplicate ids at info level.
   */
  private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/modules/datasource/BaseCardListVisitor");

  /**
   * Data key for the resource bundle that addCommonCardData puts on every card. Its id comes from
   * View.generateViewId at class load, which returns a value that does not collide with build-time
   * R.id values, so it cannot clash with keys built from resource ids such as DEFAULT_PRIMARY_KEY.
   */
  private static final Data$Key<ManifestBlobResolver$ResourceBundle> DK_RESOURCE_BUNDLE = Data.<ManifestBlobResolver$ResourceBundle>key(View.generateViewId());

  /**
   * Resource id a caller can pass to the constructor as primaryKey. The value each card holds
   * under the chosen key is what identifies the card during deduplication.
   */
  public static final int DEFAULT_PRIMARY_KEY = R.id.CardListVisitor_defaultPrimaryKey;

  /**
   * Accepted cards in list order. The field is public and mutable, and getResults hands out this
   * same list, so writes made directly to it do not pass through the duplicate check.
   */
  public final List<Data> resultsList;
  /**
   * Bundle created and registered with the ManifestBlobResolver in the constructor. visit fills
   * its uriMap and its registered objects, and addCommonCardData attaches it to each card under
   * DK_RESOURCE_BUNDLE.
   */
  private final ManifestBlobResolver$ResourceBundle resourceBundle;
  /**
   * Ids of the cards accepted by addToResults. An id enters this set when checkAndAddPrimaryKey
   * accepts its card, and any later card with an equal id is then rejected.
   */
  public final Set<Object> cardIds;
  /**
   * Data key under which each card's id is read; it is fixed by the constructor.
   */
  public final int primaryKey;
  /**
   * Analytics path of the node being visited, and null until first needed. currentA2Element seeds
   * it from a2Root, visit replaces it with a new path, and exit moves it to its next field. visit
   * and exit change it only for non-continuation nodes.
   */
  private A2Path a2Path;

  /**
   * Runs the bundle and cache steps for every node, continuation nodes included. The A2Path step
   * runs only for non-continuation nodes. All of this finishes before super.visit, so anything
   * inside the superclass call that reads currentA2Element already sees this node's path.
   */
  @Override
  public void visit(ContinuationTraverser$ContinuationTraversal traversal, DotsSyncV3$Node node) {
    // Register the node's resource links, keeping the newest version of each.
    for (DotsSyncV3$Link link : node.resource_) {
      ManifestBlobResolver$ResourceBundle resourceBundle = this.resourceBundle;
      // Stays null when the link lacks either required bit, which makes the merge step below skip
      // it entirely.
      com.google.apps.dots.android.modules.store.ResourceLink resourceLink = null;
      ResourceLinkFactory resourceLinkFactory = resourceBundle.resolver.resourceLinkFactory;
      // A ResourceLink is built only when bits 1 and 4 of the link's bitField0_ are both set.
      // Otherwise the link is logged and skipped, so a partial link never reaches the uriMap.
      if ((link.bitField0_ & 1) != 0 && (link.bitField0_ & 4) != 0) {
        String linkId = link.id_;
        int i = link.linkType_;
        int linkType2 = DotsShared$LinkType.forNumber$ar$edu$989a3ee2_0(i);
        // A zero result from the lookup is replaced with 1, so the conversion to
        // ProtoEnum$LinkType never receives 0.
        if (linkType2 == 0) {
          linkType2 = 1;
        }
        com.google.apps.dots.android.modules.model.ProtoEnum$LinkType linkType = com.google.apps.dots.android.modules.model.ProtoEnum$LinkType.fromProto$ar$edu$10522f9e_0(linkType2);
        Uri uri = Uri.parse(link.uri_);
        // The link's version_ is wrapped in a Version so the merge below can compare it with an
        // already stored link through newerThan.
        Version version = new Version(link.version_);
        int uriTypeNumber = DotsSyncV3$Link$UriType.forNumber$ar$edu$b0fb66fb_0(link.uriType_);
        // Same zero-to-1 fallback as for the link type, here applied to the uri type number passed
        // to the factory.
        if (uriTypeNumber == 0) {
          uriTypeNumber = 1;
        }
        resourceLink = resourceLinkFactory.newInstance$ar$edu(linkId, linkType, uri, version, uriTypeNumber);
      } else {
        // Logged at warning level with the link's id and uri; nothing is registered for this link.
        ResourceLinkFactory.LOGD.w("Skipping link %s --> %s", link.id_, link.uri_);
      }
      if (resourceLink != null) {
        // The map key is built from the link's id and type, and links that produce the same key
        // are merged below.
        String uriMapKey = ManifestBlobResolver.getUriMapKey(resourceLink.id, resourceLink.type);
        // The lookup and the write run under the resolver's lock, so no other code holding that
        // lock can change the entry between the read and the write.
        synchronized (resourceBundle.resolver.lock) {
          // Either an existing array stored for this key, or null when there is none.
          com.google.apps.dots.android.modules.store.ResourceLink[] links = resourceBundle.resolver.findRef(uriMapKey);
          if (links != null) {
            com.google.apps.dots.android.modules.store.ResourceLink existingLink = links[0];
            // Only element 0 is compared, and it is replaced in place, so every holder of this
            // array sees the newer link. If newerThan reports the incoming version newer, the
            // incoming link wins. If newerThan returns false, as for an equal version, the stored
            // link stays.
            if (resourceLink.version.newerThan(existingLink.version)) {
              links[0] = resourceLink;
            }
          } else {
            // First link for this key, so a new one-element array is created to hold it.
            links = new com.google.apps.dots.android.modules.store.ResourceLink[]{resourceLink};
          }
          // The array is put into this bundle's uriMap even when findRef returned it, so the
          // bundle holds the entry whether it was found or newly created.
          resourceBundle.uriMap.put(uriMapKey, links);
        }
      }
    }
    // Summary objects are registered in the bundle under their own ids. An absent message field
    // reads as null and is replaced by the type's DEFAULT_INSTANCE, the protobuf-lite pattern used
    // throughout this method.
    if ((node.bitField0_ & 64) != 0) {
      ManifestBlobResolver$ResourceBundle resourceBundle2 = this.resourceBundle;
      DotsShared$ApplicationSummary applicationSummary = node.appSummary_;
      if (applicationSummary == null) {
        applicationSummary = DotsShared$ApplicationSummary.DEFAULT_INSTANCE;
      }
      resourceBundle2.registerObject(applicationSummary.appId_, applicationSummary);
    }
    // An app family summary is gated on bit 128 and registered under appFamilyId_.
    if ((node.bitField0_ & 128) != 0) {
      ManifestBlobResolver$ResourceBundle resourceBundle3 = this.resourceBundle;
      DotsShared$AppFamilySummary appFamilySummary = node.appFamilySummary_;
      if (appFamilySummary == null) {
        appFamilySummary = DotsShared$AppFamilySummary.DEFAULT_INSTANCE;
      }
      resourceBundle3.registerObject(appFamilySummary.appFamilyId_, appFamilySummary);
    }
    // The immersive header is gated on bitField2_ instead of bitField0_ and is registered under
    // its id_.
    if ((node.bitField2_ & 8) != 0) {
      ManifestBlobResolver$ResourceBundle resourceBundle4 = this.resourceBundle;
      DotsPostRendering$ImmersiveHeader immersiveHeader = node.immersiveHeader_;
      if (immersiveHeader == null) {
        immersiveHeader = DotsPostRendering$ImmersiveHeader.DEFAULT_INSTANCE;
      }
      resourceBundle4.registerObject(immersiveHeader.id_, immersiveHeader);
    }
    // Post summaries do not go into the bundle. They go into the PostStore's postSummaryLruCache,
    // keyed by postId_ and obtained through NSInject rather than owned by this visitor.
    if ((node.bitField0_ & 16) != 0) {
      PostStore postStore = NSInject.get(PostStore.class);
      DotsShared$PostSummary cachedPostSummary = node.postSummary_;
      if (cachedPostSummary == null) {
        cachedPostSummary = DotsShared$PostSummary.DEFAULT_INSTANCE;
      }
      postStore.postSummaryLruCache.put(cachedPostSummary.postId_, cachedPostSummary);
    }
    // forNumber returns null for a number that has no enum constant. That null is mapped to
    // UNKNOWN here and at every later lookup of node.type_, so an unknown type reaches the
    // content-id chain instead of causing a NullPointerException.
    DotsSyncV3$Node$Type nodeType = DotsSyncV3$Node$Type.forNumber(node.type_);
    if (nodeType == null) {
      nodeType = DotsSyncV3$Node$Type.UNKNOWN;
    }
    // Continuation nodes get no analytics element, and exit skips them in the same way, so they
    // add no level to the A2 path.
    if (nodeType != DotsSyncV3$Node$Type.CONTINUATION_NODE) {
      // Read before a2Path is replaced, because the new path is built on the current one. For the
      // first node, currentA2Element seeds the current path from a2Root.
      A2Path currentA2Element = currentA2Element();
      PlayNewsstand$Element$Builder elementBuilder = (PlayNewsstand$Element$Builder) PlayNewsstand$Element.DEFAULT_INSTANCE.createBuilder();
      // From here until this node's exit, currentA2Element and addCommonCardData return this new
      // path.
      a2Path = new A2Path(elementBuilder, currentA2Element, A2Path.EMPTY);
      // Every analytics field below is written to the builder returned by the new path's target().
      PlayNewsstand$Element$Builder builder = a2Path.target();
      // The position is copied from traversal.positionWithinParent.
      builder.setPositionWithinParent(traversal.positionWithinParent);
      A2Elements a2Elements = NSInject.get(A2Elements.class);
      DotsSyncV3$Node$Type nodeType2 = DotsSyncV3$Node$Type.forNumber(node.type_);
      if (nodeType2 == null) {
        nodeType2 = DotsSyncV3$Node$Type.UNKNOWN;
      }
      // The sync node type's numeric value is looked up in DotsConstants$SyncNodeType, so this
      // relies on both enums sharing their numbers.
      builder.setSyncNodeType$ar$edu(DotsConstants$SyncNodeType.forNumber$ar$edu$b2ed6f05_0(nodeType2.value));
      A2ContentIds a2ContentIds = a2Elements.a2ContentIds;
      // Pick the content id that identifies this node in analytics.
      PlayNewsstand$ContentId contentId;
      // The branches are tried in this order and the first match wins: the explicit analytics
      // contentId, then post, video, section, app, app family, web page, offer, source blacklist
      // item and one-box, then the checks in the final else. For example, a node that has both
      // analytics data with bit 2 set and a post summary uses the analytics id.
      DotsAnalytics$AnalyticsNodeData analyticsNodeData = node.analyticsNodeData_;
      if ((2 & (analyticsNodeData == null ? DotsAnalytics$AnalyticsNodeData.DEFAULT_INSTANCE : analyticsNodeData).bitField0_) != 0) {
        DotsAnalytics$AnalyticsNodeData analyticsNodeData2 = node.analyticsNodeData_;
        if (analyticsNodeData2 == null) {
          analyticsNodeData2 = DotsAnalytics$AnalyticsNodeData.DEFAULT_INSTANCE;
        }
        contentId = analyticsNodeData2.contentId_;
        if (contentId == null) {
          contentId = PlayNewsstand$ContentId.DEFAULT_INSTANCE;
        }
      } else if ((node.bitField0_ & 16) != 0) {
        DotsShared$PostSummary postSummary = node.postSummary_;
        if (postSummary == null) {
          postSummary = DotsShared$PostSummary.DEFAULT_INSTANCE;
        }
        // A post summary is converted by A2ContentIds.from.
        contentId = A2ContentIds.from(postSummary);
      } else if ((node.bitField2_ & 1024) != 0) {
        DotsShared$VideoSummary videoSummary = node.videoSummary_;
        if (videoSummary == null) {
          videoSummary = DotsShared$VideoSummary.DEFAULT_INSTANCE;
        }
        // A video is identified by its serviceId_, stored in the content id's videoUrl field. A
        // missing video message reads as the default instance.
        PlayNewsstand$ContentId$Builder videoContentIdBuilder = (PlayNewsstand$ContentId$Builder) PlayNewsstand$ContentId.DEFAULT_INSTANCE.createBuilder();
        DotsShared$Item$Value$Video video = videoSummary.video_;
        videoContentIdBuilder.setVideoUrl((video == null ? DotsShared$Item$Value$Video.DEFAULT_INSTANCE : video).serviceId_);
        contentId = videoContentIdBuilder.build();
      } else if ((node.bitField0_ & 32) != 0) {
        DotsShared$SectionSummary sectionSummary = node.sectionSummary_;
        if (sectionSummary == null) {
          sectionSummary = DotsShared$SectionSummary.DEFAULT_INSTANCE;
        }
        PlayNewsstand$ContentId$Builder sectionContentIdBuilder = (PlayNewsstand$ContentId$Builder) PlayNewsstand$ContentId.DEFAULT_INSTANCE.createBuilder();
        // A section is identified by sectionId_ alone.
        sectionContentIdBuilder.setSectionId(sectionSummary.sectionId_);
        contentId = sectionContentIdBuilder.build();
      } else if ((node.bitField0_ & 64) != 0) {
        DotsShared$ApplicationSummary applicationSummary2 = node.appSummary_;
        if (applicationSummary2 == null) {
          applicationSummary2 = DotsShared$ApplicationSummary.DEFAULT_INSTANCE;
        }
        contentId = A2ContentIds.from(applicationSummary2);
      } else if ((node.bitField0_ & 128) != 0) {
        DotsShared$AppFamilySummary appFamilySummary2 = node.appFamilySummary_;
        if (appFamilySummary2 == null) {
          appFamilySummary2 = DotsShared$AppFamilySummary.DEFAULT_INSTANCE;
        }
        contentId = A2ContentIds.from(appFamilySummary2);
      } else if ((node.bitField0_ & 256) != 0) {
        DotsShared$WebPageSummary webPageSummary = node.webPageSummary_;
        if (webPageSummary == null) {
          webPageSummary = DotsShared$WebPageSummary.DEFAULT_INSTANCE;
        }
        // The share URL is preferred as webUrl. Example: shareUrl "s", webPageUrl "w" and isAmp
        // true give webUrl "s" and ampUrl "w". The same node with an empty shareUrl gives webUrl
        // "w" and no ampUrl, whatever isAmp says.
        PlayNewsstand$ContentId$Builder webContentIdBuilder = (PlayNewsstand$ContentId$Builder) PlayNewsstand$ContentId.DEFAULT_INSTANCE.createBuilder();
        if (Platform.stringIsNullOrEmpty(webPageSummary.shareUrl_)) {
          webContentIdBuilder.setWebUrl(webPageSummary.webPageUrl_);
        } else {
          webContentIdBuilder.setWebUrl(webPageSummary.shareUrl_);
          if (webPageSummary.isAmp_) {
            String ampUrl = webPageSummary.webPageUrl_;
            // copyOnWrite must come before writing builder.instance directly, so that a message
            // already built from this builder is not altered. The null check and the bit set next
            // to ampUrl_ follow what a generated setter does.
            webContentIdBuilder.copyOnWrite();
            PlayNewsstand$ContentId webContentId = (PlayNewsstand$ContentId) webContentIdBuilder.instance;
            if (ampUrl == null) {
              throw new NullPointerException();
            }
            webContentId.bitField0_ |= 2097152;
            webContentId.ampUrl_ = ampUrl;
          }
        }
        contentId = webContentIdBuilder.build();
      } else if ((node.bitField0_ & 2048) != 0) {
        DotsShared$OfferSummary offerSummary = node.offerSummary_;
        if (offerSummary == null) {
          offerSummary = DotsShared$OfferSummary.DEFAULT_INSTANCE;
        }
        // An offer prefers offerId_. When offerId_ is null or empty and bit 8192 of the offer's
        // bitField0_ is clear, fullDocId_ becomes finskyFullDocId_. When that bit is set, the
        // appId_ of the offer's app summary is used instead.
        PlayNewsstand$ContentId$Builder offerContentIdBuilder = (PlayNewsstand$ContentId$Builder) PlayNewsstand$ContentId.DEFAULT_INSTANCE.createBuilder();
        String offerId = offerSummary.offerId_;
        if (Platform.stringIsNullOrEmpty(offerId)) {
          if ((offerSummary.bitField0_ & 8192) == 0) {
            String fullDocId = offerSummary.fullDocId_;
            offerContentIdBuilder.copyOnWrite();
            PlayNewsstand$ContentId offerContentId = (PlayNewsstand$ContentId) offerContentIdBuilder.instance;
            // A null fullDocId_ is rejected, the same guard a generated setter applies.
            if (fullDocId == null) {
              throw new NullPointerException();
            }
            offerContentId.bitField0_ |= 2048;
            offerContentId.finskyFullDocId_ = fullDocId;
          } else {
            DotsShared$ApplicationSummary applicationSummary3 = offerSummary.appSummary_;
            if (applicationSummary3 == null) {
              applicationSummary3 = DotsShared$ApplicationSummary.DEFAULT_INSTANCE;
            }
            offerContentIdBuilder.setAppId(applicationSummary3.appId_);
          }
        } else {
          offerContentIdBuilder.setOfferId(offerId);
        }
        contentId = offerContentIdBuilder.build();
      } else if ((node.bitField2_ & 1) != 0) {
        // A source blacklist item uses the content id from its own analytics data, not the node's,
        // when bit 2 of that data is set. Otherwise it gets the empty id.
        DotsShared$SourceBlacklistItem sourceBlacklistItem = node.sourceBlacklistItem_;
        if (sourceBlacklistItem == null) {
          sourceBlacklistItem = DotsShared$SourceBlacklistItem.DEFAULT_INSTANCE;
        }
        DotsAnalytics$AnalyticsNodeData analyticsNodeData3 = sourceBlacklistItem.analyticsNodeData_;
        if ((2 & (analyticsNodeData3 == null ? DotsAnalytics$AnalyticsNodeData.DEFAULT_INSTANCE : analyticsNodeData3).bitField0_) != 0) {
          DotsAnalytics$AnalyticsNodeData analyticsNodeData4 = sourceBlacklistItem.analyticsNodeData_;
          if (analyticsNodeData4 == null) {
            analyticsNodeData4 = DotsAnalytics$AnalyticsNodeData.DEFAULT_INSTANCE;
          }
          contentId = analyticsNodeData4.contentId_;
          if (contentId == null) {
            contentId = PlayNewsstand$ContentId.DEFAULT_INSTANCE;
          }
        } else {
          contentId = A2ContentIds.EMPTY_CONTENT_ID;
        }
      } else if ((node.bitField2_ & 262144) != 0) {
        // For a one-box, an app summary (bit 32) is preferred over an app family summary (bit 16).
        // When neither bit is set, the id is empty.
        DotsShared$OneBox oneBox = node.oneBox_;
        if (((oneBox == null ? DotsShared$OneBox.DEFAULT_INSTANCE : oneBox).bitField0_ & 32) != 0) {
          DotsShared$OneBox oneBox2 = node.oneBox_;
          DotsShared$ApplicationSummary oneBoxAppSummary = (oneBox2 == null ? DotsShared$OneBox.DEFAULT_INSTANCE : oneBox2).appSummary_;
          contentId = A2ContentIds.from(oneBoxAppSummary == null ? DotsShared$ApplicationSummary.DEFAULT_INSTANCE : oneBoxAppSummary);
        } else {
          DotsShared$OneBox oneBox3 = node.oneBox_;
          if (((oneBox3 == null ? DotsShared$OneBox.DEFAULT_INSTANCE : oneBox3).bitField0_ & 16) != 0) {
            DotsShared$OneBox oneBox4 = node.oneBox_;
            DotsShared$AppFamilySummary oneBoxAppFamilySummary = (oneBox4 == null ? DotsShared$OneBox.DEFAULT_INSTANCE : oneBox4).appFamilySummary_;
            contentId = A2ContentIds.from(oneBoxAppFamilySummary == null ? DotsShared$AppFamilySummary.DEFAULT_INSTANCE : oneBoxAppFamilySummary);
          } else {
            contentId = A2ContentIds.EMPTY_CONTENT_ID;
          }
        }
      } else {
        // No payload branch matched, so the id now depends on the remaining payload bits and the
        // node type, and many of these cases yield EMPTY_CONTENT_ID.
        DotsSyncV3$Node$Type type3 = DotsSyncV3$Node$Type.forNumber(node.type_);
        if (type3 == null) {
          type3 = DotsSyncV3$Node$Type.UNKNOWN;
        }
        if (type3 == DotsSyncV3$Node$Type.CONTINUATION_NODE) {
          contentId = A2ContentIds.EMPTY_CONTENT_ID;
        } else if ((node.bitField0_ & 67108864) != 0 || (node.bitField0_ & 512) != 0
            || (node.bitField0_ & 8192) != 0 || (node.bitField0_ & 16384) != 0) {
          // A node with any of these four bitField0_ bits set gets the empty id.
          contentId = A2ContentIds.EMPTY_CONTENT_ID;
        } else if ((node.bitField1_ & 262144) != 0 || (node.bitField1_ & 1) != 0
            || (node.bitField1_ & 524288) != 0 || (node.bitField0_ & 524288) != 0
            || (node.bitField0_ & 536870912) != 0 || (node.bitField0_ & 268435456) != 0
            || (node.bitField1_ & 8) != 0 || (node.bitField1_ & 64) != 0
            || (node.bitField1_ & 16) != 0 || (node.bitField1_ & 32) != 0) {
          contentId = A2ContentIds.EMPTY_CONTENT_ID;
        } else if ((node.bitField1_ & 256) != 0) {
          // A section header supplies its own contentId_ only when bit 256 of its bitField0_ is
          // set.
          DotsShared$SectionHeader sectionHeader = node.sectionHeader_;
          if (sectionHeader == null) {
            sectionHeader = DotsShared$SectionHeader.DEFAULT_INSTANCE;
          }
          if ((sectionHeader.bitField0_ & 256) != 0) {
            DotsShared$SectionHeader sectionHeader2 = node.sectionHeader_;
            if (sectionHeader2 == null) {
              sectionHeader2 = DotsShared$SectionHeader.DEFAULT_INSTANCE;
            }
            PlayNewsstand$ContentId sectionHeaderContentId = sectionHeader2.contentId_;
            contentId = sectionHeaderContentId == null ? PlayNewsstand$ContentId.DEFAULT_INSTANCE : sectionHeaderContentId;
          } else {
            contentId = A2ContentIds.EMPTY_CONTENT_ID;
          }
        } else if ((node.bitField1_ & 8192) != 0 || (node.bitField1_ & 2048) != 0
            || (node.bitField1_ & 16384) != 0) {
          contentId = A2ContentIds.EMPTY_CONTENT_ID;
        } else if ((node.bitField1_ & 134217728) != 0) {
          // A suggest item takes its id from its client link, and only when bit 4 of the client
          // link's bitField0_ is set. A suggest item without a client link reads the default
          // instance, which has no bits set, so it gets the empty id.
          DotsShared$SuggestItem suggestItem = node.suggestItem_;
          if (suggestItem == null) {
            suggestItem = DotsShared$SuggestItem.DEFAULT_INSTANCE;
          }
          DotsShared$ClientLink clientLink = suggestItem.clientLink_;
          if (((clientLink == null ? DotsShared$ClientLink.DEFAULT_INSTANCE : clientLink).bitField0_ & 4) != 0) {
            DotsShared$SuggestItem suggestItem2 = node.suggestItem_;
            if (suggestItem2 == null) {
              suggestItem2 = DotsShared$SuggestItem.DEFAULT_INSTANCE;
            }
            DotsShared$ClientLink clientLink2 = suggestItem2.clientLink_;
            if (clientLink2 == null) {
              clientLink2 = DotsShared$ClientLink.DEFAULT_INSTANCE;
            }
            contentId = clientLink2.contentId_;
            if (contentId == null) {
              contentId = PlayNewsstand$ContentId.DEFAULT_INSTANCE;
            }
          } else {
            contentId = A2ContentIds.EMPTY_CONTENT_ID;
          }
        } else {
          // Node types without their own content id use the empty one.
          contentId = A2ContentIds.EMPTY_CONTENT_ID;
          // When any of the nine bitField1_ bits tested here is set, this labelled block is
          // skipped and the empty id preset above stays. Inside the block, a visual data artifact
          // with artifactCase_ 2 or 3 breaks out early and also keeps the empty id.
          typeChecks:
          if ((node.bitField1_ & 32768) == 0 && (node.bitField1_ & 65536) == 0
              && (node.bitField1_ & 8388608) == 0 && (node.bitField1_ & 16777216) == 0
              && (node.bitField1_ & 33554432) == 0 && (node.bitField1_ & 67108864) == 0
              && (node.bitField1_ & 2097152) == 0 && (node.bitField1_ & 268435456) == 0
              && (node.bitField1_ & 536870912) == 0) {
            // Each comparison below reads node.type_ again and repeats the UNKNOWN fallback, which
            // gives the same result as a single lookup. The listed types keep the empty id, while
            // SPORTS_SCORE and TABLE_NODE take the content id from their own payload.
            DotsSyncV3$Node$Type type4 = DotsSyncV3$Node$Type.forNumber(node.type_);
            if (type4 == null) {
              type4 = DotsSyncV3$Node$Type.UNKNOWN;
            }
            if (type4 != DotsSyncV3$Node$Type.FEED_AD_NODE) {
              DotsSyncV3$Node$Type type5 = DotsSyncV3$Node$Type.forNumber(node.type_);
              if (type5 == null) {
                type5 = DotsSyncV3$Node$Type.UNKNOWN;
              }
              if (type5 != DotsSyncV3$Node$Type.SEARCH_RESULT_NODE) {
                DotsSyncV3$Node$Type type6 = DotsSyncV3$Node$Type.forNumber(node.type_);
                if (type6 == null) {
                  type6 = DotsSyncV3$Node$Type.UNKNOWN;
                }
                if (type6 != DotsSyncV3$Node$Type.MULTI_DAY_WEATHER_FORECAST_NODE) {
                  DotsSyncV3$Node$Type type7 = DotsSyncV3$Node$Type.forNumber(node.type_);
                  if (type7 == null) {
                    type7 = DotsSyncV3$Node$Type.UNKNOWN;
                  }
                  if (type7 != DotsSyncV3$Node$Type.SOURCE_BLACKLIST_LINK_NODE) {
                    DotsSyncV3$Node$Type type8 = DotsSyncV3$Node$Type.forNumber(node.type_);
                    if (type8 == null) {
                      type8 = DotsSyncV3$Node$Type.UNKNOWN;
                    }
                    if (type8 != DotsSyncV3$Node$Type.TWITTER_TWEET) {
                      DotsSyncV3$Node$Type type9 = DotsSyncV3$Node$Type.forNumber(node.type_);
                      if (type9 == null) {
                        type9 = DotsSyncV3$Node$Type.UNKNOWN;
                      }
                      if (type9 != DotsSyncV3$Node$Type.MULTI_OFFER_NODE) {
                        DotsSyncV3$Node$Type type10 = DotsSyncV3$Node$Type.forNumber(node.type_);
                        if (type10 == null) {
                          type10 = DotsSyncV3$Node$Type.UNKNOWN;
                        }
                        if (type10 != DotsSyncV3$Node$Type.FAQ_NODE) {
                          DotsSyncV3$Node$Type type11 = DotsSyncV3$Node$Type.forNumber(node.type_);
                          if (type11 == null) {
                            type11 = DotsSyncV3$Node$Type.UNKNOWN;
                          }
                          if (type11 != DotsSyncV3$Node$Type.CONVERSATIONAL_HEADER_NODE) {
                            DotsSyncV3$Node$Type type12 = DotsSyncV3$Node$Type.forNumber(node.type_);
                            if (type12 == null) {
                              type12 = DotsSyncV3$Node$Type.UNKNOWN;
                            }
                            if (type12 != DotsSyncV3$Node$Type.CLIENT_NOTIFICATION_NODE) {
                              DotsSyncV3$Node$Type type13 = DotsSyncV3$Node$Type.forNumber(node.type_);
                              if (type13 == null) {
                                type13 = DotsSyncV3$Node$Type.UNKNOWN;
                              }
                              if (type13 != DotsSyncV3$Node$Type.SHARE_NODE) {
                                DotsSyncV3$Node$Type type14 = DotsSyncV3$Node$Type.forNumber(node.type_);
                                if (type14 == null) {
                                  type14 = DotsSyncV3$Node$Type.UNKNOWN;
                                }
                                // A sports score node uses its sportsScore_'s contentId_, or the
                                // default ContentId when that is unset.
                                if (type14 == DotsSyncV3$Node$Type.SPORTS_SCORE) {
                                  DotsShared$SportsScore sportsScore = node.sportsScore_;
                                  if (sportsScore == null) {
                                    sportsScore = DotsShared$SportsScore.DEFAULT_INSTANCE;
                                  }
                                  PlayNewsstand$ContentId sportsScoreContentId = sportsScore.contentId_;
                                  contentId = sportsScoreContentId == null ? PlayNewsstand$ContentId.DEFAULT_INSTANCE : sportsScoreContentId;
                                } else {
                                  DotsSyncV3$Node$Type type15 = DotsSyncV3$Node$Type.forNumber(node.type_);
                                  if (type15 == null) {
                                    type15 = DotsSyncV3$Node$Type.UNKNOWN;
                                  }
                                  if (type15 != DotsSyncV3$Node$Type.DEBUG_NODE) {
                                    DotsSyncV3$Node$Type type16 = DotsSyncV3$Node$Type.forNumber(node.type_);
                                    if (type16 == null) {
                                      type16 = DotsSyncV3$Node$Type.UNKNOWN;
                                    }
                                    if (type16 != DotsSyncV3$Node$Type.INFO_DISCLAIMER_NODE) {
                                      DotsSyncV3$Node$Type type17 = DotsSyncV3$Node$Type.forNumber(node.type_);
                                      if (type17 == null) {
                                        type17 = DotsSyncV3$Node$Type.UNKNOWN;
                                      }
                                      if (type17 != DotsSyncV3$Node$Type.CONTEXTUAL_QUESTION_NODE) {
                                        DotsSyncV3$Node$Type type18 = DotsSyncV3$Node$Type.forNumber(node.type_);
                                        if (type18 == null) {
                                          type18 = DotsSyncV3$Node$Type.UNKNOWN;
                                        }
                                        if (type18 != DotsSyncV3$Node$Type.CROSSWORD_PUZZLE) {
                                          DotsSyncV3$Node$Type type19 = DotsSyncV3$Node$Type.forNumber(node.type_);
                                          if (type19 == null) {
                                            type19 = DotsSyncV3$Node$Type.UNKNOWN;
                                          }
                                          if (type19 != DotsSyncV3$Node$Type.DISCOVER_CATEGORY_GROUP_NODE) {
                                            DotsSyncV3$Node$Type type20 = DotsSyncV3$Node$Type.forNumber(node.type_);
                                            if (type20 == null) {
                                              type20 = DotsSyncV3$Node$Type.UNKNOWN;
                                            }
                                            if (type20 != DotsSyncV3$Node$Type.EDITION_SPOTLIGHT_GROUP) {
                                              DotsSyncV3$Node$Type type21 = DotsSyncV3$Node$Type.forNumber(node.type_);
                                              if (type21 == null) {
                                                type21 = DotsSyncV3$Node$Type.UNKNOWN;
                                              }
                                              if (type21 != DotsSyncV3$Node$Type.CLIENT_LINK_GROUP) {
                                                DotsSyncV3$Node$Type type22 = DotsSyncV3$Node$Type.forNumber(node.type_);
                                                if (type22 == null) {
                                                  type22 = DotsSyncV3$Node$Type.UNKNOWN;
                                                }
                                                if (type22 != DotsSyncV3$Node$Type.OFFER_SPOTLIGHT) {
                                                  DotsSyncV3$Node$Type type23 = DotsSyncV3$Node$Type.forNumber(node.type_);
                                                  if (type23 == null) {
                                                    type23 = DotsSyncV3$Node$Type.UNKNOWN;
                                                  }
                                                  if (type23 != DotsSyncV3$Node$Type.EDITOR_PICKS_GROUP) {
                                                    DotsSyncV3$Node$Type type24 = DotsSyncV3$Node$Type.forNumber(node.type_);
                                                    if (type24 == null) {
                                                      type24 = DotsSyncV3$Node$Type.UNKNOWN;
                                                    }
                                                    if (type24 != DotsSyncV3$Node$Type.TRENDING_TOPIC) {
                                                      DotsSyncV3$Node$Type type25 = DotsSyncV3$Node$Type.forNumber(node.type_);
                                                      if (type25 == null) {
                                                        type25 = DotsSyncV3$Node$Type.UNKNOWN;
                                                      }
                                                      if (type25 != DotsSyncV3$Node$Type.TRENDING_TOPICS_GROUP) {
                                                        DotsSyncV3$Node$Type type26 = DotsSyncV3$Node$Type.forNumber(node.type_);
                                                        if (type26 == null) {
                                                          type26 = DotsSyncV3$Node$Type.UNKNOWN;
                                                        }
                                                        if (type26 != DotsSyncV3$Node$Type.EDITION_CAROUSEL_GROUP) {
                                                          DotsSyncV3$Node$Type type27 = DotsSyncV3$Node$Type.forNumber(node.type_);
                                                          if (type27 == null) {
                                                            type27 = DotsSyncV3$Node$Type.UNKNOWN;
                                                          }
                                                          if (type27 != DotsSyncV3$Node$Type.PREFETCH) {
                                                            DotsSyncV3$Node$Type type28 = DotsSyncV3$Node$Type.forNumber(node.type_);
                                                            if (type28 == null) {
                                                              type28 = DotsSyncV3$Node$Type.UNKNOWN;
                                                            }
                                                            if (type28 != DotsSyncV3$Node$Type.EDITION_CAROUSEL_NODE) {
                                                              DotsSyncV3$Node$Type type29 = DotsSyncV3$Node$Type.forNumber(node.type_);
                                                              if (type29 == null) {
                                                                type29 = DotsSyncV3$Node$Type.UNKNOWN;
                                                              }
                                                              if (type29 != DotsSyncV3$Node$Type.MERCH_INFO_CARD) {
                                                                DotsSyncV3$Node$Type type30 = DotsSyncV3$Node$Type.forNumber(node.type_);
                                                                if (type30 == null) {
                                                                  type30 = DotsSyncV3$Node$Type.UNKNOWN;
                                                                }
                                                                if (type30 != DotsSyncV3$Node$Type.COLLECTION_FOOTER_CARD_NODE) {
                                                                  DotsSyncV3$Node$Type type31 = DotsSyncV3$Node$Type.forNumber(node.type_);
                                                                  if (type31 == null) {
                                                                    type31 = DotsSyncV3$Node$Type.UNKNOWN;
                                                                  }
                                                                  // A table node uses its table_'s contentId_, with
                                                                  // the same default when it is unset.
                                                                  if (type31 == DotsSyncV3$Node$Type.TABLE_NODE) {
                                                                    DotsShared$Table table = node.table_;
                                                                    if (table == null) {
                                                                      table = DotsShared$Table.DEFAULT_INSTANCE;
                                                                    }
                                                                    PlayNewsstand$ContentId tableContentId = table.contentId_;
                                                                    contentId = tableContentId == null ? PlayNewsstand$ContentId.DEFAULT_INSTANCE : tableContentId;
                                                                  } else {
                                                                    DotsSyncV3$Node$Type type32 = DotsSyncV3$Node$Type.forNumber(node.type_);
                                                                    if (type32 == null) {
                                                                      type32 = DotsSyncV3$Node$Type.UNKNOWN;
                                                                    }
                                                                    if (type32 != DotsSyncV3$Node$Type.STORY_HEADER_NODE) {
                                                                      DotsSyncV3$Node$Type type33 = DotsSyncV3$Node$Type.forNumber(node.type_);
                                                                      if (type33 == null) {
                                                                        type33 = DotsSyncV3$Node$Type.UNKNOWN;
                                                                      }
                                                                      // A visual data artifact with any other
                                                                      // artifactCase_ does not break out. It continues
                                                                      // into the checks below and, not being one of the
                                                                      // last three types checked, reaches the unknown-type
                                                                      // test.
                                                                      if (type33 == DotsSyncV3$Node$Type.VISUAL_DATA_ARTIFACT_NODE) {
                                                                        DotsShared$VisualDataArtifact visualDataArtifact = node.visualDataArtifact_;
                                                                        if ((visualDataArtifact == null ? DotsShared$VisualDataArtifact.DEFAULT_INSTANCE : visualDataArtifact).artifactCase_ == 2) {
                                                                          break typeChecks;
                                                                        }
                                                                        DotsShared$VisualDataArtifact visualDataArtifact2 = node.visualDataArtifact_;
                                                                        if ((visualDataArtifact2 == null ? DotsShared$VisualDataArtifact.DEFAULT_INSTANCE : visualDataArtifact2).artifactCase_ == 3) {
                                                                          break typeChecks;
                                                                        }
                                                                      }
                                                                      DotsSyncV3$Node$Type type34 = DotsSyncV3$Node$Type.forNumber(node.type_);
                                                                      if (type34 == null) {
                                                                        type34 = DotsSyncV3$Node$Type.UNKNOWN;
                                                                      }
                                                                      if (type34 != DotsSyncV3$Node$Type.ARTICLE_INTENT_NODE) {
                                                                        DotsSyncV3$Node$Type type35 = DotsSyncV3$Node$Type.forNumber(node.type_);
                                                                        if (type35 == null) {
                                                                          type35 = DotsSyncV3$Node$Type.UNKNOWN;
                                                                        }
                                                                        if (type35 != DotsSyncV3$Node$Type.STORY_INFO_NODE) {
                                                                          DotsSyncV3$Node$Type type36 = DotsSyncV3$Node$Type.forNumber(node.type_);
                                                                          if (type36 == null) {
                                                                            type36 = DotsSyncV3$Node$Type.UNKNOWN;
                                                                          }
                                                                          // A node that reaches this point is treated as
                                                                          // unknown, unless it is a PUBLISHER_INFO_NODE. If
                                                                          // crashOnUnknownA2NodeType is set, the visit fails
                                                                          // with IllegalStateException naming the node;
                                                                          // otherwise the empty id stays. Example: a type_
                                                                          // number with no enum constant, on a node with no
                                                                          // matching payload bit, maps to UNKNOWN and ends
                                                                          // here.
                                                                          if (type36 != DotsSyncV3$Node$Type.PUBLISHER_INFO_NODE
                                                                              && a2ContentIds.crashOnUnknownA2NodeType) {
                                                                            String valueOf = String.valueOf(node.toString());
                                                                            // When thrown, a2Path already holds this node's new
                                                                            // path and super.visit has not run for the node.
                                                                            throw new IllegalStateException(valueOf.length() != 0 ? "Unknown node type: ".concat(valueOf) : new String("Unknown node type: "));
                                                                          }
                                                                        }
                                                                      }
                                                                    }
                                                                  }
                                                                }
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Set even when the id is EMPTY_CONTENT_ID, because every branch above assigns contentId;
      // the only exception is the throw.
      builder.setContentId(contentId);
      DotsAnalytics$AnalyticsNodeData analyticsNodeData13 = node.analyticsNodeData_;
      if (analyticsNodeData13 == null) {
        analyticsNodeData13 = DotsAnalytics$AnalyticsNodeData.DEFAULT_INSTANCE;
      }
      // Source analytics are copied only when bit 8 of the node's bitField0_ is set, but they are
      // read from the node's analytics data. When that data is absent, the default SourceAnalytics
      // is written and bit 32 is still set on the element.
      if ((node.bitField0_ & 8) != 0) {
        PlayNewsstand$SourceAnalytics sourceAnalytics = analyticsNodeData13.sourceAnalytics_;
        if (sourceAnalytics == null) {
          sourceAnalytics = PlayNewsstand$SourceAnalytics.DEFAULT_INSTANCE;
        }
        // A direct write to builder.instance after copyOnWrite, as for ampUrl above, with bit 32
        // set together with sourceAnalytics_.
        builder.copyOnWrite();
        PlayNewsstand$Element element = (PlayNewsstand$Element) builder.instance;
        if (sourceAnalytics == null) {
          throw new NullPointerException();
        }
        element.sourceAnalytics_ = sourceAnalytics;
        element.bitField0_ |= 32;
        // The element type is added only when bit 4 of the analytics data is set. A number with no
        // ElementType constant becomes UNKNOWN_ELEMENT_TYPE.
        if ((analyticsNodeData13.bitField0_ & 4) != 0) {
          int elementTypeNumber = analyticsNodeData13.elementType_;
          DotsConstants$ElementType elementType = DotsConstants$ElementType.forNumber(elementTypeNumber);
          if (elementType == null) {
            elementType = DotsConstants$ElementType.UNKNOWN_ELEMENT_TYPE;
          }
          builder.setElementType(elementType);
        }
      }
    }
    // Runs for every node, continuation or not, after any analytics element for this node is in
    // place.
    super.visit(traversal, node);
  }

  /**
   * Hook for the root of the analytics path. currentA2Element calls it only while a2Path is null,
   * so an override affects the path only before a2Path has first been set.
   */
  protected A2Path a2Root() {
    return A2Path.EMPTY;
  }

  /**
   * Creates a new resource bundle and records it in the resolver's resourceBundles map under the
   * resolver lock, so visit has a bundle to fill. cardIds and resultsList start empty. primaryKey
   * must name the Data key under which each card stores its id.
   */
  public BaseCardListVisitor(int primaryKey) {
    ManifestBlobResolver manifestBlobResolver = NSInject.get(ManifestBlobResolver.class);
    ManifestBlobResolver$ResourceBundle resourceBundle = new ResourceBundle(manifestBlobResolver);
    synchronized (manifestBlobResolver.lock) {
      manifestBlobResolver.resourceBundles.put(resourceBundle, true);
    }
    this.resourceBundle = resourceBundle;
    this.cardIds = Sets.newHashSet();
    this.resultsList = Lists.newArrayList();
    this.primaryKey = primaryKey;
  }

  /**
   * Returns the live resultsList, not a copy, so cards added later also appear in a list obtained
   * earlier.
   */
  public List<Data> getResults() {
    return this.resultsList;
  }

  /**
   * Returns the path of the node being visited, first seeding it from a2Root when nothing has set
   * it yet. The method is final, so subclasses can change only the root, not this lookup.
   */
  protected final A2Path currentA2Element() {
    if (this.a2Path == null) {
      this.a2Path = a2Root();
    }
    return this.a2Path;
  }

  /**
   * Calls super.exit first, while a2Path still refers to this node's element, and only then moves
   * a2Path to its next field for non-continuation nodes. exit calls must match visit calls one for
   * one for these nodes, or the path drifts away from the node being walked.
   */
  @Override
  public void exit(ContinuationTraverser$ContinuationTraversal traversal, DotsSyncV3$Node node) {
    super.exit(traversal, node);
    DotsSyncV3$Node$Type nodeType = DotsSyncV3$Node$Type.forNumber(node.type_);
    if (nodeType == null) {
      nodeType = DotsSyncV3$Node$Type.UNKNOWN;
    }
    if (nodeType != DotsSyncV3$Node$Type.CONTINUATION_NODE) {
      this.a2Path = Preconditions.checkNotNull(this.a2Path.next);
    }
  }

  /**
   * Stores a node's prefetch content. A StoreRequest is made from the content's link, or from the
   * default Link when none is set, and passed to NSStore.storePrefetchContent together with the
   * account from Preferences. Being final, it cannot be overridden by subclasses.
   */
  @Override
  protected final void visit$51666RRD5TJMURR7DHIIUOBGE1PIUP3FEHPIUOBECHP6UQB45TMMUP3LDHIN6BRDDTI6AR1FEHP62TJ5E9PM2R1F9PNM8PAKE9GNCPBIEDGMOEQCCDNMQBR7DTNMER355TGN0S3J5TI6UT3J5TO74RRKDSNK8RRKED9NIRJ3AOPI8K3ICLJ6AT33D11MURJKCLN78EP9AO______0(DotsSyncV3$PrefetchContent prefetchContent) {
    StoreRequestFactory storeRequestFactory = NSInject.get(StoreRequestFactory.class);
    DotsSyncV3$Link link = prefetchContent.link_;
    if (link == null) {
      link = DotsSyncV3$Link.DEFAULT_INSTANCE;
    }
    StoreRequest request = storeRequestFactory.make(link);
    // The account is read on every call, so the content is stored for whatever account Preferences
    // reports at that moment.
    Account account = NSInject.get(Preferences.class).getAccount();
    NSInject.get(NSStore.class).storePrefetchContent(account, request, prefetchContent);
  }

  /**
   * Accepts a card that has a non-null id under primaryKey which is not yet in set, and adds that
   * id to set as a side effect. Null data, a null id (logged at severe level with the key's
   * resource name) and a duplicate id (logged at info level) all return false. Example: cards with
   * ids "a", "b", "a" give true, true, false and leave set as {"a","b"}.
   */
  protected final boolean checkAndAddPrimaryKey(Data data, Set<Object> set) {
    if (data == null) {
      return false;
    }
    Object cardId = data.get(this.primaryKey);
    if (cardId == null) {
      ((GoogleLogger$Api) logger.atSevere()).withInjectedLogSite("com/google/apps/dots/android/modules/datasource/BaseCardListVisitor", "checkAndAddPrimaryKey", 132, "BaseCardListVisitor.java").log("Null cardId at primaryKey %s (%d)", Util.getResourceName(this.primaryKey), this.primaryKey);
      return false;
    } else if (set.contains(cardId)) {
      ((GoogleLogger$Api) logger.atInfo()).withInjectedLogSite("com/google/apps/dots/android/modules/datasource/BaseCardListVisitor", "checkAndAddPrimaryKey", 136, "BaseCardListVisitor.java").log("Duplicate cardId: %s", cardId);
      return false;
    } else {
      set.add(cardId);
      return true;
    }
  }

  /**
   * Inserts data at index i only if checkAndAddPrimaryKey accepts it against cardIds, and i
   * follows the List.add range of 0 to the current size. Example: with three cards, i = 0 puts the
   * new card first and i = 3 appends it.
   */
  protected final boolean addToResults(int i, Data data) {
    if (!checkAndAddPrimaryKey(data, this.cardIds)) {
      return false;
    }
    this.resultsList.add(i, data);
    return true;
  }

  /**
   * Appends by passing the current size as the index, and returns whether the card was accepted.
   */
  public boolean addToResults(Data data) {
    return addToResults(this.resultsList.size(), data);
  }

  /**
   * Appends the cards in order through the duplicate check, dropping rejected ones without
   * reporting them. Duplicates inside the list itself are caught too, because each accepted id
   * enters cardIds before the next card is checked.
   */
  protected final void addToResults(List<Data> list) {
    for (Data data : list) {
      addToResults(data);
    }
  }

  /**
   * Creates an empty card that already carries the resource bundle and the current analytics path.
   */
  public final Data makeCommonCardData() {
    Data data = new Data();
    addCommonCardData(data);
    return data;
  }

  /**
   * Stores this visitor's resource bundle and the current A2 path on data, and returns the same
   * object so calls can be chained. The path is read through currentA2Element at call time, so a
   * card built while a node is being visited is tagged with that node's element.
   */
  protected final Data addCommonCardData(Data data) {
    data.put(DK_RESOURCE_BUNDLE, this.resourceBundle);
    data.put(A2TaggingUtil.DK_A2_SYNC_NODE_PATH, currentA2Element());
    return data;
  }
}
