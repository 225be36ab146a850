package com.google.android.ads;

import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;

/**
 * A simple base for classes that can serialize and deserialize.
 */
public abstract class AbstractInfo {

  /**
   * Utility used to deserialize a Base64 encoded map.
   */
  protected static HashMap<Integer, Object> fromString(String infoToString) {
    try {
      if (!TextUtils.isEmpty(infoToString)) {
        ByteArrayInputStream bytes = new ByteArrayInputStream(Base64.decode(infoToString.getBytes(),
            Base64.DEFAULT));
        ObjectInputStream objectInputStream = new ObjectInputStream(bytes);
        return ((HashMap<Integer, Object>) objectInputStream.readObject());
      }
    } catch (IOException ie) {
      // Couldn't deserialize
    } catch (ClassNotFoundException ce) {
      // Couldn't deserialize
    }

    return null;
  }

  /**
   * Converts this info into a HashMap, which can then be Base64 encoded.
   */
  protected abstract HashMap<Integer, Object> infoToMap();

  @Override
  public final String toString() {
    String signals;
    try {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      ObjectOutputStream objectOutputStream = new ObjectOutputStream(bytes);
      objectOutputStream.writeObject(infoToMap());
      objectOutputStream.close();
      signals = Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT);
    } catch (IOException e) {
      signals = null;
    }
    return signals;
  }
}
