/*
 * Replays the client actions of a mutation log onto a copy of a sync root, one at a time and in
 * log order, and returns the changed root. Each action's URI path picks a handler: post read
 * states, library subscriptions (reorder, translate, add or delete), saved posts, recommendation
 * blacklist items or notification preferences. Any other path leaves the root unchanged. Handlers
 * read the action's method and its optional simulation hint node, which the two static factories
 * build for read-state and blacklist actions. They edit the builder's list of top-level nodes
 * directly or through BackendSimulatorTraverser with a node visitor. Every handler works on the
 * one builder passed in, so each action sees what the earlier actions did.
 */
package com.google.apps.dots.android.newsstand.store;

import android.net.Uri;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.ObjectId;
import com.google.apps.dots.android.modules.model.traversal.NodeTraversal;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.BackendSimulatorShim;
import com.google.apps.dots.android.modules.system.ClientTimeUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.ObjectArrays;
import com.google.protobuf.GeneratedMessageLite;

import j$.util.DesugarCollections;

import java.text.Collator;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import com.google.apps.dots.proto.DotsLibraryMetadata$LibraryOrderType;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$PostReadState;
import com.google.apps.dots.proto.DotsShared$PostReadState$Builder;
import com.google.apps.dots.proto.DotsShared$SourceBlacklistItem;
import com.google.apps.dots.proto.DotsObjectId$ObjectIdProto$Type;
import com.google.apps.dots.proto.DotsSyncV3$ClientAction;
import com.google.apps.dots.proto.DotsSyncV3$ClientAction$Method;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsSyncV3$Node$Builder;
import com.google.apps.dots.proto.DotsSyncV3$Node$Type;
import com.google.apps.dots.proto.DotsClient$MutationLog;
import com.google.apps.dots.proto.DotsSyncV3$Root;
import com.google.apps.dots.proto.DotsSyncV3$Root$Builder;

import com.google.protobuf.GeneratedMessageLite$Builder;
/**
 * Applies one ClientAction to a local DotsSyncV3$Root builder. The change is chosen by substrings
 * of the action's URI path, and every branch mutates the builder in place.
 */
public final class BackendSimulator implements BackendSimulatorShim {
    /**
     * Shared logger. Every action is logged with its method and URI before it is applied, and the
     * read-state, library, saved and blacklist handlers also log their own key values.
     */
    public static final Logd LOGD = Logd.get(BackendSimulator.class);

    /**
     * The simulation hint sent with a blacklist action: a SOURCE_BLACKLIST_ITEM_NODE wrapping the
     * item, flagged as a simulation node.
     */
    public static DotsSyncV3$Node makeSourceBlacklistItemHint(DotsShared$SourceBlacklistItem sourceBlacklistItem) {
        // Protobuf lite builder. Writes go straight to builder.instance, so copyOnWrite must run
        // before each group of writes; this keeps the shared default instance and any already
        // built message unchanged.
        DotsSyncV3$Node$Builder simulationHint =
            DotsSyncV3$Node.DEFAULT_INSTANCE.createBuilder();
        simulationHint.copyOnWrite();
        DotsSyncV3$Node nodeInstance = simulationHint.instance;
        nodeInstance.type_ = DotsSyncV3$Node$Type.SOURCE_BLACKLIST_ITEM_NODE.value;
        // Marks type_ as set. Each field write here is paired with a bit in the bitfield, as
        // generated protobuf lite setters do.
        nodeInstance.bitField0_ |= 4;
        simulationHint.copyOnWrite();
        nodeInstance = simulationHint.instance;
        // A null item throws NullPointerException here, before anything is stored.
        sourceBlacklistItem.getClass();
        nodeInstance.sourceBlacklistItem_ = sourceBlacklistItem;
        nodeInstance.bitField2_ |= 1;
        simulationHint.copyOnWrite();
        // Calls the node's own helper to set the simulation flag. The copyOnWrite just above keeps
        // that write on this builder's own instance.
        DotsSyncV3$Node._$$Nest$msetIsSimulationNode$ar$ds(simulationHint.instance);
        // build() returns an immutable message. Any later write through this builder would copy
        // first.
        return simulationHint.build();
    }

