/*
 * Syncs an edition by walking its dependency graph. It starts from collection roots, fetches each
 * object through the matching store, and reads the fetched object to create tasks for everything
 * it refers to: embedded collections, linked resources, posts, sections, forms, apps, app
 * families, form templates and attachments. It repeats this until nothing new turns up. Fetch
 * tasks run on one static queue that every instance shares, while branch tasks that only fan out
 * run directly. A synchronized visited set keeps an id from being scheduled twice within one
 * Syncer. Failed tasks get a second try and are then ignored, counted per task type, or escalated
 * so that sibling tasks are cancelled; progress is kept in weighted units and posted to an
 * optional listener.
 */
package com.google.apps.dots.android.newsstand.sync;

import android.os.SystemClock;

import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.newsstand.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.async.Task;
import com.google.apps.dots.android.modules.async.TaskQueue;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.model.ItemUtil;
import com.google.apps.dots.android.newsstand.model.nodes.NodeSummaryVisitor;
import com.google.apps.dots.android.modules.model.traversal.NodeTraversal;
import com.google.apps.dots.android.modules.model.traversal.ProtoTraverser;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.server.Transform;
import com.google.apps.dots.android.modules.media.bitmap.AttachmentStore;
import com.google.apps.dots.android.modules.store.MutationResponse;
import com.google.apps.dots.android.modules.store.MutationStoreShim;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.request.RequestPriority;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.store.StoreResponse;
import com.google.apps.dots.android.modules.store.cache.AppFamilySummaryStore;
import com.google.apps.dots.android.modules.store.cache.AppStore;
import com.google.apps.dots.android.modules.store.cache.AppSummaryStore;
import com.google.apps.dots.android.newsstand.store.cache.CacheItem;
import com.google.apps.dots.android.modules.store.cache.FormStore;
import com.google.apps.dots.android.modules.store.cache.FormTemplateStore;
import com.google.apps.dots.android.modules.store.cache.PostStore;
import com.google.apps.dots.android.modules.store.cache.SectionStore;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.common.base.Strings;
import com.google.common.collect.EnumMultiset;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Multiset;
import com.google.common.collect.Sets;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.FutureFallback;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import com.google.apps.dots.proto.DotsShared$AdContent;
import com.google.apps.dots.proto.DotsShared$AdFormatSettings;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$Application;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$Form;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;
import com.google.apps.dots.proto.DotsShared$Post;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$Section;
import com.google.apps.dots.proto.DotsSyncV3$Link;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsSyncV3$Root;
import com.google.apps.dots.android.modules.store.exceptions.HttpSyncException;
import com.google.apps.dots.android.modules.store.exceptions.OfflineSyncException;

/**
 * Calculates which blobs should be downloaded or updated, and pins them.
 */
public class Syncer {

  /**
   * Mutable options for one sync, set through chaining setters that each return this. The Syncer
   * reads the fields while tasks run, so changing them after start affects tasks created later.
   */
  public static class SyncerRequest {
    public final CollectionEdition edition;
    /**
     * Pinning happens only when both are non-null; snapshotId also selects the edition's
     * collection URIs and is applied to embedded collection ids for snapshottable editions.
     */
    public Integer pinId, snapshotId;
    /**
     * When true, every store request is sent at FOREGROUND priority instead of BACKGROUND.
     */
    public boolean userRequested = false;
    /**
     * Passed to the connectivity check that runs before each attachment download.
     */
    public boolean wifiOnlyDownloadOverride = false;

    public SyncerRequest(CollectionEdition edition) {
      this.edition = edition;
    }

    /** A request naming no edition, as older callers make it. */
    public SyncerRequest() {
      this(null);
    }

    /**
     * Sets both ids together, because pinning in maybeSetPin needs the pair.
     */
    public SyncerRequest snapshotId(Integer pinId, Integer snapshotId) {
      this.pinId = pinId;
      this.snapshotId = snapshotId;
      return this;
    }

    public SyncerRequest userRequested(boolean userRequested) {
      this.userRequested = userRequested;
      return this;
    }

    public SyncerRequest wifiOnlyDownloadOverride(boolean wifiOnlyDownloadOverride) {
      this.wifiOnlyDownloadOverride = wifiOnlyDownloadOverride;
      return this;
    }
  }

  private static final Logd LOGD = Logd.get(Syncer.class);

  /**
   * The shared queue is static, so this size is shared by the non-branch tasks of every Syncer in
   * the process.
   */
  private static final int SHARED_TASK_QUEUE_SIZE = 5;
  private static final TaskQueue sharedTaskQueue = new TaskQueue(SHARED_TASK_QUEUE_SIZE);

  private final NSStore nsStore = NSDepend.nsStore();
  private final MutationStoreShim mutationStore = NSDepend.mutationStore();
  private final AttachmentStore attachmentStore = NSDepend.attachmentStore();
  private final PostStore postStore = NSDepend.postStore();
  private final SectionStore sectionStore = NSDepend.sectionStore();
  private final AppStore applicationStore = NSDepend.appStore();
  private final AppSummaryStore appSummaryStore = NSDepend.appSummaryStore();
  private final AppFamilySummaryStore appFamilySummaryStore = NSDepend.appFamilySummaryStore();
  private final FormStore formStore = NSDepend.formStore();
  private final FormTemplateStore formTemplateStore = NSDepend.formTemplateStore();
  /**
   * Ids already scheduled by this Syncer. Keys carry suffixes such as "-all" or "-summary", so one
   * id can have its blob fetch and its full dependency walk tracked separately.
   */
  private final Set<String> visited = Sets.newHashSet();

  private final AsyncToken token;
  private final SyncerRequest syncerRequest;
  /**
   * Null until start() has run.
   */
  private ListenableFuture<?> syncingFuture;

  private volatile long priorityBoostMs;

