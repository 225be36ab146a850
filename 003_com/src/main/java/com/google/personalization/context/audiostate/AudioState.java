package com.google.personalization.context.audiostate;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Audio State
 */
public final class AudioState extends
    GeneratedMessageLite<AudioState, AudioState.Builder> implements MessageLiteOrBuilder {
  public static final AudioState DEFAULT_INSTANCE;
  private static volatile Parser<AudioState> PARSER;
  public enum BluetoothA2DPState implements Internal$EnumLite {
    UNKNOWN_BLUETOOTH_A2DP_STATE(0),
    BLUETOOTH_A2DP_ON(1),
    BLUETOOTH_A2DP_OFF(2);

    public final int value;

    @Override
    public final int getNumber() { return this.value; }

    public static BluetoothA2DPState forNumber(int number) {
      switch (number) {
      default: 
        return null;
      case 0: 
        return UNKNOWN_BLUETOOTH_A2DP_STATE;
      case 1: 
        return BLUETOOTH_A2DP_ON;
      case 2: 
        return BLUETOOTH_A2DP_OFF;
      }
    }

    public static Internal$EnumVerifier internalGetVerifier()
    {
      return AudioState$BluetoothA2DPState$BluetoothA2DPStateVerifier.INSTANCE;
    }

    @Override
    public final String toString() {
      return "<" + getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(this)) + " number="
          + value + " name=" + name() + ">";
    }

    BluetoothA2DPState(int value) { this.value = value; }

  }

  /** Only the unknown state is named by a caller (the audio state fence's default). */
  public enum BluetoothSCOState implements Internal$EnumLite {
    UNKNOWN_BLUETOOTH_SCO_STATE(0);

    public final int value;

    @Override
    public final int getNumber() { return this.value; }

    public static BluetoothSCOState forNumber(int number) {
      return number == 0 ? UNKNOWN_BLUETOOTH_SCO_STATE : null;
    }

    BluetoothSCOState(int value) { this.value = value; }
  }

  /** Only the unknown state is named by a caller (the audio state fence's default). */
  public enum MicrophoneState implements Internal$EnumLite {
    UNKNOWN_MICROPHONE_STATE(0);

    public final int value;

    @Override
    public final int getNumber() { return this.value; }

    public static MicrophoneState forNumber(int number) {
      return number == 0 ? UNKNOWN_MICROPHONE_STATE : null;
    }

    MicrophoneState(int value) { this.value = value; }
  }

  /** Only the unknown state is named by a caller (the audio state fence's default). */
  public enum MusicState implements Internal$EnumLite {
    UNKNOWN_MUSIC_STATE(0);

    public final int value;

    @Override
    public final int getNumber() { return this.value; }

    public static MusicState forNumber(int number) {
      return number == 0 ? UNKNOWN_MUSIC_STATE : null;
    }

    MusicState(int value) { this.value = value; }
  }

  /** Only the unknown state is named by a caller (the audio state fence's default). */
  public enum SpeakerPhoneState implements Internal$EnumLite {
    UNKNOWN_SPEAKERPHONE_STATE(0);

    public final int value;

    @Override
    public final int getNumber() { return this.value; }

    public static SpeakerPhoneState forNumber(int number) {
      return number == 0 ? UNKNOWN_SPEAKERPHONE_STATE : null;
    }

    SpeakerPhoneState(int value) { this.value = value; }
  }

  public enum HeadPhoneState implements Internal$EnumLite
  {
    UNKNOWN_HEADPHONE_STATE(0),
    PLUGGED(1),
    UNPLUGGED(2);

    public final int value;

    @Override
    public final int getNumber() { return this.value; }

    public static HeadPhoneState forNumber(int number) {
      switch (number) {
      default: 
        return null;
      case 0: 
        return UNKNOWN_HEADPHONE_STATE;
      case 1: 
        return PLUGGED;
      case 2: 
        return UNPLUGGED;
      }
    }

    public static Internal$EnumVerifier internalGetVerifier()
    {
      return AudioState$HeadPhoneState$HeadPhoneStateVerifier.INSTANCE;
    }

    @Override
    public final String toString() {
      return "<" + getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(this)) + " number="
          + value + " name=" + name() + ">";
    }

    private HeadPhoneState(int value) { this.value = value; }

  }

  private AudioState()
  {
  }

  @Override
  protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0
      (int method, Object arg)
  {
    switch (method - 1) {
    default: 
      throw new UnsupportedOperationException();
    case 0: 
      return (byte) 1;
    case 1: 
      return null;
    case 2: 
      return newMessageInfo(DEFAULT_INSTANCE, "\u0001\0", new Object[0]);
    case 3: 
      return new AudioState();
    case 4: 
      return new Builder();
    case 5: 
      return DEFAULT_INSTANCE;
    case 6: 
      if (PARSER == null) {
        synchronized (AudioState.class) {
          if (PARSER == null) {
            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
          }
        }
      }
      return PARSER;
    }
  }

  static
  {
    DEFAULT_INSTANCE = new AudioState();
    GeneratedMessageLite.registerDefaultInstance(AudioState.class, DEFAULT_INSTANCE);
  }

  public static final class Builder
      extends GeneratedMessageLite.Builder<AudioState, Builder>
      implements MessageLiteOrBuilder
  {
    Builder() { super(AudioState.DEFAULT_INSTANCE); }
  }

}