    /**
     * The simulation hint sent with a post read action: a POST_READ_STATE_NODE holding the post read
     * now (state 1, as the read-state recorder writes it), with its page fraction when there is one
     * and the metered flag, flagged as a simulation node.
     */
    public static DotsSyncV3$Node makePostReadStateHint(String postId, Float pageFraction, boolean metered) {
        DotsShared$PostReadState$Builder stateBuilder =
            (DotsShared$PostReadState$Builder) DotsShared$PostReadState.DEFAULT_INSTANCE.createBuilder();
        stateBuilder.copyOnWrite();
        DotsShared$PostReadState state = (DotsShared$PostReadState) stateBuilder.instance;
        // A null postId throws NullPointerException here, before the state is built.
        postId.getClass();
        state.postId_ = postId;
        state.bitField0_ |= 1;
        state.state_ = 1;
        state.bitField0_ |= 4;
        // The timestamp comes from the injected ClientTimeUtil's server clock, so the injector
        // must be ready before a hint is made.
        state.updateTimestamp_ = NSInject.get(ClientTimeUtil.class).serverNow();
        state.bitField0_ |= 16;
        state.isPostInMeteredSection_ = metered;
        state.bitField0_ |= 64;
        // The page fraction is optional. When it is null, neither the value nor its bit is
        // written, so readers see the field as unset.
        if (pageFraction != null) {
            state.pageFraction_ = pageFraction;
            state.bitField0_ |= 256;
        }
        // The state is built first so it can be stored whole in the node below; the read-state
        // handler later copies it as one unit.
        DotsShared$PostReadState postReadState = (DotsShared$PostReadState) stateBuilder.build();
        DotsSyncV3$Node$Builder simulationHint =
            DotsSyncV3$Node.DEFAULT_INSTANCE.createBuilder();
        // One copyOnWrite covers the type, state and simulation-flag writes, since all of them go
        // to the same instance before build().
        simulationHint.copyOnWrite();
        DotsSyncV3$Node nodeInstance = simulationHint.instance;
        nodeInstance.type_ = DotsSyncV3$Node$Type.POST_READ_STATE_NODE.value;
        nodeInstance.bitField0_ |= 4;
        nodeInstance.postReadState_ = postReadState;
        nodeInstance.bitField0_ |= 1024;
        DotsSyncV3$Node._$$Nest$msetIsSimulationNode$ar$ds(nodeInstance);
        return simulationHint.build();
    }

    // Counts the leading nodes whose library order type number is 3.
    private static final int findIndexToAddNewLibraryNode$ar$ds(List list) {
        // Example: order types 3, 3, 1, 3 give 2, because counting stops at the first node that is
        // not 3. An empty list gives 0. The reorder and add handlers use the result as an insert
        // index.
        int index = 0;
        for (DotsSyncV3$Node node : (List<DotsSyncV3$Node>) list) {
            // A node with no family summary falls back to the default summary, and that summary's
            // order type decides whether the run stops.
            DotsShared$AppFamilySummary appFamilySummary = node.appFamilySummary_;
            if (appFamilySummary == null) {
                appFamilySummary = DotsShared$AppFamilySummary.DEFAULT_INSTANCE;
            }
            int libraryOrderType = DotsLibraryMetadata$LibraryOrderType.forNumber$ar$edu$13a95f99_0(appFamilySummary.libraryOrderType_);
            if (libraryOrderType != 3) {
                break;
            }
            index++;
        }
        return index;
    }

    // Method numbers: 0 is unset and treated like 1 (POST), 2 is DELETE.
    private static final String methodString$ar$ds(DotsSyncV3$ClientAction clientAction) {
        // Used only for log text. Any number other than 0 and 1 prints DELETE, not only 2.
        int method = DotsSyncV3$ClientAction$Method.forNumber$ar$edu$5578e7f1_0(clientAction.method_);
        if (method == 0) {
            method = 1;
        }
        if (method != 1) {
            return "DELETE";
        }
        return "POST";
    }