  /**
   * Convenience entry point that builds a Syncer and starts it at once; a caller that needs
   * setProgressListener must construct and start it separately.
   */
  public static ListenableFuture<?> sync(AsyncToken token, SyncerRequest syncerRequest) {
    return new Syncer(token, syncerRequest).start();
  }

  public Syncer(AsyncToken token, SyncerRequest syncerRequest) {
    this.token = token;
    this.syncerRequest = syncerRequest;
  }

  /**
   * The layout resources collection is synced on every run, even when the request has no edition.
   */
  private static List<String> defaultCollections() {
    return ImmutableList.of(NSDepend.serverUris().getLayoutResourcesUrl());
  }

  /**
   * Starts one dependency walk per collection. It returns a future that completes when all of them
   * are done; its callbacks log the elapsed time and add the final progress.
   */
  public ListenableFuture<?> start() {
    final long startTime = SystemClock.uptimeMillis();
    // Reserves 100 units that are reported only when the whole sync succeeds, so the reported
    // fraction stays below 1 until then. For example, with 22 units of tasks, 122 units are
    // required and at most 22/122 is reached before completion.
    increaseProgressRequired(100);
    List<ListenableFuture<?>> futures = Lists.newArrayList();
    // With a null edition only the default collections below are synced.
    if (syncerRequest.edition != null) {
      for (String collection : syncerRequest.edition.syncCollectionUris(syncerRequest.snapshotId)) {
        SyncerTask<?> task = syncCollectionAll(collection, "syncer", false);
        if (task != null) {
          futures.add(task.start());
        }
      }
    }
    // Returns null when the edition already listed this collection, since its "-all" key was
    // recorded above; that null is skipped.
    for (String collection : defaultCollections()) {
      SyncerTask<?> task = syncCollectionAll(collection, "syncer", false);
      if (task != null) {
        futures.add(task.start());
      }
    }
    // The combined future is tracked by the token, and errors are logged through warnOnError
    // before the callbacks see them.
    syncingFuture = token.track(AsyncUtil.warnOnError(Async.whenAllDone(futures), LOGD));
    return Async.addCallback(syncingFuture, new FutureCallback<Object>() {
      @Override
      public void onSuccess(Object result) {
        // These 100 units match those added at the start of the method, which brings the fraction
        // to 1 and always posts it to the listener.
        reportProgressCompleted(100);
        LOGD.i("Finished %s in %s seconds", syncerRequest.edition,
               (SystemClock.uptimeMillis() - startTime) / 1000.0);
      }

      @Override
      public void onFailure(Throwable t) {
        LOGD.i("Failed %s with %s in %s seconds", syncerRequest.edition,
               t.getMessage(), (SystemClock.uptimeMillis() - startTime) / 1000.0);
      }
    });
  }

  /**
   * Returns null if start() has not been called.
   */
  public ListenableFuture<?> whenFinished() {
    return syncingFuture;
  }

  /**
   * Checks and records in one step under the set's lock, so only one caller per id ever sees
   * false.
   */
  private boolean alreadyVisited(String id) {
    // Returns false if id was added; true if id already present.
    synchronized (visited) {
      return !visited.add(id);
    }
  }

  /**
   * Maps a fetched value to the task that syncs its dependencies. CacheItem values are unwrapped
   * to their item, and a SyncerTask is wrapped so that it is fetched first and its result
   * dispatched in turn. Null results, and types with no case here, get a task that completes with
   * null.
   */
  private SyncerTask syncAllDispatch(Object result) {
    final SyncerTask<?> returned;
    // MutationStoreShim.get results for collections arrive here; their simulated root is what gets
    // traversed.
    if (result instanceof MutationResponse) {
      returned = syncAll((MutationResponse) result);
    } else if (result instanceof DotsShared$Post) {
      returned = syncAll((DotsShared$Post) result);
    } else if (result instanceof DotsShared$Section) {
      returned = syncAll((DotsShared$Section) result);
    } else if (result instanceof DotsShared$Form) {
      returned = syncAll((DotsShared$Form) result);
    } else if (result instanceof DotsShared$Application) {
      returned = syncAll((DotsShared$Application) result);
    } else if (result instanceof DotsShared$AppFamilySummary) {
      returned = syncAll((DotsShared$AppFamilySummary) result);
    } else if (result instanceof CacheItem) {
      // Store getCacheItem results land here; dispatch runs again on the payload, for example a
      // DotsShared$Post inside a CacheItem becomes a post dependency task.
      returned = syncAllDispatch(((CacheItem) result).item);
    } else if (result instanceof SyncerTask) {
      // Defer execution of the syncer task passed back.
      final SyncerTask<?> branch = (SyncerTask<?>) result;
      // The fetch task runs first, and its result is then dispatched and started on the sync
      // queue. This is how every "All" method chains a blob fetch into its dependency walk.
      returned = new SyncerTask<Object>(TaskType.BRANCH, "unwrap", branch) {
        @Override
        public ListenableFuture<?> callInternal() throws Exception {
          return Async.transform(branch.start(), new AsyncFunction<Object, Object>() {
            @Override
            public ListenableFuture<Object> apply(Object item) throws Exception {
              return syncAllDispatch(item).start();
            }
          }, Queues.sync());
        }
      };
    } else {
      // A null result, such as an empty attachment id or an ignored error, is not logged.
      if (result != null) {
        LOGD.w("Dispatching unexpected type: %s", result.getClass().getSimpleName());
      }
      returned = immediateSyncerTask(null);
    }
    return returned;
  }

  /**
   * Branch-typed, so it adds no required progress and runs directly instead of on the shared
   * queue.
   */
  private <V> SyncerTask<V> immediateSyncerTask(final V result) {
    return new SyncerTask<V>(TaskType.BRANCH, "immediate", null) {
      @Override
      public ListenableFuture<? extends V> callInternal() throws Exception {
        return Async.immediateFuture(result);
      }
    };
  }

