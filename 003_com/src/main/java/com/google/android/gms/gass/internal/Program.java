/*
 * Groups a program's metadata with its vmFile, bytecodeFile and optFile locations.
 * bytecodeFileContents is the one mutable field, and the constructor leaves it null, so callers
 * must fill it in.
 */
package com.google.android.gms.gass.internal;

import com.google.android.adshield.proto.ProgramMetadata;

import java.io.File;

public final class Program {
    public byte[] bytecodeFileContents;
    public final File bytecodeFile;
    public final ProgramMetadata metadata;
    public final File optFile;
    public final File vmFile;

    public Program(ProgramMetadata programMetadata, File vmFile, File bytecodeFile, File optFile) {
        this.metadata = programMetadata;
        this.vmFile = vmFile;
        this.optFile = optFile;
        this.bytecodeFile = bytecodeFile;
    }
}
