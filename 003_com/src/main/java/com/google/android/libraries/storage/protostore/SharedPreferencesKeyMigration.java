/*
 * Moves widget ids stored as a string set under the SharedPreferences key "ids" into a
 * WidgetInstallations proto, as one migration in a data store's setup. shouldMigrate opens the
 * named preferences on the executor and stores them in sharedPrefs, which migrate and cleanup then
 * read, so it must run first. migrate appends one installation entry per stored id to the previous
 * message. cleanup removes the migrated keys, or every key when no key set was given, and can
 * delete the emptied preferences file and its backup.
 */
package com.google.android.libraries.storage.protostore;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.libraries.androidatgoogle.widgets.datastore.AppWidgetInstallationsDataStoreModule$$ExternalSyntheticLambda0;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;
import com.google.protos.logs.proto.androidatgoogle.WidgetInstallationsOuterClass$WidgetInstallationInfo;
import com.google.protos.logs.proto.androidatgoogle.WidgetInstallationsOuterClass$WidgetInstallationInfo$Builder;
import com.google.protos.logs.proto.androidatgoogle.WidgetInstallationsOuterClass$WidgetInstallations;
import com.google.protos.logs.proto.androidatgoogle.WidgetInstallationsOuterClass$WidgetInstallations$Builder;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class SharedPreferencesKeyMigration implements ProtoDataMigration {
    public final Context context;
    /**
     * A null set means the migration covers every key in the preferences file.
     */
    public final Set<String> keys;
    public final String name;
    /**
     * Stays null until shouldMigrate's callable has run.
     */
    public SharedPreferences sharedPrefs;

    /**
     * When true, cleanup deletes the preferences file once no keys remain in it.
     */
    public final boolean cleanUpEmptyPreferences;
    private final Executor executor;
    private final SharedPreferencesKeyMigration$Builder$$ExternalSyntheticLambda2 migration;

    public SharedPreferencesKeyMigration(SharedPreferencesKeyMigration$Builder builder) {
        this.context = builder.context;
        this.executor = builder.executor;
        this.name = builder.name;
        this.keys = builder.keys;
        this.migration = builder.migration;
        this.cleanUpEmptyPreferences = builder.cleanUpEmptyPreferences;
    }

    @Override // com.google.android.libraries.storage.protostore.ProtoDataMigration
    public final ListenableFuture cleanup() {
        SharedPreferencesKeyMigration$Builder._lambda$new$0().booleanValue();
        Callable<Void> callable = new Callable<Void>() {
            @Override // java.util.concurrent.Callable
            public final Void call() throws IOException {
                // With no key set, the keys present at cleanup time are the ones removed.
                Set<String> keysToRemove = keys;
                if (keysToRemove == null) {
                    keysToRemove = sharedPrefs.getAll().keySet();
                }
                SharedPreferences.Editor editor = sharedPrefs.edit();
                for (String keyToRemove : keysToRemove) {
                    editor.remove(keyToRemove);
                }
                // commit writes synchronously and returns false on failure. The IOException then
                // becomes the failure of the cleanup future.
                if (!editor.commit()) {
                    String name2 = String.valueOf(name);
                    throw new IOException("Failed to remove migrated SharedPreferences keys: ".concat(name2));
                }
                // The path is dataDir/shared_prefs/<name>.xml plus a .bak sibling, so the name
                // "widgets" gives widgets.xml and widgets.xml.bak.
                if (cleanUpEmptyPreferences && sharedPrefs.getAll().isEmpty()) {
                    Context context = SharedPreferencesKeyMigration.this.context;
                    String sharedPrefsName = name;
                    String str = context.getApplicationInfo().dataDir;
                    File file = new File(str, "shared_prefs");
                    String valueOf = String.valueOf(sharedPrefsName).concat(".xml");
                    File file2 = new File(file, valueOf);
                    File file3 = new File(String.valueOf(file2.getPath()).concat(".bak"));
                    file2.delete();
                    file3.delete();
                    // The return values of delete are ignored, and success is judged by whether
                    // either file still exists. A file that was already absent therefore counts as
                    // deleted.
                    if (file2.exists() || file3.exists()) {
                        String name3 = String.valueOf(sharedPrefsName);
                        throw new IOException("Failed to delete empty SharedPreferences file: ".concat(name3));
                    }
                }
                return null;
            }
        };
        // The callable runs on the migration's executor, and any exception it throws becomes the
        // future's failure.
        return Futures.submit(callable, this.executor);

    }

    /**
     * Reads sharedPrefs synchronously, which shouldMigrate must have filled, and returns an
     * already completed future.
     */
    @Override // com.google.android.libraries.storage.protostore.ProtoDataMigration
    public final ListenableFuture migrate(MessageLite previous) {
        SharedPreferencesKeyMigration$Builder$$ExternalSyntheticLambda2 migrationLambda = this.migration;
        SharedPreferences sharedPreferences = this.sharedPrefs;
        AppWidgetInstallationsDataStoreModule$$ExternalSyntheticLambda0 moduleLambda = migrationLambda.f$0$ar$class_merging$4504c02d_0;
        Set<String> set = this.keys;
        WidgetInstallationsOuterClass$WidgetInstallations widgetInstallations = (WidgetInstallationsOuterClass$WidgetInstallations) previous;

        // With an explicit key set, "ids" must be in it or IllegalArgumentException is thrown. A
        // null set allows any key.
        if (set != null) {
            Preconditions.checkArgument(set.contains("ids"), "Can't access key outside migration: %s", "ids");
        }
        Set<String> set2 = sharedPreferences.getStringSet("ids", null);
        // With no stored ids, the previous message passes through unchanged, or the default
        // instance is used if it is null.
        if (set2 == null || set2.isEmpty()) {
            if (widgetInstallations == null) {
                WidgetInstallationsOuterClass$WidgetInstallations defaultInstance = WidgetInstallationsOuterClass$WidgetInstallations.DEFAULT_INSTANCE;
                defaultInstance.getClass();
                widgetInstallations = defaultInstance;
            }
            return Futures.immediateFuture(widgetInstallations);
        }
        WidgetInstallationsOuterClass$WidgetInstallations$Builder builder;
        // Entries already in previous are kept, and the new ones are appended after them.
        if (widgetInstallations != null) {
            builder = (WidgetInstallationsOuterClass$WidgetInstallations$Builder) widgetInstallations.toBuilder();
        } else {
            builder = null;
        }
        if (builder == null) {
            builder = (WidgetInstallationsOuterClass$WidgetInstallations$Builder) WidgetInstallationsOuterClass$WidgetInstallations.DEFAULT_INSTANCE.createBuilder();
            builder.getClass();
        }
        // Each string becomes one entry in the set's iteration order, so {"7","12"} adds entries
        // with ids 7 and 12. A non-numeric string makes parseInt throw NumberFormatException.
        for (String str : set2) {
            WidgetInstallationsOuterClass$WidgetInstallationInfo$Builder widgetInstallationInfoBuilder =
                    (WidgetInstallationsOuterClass$WidgetInstallationInfo$Builder)
                            WidgetInstallationsOuterClass$WidgetInstallationInfo.DEFAULT_INSTANCE.createBuilder();
            str.getClass();
            int parseInt = Integer.parseInt(str);
            widgetInstallationInfoBuilder.copyOnWrite();
            WidgetInstallationsOuterClass$WidgetInstallationInfo widgetInstallationInfo = (WidgetInstallationsOuterClass$WidgetInstallationInfo) widgetInstallationInfoBuilder.instance;
            // The lowest bit of bitField0_ records that widgetId is set, alongside assigning the
            // value itself.
            widgetInstallationInfo.bitField0_ |= 1;
            widgetInstallationInfo.widgetId_ = parseInt;
            builder.addInstallationInfo((WidgetInstallationsOuterClass$WidgetInstallationInfo) widgetInstallationInfoBuilder.build());
        }
        WidgetInstallationsOuterClass$WidgetInstallations buildPartial = (WidgetInstallationsOuterClass$WidgetInstallations) builder.build();
        return Futures.immediateFuture(buildPartial);
    }

    /**
     * Resolves to true if any listed key is present, or, with no key list, if the file holds any
     * entry at all. For example, keys {"ids"} against a file holding only "other" gives false.
     */
    @Override // com.google.android.libraries.storage.protostore.ProtoDataMigration
    public final ListenableFuture shouldMigrate() {
        return Futures.submit(new Callable<Boolean>() {
            @Override // java.util.concurrent.Callable
            public final Boolean call() {
                // The file is opened on the executor and kept for migrate and cleanup.
                sharedPrefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
                Set<String> set = keys;
                if (set != null) {
                    Iterator<String> it = set.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        // The first listed key found ends the scan with true.
                        if (sharedPrefs.contains(it.next())) {
                            return true;
                        }
                    }
                    return false;
                }
                return !sharedPrefs.getAll().isEmpty();
            }
        }, this.executor);
    }
}