  /**
   * Starts every task in the list. Null entries are skipped; they come from methods that found
   * their id already visited.
   */
  private ListenableFuture<?> startTasks(List<SyncerTask<?>> tasks) {
    final List<ListenableFuture<?>> futures = Lists.newArrayListWithCapacity(tasks.size());
    for (SyncerTask<?> t : tasks) {
      if (t != null) {
        futures.add(t.start());
      }
    }
    // The returned future completes when all started tasks are done. The parent branch's
    // onSuccess, and so its progress and pin, waits on it.
    return Async.addCallback(Async.whenAllDone(futures), new FutureCallback<Object>() {
      @Override
      public void onSuccess(Object result) {
        // Task callbacks handle success cases. We only care about failures which cancel all tasks.
      }

      @Override
      public void onFailure(Throwable t) {
        // Once the combined future fails, every sibling is cancelled. Cancellation counts as fatal
        // in isFatal, so it spreads up through the parent branches instead of being retried.
        for (ListenableFuture<?> future : futures) {
          future.cancel(true);
        }
      }
    });
  }

  /**
   * Entry point for a collection and everything under it. When fromDependency is true the "-all"
   * visited check is skipped.
   */
  private SyncerTask<?> syncCollectionAll(final String collectionId, final Object debugOwner,
                                          boolean fromDependency) {
    if (!fromDependency && alreadyVisited(collectionId + "-all")) {
      LOGD.d("Skipping collection all: %s", collectionId);
      return null;
    }

    LOGD.d("Syncing collection dependencies %s", collectionId);
    // forceFetch is true because the "-all" key has already been recorded, so the blob check must
    // not drop this collection. The result is always non-null, and it is wrapped by
    // syncAllDispatch.
    return syncAllDispatch(syncCollectionBlob(collectionId, debugOwner, true));
  }

  private SyncerTask<?> syncAll(final MutationResponse to) {
    // Only the simulated root is walked; the response's storeResponse is used for pinning by the
    // collection task itself.
    return syncAll(to.simulatedRoot);
  }

  /**
   * Traverses the collection root and gathers one task per dependency found, then starts them
   * together. The traversal happens when the branch runs, not when it is created.
   */
  private SyncerTask<?> syncAll(final DotsSyncV3$Root collection) {
    return new SyncerTask<Object>(TaskType.BRANCH, "deps", collection) {
      @Override
      public ListenableFuture<?> callInternal() throws Exception {
        LOGD.d("%s: syncing deps", this);
        final List<SyncerTask<?>> tasks = Lists.newArrayList();
        final NodeSummaryVisitor<NodeTraversal> visitor = new NodeSummaryVisitor<NodeTraversal>() {
          @Override
          public void visit(NodeTraversal nodeTraversal, DotsSyncV3$Node node) {
            // Calls super first so that NodeSummaryVisitor can still route the node's summaries to
            // the typed visit methods below.
            super.visit(nodeTraversal, node);

            // Incomplete embedded collections (node type 2) are synced as collections of their own.
            if (node.getIncomplete() && node.hasSelf() && !Strings.isNullOrEmpty(
                node.getSelf().getUri()) && node.getType() == 2) {
              // All four conditions must hold: the node is incomplete, has a self link with a
              // non-empty URI, and has type 2.
              String embeddedCollectionId = node.getSelf().getUri();
              // For snapshottable editions the embedded id carries the request's snapshot id, so
              // nested collections are fetched at the same snapshot as the parent.
              if (syncerRequest.edition != null && syncerRequest.edition.isSnapshottable()) {
                embeddedCollectionId = CollectionEdition
                    .withSnapshotId(embeddedCollectionId, syncerRequest.snapshotId);
              }
              tasks.add(syncCollectionAll(embeddedCollectionId, collection, false));
            }

            // Linked resources go through syncBlob, which has no visited check, so a link id that
            // appears on several nodes is submitted once per occurrence.
            for (DotsSyncV3$Link link : node.getResourceList()) {
              StoreRequest request = storeRequest(
                  link.getId(), ProtoEnum$LinkType.fromProto(link.getLinkType()));
              SyncerTask<?> task = syncBlob(request, collection);
              tasks.add(task);
            }
          }

          // App family summaries found in the tree skip the fetch and go straight to dependency
          // syncing.
          @Override
          protected void visit(NodeTraversal nodeTraversal, DotsShared$AppFamilySummary summary) {
            tasks.add(syncAll(summary));
          }

          // Only one icon is synced: the icon image's attachment when present, otherwise the icon
          // attachment id, which may be empty and then resolves to null without a download.
          @Override
          protected void visit(NodeTraversal nodeTraversal, DotsShared$ApplicationSummary summary) {
            if (summary.hasIconImage()) {
              tasks.add(syncImageBlob(summary.getIconImage(), summary, false));
            } else {
              tasks.add(syncAttachmentBlob(summary.getIconAttachmentId(), summary, false));
            }
          }

          // A post summary gives the author thumbnail when there is an author, the source icon,
          // and a full sync of the post itself.
          @Override
          protected void visit(NodeTraversal nodeTraversal, DotsShared$PostSummary summary) {
            if (summary.hasAuthor()) {
              tasks.add(syncImageBlob(summary.getAuthor().getThumbnail(), summary, false));
            }
            tasks.add(syncAttachmentBlob(summary.getSourceIconId(), summary, false));

            // May return null when the post was already walked from another collection; startTasks
            // skips it.
            tasks.add(syncPostAll(summary.getPostId(), summary, false));
          }
        };
        // The visitor's callbacks run synchronously during traverse, so the task list is complete
        // before startTasks reads it.
        new ProtoTraverser(collection).traverse(visitor);

        return startTasks(tasks);
      }
    };
  }

  /**
   * Records postId + "-all", then fetches the post with the plain postId check bypassed, so a post
   * reached here is always fetched.
   */
  private SyncerTask<?> syncPostAll(String postId, final Object debugOwner, boolean fromDependency) {
    if (!fromDependency && alreadyVisited(postId + "-all")) {
      LOGD.d("Skipping post all: %s", postId);
      return null;
    }

    return syncAllDispatch(syncPostBlob(postId, debugOwner, true));
  }

