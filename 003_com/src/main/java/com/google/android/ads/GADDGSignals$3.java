/*
 * Runs one background refresh of a downloadable program made of a VM file and a bytecode file. It
 * asks a client task for a newer program, parses the reply as a protobuf GassProgram and, when the
 * program differs from the one in use, installs it on disk and records it in SharedPreferences. A
 * config flag chooses between two install paths: ProgramStore, where the reply status picks a
 * bytecode-only or a full install, and ProgramCache, which stages files in a temporary directory
 * first. A successful install reloads the program and initializes the VM through the outer
 * object's vmManager. The outer object's gassUpdateLock and pendingGassUpdate keep runs from
 * overlapping, and its initLatch is counted down once a run gets past that guard.
 */
package com.google.android.ads;

import _COROUTINE._BOUNDARY;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.adshield.proto.GassProgram;
import com.google.android.adshield.proto.ProgramMetadata;
import com.google.android.adshield.proto.ProgramMetadata$Builder;
import com.google.android.gms.ads.internal.config.Flags;
import com.google.android.gms.gass.AdShield2Logger;
import com.google.android.gms.gass.GassDGClient$GassDGClientTask;
import com.google.android.gms.gass.internal.Program;
import com.google.android.gms.gass.internal.ProgramCache;
import com.google.android.gms.gass.internal.ProgramFileUtils;
import com.google.android.gms.gass.internal.ProgramResponse;
import com.google.android.gms.gass.internal.ProgramStore;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.File;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Runnable bound to one GADDGSignals instance. It holds no state of its own, so everything it
 * reads and changes lives on that instance.
 */
final class GADDGSignals$3 implements Runnable {
    /**
     * The enclosing signals object; every lock, flag, store, logger and latch touched by run
     * belongs to it.
     */
    final /* synthetic */ GADDGSignals this$0;

    public GADDGSignals$3(GADDGSignals signals) {
        this.this$0 = signals;
    }

