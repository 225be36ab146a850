/*
 * Deletes files under a root directory that are older than a given age. deleteFilesOlderThan reads
 * the clock, submits a scan-and-delete task to the executor and returns at once. Inside that task,
 * addFilesAndInspectSubdirectories descends one directory level per directory filter and then
 * collects files with the filename filter. A future callback logs latency on success or an error
 * metric on failure.
 */
package com.google.android.libraries.social.populous.storage;

import com.google.android.libraries.social.populous.logging.AutocompleteExtensionLoggingIds;
import com.google.android.libraries.social.populous.logging.ErrorMetric;
import com.google.android.libraries.social.populous.logging.MetricLogger;
import com.google.android.libraries.social.populous.logging.MetricLogger$_CC;
import com.google.common.base.Stopwatch;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.io.File;
import java.io.FileFilter;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Default implementation of {@link FileDeleter}. */
public final class FileDeleterImpl implements FileDeleter {
  public final File rootDirectory;
  /**
   * Holds one FileFilter per directory level; its size sets how many subdirectory levels are
   * descended before files are collected.
   */
  private final ImmutableList directoryFilters;
  private final FilenameFilter filenameFilter;
  private final ListeningExecutorService executorService;
  public final MetricLogger metricLogger;

  public FileDeleterImpl(
      File rootDirectory,
      ImmutableList directoryFilters,
      FilenameFilter filenameFilter,
      ListeningExecutorService executorService,
      MetricLogger metricLogger) {
    this.rootDirectory = rootDirectory;
    this.directoryFilters = directoryFilters;
    this.filenameFilter = filenameFilter;
    this.executorService = executorService;
    this.metricLogger = metricLogger;
  }

  /**
   * Recursively fills allFiles. Below the last depth it recurses into the children of root that
   * pass that depth's filter; at the last depth it adds root's files accepted by filenameFilter.
   * With two filters, files come from grandchildren of rootDirectory.
   */
  public final void addFilesAndInspectSubdirectories(List allFiles, File root, int depth) {
    if (depth < directoryFilters.size()) {
      File[] subdirectories = root.listFiles((FileFilter) directoryFilters.get(depth));
      // listFiles returns null when root is not a directory or cannot be read, so that branch is
      // skipped.
      if (subdirectories == null) {
        return;
      }
      for (File file : subdirectories) {
        addFilesAndInspectSubdirectories(allFiles, file, depth + 1);
      }
    } else {
      File[] files = root.listFiles(filenameFilter);
      if (files != null) {
        Collections.addAll(allFiles, files);
      }
    }
  }

  @Override
  public final void deleteFilesOlderThan(long age, TimeUnit units) {
    long timeToDelete = units.toMillis(age);
    // The clock is read once here and captured by the task, so file ages are measured from the
    // call, not from when the task runs.
    long currentTime = System.currentTimeMillis();
    // A clock reading of zero or below logs a counter and schedules no deletion.
    if (currentTime <= 0) {
      MetricLogger$_CC.$default$increment$ar$edu$fa0c841e_0(
          metricLogger, 60, AutocompleteExtensionLoggingIds.EMPTY);
      return;
    }
    Stopwatch stopwatch = metricLogger.createStopwatch();
    ListenableFuture deleteFuture =
        executorService.submit(
            () -> {
              List allFiles = new ArrayList();
              addFilesAndInspectSubdirectories(allFiles, rootDirectory, 0);
              for (File file : (List<File>) allFiles) {
                long lastModifiedTime = file.lastModified();
                // lastModified returns 0 for missing or unreadable files, so those files are
                // skipped. With an age of 7 days (604,800,000 ms), a file modified exactly 7 days
                // earlier is kept and one modified 8 days earlier is deleted.
                if (lastModifiedTime > 0
                    && currentTime - lastModifiedTime > timeToDelete) {
                  try {
                    file.delete();
                    MetricLogger$_CC.$default$increment$ar$edu$fa0c841e_0(
                        metricLogger, 58, AutocompleteExtensionLoggingIds.EMPTY);
                  } catch (Exception e) {
                    ErrorMetric metric =
                        MetricLogger$_CC.$default$newErrorMetric(
                            metricLogger, AutocompleteExtensionLoggingIds.EMPTY);
                    metric.setLocation$ar$ds$ar$edu(16);
                    metric.setType$ar$ds$d4fb13c1_0$ar$edu(25);
                    metric.setCause$ar$ds(e);
                    metric.finish();
                  }
                }
              }
            });
    // Runs on the same executor. onFailure sees only exceptions that escape the task, because
    // per-file exceptions are caught inside the loop.
    Futures.addCallback(
        deleteFuture,
        new FutureCallback() {
          @Override
          public final void onSuccess(Object result) {
            MetricLogger$_CC.$default$logLatency$ar$edu(
                metricLogger, 40, stopwatch, AutocompleteExtensionLoggingIds.EMPTY);
          }

          @Override
          public final void onFailure(Throwable t) {
            ErrorMetric metric =
                MetricLogger$_CC.$default$newErrorMetric(
                    metricLogger, AutocompleteExtensionLoggingIds.EMPTY);
            metric.setLocation$ar$ds$ar$edu(15);
            metric.setType$ar$ds$d4fb13c1_0$ar$edu(26);
            metric.setCause$ar$ds(t);
            metric.finish();
          }
        },
        executorService);
  }
}