  /**
   * Post dependencies are its app with that app's own dependencies, the app summary, its section
   * with that section's dependencies, and every attachment ItemUtil finds in the post.
   */
  private SyncerTask<?> syncAll(final DotsShared$Post post) {
    return new SyncerTask<Object>(TaskType.BRANCH, "deps", post) {
      @Override
      public ListenableFuture<?> callInternal() throws Exception {
        LOGD.d("%s: syncing deps", this);
        List<SyncerTask<?>> tasks = Lists.newArrayList();
        tasks.add(syncAppAll(post.getAppId(), post, false));
        // Uses the appId + "-summary" key, so it does not collide with the app's own fetch keyed
        // by the plain appId.
        tasks.add(syncAppSummaryBlob(post.getAppId(), post, false));
        tasks.add(syncSectionAll(post.getSectionId(), post, false));
        for (String attachmentId : ItemUtil.getPostAttachmentIds(post)) {
          tasks.add(syncAttachmentBlob(attachmentId, post, false));
        }
        return startTasks(tasks);
      }
    };
  }

  /**
   * Same pattern as the post path: records sectionId + "-all", then forces the section fetch.
   */
  private SyncerTask<?> syncSectionAll(String sectionId, final Object debugOwner,
                                       boolean fromDependency) {
    if (!fromDependency && alreadyVisited(sectionId + "-all")) {
      LOGD.d("Skipping section all: %s", sectionId);
      return null;
    }

    return syncAllDispatch(syncSectionBlob(sectionId, debugOwner, true));
  }

  /**
   * Section dependencies are its form, if present, and its section-level attachments.
   */
  private SyncerTask<?> syncAll(final DotsShared$Section section) {
    return new SyncerTask<Object>(TaskType.BRANCH, "deps", section) {
      @Override
      public ListenableFuture<?> callInternal() throws Exception {
        LOGD.d("%s: syncing deps", this);
        List<SyncerTask<?>> tasks = Lists.newArrayList();
        // Without a form id no form task is created, and the branch may start an empty task list.
        if (section.hasFormId()) {
          tasks.add(syncFormAll(section.getFormId(), section, false));
        }
        for (String attachmentId : section.getSectionLevelAttachmentIdsList()) {
          tasks.add(syncAttachmentBlob(attachmentId, section, false));
        }
        return startTasks(tasks);
      }
    };
  }

  /**
   * Records formId + "-all", then forces the form fetch, whose result comes back through dispatch
   * as a DotsShared$Form.
   */
  private SyncerTask<?> syncFormAll(String formId, final Object debugOwner, boolean fromDependency) {
    if (!fromDependency && alreadyVisited(formId + "-all")) {
      LOGD.d("Skipping form all: %s", formId);
      return null;
    }

    return syncAllDispatch(syncFormBlob(formId, debugOwner, true));
  }

  /**
   * A form's only dependency is its post template.
   */
  private SyncerTask<?> syncAll(final DotsShared$Form form) {
    return new SyncerTask<Object>(TaskType.BRANCH, "deps", form) {
      @Override
      public ListenableFuture<?> callInternal() throws Exception {
        LOGD.d("%s: syncing deps", this);
        List<SyncerTask<?>> tasks = Lists.newArrayList();
        tasks.add(syncFormTemplateBlob(form.getPostTemplateId(), form, false));
        return startTasks(tasks);
      }
    };
  }

  /**
   * Records appId + "-all" before forcing the app fetch. The fetched application then passes a
   * second check in syncAll(DotsShared$Application) keyed by its plain app id.
   */
  private SyncerTask<?> syncAppAll(String appId, Object debugOwner, boolean fromDependency) {
    if (!fromDependency && alreadyVisited(appId + "-all")) {
      LOGD.d("Skipping app all: %s", appId);
      return null;
    }

    return syncAllDispatch(syncAppBlob(appId, debugOwner, true));
  }

  /**
   * The visited check runs at dispatch time, when the app's fetch has finished. Because syncAppAll
   * bypasses the plain appId check with fromDependency true, this is usually the first time that
   * key is recorded.
   */
  private SyncerTask<?> syncAll(final DotsShared$Application app) {
    // A repeat app resolves to null at once, so its dependencies are never scheduled twice.
    if (alreadyVisited(app.getAppId()))
    {
      return immediateSyncerTask(null);
    }

    return new SyncerTask<Object>(TaskType.BRANCH, "deps", app) {
      @Override
      public ListenableFuture<?> callInternal() throws Exception {
        LOGD.d("%s: syncing deps", this);
        List<SyncerTask<?>> tasks = Lists.newArrayList();

        // Sync app family deps
        tasks.add(syncAppFamilySummaryAll(app.getAppFamilyId(), app, false));
        // Like every attachment task here, an empty id still creates a task, which completes with
        // null when it runs.
        tasks.add(syncAttachmentBlob(app.getIconAttachmentId(), app, false));
        for (String previewAttachmentId : app.getPreviewAttachmentIdList()) {
          tasks.add(syncAttachmentBlob(previewAttachmentId, app, false));
        }

        // Sync ad deps
        if (app.hasInterstitialAdSettings()) {
          // Each of the three ad formats is checked on its own, and an absent one adds nothing.
          addAdFormatSettingsTasks(tasks, app.getInterstitialAdSettings(), app);
        }
        if (app.hasLeaderboardAdSettings()) {
          addAdFormatSettingsTasks(tasks, app.getLeaderboardAdSettings(), app);
        }
        if (app.hasMrectAdSettings()) {
          addAdFormatSettingsTasks(tasks, app.getMrectAdSettings(), app);
        }

        // Sync application media library deps
        for (String imageAttachmentId : app.getMediaLibraryAttachmentIdsList()) {
          tasks.add(syncAttachmentBlob(imageAttachmentId, app, false));
        }
        return startTasks(tasks);
      }
    };
  }

