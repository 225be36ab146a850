// Stand-in for the Android backup library's PersistentBackupAgentHelper: a backup agent that
// backs up the keys of SharedPreferences files chosen by the subclass's specification (file name
// to key predicate), one backup entity per key, and writes them back on restore.
package com.google.android.libraries.backup;

import android.app.backup.BackupAgent;
import android.app.backup.BackupDataInput;
import android.app.backup.BackupDataOutput;
import android.content.SharedPreferences;
import android.os.ParcelFileDescriptor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public abstract class PersistentBackupAgentHelper extends BackupAgent {
  private static final int BOOLEAN = 0;
  private static final int INT = 1;
  private static final int LONG = 2;
  private static final int FLOAT = 3;
  private static final int STRING = 4;
  private static final int STRING_SET = 5;

  /** The SharedPreferences file names to back up, each with the predicate of its keys. */
  protected abstract Map<String, BackupKeyPredicate> getBackupSpecification();

  @Override
  public void onBackup(
      ParcelFileDescriptor oldState, BackupDataOutput data, ParcelFileDescriptor newState)
      throws IOException {
    for (Map.Entry<String, BackupKeyPredicate> file : getBackupSpecification().entrySet()) {
      SharedPreferences prefs = getSharedPreferences(file.getKey(), MODE_PRIVATE);
      for (Map.Entry<String, ?> pref : prefs.getAll().entrySet()) {
        if (pref.getValue() == null || !file.getValue().shouldBeBackedUp(pref.getKey())) {
          continue;
        }
        byte[] bytes = encode(pref.getValue());
        data.writeEntityHeader(file.getKey() + "/" + pref.getKey(), bytes.length);
        data.writeEntityData(bytes, bytes.length);
      }
    }
  }

  @Override
  public void onRestore(BackupDataInput data, int appVersionCode, ParcelFileDescriptor newState)
      throws IOException {
    while (data.readNextHeader()) {
      String entity = data.getKey();
      byte[] bytes = new byte[data.getDataSize()];
      data.readEntityData(bytes, 0, bytes.length);
      int slash = entity.indexOf('/');
      if (slash < 0) {
        continue;
      }
      SharedPreferences.Editor editor =
          getSharedPreferences(entity.substring(0, slash), MODE_PRIVATE).edit();
      decodeInto(editor, entity.substring(slash + 1), bytes);
      editor.apply();
    }
  }

  private static byte[] encode(Object value) throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    DataOutputStream out = new DataOutputStream(bytes);
    if (value instanceof Boolean) {
      out.writeByte(BOOLEAN);
      out.writeBoolean((Boolean) value);
    } else if (value instanceof Integer) {
      out.writeByte(INT);
      out.writeInt((Integer) value);
    } else if (value instanceof Long) {
      out.writeByte(LONG);
      out.writeLong((Long) value);
    } else if (value instanceof Float) {
      out.writeByte(FLOAT);
      out.writeFloat((Float) value);
    } else if (value instanceof Set) {
      Set<?> set = (Set<?>) value;
      out.writeByte(STRING_SET);
      out.writeInt(set.size());
      for (Object element : set) {
        out.writeUTF(String.valueOf(element));
      }
    } else {
      out.writeByte(STRING);
      out.writeUTF(String.valueOf(value));
    }
    out.flush();
    return bytes.toByteArray();
  }

  private static void decodeInto(SharedPreferences.Editor editor, String key, byte[] bytes)
      throws IOException {
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
    switch (in.readByte()) {
      case BOOLEAN:
        editor.putBoolean(key, in.readBoolean());
        break;
      case INT:
        editor.putInt(key, in.readInt());
        break;
      case LONG:
        editor.putLong(key, in.readLong());
        break;
      case FLOAT:
        editor.putFloat(key, in.readFloat());
        break;
      case STRING_SET:
        Set<String> set = new HashSet<>();
        for (int i = in.readInt(); i > 0; i--) {
          set.add(in.readUTF());
        }
        editor.putStringSet(key, set);
        break;
      default:
        editor.putString(key, in.readUTF());
        break;
    }
  }
}
