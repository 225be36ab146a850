/*
 * Filters and orders a magazine's post list when its posts reference one another through alt
 * formats. onPreFilter scans the full list and sets isRepub if any alt format points at a post in
 * that same list. If that flag is off, both load and transform leave posts untouched. Outside lite
 * mode, load drops some posts. In lite mode, transform rebuilds the order so that each post sits
 * next to the posts it references.
 */
package com.google.apps.dots.android.newsstand.reading;

import com.google.android.libraries.bind.data.BaseListLevelOnlyFilter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.reading.ArticleFragmentKeys;
import com.google.apps.dots.proto.DotsObjectId$ObjectIdProto$Type;
import com.google.apps.dots.proto.DotsShared$Item$Value$AltFormat;
import com.google.apps.dots.proto.DotsShared$Item$Value$AltFormat$PostFormat;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.google.protobuf.Internal$ProtobufList;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MagazinePostReadingFilter extends BaseListLevelOnlyFilter {
  private final DataList allPostsList;
  /**
   * Recomputed from allPostsList by every onPreFilter call and read by both load and transform.
   */
  private boolean isRepub;
  private final boolean inLiteMode;

  public MagazinePostReadingFilter(DataList postsList, boolean inLiteMode) {
    super(Queues.cpu());
    this.allPostsList = postsList;
    this.inLiteMode = inLiteMode;
  }

  // Outside lite mode, posts that have a POST alt format with post format 2 are dropped.
  @Override
  public boolean load$ar$ds(Data item) {
    if (this.isRepub && !inLiteMode) {
      DotsShared$PostSummary postSummary =
          (DotsShared$PostSummary) item.get(ArticleFragmentKeys.DK_POST_SUMMARY);
      for (DotsShared$Item$Value$AltFormat altFormat :
          (Internal$ProtobufList<DotsShared$Item$Value$AltFormat>) postSummary.altFormat_) {
        // forNumber returns null for a type number the enum does not know, and mapping that to
        // APP_FAMILY keeps such alt formats from ever counting as POST.
        DotsObjectId$ObjectIdProto$Type type = DotsObjectId$ObjectIdProto$Type.forNumber(altFormat.type_);
        if (type == null) {
          type = DotsObjectId$ObjectIdProto$Type.APP_FAMILY;
        }
        if (type == DotsObjectId$ObjectIdProto$Type.POST) {
          int postFormat = DotsShared$Item$Value$AltFormat$PostFormat.forNumber$ar$edu$58785ef0_0(altFormat.format_);
          boolean isRepubActual = false;
          if (postFormat != 0) {
            if (postFormat == 2) {
                 isRepubActual = true;
            }
          }
          if (isRepubActual) {
            return false;
          }
        }
      }
    }
    return true;
  }

  @Override
  public void onPreFilter(RefreshTask task) {
    // Reset first so that a list that no longer cross-references its posts clears a flag set by an
    // earlier refresh.
    this.isRepub = false;
    for (int i = 0; i < this.allPostsList.getCount(); i++) {
      List<DotsShared$Item$Value$AltFormat> altFormats =
          ((DotsShared$PostSummary) this.allPostsList.getData(i).get(ArticleFragmentKeys.DK_POST_SUMMARY))
              .altFormat_;
      DataList dataList = this.allPostsList;
      if (altFormats != null) {
        for (int i2 = 0; i2 < altFormats.size(); i2++) {
          // A position other than -1 means the alt format's target is itself in the list; one
          // match is enough, so the scan stops there.
          if (dataList.findPositionForId(altFormats.get(i2).objectId_) != -1) {
            this.isRepub = true;
            return;
          }
        }
      }
    }
  }

  // In lite mode, posts are reordered so that their referenced parts appear around them.
  @Override
  public List<Data> transform(List<Data> output, RefreshTask task) {
    if (!this.isRepub || !inLiteMode) {
      return output;
    }
    int size = output.size();
    // Holds only the posts that survived load, so references to posts outside this output are
    // ignored; if two posts share an id, the later one wins.
    Map<String, Data> postsById = Maps.newHashMapWithExpectedSize(size);
    for (Data data : output) {
      postsById.put(data.getAsString(ArticleFragmentKeys.DK_POST_ID), data);
    }
    List<Data> result = Lists.newArrayList();
    // Keeps a part referenced by several posts from being added to the result more than once as a
    // part.
    Set<String> addedIds = Sets.newHashSet();
    for (Data post : output) {
      // Records where this post's own parts begin in the result, so the post can later be placed
      // in front of them.
      int insertPosition = result.size();
      List<DotsShared$Item$Value$AltFormat> list =
          ((DotsShared$PostSummary) post.get(ArticleFragmentKeys.DK_POST_SUMMARY)).altFormat_;
      boolean hasPartsWikiRepub = false;
      boolean hasPartIZeroOrOneOfWiki = false;
      boolean hasPartIOneOfWiki = false;
      for (DotsShared$Item$Value$AltFormat altFormat : list) {
        DotsObjectId$ObjectIdProto$Type type = DotsObjectId$ObjectIdProto$Type.forNumber(altFormat.type_);
        if (type == null) {
          type = DotsObjectId$ObjectIdProto$Type.APP_FAMILY;
        }
        if (type == DotsObjectId$ObjectIdProto$Type.POST) {
          int postFormat = DotsShared$Item$Value$AltFormat$PostFormat.forNumber$ar$edu$58785ef0_0(altFormat.format_);
          // A post with a format-2 alt format whose target is present is not placed by its own
          // iteration, although its format-0 and format-1 parts are still added below.
          if (postFormat != 0 && postFormat == 2 && postsById.containsKey(altFormat.objectId_)) {
            hasPartsWikiRepub = true;
          }
        }
        DotsObjectId$ObjectIdProto$Type type2 = DotsObjectId$ObjectIdProto$Type.forNumber(altFormat.type_);
        if (type2 == null) {
          type2 = DotsObjectId$ObjectIdProto$Type.APP_FAMILY;
        }
        if (type2 == DotsObjectId$ObjectIdProto$Type.POST) {
          int postFormat2 = DotsShared$Item$Value$AltFormat$PostFormat.forNumber$ar$edu$58785ef0_0(altFormat.format_);
          if (postFormat2 == 0 || postFormat2 == 1) {
            String objectId = altFormat.objectId_;
            if (postsById.containsKey(objectId)) {
              int i = altFormat.index_;
              if (i == 0) {
                hasPartIZeroOrOneOfWiki = true;
              } else if (i == 1) {
                hasPartIOneOfWiki = true;
              }
              if (!addedIds.contains(objectId)) {
                result.add(postsById.get(objectId));
                addedIds.add(objectId);
              }
            }
          }
        }
      }
      // Placement by part index: with no index-1 part, the post is appended after its parts, so a
      // single index-0 part B gives B then the post. With an index-1 part B and no index-0 part,
      // the post goes in at insertPosition, giving the post then B. With both, the post is not
      // added here.
      if (!hasPartsWikiRepub) {
        if (!hasPartIOneOfWiki) {
          result.add(post);
        } else if (!hasPartIZeroOrOneOfWiki) {
          result.add(insertPosition, post);
        }
      }
    }
    return result;
  }
}