  /**
   * Records id + "-all", then forces the app family summary fetch; its result is dispatched to
   * syncAll(DotsShared$AppFamilySummary).
   */
  private SyncerTask<?> syncAppFamilySummaryAll(String id, final Object debugOwner,
                                                boolean fromDependency) {
    if (!fromDependency && alreadyVisited(id + "-all")) {
      LOGD.d("Skipping app family all: %s", id);
      return null;
    }

    return syncAllDispatch(syncAppFamilySummaryBlob(id, debugOwner, true));
  }

  /**
   * Syncs either the icon image's attachment or the icon attachment id, and always the preview
   * attachment.
   */
  private SyncerTask<?> syncAll(final DotsShared$AppFamilySummary summary) {
    return new SyncerTask<Object>(TaskType.BRANCH, "deps", summary) {
      @Override
      public ListenableFuture<?> callInternal() throws Exception {
        LOGD.d("%s: syncing deps", this);
        List<SyncerTask<?>> tasks = Lists.newArrayList();
        if (summary.hasIconImage()) {
          tasks.add(syncImageBlob(summary.getIconImage(), summary, false));
        } else {
          tasks.add(syncAttachmentBlob(summary.getIconAttachmentId(), summary, false));
        }
        tasks.add(syncAttachmentBlob(summary.getPreviewAttachmentId(), summary, false));
        return startTasks(tasks);
      }
    };
  }

  /**
   * Google-sold and publisher-sold content are handled separately; each may add one form template
   * task.
   */
  private void addAdFormatSettingsTasks(List<SyncerTask<?>> tasks,
                                        DotsShared$AdFormatSettings adSettings,
                                        Object debugOwner) {
    if (adSettings.hasGoogleSold()) {
      addAdContentTasks(tasks, adSettings.getGoogleSold(), debugOwner);
    }
    if (adSettings.hasPubSold()) {
      addAdContentTasks(tasks, adSettings.getPubSold(), debugOwner);
    }
  }

  /**
   * Content with an empty or missing ad template id adds no task.
   */
  private void addAdContentTasks(List<SyncerTask<?>> tasks,
                                 DotsShared$AdContent adContent, Object debugOwner) {
    if (!Strings.isNullOrEmpty(adContent.getAdTemplateId())) {
      String formTemplateId = adContent.getAdTemplateId();
      LOGD.d("Syncing ad template dependency %s", formTemplateId);
      tasks.add(syncFormTemplateBlob(formTemplateId, debugOwner, false));
    }
  }

  /**
   * Id plus link type at the priority chosen by the request, with no transform.
   */
  private StoreRequest storeRequest(String edition, ProtoEnum$LinkType linkType) {
    return storeRequest(edition, linkType, null);
  }

  /**
   * The first parameter is the id of whatever is fetched (collection, post, attachment and so on),
   * not only an edition.
   */
  private StoreRequest storeRequest(String edition, ProtoEnum$LinkType linkType,
                                    Transform transform) {
    return StoreRequest.builder().setId(edition).setLinkType(linkType)
        .setTransform(transform)
        .setPriority(syncerRequest.userRequested
                  ? RequestPriority.FOREGROUND
                  : RequestPriority.BACKGROUND).build();
  }

  /**
   * Skips the visited check when forceFetch is true. Called only from syncCollectionAll, which
   * always forces, so this path never returns null.
   */
  private SyncerTask<?> syncCollectionBlob(final String collectionId, final Object debugOwner,
                                           boolean forceFetch) {
    if (!forceFetch && alreadyVisited(collectionId)) {
      LOGD.d("Skipping collection: %s", collectionId);
      return null;
    }

    // Collection tasks add no required progress. They are the only type whose HttpSyncException is
    // not ignorable, and with maxFailures 0 their first counted error is fatal.
    return new SyncerTask<Object>(TaskType.COLLECTION, collectionId, debugOwner) {
      @Override
      public ListenableFuture<? extends Object> callInternal() throws Exception {
        LOGD.d("%s: syncing collection", this);
        return mutationStore
            .get(token, storeRequest(collectionId, ProtoEnum$LinkType.COLLECTION_ROOT));
      }
    };
  }

  /**
   * Always returns a task; deduplication of linked resources is left to the callers.
   */
  private SyncerTask<?> syncBlob(final StoreRequest storeRequest, final Object debugOwner) {
    // The request's toString serves as the debug id, since a link has no single id field here.
    return new SyncerTask<Object>(TaskType.BLOB, storeRequest.toString(), debugOwner) {
      @Override
      public ListenableFuture<? extends Object> callInternal() throws Exception {
        LOGD.d("%s: syncing blob", this);
        return nsStore.submit(token, storeRequest);
      }
    };
  }

  /**
   * The pattern shared by the blob fetchers below: with fromDependency false the plain id is
   * checked and recorded, and with true the fetch happens regardless. The "All" methods pass true
   * after recording their own "-all" key.
   */
  private SyncerTask<?> syncPostBlob(final String postId, final Object debugOwner,
                                     boolean fromDependency) {
    if (!fromDependency && alreadyVisited(postId)) {
      LOGD.d("Skipping post: %s", postId);
      return null;
    }

    return new SyncerTask<Object>(TaskType.BLOB, postId, debugOwner) {
      @Override
      public ListenableFuture<? extends Object> callInternal() throws Exception {
        LOGD.d("%s: syncing post", this);
        return postStore.getCacheItem(token, storeRequest(postId, ProtoEnum$LinkType.POST));
      }
    };
  }

