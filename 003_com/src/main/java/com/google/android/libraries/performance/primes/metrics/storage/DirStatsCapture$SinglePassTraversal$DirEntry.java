package com.google.android.libraries.performance.primes.metrics.storage;

import java.io.File;

import logs.proto.wireless.performance.mobile.SystemHealthProto$PackageMetric$DirStats$StorageContext;

/**
 * A directory or listed file met while walking the app's storage: its path relative to its root,
 * its depth, its parent and its size (its own files' sizes, and after the roll-up its
 * subdirectories'). Entries are walked by depth, then by path, so a parent comes before its
 * children.
 */
final class DirStatsCapture$SinglePassTraversal$DirEntry implements Comparable<DirStatsCapture$SinglePassTraversal$DirEntry> {
    final SystemHealthProto$PackageMetric$DirStats$StorageContext storageContext;
    final File baseDir;
    final String relativePath;
    final DirStatsCapture$SinglePassTraversal$DirEntry parent;
    final boolean isDirectory;
    final int depth;
    long cumulativeSize;

    /** A root: the directory itself, at depth 0. */
    DirStatsCapture$SinglePassTraversal$DirEntry(SystemHealthProto$PackageMetric$DirStats$StorageContext storageContext, File baseDir) {
        this.storageContext = storageContext;
        this.baseDir = baseDir;
        this.relativePath = "";
        this.parent = null;
        this.isDirectory = true;
        this.depth = 0;
    }

    /** A child of a directory entry. */
    DirStatsCapture$SinglePassTraversal$DirEntry(DirStatsCapture$SinglePassTraversal$DirEntry parent, boolean isDirectory, String name) {
        this.storageContext = parent.storageContext;
        this.baseDir = parent.baseDir;
        this.relativePath = parent.relativePath.isEmpty() ? name : parent.relativePath + "/" + name;
        this.parent = parent;
        this.isDirectory = isDirectory;
        this.depth = parent.depth + 1;
    }

    @Override
    public int compareTo(DirStatsCapture$SinglePassTraversal$DirEntry other) {
        if (depth != other.depth) {
            return Integer.compare(depth, other.depth);
        }
        return relativePath.compareTo(other.relativePath);
    }
}