    /**
     * Does the whole refresh on the calling thread and blocks it for up to 50 seconds while
     * waiting for the reply. Every run that gets past the pending check ends by clearing
     * pendingGassUpdate.
     */
    @Override
    public final void run() {
        GADDGSignals signals = this.this$0;
        // Check-and-set under the lock lets only one run proceed at a time. A run started while
        // another is in progress returns at once, without touching initLatch or the flag.
        synchronized (signals.gassUpdateLock) {
            if (signals.pendingGassUpdate) {
                return;
            }
            signals.pendingGassUpdate = true;
        }
        // Everything from here is wrapped so that any Exception is logged instead of propagating,
        // and the flag reset after this block still runs.
        try {
            String programVmChecksum;
            String bytecodeChecksum;
            // Every latency logged below is measured from this value, so it includes the wait for
            // the reply.
            long startTime = System.currentTimeMillis();
            // The checksums of the program in use are passed to the client task; when there is no
            // program, both are null.
            Program program = signals.getProgram$ar$edu$ar$ds();
            if (program != null) {
                programVmChecksum = program.metadata.vmChecksum_;
                bytecodeChecksum = program.metadata.bytecodeChecksum_;
            } else {
                programVmChecksum = null;
                bytecodeChecksum = null;
            }
            try {
                // Labeled block. Each install outcome leaves with break update; only an incomplete
                // program or one identical to the current program falls through to the log at the
                // end of the block.
                update: {
                    AdShield2Logger logger = signals.logger;
                    int architecture = signals.architecture$ar$edu;
                    // The task receives the context, architecture, current checksums and logger.
                    // Its own startTime is used for the two task-level logs below.
                    GassDGClient$GassDGClientTask task = new GassDGClient$GassDGClientTask(signals.context, architecture, programVmChecksum, bytecodeChecksum, logger);
                    ProgramResponse programResponse;
                    try {
                        // Waits at most 50000 ms (50 s) for the task's result. On timeout, poll
                        // returns null, which is handled the same way as a missing reply.
                        programResponse = (ProgramResponse) task.resultQueue.poll(50000L, TimeUnit.MILLISECONDS);
                    } catch (InterruptedException e) {
                        task.logEvent(2009, task.startTime, e);
                        programResponse = null;
                    }
                    // Logged on every path: after a reply, after a timeout and after an interrupt.
                    task.logEvent(3004, task.startTime);
                    if (programResponse != null) {
                        // Static value shared by all instances. A reply with status 7 sets it to 3
                        // and any other status sets it to 2 (for example, status 3 gives 2). A
                        // missing reply leaves the previous value.
                        AdShield2Logger.gassProgramFeatureEnableStatus$ar$edu = programResponse.status == 7 ? 3 : 2;
                    }
                    if (programResponse == null) {
                        // A missing reply is replaced by a fresh ProgramResponse, so the byte
                        // check below needs no separate null test on the response.
                        programResponse = new ProgramResponse();
                    }
                    byte[] programBytes = programResponse.gassProgramBytes;
                    // With null or zero-length program bytes, the run ends after a latency log and
                    // nothing on disk changes.
                    if (programBytes == null || programBytes.length == 0) {
                        signals.logger.logLatency$ar$ds(5009, System.currentTimeMillis() - startTime);
                        break update;
                    }
                    GassProgram gassProgram;
                    try {
                        // Parses with the empty extension registry. Malformed bytes throw
                        // InvalidProtocolBufferException, which the handler after this block logs;
                        // the finally clause still counts down the latch.
                        gassProgram = GeneratedMessageLite.parseFrom(GassProgram.DEFAULT_INSTANCE, ByteString.copyFrom(programBytes), ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
                    } catch (NullPointerException e) {
                        signals.logger.logLatency$ar$ds(2030, System.currentTimeMillis() - startTime);
                        break update;
                    }
                    // An unset message field is null here, so each read of metadata_ falls back to
                    // DEFAULT_INSTANCE, whose checksums are empty strings. A program without
                    // metadata therefore fails the check below and falls through.
                    ProgramMetadata programMetadata = gassProgram.metadata_;
                    if (programMetadata == null) {
                        programMetadata = ProgramMetadata.DEFAULT_INSTANCE;
                    }
                    // Installation is considered only when the program has a VM checksum, a
                    // bytecode checksum and non-empty bytecode; the VM bytes are not checked at
                    // this point.
                    if (!programMetadata.vmChecksum_.isEmpty()) {
                        ProgramMetadata programMetadata2 = gassProgram.metadata_;
                        if (programMetadata2 == null) {
                            programMetadata2 = ProgramMetadata.DEFAULT_INSTANCE;
                        }
                        if (!programMetadata2.bytecodeChecksum_.isEmpty() && gassProgram.bytecode_.toByteArray().length != 0) {
                            // Reads the program in use again rather than reusing the one read at
                            // the start. A change in either checksum is enough to trigger an
                            // install.
                            Program currentProgram = signals.getProgram$ar$edu$ar$ds();
                            // Nothing to install when the downloaded program is the one already in use.
                            if (currentProgram == null || !programMetadata2.vmChecksum_.equals(currentProgram.metadata.vmChecksum_) || !programMetadata2.bytecodeChecksum_.equals(currentProgram.metadata.bytecodeChecksum_)) {
                                // The same verifier checks the VM file on both install paths
                                // before it can become the latest program.
                                ProgramSignatureVerifier signatureVerifier = signals.programSignatureVerifier$ar$class_merging;
                                int status = programResponse.status;
                                boolean installed;
                                // When the flag is true, ProgramStore installs and the reply
                                // status decides how. When it is false, ProgramCache installs
                                // regardless of status.
                                if (Flags.adShield2ProgramStoreEnabled.get().booleanValue()) {
                                    if (status == 3) {
                                        // Only the bytecode changed; the VM of the stored program is kept.
                                        ProgramStore programStore = signals.programStore;
                                        long storeStartTime = System.currentTimeMillis();
                                        // This static lock is held over both the file write and
                                        // the preference commit, so no other holder of the lock
                                        // runs between them.
                                        synchronized (ProgramStore.FILE_SHARED_PREFERENCES_LOCK) {
                                            ProgramMetadata programMetadata3 = gassProgram.metadata_;
                                            if (programMetadata3 == null) {
                                                programMetadata3 = ProgramMetadata.DEFAULT_INSTANCE;
                                            }
                                            File programDir = programStore.getProgramDir(programMetadata3.vmChecksum_);
                                            // Only the bytecode file is written, into the
                                            // directory for the downloaded VM checksum. No
                                            // directory is created, nothing is verified and the
                                            // fallback key is left untouched. A failed write stops
                                            // before the metadata changes.
                                            if (!ProgramFileUtils.writeToFile(new File(programDir, "pcbc"), gassProgram.bytecode_.toByteArray())) {
                                                programStore.logLatency(4020, storeStartTime);
                                                installed = false;
                                            } else {
                                                String encodedMetadata = ProgramStore.getEncodedMetadata(gassProgram);
                                                SharedPreferences.Editor edit = programStore.sharedPreferences.edit();
                                                edit.putString(programStore.getLatestProgramMetadataKey(), encodedMetadata);
                                                // Whether the install counts as done depends on the
                                                // commit result alone.
                                                installed = edit.commit();
                                                if (installed) {
                                                    programStore.logLatency(5015, storeStartTime);
                                                } else {
                                                    programStore.logLatency(4021, storeStartTime);
                                                }
                                            }
                                        }
                                    } else if (status == 4) {
                                        ProgramStore programStore = signals.programStore;
                                        long storeStartTime = System.currentTimeMillis();
                                        installed = false;
                                        synchronized (ProgramStore.FILE_SHARED_PREFERENCES_LOCK) {
                                            install: {
                                                // Reads the latest stored metadata under the lock,
                                                // so the duplicate check and the writes that follow
                                                // see the same state.
                                                ProgramMetadata latestMetadata = programStore.getProgramMetadata$ar$edu(1);
                                                ProgramMetadata programMetadata3 = gassProgram.metadata_;
                                                if (programMetadata3 == null) {
                                                    programMetadata3 = ProgramMetadata.DEFAULT_INSTANCE;
                                                }
                                                String vmChecksum = programMetadata3.vmChecksum_;
                                                // A full install whose VM checksum matches the
                                                // latest stored metadata is refused and logged, and
                                                // installed stays false.
                                                if (latestMetadata != null && latestMetadata.vmChecksum_.equals(vmChecksum)) {
                                                    programStore.logLatency(4014, storeStartTime);
                                                    break install;
                                                }
                                                long dirStartTime = System.currentTimeMillis();
                                                File programDir = programStore.getProgramDir(vmChecksum);
                                                // An existing directory is only logged, with its
                                                // isFile and isDirectory flags as debug info, and
                                                // the install goes on writing into it. Only a failed
                                                // mkdirs, logged with the directory's writability,
                                                // stops the install.
                                                if (programDir.exists()) {
                                                    String isDirectory = programDir.isDirectory() ? "1" : "0";
                                                    String isFile = programDir.isFile() ? "1" : "0";
                                                    programStore.logLatencyDebugInfo(4023, dirStartTime, _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_4(isFile, isDirectory, "d:", ",f:"));
                                                    programStore.logLatency(4015, dirStartTime);
                                                } else if (!programDir.mkdirs()) {
                                                    programStore.logLatencyDebugInfo(4024, dirStartTime, "cw:".concat(programDir.canWrite() ? "1" : "0"));
                                                    programStore.logLatency(4015, dirStartTime);
                                                    break install;
                                                }
                                                File newProgramDir = programStore.getProgramDir(vmChecksum);
                                                File vmFile = new File(newProgramDir, "pcam.jar");
                                                File bytecodeFile = new File(newProgramDir, "pcbc");
                                                // The VM file is written before the bytecode file,
                                                // and a failure of either write stops the install.
                                                if (!ProgramFileUtils.writeToFile(vmFile, gassProgram.vm_.toByteArray())) {
                                                    programStore.logLatency(4016, storeStartTime);
                                                    break install;
                                                }
                                                if (!ProgramFileUtils.writeToFile(bytecodeFile, gassProgram.bytecode_.toByteArray())) {
                                                    programStore.logLatency(4017, storeStartTime);
                                                    break install;
                                                }
                                                // Verification runs on the VM file once it is on
                                                // disk. A failed check deletes the whole new
                                                // directory, so no unverified VM stays under its
                                                // checksum.
                                                if (!signatureVerifier.verify(vmFile)) {
                                                    programStore.logLatency(4018, storeStartTime);
                                                    ProgramFileUtils.recursiveDelete(newProgramDir);
                                                    break install;
                                                }
                                                String encodedMetadata = ProgramStore.getEncodedMetadata(gassProgram);
                                                long commitStartTime = System.currentTimeMillis();
                                                SharedPreferences sharedPreferences = programStore.sharedPreferences;
                                                // The previous latest value is read before the edit
                                                // and written to the fallback key in the same
                                                // commit, so latest and fallback change together.
                                                // With no previous value, the fallback key keeps
                                                // whatever it held.
                                                String previousMetadata = sharedPreferences.getString(programStore.getLatestProgramMetadataKey(), null);
                                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                                edit.putString(programStore.getLatestProgramMetadataKey(), encodedMetadata);
                                                if (previousMetadata != null) {
                                                    edit.putString(programStore.getFallbackProgramMetadataKey(), previousMetadata);
                                                }
                                                // A failed commit stops before pruning; the new
                                                // directory stays on disk while the metadata still
                                                // names the old program.
                                                if (!edit.commit()) {
                                                    programStore.logLatency(4019, commitStartTime);
                                                    break install;
                                                }
                                                // Remove every stored program except the latest and the fallback one.
                                                Set<String> keptChecksums = new HashSet<>();
                                                ProgramMetadata keptLatest = programStore.getProgramMetadata$ar$edu(1);
                                                if (keptLatest != null) {
                                                    keptChecksums.add(keptLatest.vmChecksum_);
                                                }
                                                ProgramMetadata keptFallback = programStore.getProgramMetadata$ar$edu(2);
                                                if (keptFallback != null) {
                                                    keptChecksums.add(keptFallback.vmChecksum_);
                                                }
                                                // Directory names under the architecture folder in
                                                // the pccache app directory are compared with the
                                                // kept VM checksums. For example, with latest A and
                                                // fallback B, a directory named C is deleted while A
                                                // and B stay.
                                                for (File storedDir : new File(programStore.context.getDir("pccache", 0), programStore.architectureId).listFiles()) {
                                                    if (!keptChecksums.contains(storedDir.getName())) {
                                                        ProgramFileUtils.recursiveDelete(storedDir);
                                                    }
                                                }
                                                // Success is logged with the time measured from the
                                                // start of the store step.
                                                programStore.logLatency(5014, storeStartTime);
                                                installed = true;
                                            }
                                        }
                                    } else {
                                        // Any other status, such as 7, installs nothing on the
                                        // store path and is logged as a failed install below.
                                        installed = false;
                                    }
                                } else {
                                    ProgramCache programCache = signals.programCache;
                                    ProgramMetadata programMetadata3 = gassProgram.metadata_;
                                    if (programMetadata3 == null) {
                                        programMetadata3 = ProgramMetadata.DEFAULT_INSTANCE;
                                    }
                                    String vmChecksum = programMetadata3.vmChecksum_;
                                    byte[] vmBytes = gassProgram.vm_.toByteArray();
                                    byte[] bytecodeBytes = gassProgram.bytecode_.toByteArray();
                                    installed = false;
                                    // Requires a VM checksum and non-empty bytecode. VM bytes are
                                    // optional here, unlike in the store's full install.
                                    if (!TextUtils.isEmpty(vmChecksum) && bytecodeBytes != null && bytecodeBytes.length != 0) {
                                        // The program is written to a temporary directory first and moved into the cache once verified.
                                        File tempRootDir = programCache.tempRootDir;
                                        // Wiping the temporary root first clears leftovers from an
                                        // earlier attempt, so only files from this download are
                                        // staged.
                                        ProgramFileUtils.recursiveDelete(tempRootDir);
                                        tempRootDir.mkdirs();
                                        ProgramFileUtils.getProgramDir(vmChecksum, tempRootDir).mkdirs();
                                        File file = ProgramFileUtils.getFile(vmChecksum, "pcam.jar", tempRootDir);
                                        // Empty VM bytes skip the VM file write, but the bytecode
                                        // write must succeed. If either write fails, nothing is
                                        // moved and installed stays false.
                                        if ((vmBytes == null || vmBytes.length <= 0 || ProgramFileUtils.writeToFile(file, vmBytes))
                                                && ProgramFileUtils.writeToFile(ProgramFileUtils.getFile(vmChecksum, "pcbc", tempRootDir), bytecodeBytes)) {
                                            ProgramMetadata programMetadata4 = gassProgram.metadata_;
                                            if (programMetadata4 == null) {
                                                programMetadata4 = ProgramMetadata.DEFAULT_INSTANCE;
                                            }
                                            File tempVmFile = ProgramFileUtils.getFile(programMetadata4.vmChecksum_, "pcam.jar", tempRootDir);
                                            // With no staged VM file there is nothing to verify,
                                            // and the bytecode alone goes on. A staged VM that
                                            // fails verification ends the install and also skips
                                            // the pruning below.
                                            if (!tempVmFile.exists() || signatureVerifier.verify(tempVmFile)) {
                                                ProgramMetadata programMetadata5 = gassProgram.metadata_;
                                                if (programMetadata5 == null) {
                                                    programMetadata5 = ProgramMetadata.DEFAULT_INSTANCE;
                                                }
                                                String newVmChecksum = programMetadata5.vmChecksum_;
                                                if (!TextUtils.isEmpty(newVmChecksum)) {
                                                    File tempVmTarget = ProgramFileUtils.getFile(newVmChecksum, "pcam.jar", tempRootDir);
                                                    File tempBytecodeTarget = ProgramFileUtils.getFile(newVmChecksum, "pcbc", tempRootDir);
                                                    File vmTarget = ProgramFileUtils.getFile(newVmChecksum, "pcam.jar", programCache.getRootDir());
                                                    File bytecodeTarget = ProgramFileUtils.getFile(newVmChecksum, "pcbc", programCache.getRootDir());
                                                    // Moves staged files into the cache root with
                                                    // renameTo. The VM file moves only if it was staged;
                                                    // the bytecode file must exist and move. A failed
                                                    // move leaves installed false, but pruning still
                                                    // runs.
                                                    if ((!tempVmTarget.exists() || tempVmTarget.renameTo(vmTarget))
                                                            && tempBytecodeTarget.exists() && tempBytecodeTarget.renameTo(bytecodeTarget)) {
                                                        // Builds new metadata by copying five fields from
                                                        // the downloaded metadata: VM checksum (bit 1),
                                                        // bytecode checksum (bit 2), expired timestamp (bit
                                                        // 4), download timestamp (bit 8) and expiry period
                                                        // (bit 16). bitField0_ ends as 1|2|4|8|16 = 31, and
                                                        // other fields keep their defaults.
                                                        ProgramMetadata sourceMetadata = ProgramMetadata.DEFAULT_INSTANCE;
                                                        ProgramMetadata$Builder builder = (ProgramMetadata$Builder) sourceMetadata.createBuilder();
                                                        ProgramMetadata programMetadata6 = gassProgram.metadata_;
                                                        if (programMetadata6 != null) {
                                                            sourceMetadata = programMetadata6;
                                                        }
                                                        String builderVmChecksum = sourceMetadata.vmChecksum_;
                                                        builder.copyOnWrite();
                                                        ProgramMetadata programMetadata7 = (ProgramMetadata) builder.instance;
                                                        // getClass() throws NullPointerException for a null
                                                        // string, so a null checksum is rejected before it
                                                        // is stored.
                                                        builderVmChecksum.getClass();
                                                        programMetadata7.bitField0_ |= 1;
                                                        programMetadata7.vmChecksum_ = builderVmChecksum;
                                                        String builderBytecodeChecksum = sourceMetadata.bytecodeChecksum_;
                                                        builder.copyOnWrite();
                                                        ProgramMetadata programMetadata8 = (ProgramMetadata) builder.instance;
                                                        builderBytecodeChecksum.getClass();
                                                        programMetadata8.bitField0_ |= 2;
                                                        programMetadata8.bytecodeChecksum_ = builderBytecodeChecksum;
                                                        long downloadTimestampSecs = sourceMetadata.downloadTimestampSecs_;
                                                        builder.copyOnWrite();
                                                        ProgramMetadata programMetadata9 = (ProgramMetadata) builder.instance;
                                                        programMetadata9.bitField0_ |= 8;
                                                        programMetadata9.downloadTimestampSecs_ = downloadTimestampSecs;
                                                        long expiryPeriodSecs = sourceMetadata.expiryPeriodSecs_;
                                                        builder.copyOnWrite();
                                                        ProgramMetadata programMetadata10 = (ProgramMetadata) builder.instance;
                                                        programMetadata10.bitField0_ |= 16;
                                                        programMetadata10.expiryPeriodSecs_ = expiryPeriodSecs;
                                                        long expiredTimestampSecs = sourceMetadata.expiredTimestampSecs_;
                                                        builder.copyOnWrite();
                                                        ProgramMetadata programMetadata11 = (ProgramMetadata) builder.instance;
                                                        programMetadata11.bitField0_ |= 4;
                                                        programMetadata11.expiredTimestampSecs_ = expiredTimestampSecs;
                                                        ProgramMetadata newProgramMetadata = (ProgramMetadata) builder.build();
                                                        ProgramMetadata latestMetadata = programCache.getProgramMetadata$ar$edu(1);
                                                        SharedPreferences.Editor edit = programCache.sharedPreferences.edit();
                                                        // The old latest becomes the fallback only when its
                                                        // VM checksum differs. If the latest is A and a new
                                                        // A arrives with new bytecode, the fallback stays as
                                                        // it was; a new B moves A to the fallback.
                                                        if (latestMetadata != null && !newProgramMetadata.vmChecksum_.equals(latestMetadata.vmChecksum_)) {
                                                            edit.putString(programCache.getFallbackProgramMetadataKey(), ProgramCache.encodeProgramMetadata(latestMetadata));
                                                        }
                                                        edit.putString(programCache.getLatestProgramMetadataKey(), ProgramCache.encodeProgramMetadata(newProgramMetadata));
                                                        // installed becomes true only after both keys are
                                                        // committed.
                                                        if (edit.commit()) {
                                                            installed = true;
                                                        }
                                                    }
                                                }
                                                // Remove every cached program except the latest and the fallback one.
                                                Set<String> keptChecksums = new HashSet<>();
                                                ProgramMetadata keptLatest = programCache.getProgramMetadata$ar$edu(1);
                                                if (keptLatest != null) {
                                                    keptChecksums.add(keptLatest.vmChecksum_);
                                                }
                                                ProgramMetadata keptFallback = programCache.getProgramMetadata$ar$edu(2);
                                                if (keptFallback != null) {
                                                    keptChecksums.add(keptFallback.vmChecksum_);
                                                }
                                                // Runs whenever any staged VM passed verification,
                                                // whether or not the move and commit succeeded.
                                                // Cached directories are matched by name against the
                                                // kept VM checksums.
                                                for (File cachedDir : programCache.getRootDir().listFiles()) {
                                                    String name = cachedDir.getName();
                                                    if (!keptChecksums.contains(name)) {
                                                        ProgramFileUtils.recursiveDelete(ProgramFileUtils.getProgramDir(name, programCache.getRootDir()));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Reloads the program through the same getter used at the start,
                                // so the VM is built from what was just installed. A null result
                                // leaves vmInitialized and the update time unchanged.
                                if (installed) {
                                    Program updatedProgram = signals.getProgram$ar$edu$ar$ds();
                                    if (updatedProgram != null) {
                                        // vmInitialized is set only to true here. A failed load
                                        // keeps its earlier value, but the update time is still
                                        // recorded.
                                        if (signals.vmManager.loadAndInitializeVm(updatedProgram)) {
                                            signals.vmInitialized = true;
                                        }
                                        // Whole seconds since the epoch, truncated; for example,
                                        // 12,345,678 ms becomes 12,345 s.
                                        signals.lastUpdateFromGassTimeSecs = System.currentTimeMillis() / 1000L;
                                    }
                                } else {
                                    // Logs a failed install, measured from startTime. This covers
                                    // refused installs, failed installs and statuses the store
                                    // path does not handle.
                                    signals.logger.logLatency$ar$ds(4009, System.currentTimeMillis() - startTime);
                                }
                                // Skips the fall-through log below, so 5010 is logged only for
                                // incomplete or unchanged programs.
                                break update;
                            }
                        }
                    }
                    signals.logger.logLatency$ar$ds(5010, System.currentTimeMillis() - startTime);
                }
            } catch (InvalidProtocolBufferException e) {
                signals.logger.logException$ar$ds(4002, System.currentTimeMillis() - startTime, e);
            } finally {
                // Runs on every path past the pending check, including early breaks, a parse
                // failure and any exception, so the latch count drops once per such run whether or
                // not anything installs.
                signals.initLatch.countDown();
            }
        } catch (Exception e) {
            // Reached for any Exception not handled inside. It is logged with -1 in the latency
            // slot because no duration is computed here.
            this.this$0.logger.logException$ar$ds(2023, -1L, e);
        }
        // Cleared under the same lock that set it, so a later run can start. The early return
        // never reaches this point because it leaves before setting the flag.
        synchronized (this.this$0.gassUpdateLock) {
            this.this$0.pendingGassUpdate = false;
        }
    }
}