  /**
   * Returns a CacheItem future, which dispatch unwraps to the DotsShared$Section.
   */
  private SyncerTask<?> syncSectionBlob(final String sectionId, final Object debugOwner,
                                        boolean fromDependency) {
    if (!fromDependency && alreadyVisited(sectionId)) {
      LOGD.d("Skipping section: %s", sectionId);
      return null;
    }

    return new SyncerTask<Object>(TaskType.BLOB, sectionId, debugOwner) {
      @Override
      public ListenableFuture<? extends Object> callInternal() throws Exception {
        LOGD.d("%s: syncing section", this);
        return sectionStore.getCacheItem(token, storeRequest(sectionId, ProtoEnum$LinkType.SECTION));
      }
    };
  }

  /**
   * Fetched through the application store at the APPLICATION link type.
   */
  private SyncerTask<?> syncAppBlob(final String appId, final Object debugOwner,
                                    boolean fromDependency) {
    if (!fromDependency && alreadyVisited(appId)) {
      LOGD.d("Skipping app: %s", appId);
      return null;
    }
    return new SyncerTask<Object>(TaskType.BLOB, appId, debugOwner) {
      @Override
      public ListenableFuture<? extends Object> callInternal() throws Exception {
        LOGD.d("%s: syncing app", this);
        return applicationStore.getCacheItem(token,
            storeRequest(appId, ProtoEnum$LinkType.APPLICATION));
      }
    };
  }

  /**
   * The visited key has a "-summary" suffix, but the task's debug id is the plain appId, so log
   * lines look the same as for the app fetch.
   */
  private SyncerTask<?> syncAppSummaryBlob(final String appId, final Object debugOwner,
                                           boolean fromDependency) {
    if (!fromDependency && alreadyVisited(appId + "-summary")) {
      LOGD.d("Skipping app summary: %s summary", appId);
      return null;
    }

    return new SyncerTask<Object>(TaskType.BLOB, appId, debugOwner) {
      @Override
      public ListenableFuture<? extends Object> callInternal() throws Exception {
        LOGD.d("%s: syncing app summary", this);
        return appSummaryStore.getCacheItem(token,
            storeRequest(appId, ProtoEnum$LinkType.APPLICATION_SUMMARY));
      }
    };
  }

  /**
   * Keyed by the plain family id. The "-all" variant is recorded separately in
   * syncAppFamilySummaryAll.
   */
  private SyncerTask<?> syncAppFamilySummaryBlob(final String appFamilyId, final Object debugOwner,
                                                 boolean fromDependency) {
    if (!fromDependency && alreadyVisited(appFamilyId)) {
      LOGD.d("Skipping app family summary: %s", appFamilyId);
      return null;
    }

    return new SyncerTask<Object>(TaskType.BLOB, appFamilyId, debugOwner) {
      @Override
      public ListenableFuture<? extends Object> callInternal() throws Exception {
        LOGD.d("%s: syncing app family summary", this);
        return appFamilySummaryStore.getCacheItem(token,
            storeRequest(appFamilyId, ProtoEnum$LinkType.APPLICATION_FAMILY_SUMMARY));
      }
    };
  }

  /**
   * Fetched through the form store at the FORM link type.
   */
  private SyncerTask<?> syncFormBlob(final String formId, final Object debugOwner,
                                     boolean fromDependency) {
    if (!fromDependency && alreadyVisited(formId)) {
      LOGD.d("Skipping form: %s", formId);
      return null;
    }

    return new SyncerTask<Object>(TaskType.BLOB, formId, debugOwner) {
      @Override
      public ListenableFuture<? extends Object> callInternal() throws Exception {
        return formStore.getCacheItem(token, storeRequest(formId, ProtoEnum$LinkType.FORM));
      }
    };
  }

  /**
   * Ad templates and post templates both come here, so one id used as both is fetched once.
   */
  private SyncerTask<?> syncFormTemplateBlob(final String formTemplateId, final Object debugOwner,
                                             boolean fromDependency) {
    if (!fromDependency && alreadyVisited(formTemplateId)) {
      LOGD.d("Skipping form template: %s", formTemplateId);
      return null;
    }
    return new SyncerTask<Object>(TaskType.BLOB, formTemplateId, debugOwner) {

      @Override
      public ListenableFuture<? extends Object> callInternal() throws Exception {
        LOGD.d("%s: syncing form template", this);
        return formTemplateStore.getCacheItem(
            token, storeRequest(formTemplateId, ProtoEnum$LinkType.FORM_TEMPLATE));
      }
    };
  }

  /**
   * A null image is mapped to a null attachment id and still yields a task, unless a null id has
   * already been visited.
   */
  private SyncerTask<?> syncImageBlob(DotsShared$Item$Value$Image image, Object debugOwner,
                                      boolean fromDependency) {
    return syncAttachmentBlob(image == null ? null : image.getAttachmentId(), debugOwner,
                              fromDependency);
  }

  /**
   * Checks and records the id before the task exists, so a null or empty id is recorded once like
   * any other, and later duplicates return null.
   */
  private SyncerTask<?> syncAttachmentBlob(final String attachmentId, final Object debugOwner,
                                           boolean fromDependency) {
    if (!fromDependency && alreadyVisited(attachmentId)) {
      LOGD.d("Skipping attachment: %s", attachmentId);
      return null;
    }

    return new SyncerTask<Object>(TaskType.ATTACHMENT, attachmentId, debugOwner) {
      @Override
      public ListenableFuture<? extends Object> callInternal() throws Exception {
        // An empty id completes with null, and onSuccess still reports this task's 10 progress
        // units.
        if (Strings.isNullOrEmpty(attachmentId)) {
          return Async.immediateFuture(null);
        }
        // The check runs each time the task executes, including the second try, so a change in
        // connectivity between tries is seen.
        String foregroundSyncStatus = NSDepend.connectivityManager()
            .foregroundSyncStatus(syncerRequest.wifiOnlyDownloadOverride);
        // The exception fails this try and goes through the retry and failure handling in
        // startWithRetry.
        if (!NSConnectivityManager.isAllowed(foregroundSyncStatus)) {
          throw new OfflineSyncException(foregroundSyncStatus);
        }
        LOGD.d("%s: syncing attachment", this);
        return attachmentStore.getAttachment(
            token, storeRequest(attachmentId, ProtoEnum$LinkType.ATTACHMENT));
      }
    };
  }

