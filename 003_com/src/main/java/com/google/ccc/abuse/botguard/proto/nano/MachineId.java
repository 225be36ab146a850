/*
 * Reads and writes a nano protocol buffer message with repeated Plugin messages and language
 * strings plus single strings and int32 values. A null single field is absent and skipped by both
 * writeTo and computeSerializedSize. Those two methods must agree byte for byte, because the size
 * becomes the length prefix when this message is nested. Fields are written in field-number order
 * 1 to 14, so totalPluginCount, declared second, is field 14 and comes last. mergeFrom overwrites
 * single fields and appends to the repeated ones.
 */
package com.google.ccc.abuse.botguard.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class MachineId extends ExtendableMessageNano<MachineId> {
  /**
   * Repeated fields start as empty arrays; the single fields start null, meaning absent.
   */
  public Plugin[] plugin = Plugin.emptyArray();
  public Integer totalPluginCount = null;
  public String scriptEngineVersion = null;
  public String[] language = WireFormatNano.EMPTY_STRING_ARRAY;
  public String useragent = null;
  public Integer screenWidth = null;
  public Integer screenHeight = null;
  public Integer availableScreenWidth = null;
  public Integer availableScreenHeight = null;
  public Integer availableScreenLeft = null;
  public Integer availableScreenTop = null;
  public Integer windowDecorationWidth = null;
  public Integer windowDecorationHeight = null;
  public String timezone = null;

  public MachineId() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    Plugin[] pluginArr;
    String[] languageArr;
    if (this.plugin != null && this.plugin.length > 0) {
      int idx = 0;
      while (true) {
        pluginArr = this.plugin;
        if (idx >= pluginArr.length) {
          break;
        }
        Plugin pluginProto = pluginArr[idx];
        // Null plugin and language entries are skipped on write, and computeSerializedSize skips
        // the same entries.
        if (pluginProto != null) {
          output.writeMessage(1, pluginProto);
        }
        idx++;
      }
    }
    String engineVersion = this.scriptEngineVersion;
    if (engineVersion != null) {
      output.writeString(2, engineVersion);
    }
    if (this.language != null && this.language.length > 0) {
      int idx = 0;
      while (true) {
        languageArr = this.language;
        if (idx >= languageArr.length) {
          break;
        }
        String languageEntry = languageArr[idx];
        if (languageEntry != null) {
          output.writeString(3, languageEntry);
        }
        idx++;
      }
    }
    String agent = this.useragent;
    if (agent != null) {
      output.writeString(4, agent);
    }
    Integer screenW = this.screenWidth;
    if (screenW != null) {
      // Each int32 field is a one-byte tag plus a varint: values 0 to 127 take one byte, negative
      // values take ten.
      output.writeInt32(5, screenW.intValue());
    }
    Integer screenH = this.screenHeight;
    if (screenH != null) {
      output.writeInt32(6, screenH.intValue());
    }
    Integer availableW = this.availableScreenWidth;
    if (availableW != null) {
      output.writeInt32(7, availableW.intValue());
    }
    Integer availableH = this.availableScreenHeight;
    if (availableH != null) {
      output.writeInt32(8, availableH.intValue());
    }
    Integer availableLeft = this.availableScreenLeft;
    if (availableLeft != null) {
      output.writeInt32(9, availableLeft.intValue());
    }
    Integer availableTop = this.availableScreenTop;
    if (availableTop != null) {
      output.writeInt32(10, availableTop.intValue());
    }
    Integer decorationW = this.windowDecorationWidth;
    if (decorationW != null) {
      output.writeInt32(11, decorationW.intValue());
    }
    Integer decorationH = this.windowDecorationHeight;
    if (decorationH != null) {
      output.writeInt32(12, decorationH.intValue());
    }
    String zone = this.timezone;
    if (zone != null) {
      output.writeString(13, zone);
    }
    // totalPluginCount is written last to keep field-number order.
    Integer pluginCount = this.totalPluginCount;
    if (pluginCount != null) {
      output.writeInt32(14, pluginCount.intValue());
    }
    // Superclass data follows the known fields.
    super.writeTo(output);
  }

  @Override 
  protected int computeSerializedSize() {
    int computeSerializedSize = super.computeSerializedSize();
    Plugin[] pluginArr;
    String[] languageArr;
    if (this.plugin != null && this.plugin.length > 0) {
      int idx = 0;
      while (true) {
        pluginArr = this.plugin;
        if (idx >= pluginArr.length) {
          break;
        }
        Plugin pluginProto = pluginArr[idx];
        if (pluginProto != null) {
          // computeMessageSize counts the tag, the length prefix and the plugin's own serialized
          // size.
          computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, pluginProto);
        }
        idx++;
      }
    }
    String engineVersion = this.scriptEngineVersion;
    if (engineVersion != null) {
      computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, engineVersion);
    }
    if (this.language != null && this.language.length > 0) {
      int validStrings = 0;
      int dataSize = 0;
      int idx = 0;
      while (true) {
        languageArr = this.language;
        if (idx >= languageArr.length) {
          break;
        }
        String lang = languageArr[idx];
        if (lang != null) {
          validStrings++;
          dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(lang);
        }
        idx++;
      }
      // One tag byte per non-null language; ["en", null, "fr"] costs 2 tag bytes plus 2 times (1
      // length byte + 2 UTF-8 bytes), 8 in all.
      computeSerializedSize = computeSerializedSize + dataSize + (validStrings * 1);
    }
    String agent = this.useragent;
    if (agent != null) {
      computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(4, agent);
    }
    Integer screenW = this.screenWidth;
    if (screenW != null) {
      computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(5, screenW.intValue());
    }
    Integer screenH = this.screenHeight;
    if (screenH != null) {
      computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(6, screenH.intValue());
    }
    Integer availableW = this.availableScreenWidth;
    if (availableW != null) {
      computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(7, availableW.intValue());
    }
    Integer availableH = this.availableScreenHeight;
    if (availableH != null) {
      computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(8, availableH.intValue());
    }
    Integer availableLeft = this.availableScreenLeft;
    if (availableLeft != null) {
      computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(9, availableLeft.intValue());
    }
    Integer availableTop = this.availableScreenTop;
    if (availableTop != null) {
      computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(10, availableTop.intValue());
    }
    Integer decorationW = this.windowDecorationWidth;
    if (decorationW != null) {
      computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(11, decorationW.intValue());
    }
    Integer decorationH = this.windowDecorationHeight;
    if (decorationH != null) {
      computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(12, decorationH.intValue());
    }
    String zone = this.timezone;
    if (zone != null) {
      computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(13, zone);
    }
    Integer pluginCount = this.totalPluginCount;
    // Field 14 is added only when present.
    return pluginCount != null ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(14, pluginCount.intValue()) : computeSerializedSize;
  }

  @Override 
  public MachineId mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      // Tag 0 means end of input or of the enclosing limit.
      if (tag == 0) {
        return this;
      }
      // Tags are field times 8 plus wire type: 10, 18, 26 and 34 are fields 1 to 4
      // length-delimited, 40 to 96 are fields 5 to 12 as varints, 106 is field 13 and 112 is field
      // 14.
      if (tag != 10) {
        if (tag != 18) {
          if (tag != 26) {
            if (tag != 34) {
              if (tag == 40) {
                // Single values overwrite earlier ones, so the last occurrence wins.
                this.screenWidth = Integer.valueOf(input.readInt32());
              } else if (tag == 48) {
                this.screenHeight = Integer.valueOf(input.readInt32());
              } else if (tag == 56) {
                this.availableScreenWidth = Integer.valueOf(input.readInt32());
              } else if (tag == 64) {
                this.availableScreenHeight = Integer.valueOf(input.readInt32());
              } else if (tag == 72) {
                this.availableScreenLeft = Integer.valueOf(input.readInt32());
              } else if (tag == 80) {
                this.availableScreenTop = Integer.valueOf(input.readInt32());
              } else if (tag == 88) {
                this.windowDecorationWidth = Integer.valueOf(input.readInt32());
              } else if (tag == 96) {
                this.windowDecorationHeight = Integer.valueOf(input.readInt32());
              } else if (tag == 106) {
                this.timezone = input.readString();
              } else if (tag != 112) {
                // Unknown tags are kept by the superclass; a false return ends parsing early.
                if (!super.storeUnknownField(input, tag)) {
                  return this;
                }
              } else {
                this.totalPluginCount = Integer.valueOf(input.readInt32());
              }
            } else {
              this.useragent = input.readString();
            }
          } else {
            // getRepeatedFieldArrayLength counts the run of consecutive tag-26 strings, so the
            // array grows once per run, with existing entries copied in front.
            int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
            int currentLength = this.language == null ? 0 : this.language.length;
            String[] languages = new String[(currentLength + repeatedFieldArrayLength)];
            if (currentLength != 0) {
              System.arraycopy(this.language, 0, languages, 0, currentLength);
            }
            // readTag after each string but the last consumes the next tag 26; the last is left so
            // the outer loop reads the following tag. One existing language and a run of two give
            // an array of 3: index 1 is read here and index 2 below.
            while (currentLength < languages.length - 1) {
              languages[currentLength] = input.readString();
              input.readTag();
              currentLength++;
            }
            languages[currentLength] = input.readString();
            this.language = languages;
          }
        } else {
          this.scriptEngineVersion = input.readString();
        }
      } else {
        // Plugins use the same run counting under tag 10, and readMessage parses each into a fresh
        // Plugin within its length prefix.
        int repeatedFieldArrayLength2 = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
        int currentLength2 = this.plugin == null ? 0 : this.plugin.length;
        Plugin[] pluginData = new Plugin[(currentLength2 + repeatedFieldArrayLength2)];
        if (currentLength2 != 0) {
          System.arraycopy(this.plugin, 0, pluginData, 0, currentLength2);
        }
        while (currentLength2 < pluginData.length - 1) {
          pluginData[currentLength2] = new Plugin();
          input.readMessage(pluginData[currentLength2]);
          input.readTag();
          currentLength2++;
        }
        pluginData[currentLength2] = new Plugin();
        input.readMessage(pluginData[currentLength2]);
        this.plugin = pluginData;
      }
    }
  }
}