    @Override
    public final DotsSyncV3$Root applyActionsTo(DotsSyncV3$Root root, DotsClient$MutationLog log) {
        // Works on a builder made from the root, so the root passed in stays as it is and all
        // actions land in one new result.
        DotsSyncV3$Root$Builder builder = root.toBuilder();
        // Actions run in log order, and each one sees the nodes left by the ones before it, so a
        // different order can give a different root.
        for (DotsSyncV3$ClientAction action : log.action_) {
            applyActionToInternal(builder, action);
        }
        return builder.build();
    }

    /**
     * Checks the URI path for substrings in a fixed order: read states, the library endpoint,
     * saved posts, recommendation preferences, then notification preferences. The first match
     * wins. A path that matches none leaves the builder unchanged. Every change is written into
     * the given builder.
     */
    public final void applyActionToInternal(DotsSyncV3$Root$Builder builder, DotsSyncV3$ClientAction clientAction) {
        LOGD.i("Applying %s/%s", methodString$ar$ds(clientAction), clientAction.uri_);
        Uri uri = Uri.parse(clientAction.uri_);
        if (uri.getPath().contains("people/me/read-states")) {
            // The read state always comes from the hint. A missing hint falls back to the default
            // node, and a hint without a state falls back to the default state.
            DotsShared$PostReadState postReadState = (clientAction.simulationHint_ == null ? DotsSyncV3$Node.DEFAULT_INSTANCE : clientAction.simulationHint_).postReadState_;
            if (postReadState == null) {
                postReadState = DotsShared$PostReadState.DEFAULT_INSTANCE;
            }
            // The post id is logged when its bit is set, otherwise the url when its bit is set.
            // With neither bit set, nothing is logged.
            if ((postReadState.bitField0_ & 1) != 0) {
                LOGD.i("handlePostRead %s/%s, postId: %s", methodString$ar$ds(clientAction), uri, postReadState.postId_);
            } else if ((postReadState.bitField0_ & 2) != 0) {
                LOGD.i("handlePostRead %s/%s, url: %s", methodString$ar$ds(clientAction), uri, postReadState.url_);
            }
            // size and index are adjusted by hand when a node is removed, so the loop still visits
            // each remaining node once.
            int size = builder.instance.rootNode_.size();
            for (int index = 0; index < size; index++) {
                DotsSyncV3$Node rootNode = builder.getRootNode(index);
                // A builder copy is made for every node, but it is only used when a stored state
                // is replaced.
                DotsSyncV3$Node$Builder mergedBuilder = rootNode.toBuilder();
                DotsSyncV3$Node$Type type = DotsSyncV3$Node$Type.forNumber(rootNode.type_);
                if (type == null) {
                    type = DotsSyncV3$Node$Type.UNKNOWN;
                }
                if (type == DotsSyncV3$Node$Type.POST_READ_STATE_NODE) {
                    String postId = postReadState.postId_;
                    DotsShared$PostReadState existingState = rootNode.postReadState_;
                    if (existingState == null) {
                        existingState = DotsShared$PostReadState.DEFAULT_INSTANCE;
                    }
                    // A stored node matches on post id when it has one, or on url when it has one.
                    // Both comparisons use the values from the action's state.
                    if (((existingState.bitField0_ & 1) != 0 && existingState.postId_.equals(postId)) || ((existingState.bitField0_ & 2) != 0 && existingState.url_.equals(postReadState.url_))) {
                        int actionMethod = DotsSyncV3$ClientAction$Method.forNumber$ar$edu$5578e7f1_0(clientAction.method_);
                        // Method 0 counts as POST here, the same as in the log text.
                        if (actionMethod == 0 || actionMethod == 1) {
                            // A stored state that is in a metered section and was not read while
                            // the edition was owned is left as it is. The action ends here without
                            // appending the hint either.
                            if (existingState.isPostInMeteredSection_ && !existingState.wasEditionOwnedWhenRead_) {
                                return;
                            }
                            mergedBuilder.copyOnWrite();
                            DotsSyncV3$Node instance = mergedBuilder.instance;
                            postReadState.getClass();
                            // Replaces the whole stored state with the action's state; fields are
                            // not merged.
                            instance.postReadState_ = postReadState;
                            instance.bitField0_ |= 1024;
                            // Writes the updated node back at the same index and stops. Only the
                            // first matching node is updated, and no hint node is appended.
                            builder.setRootNode$ar$ds(index, mergedBuilder);
                            return;
                        } else if (actionMethod == 2) {
                            // DELETE removes every matching node. The loop steps back one so the
                            // node shifted into this index is checked next. Example: with A, B, C
                            // where B and C match, B is removed at 1, index goes back to 0 and
                            // then to 1 again, which finds C.
                            builder.removeRootNode$ar$ds(index);
                            size--;
                            index--;
                        }
                    }
                }
            }
            int method = DotsSyncV3$ClientAction$Method.forNumber$ar$edu$5578e7f1_0(clientAction.method_);
            // Reached only when no stored node was updated. A POST with bit 32 set appends the
            // hint node at the end of the root list; a DELETE adds nothing.
            if ((method == 0 || method == 1) && (clientAction.bitField0_ & 32) != 0) {
                builder.addRootNode$ar$ds$e5370310_0(clientAction.simulationHint_ == null ? DotsSyncV3$Node.DEFAULT_INSTANCE : clientAction.simulationHint_);
            }
            return;
        }
        // Library endpoint paths split three ways: a path containing reorder, a translate query
        // parameter, or else a plain subscription add or delete.
        if (uri.getPath().contains("people/me/".concat(String.valueOf(ServerUris.LIBRARY_V4_ENDPOINT)))) {
            if (uri.getPath().contains("reorder")) {
                // The moved family id is the last path segment, and the pivot is an optional query
                // parameter. The method is not checked, so any method reorders.
                String movedId = Iterables.getLast(uri.getPathSegments());
                String pivotId = uri.getQueryParameter("pivotId");
                LOGD.i("handleNewsSubscriptionReorder %s/%s, move: %s, pivot: %s", methodString$ar$ds(clientAction), clientAction.uri_, movedId, pivotId);
                // Works on a mutable copy of the root list; the builder's list is only replaced at
                // the end.
                List rootNodes = Lists.newArrayList(DesugarCollections.unmodifiableList(builder.instance.rootNode_));
                Iterator it = rootNodes.iterator();
                DotsSyncV3$Node movedNode;
                while (true) {
                    if (it.hasNext()) {
                        DotsSyncV3$Node node = (DotsSyncV3$Node) it.next();
                        // Only nodes with bit 128 set are compared by family id. The first match
                        // is taken out of the copy.
                        if ((node.bitField0_ & 128) != 0) {
                            DotsShared$AppFamilySummary appFamilySummary = node.appFamilySummary_;
                            if (appFamilySummary == null) {
                                appFamilySummary = DotsShared$AppFamilySummary.DEFAULT_INSTANCE;
                            }
                            if (Objects.equal(appFamilySummary.appFamilyId_, movedId)) {
                                it.remove();
                                movedNode = node;
                                break;
                            }
                        }
                    } else {
                        // No family with that id exists, so the copy stays as it was.
                        movedNode = null;
                        break;
                    }
                }
                if (movedNode != null) {
                    boolean placed = false;
                    if (pivotId != null) {
                        // The pivot is searched after the moved node is removed, so the index
                        // points into the shortened list. Example: moving Z after X in X, Y, Z
                        // removes Z, finds X at 0 and inserts at 1, giving X, Z, Y.
                        for (int index = 0; index < rootNodes.size(); index++) {
                            DotsSyncV3$Node pivotNode = (DotsSyncV3$Node) rootNodes.get(index);
                            if ((pivotNode.bitField0_ & 128) != 0) {
                                DotsShared$AppFamilySummary pivotSummary = pivotNode.appFamilySummary_;
                                if (pivotSummary == null) {
                                    pivotSummary = DotsShared$AppFamilySummary.DEFAULT_INSTANCE;
                                }
                                if (Objects.equal(pivotSummary.appFamilyId_, pivotId)) {
                                    rootNodes.add(index + 1, movedNode);
                                    placed = true;
                                    break;
                                }
                            }
                        }
                    }
                    // No pivot, or one that matches no family: the node goes where a new one would.
                    if (!placed) {
                        rootNodes.add(findIndexToAddNewLibraryNode$ar$ds(rootNodes), movedNode);
                    }
                }
                // The root list is cleared and refilled from the copy even when nothing moved.
                // copyOnWrite comes first so the write lands on this builder's own instance.
                builder.copyOnWrite();
                builder.instance.rootNode_ = DotsSyncV3$Root.emptyProtobufList();
                builder.addAllRootNode$ar$ds(rootNodes);
            } else if (uri.getQueryParameterNames().contains("translate")) {
                // Only POST or an unset method translates. Any other method with a translate
                // parameter changes nothing.
                int method = DotsSyncV3$ClientAction$Method.forNumber$ar$edu$5578e7f1_0(clientAction.method_);
                if (method == 0 || method == 1) {
                    String appId = Iterables.getLast(uri.getPathSegments());
                    // The language code is only logged. The new content comes entirely from the
                    // hint node.
                    String languageCode = uri.getQueryParameter("translate");
                    DotsSyncV3$Node hintNode = clientAction.simulationHint_;
                    if (hintNode == null) {
                        hintNode = DotsSyncV3$Node.DEFAULT_INSTANCE;
                    }
                    LOGD.i("handleNewsSubscriptionTranslate %s/%s, languageCode: %s", methodString$ar$ds(clientAction), uri, languageCode);
                    List rootNodes = Lists.newArrayList(DesugarCollections.unmodifiableList(builder.instance.rootNode_));
                    // Every app family root node that holds a child with this app id is replaced
                    // by the hint node, not only the first one.
                    for (int index = 0; index < rootNodes.size(); index++) {
                        DotsSyncV3$Node rootNode = (DotsSyncV3$Node) rootNodes.get(index);
                        DotsSyncV3$Node$Type type = DotsSyncV3$Node$Type.forNumber(rootNode.type_);
                        if (type == null) {
                            type = DotsSyncV3$Node$Type.UNKNOWN;
                        }
                        if (type == DotsSyncV3$Node$Type.APP_FAMILY_NODE) {
                            Iterator it = rootNode.child_.iterator();
                            while (true) {
                                if (it.hasNext()) {
                                    DotsSyncV3$Node child = (DotsSyncV3$Node) it.next();
                                    // Children without bit 64 set are skipped. The inner loop
                                    // stops at the first matching child.
                                    if ((child.bitField0_ & 64) != 0) {
                                        DotsShared$ApplicationSummary appSummary = child.appSummary_;
                                        if (appSummary == null) {
                                            appSummary = DotsShared$ApplicationSummary.DEFAULT_INSTANCE;
                                        }
                                        if (appSummary.appId_.equals(appId)) {
                                            // Swaps in the hint as a whole, so the old family node
                                            // and all its children are dropped.
                                            rootNodes.set(index, hintNode);
                                            break;
                                        }
                                    }
                                } else {
                                    break;
                                }
                            }
                        }
                    }
                    // Writes the edited copy back as the new root list.
                    builder.copyOnWrite();
                    builder.instance.rootNode_ = DotsSyncV3$Root.emptyProtobufList();
                    builder.addAllRootNode$ar$ds(rootNodes);
                    return;
                } else {
                    return;
                }
            } else {
                // The app id, or app family id, is the last path segment.
                String appId = Iterables.getLast(uri.getPathSegments());
                LOGD.i("handleNewsSubscription %s/%s, appId: %s", methodString$ar$ds(clientAction), uri, appId);
                int method = DotsSyncV3$ClientAction$Method.forNumber$ar$edu$5578e7f1_0(clientAction.method_);
                if (method == 2) {
                    // Delete every app summary that matches the id as an app or an app family.
                    BackendSimulatorTraverser.traverse(builder, new BackendSimulatorNodeSummaryVisitor() {
                        @Override
                        protected final void visitApplicationSummary(NodeTraversal traversal,
                                DotsShared$ApplicationSummary summary) {
                            if (!Objects.equal(summary.appId_, appId) && !Objects.equal(summary.appFamilyId_, appId)) {
                                return;
                            }
                            ((BackendSimulatorTraverser$BackendSimulatorTraversal) traversal).delete();
                        }
                    });
                    // After the deletes, root nodes with bit 128 set and an empty child list are
                    // removed. Index and size are stepped back the same way as in the read-state
                    // delete.
                    int size = builder.instance.rootNode_.size();
                    for (int index = 0; index < size; index++) {
                        DotsSyncV3$Node rootNode = builder.getRootNode(index);
                        if ((rootNode.bitField0_ & 128) != 0 && rootNode.child_.size() == 0) {
                            builder.removeRootNode$ar$ds(index);
                            size--;
                            index--;
                        }
                    }
                    return;
                }
                if (method == 0 || method == 1) {
                    // Without bit 32 set, a POST changes nothing.
                    if ((clientAction.bitField0_ & 32) != 0) {
                        DotsSyncV3$Node hintNode = clientAction.simulationHint_;
                        if (hintNode == null) {
                            hintNode = DotsSyncV3$Node.DEFAULT_INSTANCE;
                        }
                        DotsSyncV3$Node$Type hintType = DotsSyncV3$Node$Type.forNumber(hintNode.type_);
                        if (hintType == null) {
                            hintType = DotsSyncV3$Node$Type.UNKNOWN;
                        }
                        // The hint must be an app family node with bit 128 set. Otherwise
                        // checkArgument throws IllegalArgumentException before the builder has
                        // been touched.
                        Preconditions.checkArgument(hintType == DotsSyncV3$Node$Type.APP_FAMILY_NODE && (hintNode.bitField0_ & 128) != 0);
                        // Looks for a root app family node whose family id equals the hint's. The
                        // first one found is merged, and the method returns.
                        for (int rootIndex = 0; rootIndex < builder.instance.rootNode_.size(); rootIndex++) {
                            DotsSyncV3$Node$Builder mergedBuilder = builder.getRootNode(rootIndex).toBuilder();
                            DotsSyncV3$Node existingNode = mergedBuilder.instance;
                            DotsSyncV3$Node$Type existingType = DotsSyncV3$Node$Type.forNumber(existingNode.type_);
                            if (existingType == null) {
                                existingType = DotsSyncV3$Node$Type.UNKNOWN;
                            }
                            if (existingType == DotsSyncV3$Node$Type.APP_FAMILY_NODE && (existingNode.bitField0_ & 128) != 0) {
                                DotsShared$AppFamilySummary existingSummary = existingNode.appFamilySummary_;
                                if (existingSummary == null) {
                                    existingSummary = DotsShared$AppFamilySummary.DEFAULT_INSTANCE;
                                }
                                String appFamilyId = existingSummary.appFamilyId_;
                                DotsShared$AppFamilySummary hintSummary = hintNode.appFamilySummary_;
                                if (hintSummary == null) {
                                    hintSummary = DotsShared$AppFamilySummary.DEFAULT_INSTANCE;
                                }
                                if (Objects.equal(appFamilyId, hintSummary.appFamilyId_)) {
                                    List hintChildren = hintNode.child_;
                                    DotsSyncV3$Node$Type builderType = DotsSyncV3$Node$Type.forNumber(mergedBuilder.instance.type_);
                                    if (builderType == null) {
                                        builderType = DotsSyncV3$Node$Type.UNKNOWN;
                                    }
                                    // This always holds here, since existingType was checked above
                                    // on this same instance.
                                    Preconditions.checkArgument(builderType == DotsSyncV3$Node$Type.APP_FAMILY_NODE);
                                    // Maps each existing child's app id both to the node and to
                                    // its index. If two children share an app id, the later one
                                    // wins in both maps.
                                    Map<String, DotsSyncV3$Node> nodesByAppId = new HashMap<>();
                                    Map<String, Integer> indexesByAppId = new HashMap<>();
                                    for (int childIndex = 0; childIndex < mergedBuilder.instance.child_.size(); childIndex++) {
                                        DotsSyncV3$Node child = mergedBuilder.instance.child_.get(childIndex);
                                        DotsShared$ApplicationSummary appSummary = child.appSummary_;
                                        if (appSummary == null) {
                                            appSummary = DotsShared$ApplicationSummary.DEFAULT_INSTANCE;
                                        }
                                        nodesByAppId.put(appSummary.appId_, child);
                                        DotsShared$ApplicationSummary indexSummary = child.appSummary_;
                                        if (indexSummary == null) {
                                            indexSummary = DotsShared$ApplicationSummary.DEFAULT_INSTANCE;
                                        }
                                        indexesByAppId.put(indexSummary.appId_, childIndex);
                                    }
                                    // Merge example: existing children a, b and hint children b2
                                    // (same app id as b) and c give a, then b merged with b2 at
                                    // index 1, then c appended.
                                    for (DotsSyncV3$Node hintChild : (List<DotsSyncV3$Node>) hintChildren) {
                                        DotsShared$ApplicationSummary hintAppSummary = hintChild.appSummary_;
                                        if (hintAppSummary == null) {
                                            hintAppSummary = DotsShared$ApplicationSummary.DEFAULT_INSTANCE;
                                        }
                                        if (nodesByAppId.containsKey(hintAppSummary.appId_)) {
                                            DotsShared$ApplicationSummary mergeSummary = hintChild.appSummary_;
                                            if (mergeSummary == null) {
                                                mergeSummary = DotsShared$ApplicationSummary.DEFAULT_INSTANCE;
                                            }
                                            String childAppId = mergeSummary.appId_;
                                            GeneratedMessageLite$Builder mergedFrom = nodesByAppId.get(childAppId).toBuilder();
                                            // Protobuf mergeFrom: fields set in the hint child
                                            // overwrite the existing values, and repeated fields
                                            // are appended to the existing ones.
                                            mergedFrom.mergeFrom((GeneratedMessageLite) hintChild);
                                            DotsSyncV3$Node mergedChild = (DotsSyncV3$Node) mergedFrom.build();
                                            // The map keeps the merged child, so a later hint
                                            // child with the same app id merges into that result
                                            // rather than the original.
                                            nodesByAppId.put(childAppId, mergedChild);
                                            int intValue = indexesByAppId.get(childAppId);
                                            mergedBuilder.copyOnWrite();
                                            DotsSyncV3$Node instance = mergedBuilder.instance;
                                            mergedChild.getClass();
                                            instance.ensureChildIsMutable();
                                            // Stored at the child's original index, so the family
                                            // keeps its child order.
                                            instance.child_.set(intValue, mergedChild);
                                        } else {
                                            mergedBuilder.copyOnWrite();
                                            DotsSyncV3$Node instance = mergedBuilder.instance;
                                            hintChild.getClass();
                                            instance.ensureChildIsMutable();
                                            // A hint child whose app id is not in the family goes
                                            // to the end of the child list.
                                            instance.child_.add(hintChild);
                                        }
                                    }
                                    // The merged family replaces the old one at the same root
                                    // index.
                                    builder.setRootNode$ar$ds(rootIndex, mergedBuilder);
                                    return;
                                }
                            }
                        }
                        // No matching family. The old list is read before the field is reset, so
                        // its nodes can be added back, and then the hint is inserted after the
                        // leading run of order type 3 nodes.
                        List rootNodes = DesugarCollections.unmodifiableList(builder.instance.rootNode_);
                        builder.copyOnWrite();
                        builder.instance.rootNode_ = DotsSyncV3$Root.emptyProtobufList();
                        builder.addAllRootNode$ar$ds(rootNodes);
                        // The index is computed on the old list, which holds the same nodes in the
                        // same order as the refilled one.
                        builder.addRootNode$ar$ds(findIndexToAddNewLibraryNode$ar$ds(rootNodes), hintNode);
                        return;
                    }
                    return;
                }
            }
        } else {
            // Saved-post path. The last segment is the post id, and whether its ObjectId type is
            // LIVE_POST is passed to the visitors along with it.
            if (uri.getPath().contains("/people/me/saved")) {
                String postId = Iterables.getLast(uri.getPathSegments());
                boolean isLivePost = new ObjectId(postId).getType() == DotsObjectId$ObjectIdProto$Type.LIVE_POST;
                LOGD.i("handleSavedPost %s/%s, postId: %s", methodString$ar$ds(clientAction), uri, postId);
                int method = DotsSyncV3$ClientAction$Method.forNumber$ar$edu$5578e7f1_0(clientAction.method_);
                // Unlike the other handlers, this one rewrites an unset method to 1 before
                // checking it.
                if (method == 0) {
                    method = 1;
                }
                if (method == 2) {
                    // DELETE passes the post id and the live flag to a traversal visitor and does
                    // nothing else here.
                    BackendSimulatorTraverser.traverse(builder, new BackendSimulator$2(isLivePost, postId));
                    return;
                }
                if (method == 1) {
                    if ((clientAction.bitField0_ & 32) != 0) {
                        // A one-element array that the visitor gets a handle to. After the
                        // traversal, its value decides whether the hint is added.
                        boolean[] found = new boolean[1];
                        BackendSimulatorTraverser.traverse(builder, new BackendSimulator$3(isLivePost, postId, found));
                        // When the flag is still false, the hint node goes first in the root list,
                        // at index 0, not at the end.
                        if (!found[0] && (clientAction.bitField0_ & 32) != 0) {
                            DotsSyncV3$Node hintNode = clientAction.simulationHint_;
                            if (hintNode == null) {
                                hintNode = DotsSyncV3$Node.DEFAULT_INSTANCE;
                            }
                            builder.addRootNode$ar$ds(0, hintNode);
                            return;
                        }
                        return;
                    }
                    return;
                } else {
                    return;
                }
            } else if (uri.getPath().contains("/people/me/preferences/recommendations/")) {
                // Blacklist path. The last segment is the item id, which is used only by the
                // DELETE visitor and the log.
                String itemId = Iterables.getLast(uri.getPathSegments());
                LOGD.i("handleBlacklistItem %s/%s, id: %s", methodString$ar$ds(clientAction), uri, itemId);
                int method = DotsSyncV3$ClientAction$Method.forNumber$ar$edu$5578e7f1_0(clientAction.method_);
                if (method == 2) {
                    // DELETE passes the item id to a traversal visitor; nothing else changes here.
                    BackendSimulatorTraverser.traverse(builder, new BackendSimulator$4(itemId));
                    return;
                }
                if (method == 0 || method == 1) {
                    if ((clientAction.bitField0_ & 32) != 0) {
                        // Collator for the default locale, given to the comparator that orders the
                        // root nodes.
                        Collator collator = Collator.getInstance();
                        BackendSimulator$5 comparator = new BackendSimulator$5(collator);
                        // The old list is read before the field is reset, so its nodes can be
                        // copied into the array.
                        List rootNodes = DesugarCollections.unmodifiableList(builder.instance.rootNode_);
                        builder.copyOnWrite();
                        builder.instance.rootNode_ = DotsSyncV3$Root.emptyProtobufList();
                        DotsSyncV3$Node[] nodes = (DotsSyncV3$Node[]) rootNodes.toArray(new DotsSyncV3$Node[0]);
                        DotsSyncV3$Node hintNode = clientAction.simulationHint_;
                        if (hintNode == null) {
                            hintNode = DotsSyncV3$Node.DEFAULT_INSTANCE;
                        }
                        // Binary search needs the root nodes to be sorted by this comparator
                        // already; when they are, the insert below keeps them sorted. A
                        // non-negative result means an equal node exists, and then the array is
                        // written back unchanged, without the hint.
                        int binarySearch = Arrays.binarySearch(nodes, hintNode, comparator);
                        if (binarySearch < 0) {
                            // Insert at the sorted position when the item is not present yet.
                            int insertIndex = -binarySearch - 1;
                            int length = nodes.length;
                            DotsSyncV3$Node[] expanded = ObjectArrays.newArray(nodes, length + 1);
                            System.arraycopy(nodes, 0, expanded, 0, insertIndex);
                            expanded[insertIndex] = hintNode;
                            System.arraycopy(nodes, insertIndex, expanded, insertIndex + 1, length - insertIndex);
                            nodes = expanded;
                        }
                        // Refills the emptied root list from the array, with or without the hint.
                        builder.addAllRootNode$ar$ds(Arrays.asList(nodes));
                        return;
                    }
                    return;
                } else {
                    return;
                }
            } else if (uri.getPath().contains("/people/me/preferences/notifications/")) {
                // Notifications path. All path segments, their count and the action go to a
                // traversal visitor. The method is not checked here.
                List<String> pathSegments = uri.getPathSegments();
                BackendSimulatorTraverser.traverse(builder, new BackendSimulator$6(pathSegments, pathSegments.size(), clientAction));
                return;
            } else {
                // Any other path: the action was logged above but changes nothing.
                return;
            }
        }
    }
}