  /**
   * Each type has three parameters: progress weight, priority delay in milliseconds, and the error
   * count at which failures turn fatal.
   */
  private enum TaskType {
    BRANCH(0, 0, 0),
    COLLECTION(0, 0, 0),
    BLOB(2, 5000, 2),
    ATTACHMENT(10, 10000, 5);

    /**
     * Deadline-style value in nanoseconds, computed when the task is built. For example, at
     * nanoTime 1,000,000,000 a BLOB task gets 1,000,000,000 + 5000 * 1,000,000 = 6,000,000,000 and
     * an ATTACHMENT task 11,000,000,000.
     */
    public long priority() {
      return System.nanoTime() + taskPriorityMs * 1000 * 1000;
    }

    /**
     * Progress units each task of this type adds on construction and reports on success.
     */
    final float requiredProgress;
    final long taskPriorityMs;
    final int maxFailures;

    TaskType(float requiredProgress, long taskPriorityMs, int maxFailures) {
      this.requiredProgress = requiredProgress;
      this.taskPriorityMs = taskPriorityMs;
      this.maxFailures = maxFailures;
    }
  }

  private static final float REQUIRED_PROGRESS_BASE = 100;
  /**
   * Both totals grow while the sync runs, because tasks are created as dependencies are
   * discovered. So the fraction can hold steady or fall, and reportedProgress never lowers it.
   */
  private float progressRequired;
  private float progressCompleted;

  /**
   * Guards the progress fields and errorCounts; the posted runnable also reads reportedProgress
   * under it.
   */
  private final Object lock = new Object();
  private Syncer.ProgressListener progressListener;
  private Runnable progressRunnable;
  private float reportedProgress;

  private void increaseProgressRequired(float numItems) {
    synchronized (lock) {
      this.progressRequired += numItems;
    }
  }

  /**
   * The fraction is reported only when it reaches 1 or rises by more than 0.01. For example, with
   * 122 units required and 0 reported, finishing a BLOB task gives 2/122 ≈ 0.0164, which is
   * posted.
   */
  private void reportProgressCompleted(float numItems) {
    synchronized (lock) {
      progressCompleted += numItems;
      // Math.max keeps the reported value from going down when new required units push the raw
      // fraction lower.
      float newReportedProgress = Math.max(reportedProgress,
                                           progressCompleted / progressRequired);
      if (newReportedProgress == 1 || newReportedProgress - reportedProgress > 0.01f) {
        reportedProgress = newReportedProgress;
        // With no listener set, the new value is still stored, ready for a listener added later.
        if (progressRunnable != null) {
          token.post(progressRunnable);
        }
      }
    }
  }

  /**
   * Receives a fraction between 0 and 1, not a percentage.
   */
  public interface ProgressListener {
    void onProgress(float percentComplete_between0_and1);
  }

  /**
   * Builds the runnable that later gets posted through the token; it reads reportedProgress at run
   * time, so it may see a value newer than the one that triggered it.
   */
  public void setProgressListener(final Syncer.ProgressListener progressListener) {
    this.progressListener = progressListener;
    this.progressRunnable = new Runnable() {
      @Override
      public void run() {
        synchronized (lock) {
          if (Syncer.this.progressListener != null) {
            Syncer.this.progressListener.onProgress(reportedProgress);
          }
        }
      }
    };
  }

  /**
   * Label used only in task log lines, built from the task's debug object.
   */
  private String debugTitle(Object v) {
    // When logging is off every title is empty, which skips the proto getters.
    if (!LOGD.isEnabled()) {
      return "";
    }

    if (v instanceof DotsShared$AppFamilySummary) {
      return "app family: " + ((DotsShared$AppFamilySummary) v).getName();
    }
    if (v instanceof DotsShared$Application) {
      return "app: " + ((DotsShared$Application) v).getName();
    }
    if (v instanceof DotsShared$ApplicationSummary) {
      return "app summary: " + ((DotsShared$ApplicationSummary) v).getTitle();
    }
    if (v instanceof DotsShared$Section) {
      return "section: " + ((DotsShared$Section) v).getName();
    }
    if (v instanceof DotsShared$Post) {
      return "post: " + ((DotsShared$Post) v).getSummary().getTitle();
    }
    if (v instanceof DotsShared$PostSummary) {
      return "post summary: " + ((DotsShared$PostSummary) v).getTitle();
    }
    if (v instanceof DotsShared$Form) {
      return "form: " + ((DotsShared$Form) v).getFormId();
    }
    if (v instanceof DotsSyncV3$Root) {
      DotsSyncV3$Root root = (DotsSyncV3$Root) v;
      if (root.hasSelf()) {
        return root.getSelf().getUri();
      }
      return "unknown";
    }
    if (v instanceof String) {
      return (String) v;
    }
    return v != null ? v.toString() : "unknown";
  }

  /**
   * Marks an error that has hit its type's failure limit. isFatal treats it as fatal, so enclosing
   * branches fail without retrying.
   */
  private static class FatalSyncerException extends Exception {
    public FatalSyncerException(Throwable cause) {
      super(cause);
    }
  }

  /**
   * One unit of sync work. call() runs callInternal, then onSuccess with its result. start() runs
   * the task with retries; branch tasks execute directly and all others go through the static
   * shared queue.
   */
  private abstract class SyncerTask<V> extends Task<V> {
    final TaskType taskType;
    final String debugId;
    final String debugTitle;
    /**
     * Every task, of any type, runs at most twice.
     */
    final int maxTries = 2;

    public SyncerTask(TaskType taskType, String debugId, Object debugObject) {
      // The priority is fixed at construction from the boost in milliseconds plus the type's
      // deadline, both in nanoseconds.
      super(Queues.sync(),
            priorityBoostMs * 1000 * 1000 + taskType.priority());
      this.taskType = taskType;
      this.debugId = debugId;
      this.debugTitle = debugTitle(debugObject);
      // Required progress grows as soon as the task is built, before it starts.
      increaseProgressRequired(taskType.requiredProgress);
    }

    public abstract ListenableFuture<? extends V> callInternal() throws Exception;

    /**
     * Final so every subclass gets the success hook. For a branch, callInternal's future is
     * startTasks' combined future, so onSuccess runs only after all its children are done.
     */
    @Override
    public final ListenableFuture<? extends V> call() throws Exception {
      return Async.transform(callInternal(), new AsyncFunction<V, V>() {
        @Override
        public ListenableFuture<V> apply(V result) throws Exception {
          // An exception thrown here, such as an IOException while pinning, fails the task and
          // goes through the retry path like a fetch failure.
          onSuccess(result);
          return Async.immediateFuture(result);
        }
      }, Queues.sync());
    }

    /**
     * Begins at try 1 of maxTries.
     */
    public ListenableFuture<V> start() {
      return startWithRetry(1, maxTries);
    }

    /**
     * Each retry re-executes this same Task instance, on the queue again for non-branch types.
     */
    ListenableFuture<V> startWithRetry(final int currentTry, final int numTries) {
      final Task<V> task = this;
      ListenableFuture<V> execution;
      if (taskType == TaskType.BRANCH) {
        // Branches run directly instead of on the shared queue.
        execution = task.execute();
      } else {
        // Tasks of every non-branch type from all Syncers compete for this one queue.
        execution = sharedTaskQueue.addTask(task);
      }

      return Async.withFallback(execution, new FutureFallback<V>() {
        @Override
        public ListenableFuture<V> create(Throwable t) {
          // Fatal or ignorable errors skip the retry. For example, an HttpSyncException on a BLOB
          // task is ignored on try 1, while any other error on try 1 of 2 starts try 2.
          if (currentTry == numTries || isFatal(t) || isIgnorable(t)) {
            LOGD.i(t, "%s: Try %d/%d failed. Aborting.", SyncerTask.this, currentTry, numTries);
            return onFailure(t);
          }
          LOGD.i(t, "%s: Try %d/%d failed. Retrying.", SyncerTask.this, currentTry, numTries);
          return startWithRetry(currentTry + 1, numTries);
        }
      });
    }

    /**
     * Pins first, then reports progress, so a pinning error leaves this task's progress
     * unreported.
     */
    public void onSuccess(V v) throws Exception {
      maybeSetPin(v);
      reportProgressCompleted(taskType.requiredProgress);
    }

    /**
     * Decides what a failed task returns after its last try: the error itself for fatal ones, null
     * for ignorable ones, or null until the type's error limit is reached.
     */
    public ListenableFuture<V> onFailure(Throwable t) {
      // Propagating a fatal error makes the enclosing startTasks cancel the remaining siblings.
      if (isFatal(t)) {
        return Async.immediateFailedFuture(t);
      }

      // Ignored failures report no progress, since onSuccess never runs for them.
      if (isIgnorable(t)) {
        LOGD.d("%s: Ignoring %s", this, t);
        return Async.immediateFuture(null);
      }

      // Don't fail immediately. Record the error and keep syncing.
      synchronized (lock) {
        // Multiset.add returns the count before adding. For BLOB, with maxFailures 2, the counts
        // seen are 0, 1 and then 2, so the third counted error turns fatal. For BRANCH and
        // COLLECTION, with maxFailures 0, the first one does.
        if (errorCounts.add(taskType, 1) >= taskType.maxFailures) {
          LOGD.w(t, "%s: Too many errors for type, failing.", this);
          return Async.immediateFailedFuture(new FatalSyncerException(t));
        } else {
          LOGD.w(t, "%s: Recorded error. Proceeding.", this);
        }
      }

      return Async.immediateFuture(null);
    }

    /**
     * Pins only when the request has both ids and the result contains a StoreResponse; any other
     * result leaves this a no-op.
     */
    void maybeSetPin(V value) throws IOException {
      StoreResponse storeResponse = extractStoreResponse(value);

      // All three must be non-null. The snapshot id is both logged and passed to pin together with
      // the pin id.
      if (syncerRequest.pinId != null && syncerRequest.snapshotId != null && storeResponse != null) {
        LOGD.i("%s: Setting pin %d", this, syncerRequest.snapshotId);
        storeResponse.getBlobFile().pin(syncerRequest.pinId, syncerRequest.snapshotId);
      }
    }

    /**
     * Maps each result type that carries a StoreResponse to it, and returns null for any other
     * value or null.
     */
    private StoreResponse extractStoreResponse(V result) {
      if (result instanceof MutationResponse) {
        return ((MutationResponse) result).storeResponse;
      }
      if (result instanceof StoreResponse) {
        return (StoreResponse) result;
      }
      if (result instanceof CacheItem) {
        return ((CacheItem) result).storeResponse;
      }
      return null;
    }

    @Override
    public String toString() {
      return String.format("Task[syncing %s (for %s)]", debugId, debugTitle);
    }

    /**
     * Checked on the throwable as given, without unwrapping causes.
     */
    boolean isFatal(Throwable t) {
      return t instanceof CancellationException
             || t instanceof InterruptedException
             || t instanceof FatalSyncerException;
    }

    /**
     * Unwraps nested ExecutionExceptions before testing the cause.
     */
    boolean isIgnorable(Throwable t) {
      if (t instanceof ExecutionException) {
        return isIgnorable(t.getCause());
      }
      // An HttpSyncException from a collection fetch is never ignored, so it counts toward
      // COLLECTION's zero-error limit and fails the sync.
      return t instanceof HttpSyncException && taskType != TaskType.COLLECTION;
    }

  }

  /**
   * Shared by all tasks of this Syncer and counted per type. It is read and written only under
   * lock, inside onFailure.
   */
  private Multiset<TaskType> errorCounts = EnumMultiset.create(TaskType.class);
}
