package com.garrinor.smartstore.mqtttest;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.util.ArrayList;
import java.util.List;

import unnamed.DevBuilder;
import unnamed.ActionBuilder;
import unnamed.ConditionBuilder;
import unnamed.DevInfoBuilder;
import unnamed.SmartStoreDescriptorAssigner;
import unnamed.SsMsgParser;
import unnamed.SSMsgBuilder;
import unnamed.SsMsgOrBuilder;

public final class SmartStore$SSMsg extends GeneratedMessage
    implements SsMsgOrBuilder {
  /**
   * The marker argument only selects this overload. It is ignored, and parsing is delegated to the
   * private constructor.
   */
  public SmartStore$SSMsg(CodedInputStream input, ExtensionRegistryLite extensionRegistry,
      SmartStoreDescriptorAssigner marker) throws InvalidProtocolBufferException {
    this(input, extensionRegistry);
  }

  /**
   * The marker argument is ignored here as well, and construction is delegated to the builder
   * constructor.
   */
  public SmartStore$SSMsg(GeneratedMessage.Builder<?> builder, SmartStoreDescriptorAssigner marker) {
    this(builder);
  }

  // Static field accessors.
  public static int setMsgType(SmartStore$SSMsg msg, int msgType) {
    msg.msgType = msgType;
    return msgType;
  }

  public static SmartStore$Action setAction(SmartStore$SSMsg msg, SmartStore$Action action) {
    msg.action = action;
    return action;
  }

  public static SmartStore$Condition setCondition(SmartStore$SSMsg msg, SmartStore$Condition condition) {
    msg.condition = condition;
    return condition;
  }

  public static SmartStore$Dev setDev(SmartStore$SSMsg msg, SmartStore$Dev dev) {
    msg.dev = dev;
    return dev;
  }

  public static SmartStore$DevInfo setDevInfo(SmartStore$SSMsg msg, SmartStore$DevInfo devInfo) {
    msg.devInfo = devInfo;
    return devInfo;
  }

  /**
   * The getters cast this value to String or ByteString, so only those two types may be stored.
   */
  public static Object setDevId(SmartStore$SSMsg msg, Object devId) {
    msg.devId = devId;
    return devId;
  }

  /**
   * The list is stored as given, and getDevList returns that same list.
   */
  public static List setDevList(SmartStore$SSMsg msg, List devList) {
    msg.devList = devList;
    return devList;
  }

  /**
   * All of these field-builder queries return the inherited alwaysUseFieldBuilders flag.
   */
  public static boolean forceFieldBuilders() {
    return alwaysUseFieldBuilders;
  }

  public static boolean useDevListFieldBuilder() {
    return alwaysUseFieldBuilders;
  }

  public static boolean useSceneListFieldBuilder() {
    return alwaysUseFieldBuilders;
  }

  public static boolean useActionListFieldBuilder() {
    return alwaysUseFieldBuilders;
  }

  public static boolean useLinkListFieldBuilder() {
    return alwaysUseFieldBuilders;
  }

  public static boolean useIpcListFieldBuilder() {
    return alwaysUseFieldBuilders;
  }

  public static int setMsgSubType(SmartStore$SSMsg msg, int msgSubType) {
    msg.msgSubType = msgSubType;
    return msgSubType;
  }

  public static Object devIdOf(SmartStore$SSMsg msg) {
    return msg.devId;
  }

  public static Object setUserName(SmartStore$SSMsg msg, Object userName) {
    msg.userName = userName;
    return userName;
  }

  public static List setSceneList(SmartStore$SSMsg msg, List sceneList) {
    msg.sceneList = sceneList;
    return sceneList;
  }

  public static int setDevType(SmartStore$SSMsg msg, int devType) {
    msg.devType = devType;
    return devType;
  }

  public static Object setPassword(SmartStore$SSMsg msg, Object password) {
    msg.password = password;
    return password;
  }

  public static List devListOf(SmartStore$SSMsg msg) {
    return msg.devList;
  }

  public static List setActionList(SmartStore$SSMsg msg, List actionList) {
    msg.actionList = actionList;
    return actionList;
  }

  public static int setTimeout(SmartStore$SSMsg msg, int timeout) {
    msg.timeout = timeout;
    return timeout;
  }

  public static Object userNameOf(SmartStore$SSMsg msg) {
    return msg.userName;
  }

  public static Object setDescription(SmartStore$SSMsg msg, Object description) {
    msg.description = description;
    return description;
  }

  public static List setLinkList(SmartStore$SSMsg msg, List linkList) {
    msg.linkList = linkList;
    return linkList;
  }

  public static int setDevIndex(SmartStore$SSMsg msg, int devIndex) {
    msg.devIndex = devIndex;
    return devIndex;
  }

  public static Object passwordOf(SmartStore$SSMsg msg) {
    return msg.password;
  }

  public static Object setUid(SmartStore$SSMsg msg, Object uid) {
    msg.uid = uid;
    return uid;
  }

  public static List setIpcList(SmartStore$SSMsg msg, List ipcList) {
    msg.ipcList = ipcList;
    return ipcList;
  }

  public static int setRoomId(SmartStore$SSMsg msg, int roomId) {
    msg.roomId = roomId;
    return roomId;
  }

  public static Object descriptionOf(SmartStore$SSMsg msg) {
    return msg.description;
  }

  public static Object setUuid(SmartStore$SSMsg msg, Object uuid) {
    msg.uuid = uuid;
    return uuid;
  }

  public static int setMode(SmartStore$SSMsg msg, int mode) {
    msg.mode = mode;
    return mode;
  }

  public static Object uidOf(SmartStore$SSMsg msg) {
    return msg.uid;
  }

  public static Object setIconUrl(SmartStore$SSMsg msg, Object iconUrl) {
    msg.iconUrl = iconUrl;
    return iconUrl;
  }

  public static int setStatus(SmartStore$SSMsg msg, int status) {
    msg.status = status;
    return status;
  }

  public static Object uuidOf(SmartStore$SSMsg msg) {
    return msg.uuid;
  }

  public static Object setTag(SmartStore$SSMsg msg, Object tag) {
    msg.tag = tag;
    return tag;
  }

  public static int setDelay(SmartStore$SSMsg msg, int delay) {
    msg.delay = delay;
    return delay;
  }

  public static Object iconUrlOf(SmartStore$SSMsg msg) {
    return msg.iconUrl;
  }

  public static Object setCreateTime(SmartStore$SSMsg msg, Object createTime) {
    msg.createTime = createTime;
    return createTime;
  }

  public static int setDuration(SmartStore$SSMsg msg, int duration) {
    msg.duration = duration;
    return duration;
  }

  public static Object tagOf(SmartStore$SSMsg msg) {
    return msg.tag;
  }

  public static Object setExtra(SmartStore$SSMsg msg, Object extra) {
    msg.extra = extra;
    return extra;
  }

  public static int setUpdateTime(SmartStore$SSMsg msg, int updateTime) {
    msg.updateTime = updateTime;
    return updateTime;
  }

  public static Object createTimeOf(SmartStore$SSMsg msg) {
    return msg.createTime;
  }

  public static Object setExtraInfo(SmartStore$SSMsg msg, Object extraInfo) {
    msg.extraInfo = extraInfo;
    return extraInfo;
  }

  public static int setPriority(SmartStore$SSMsg msg, int priority) {
    msg.priority = priority;
    return priority;
  }

  public static Object extraOf(SmartStore$SSMsg msg) {
    return msg.extra;
  }

  public static Object setSign(SmartStore$SSMsg msg, Object sign) {
    msg.sign = sign;
    return sign;
  }

  public static int setCount(SmartStore$SSMsg msg, int count) {
    msg.count = count;
    return count;
  }

  public static Object extraInfoOf(SmartStore$SSMsg msg) {
    return msg.extraInfo;
  }

  public static Object setCookie(SmartStore$SSMsg msg, Object cookie) {
    msg.cookie = cookie;
    return cookie;
  }

  public static int setErrorCode(SmartStore$SSMsg msg, int errorCode) {
    msg.errorCode = errorCode;
    return errorCode;
  }

  public static Object signOf(SmartStore$SSMsg msg) {
    return msg.sign;
  }

  public static Object setIpcHost(SmartStore$SSMsg msg, Object ipcHost) {
    msg.ipcHost = ipcHost;
    return ipcHost;
  }

  public static int setTotal(SmartStore$SSMsg msg, int total) {
    msg.total = total;
    return total;
  }

  public static Object cookieOf(SmartStore$SSMsg msg) {
    return msg.cookie;
  }

  public static Object setIpcUser(SmartStore$SSMsg msg, Object ipcUser) {
    msg.ipcUser = ipcUser;
    return ipcUser;
  }

  public static int setOrder(SmartStore$SSMsg msg, int order) {
    msg.order = order;
    return order;
  }

  public static Object setIpcPassword(SmartStore$SSMsg msg, Object ipcPassword) {
    msg.ipcPassword = ipcPassword;
    return ipcPassword;
  }

  public static List sceneListOf(SmartStore$SSMsg msg) {
    return msg.sceneList;
  }

  /**
   * This replaces the whole has-bit word. Bit 0x1 is msgType and 0x2 is msgSubType, continuing in
   * field order and skipping repeated fields, up to 0x80000000 for condition.
   */
  public static int setBitField0(SmartStore$SSMsg msg, int bitField0) {
    msg.bitField0 = bitField0;
    return bitField0;
  }

  public static List actionListOf(SmartStore$SSMsg msg) {
    return msg.actionList;
  }

  /**
   * Bit 0x1 is action, 0x2 is ipcHost, 0x4 is ipcUser and 0x8 is ipcPassword.
   */
  public static int setBitField1(SmartStore$SSMsg msg, int bitField1) {
    msg.bitField1 = bitField1;
    return bitField1;
  }

  public static List linkListOf(SmartStore$SSMsg msg) {
    return msg.linkList;
  }

  public static List ipcListOf(SmartStore$SSMsg msg) {
    return msg.ipcList;
  }

  public static Object ipcHostOf(SmartStore$SSMsg msg) {
    return msg.ipcHost;
  }

  public static Object ipcUserOf(SmartStore$SSMsg msg) {
    return msg.ipcUser;
  }

  public static Object ipcPasswordOf(SmartStore$SSMsg msg) {
    return msg.ipcPassword;
  }

  @Override
  protected Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
    return createBuilder(parent);
  }

  /**
   * The builder's unknown fields are carried into the built message so they survive a later write.
   */
  private SmartStore$SSMsg(GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * This constructor is used only for the default instance. It skips initFields, which the static
   * block calls afterwards.
   */
  private SmartStore$SSMsg(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

  private static final SmartStore$SSMsg defaultInstance;
  public static SmartStore$SSMsg getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public SmartStore$SSMsg getDefaultInstanceForType() {
    return defaultInstance;
  }

  /**
   * This holds fields read from the input that have no case in the parser. They are kept so they
   * are written back out.
   */
  private final UnknownFieldSet unknownFields;
  @Override
  public final UnknownFieldSet
      getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Parses one message from the stream. Each tag is (field number << 3) | wire type, so 8 is field
   * 1 as a varint and 26 is field 3 as a length-delimited value. Fields may arrive in any order
   * and may repeat. For a scalar or string field the last occurrence wins.
   */
  private SmartStore$SSMsg(
	      com.google.protobuf.CodedInputStream input,
	      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
	      throws com.google.protobuf.InvalidProtocolBufferException {
	    // Defaults go in first, so any field absent from the input reads as 0, "", an empty list
	    // or the nested type's default instance.
	    initFields();
	    // These local flags record which repeated lists this parse has already replaced with its
	    // own ArrayList. They are separate from bitField0 and bitField1, so mutable bit 0x20
	    // (devList) and has-bit 0x20 (userName) do not interact.
	    int mutable_bitField0_ = 0;
	    int mutable_bitField1_ = 0;
	    com.google.protobuf.UnknownFieldSet.Builder unknownFields =
	        com.google.protobuf.UnknownFieldSet.newBuilder();
	    try {
	      boolean done = false;
	      while (!done) {
	        int tag = input.readTag();
	        switch (tag) {
	          // Tag 0 means the end of the input was reached.
	          case 0:
	            done = true;
	            break;
	          default: {
	            // parseUnknownField keeps unrecognised fields in unknownFields so they are written
	            // back out unchanged. It returns false on an end-group tag, which also ends this
	            // message.
	            if (!parseUnknownField(input, unknownFields,
	                                   extensionRegistry, tag)) {
	              done = true;
	            }
	            break;
	          }
	          case 8: {
	            bitField0 |= 0x00000001;
	            msgType = input.readInt32();
	            break;
	          }
	          case 16: {
	            bitField0 |= 0x00000002;
	            msgSubType = input.readInt32();
	            break;
	          }
	          // A second occurrence of a singular message field is merged into the first instead
	          // of replacing it. The earlier value becomes a builder and the newly read one is
	          // merged on top. devInfo, dev, condition and action all follow this pattern.
	          case 26: {
	            DevInfoBuilder subBuilder = null;
	            if (((bitField0 & 0x00000004) == 0x00000004)) {
	              subBuilder = devInfo.toBuilder();
	            }
	            devInfo = input.readMessage(SmartStore$DevInfo.PARSER, extensionRegistry);
	            if (subBuilder != null) {
	              subBuilder.mergeDevInfo(devInfo);
	              devInfo = subBuilder.buildPartial();
	            }
	            bitField0 |= 0x00000004;
	            break;
	          }
	          case 34: {
	            bitField0 |= 0x00000008;
	            devId = input.readBytes();
	            break;
	          }
	          case 40: {
	            bitField0 |= 0x00000010;
	            devType = input.readInt32();
	            break;
	          }
	          case 50: {
	            // Until the first element arrives, the field still holds the shared empty list
	            // from initFields, which cannot be added to. A fresh ArrayList is therefore made
	            // once per parse, and the local flag records that it was.
	            if (!((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
	              devList = new ArrayList<SmartStore$Dev>();
	              mutable_bitField0_ |= 0x00000020;
	            }
	            devList.add(input.readMessage(SmartStore$Dev.PARSER, extensionRegistry));
	            break;
	          }
	          // userName is field 7 but takes has-bit 0x20, because repeated fields such as
	          // devList carry no has-bit. Bit positions therefore do not track field numbers.
	          case 58: {
	            bitField0 |= 0x00000020;
	            userName = input.readBytes();
	            break;
	          }
	          case 66: {
	            bitField0 |= 0x00000040;
	            password = input.readBytes();
	            break;
	          }
	          case 72: {
	            bitField0 |= 0x00000080;
	            timeout = input.readInt32();
	            break;
	          }
	          case 82: {
	            DevBuilder subBuilder = null;
	            if (((bitField0 & 0x00000100) == 0x00000100)) {
	              subBuilder = dev.toBuilder();
	            }
	            dev = input.readMessage(SmartStore$Dev.PARSER, extensionRegistry);
	            if (subBuilder != null) {
	              subBuilder.mergeDev(dev);
	              dev = subBuilder.buildPartial();
	            }
	            bitField0 |= 0x00000100;
	            break;
	          }
	          case 88: {
	            bitField0 |= 0x00000200;
	            devIndex = input.readInt32();
	            break;
	          }
	          case 98: {
	            bitField0 |= 0x00000400;
	            description = input.readBytes();
	            break;
	          }
	          case 104: {
	            bitField0 |= 0x00000800;
	            roomId = input.readInt32();
	            break;
	          }
	          case 112: {
	            bitField0 |= 0x00001000;
	            mode = input.readInt32();
	            break;
	          }
	          case 122: {
	            bitField0 |= 0x00002000;
	            uid = input.readBytes();
	            break;
	          }
	          // Field numbers from 16 upward need two tag bytes. 130 is 16 << 3 | 2.
	          case 130: {
	            bitField0 |= 0x00004000;
	            uuid = input.readBytes();
	            break;
	          }
	          case 138: {
	            bitField0 |= 0x00008000;
	            iconUrl = input.readBytes();
	            break;
	          }
	          case 144: {
	            bitField0 |= 0x00010000;
	            status = input.readInt32();
	            break;
	          }
	          case 154: {
	            bitField0 |= 0x00020000;
	            // The local variable tag shadows this field, so the field must be named through
	            // this.
	            this.tag = input.readBytes();
	            break;
	          }
	          case 160: {
	            bitField0 |= 0x00040000;
	            delay = input.readInt32();
	            break;
	          }
	          case 168: {
	            bitField0 |= 0x00080000;
	            duration = input.readInt32();
	            break;
	          }
	          case 178: {
	            bitField0 |= 0x00100000;
	            createTime = input.readBytes();
	            break;
	          }
	          case 184: {
	            bitField0 |= 0x00200000;
	            updateTime = input.readInt32();
	            break;
	          }
	          case 192: {
	            bitField0 |= 0x00400000;
	            priority = input.readInt32();
	            break;
	          }
	          case 202: {
	            bitField0 |= 0x00800000;
	            extra = input.readBytes();
	            break;
	          }
	          case 210: {
	            bitField0 |= 0x01000000;
	            extraInfo = input.readBytes();
	            break;
	          }
	          case 216: {
	            bitField0 |= 0x02000000;
	            count = input.readInt32();
	            break;
	          }
	          case 226: {
	            bitField0 |= 0x04000000;
	            sign = input.readBytes();
	            break;
	          }
	          case 234: {
	            bitField0 |= 0x08000000;
	            cookie = input.readBytes();
	            break;
	          }
	          case 240: {
	            bitField0 |= 0x10000000;
	            errorCode = input.readInt32();
	            break;
	          }
	          // 250 is field 31 (31 * 8 + 2), the repeated sceneList. Its flag value 0x40000000
	          // lives only in the local mutable_bitField0_.
	          case 250: {
	            if (!((mutable_bitField0_ & 0x40000000) == 0x40000000)) {
	              sceneList = new ArrayList<SmartStore$Scene>();
	              mutable_bitField0_ |= 0x40000000;
	            }
	            sceneList.add(input.readMessage(SmartStore$Scene.PARSER, extensionRegistry));
	            break;
	          }
	          case 256: {
	            bitField0 |= 0x20000000;
	            total = input.readInt32();
	            break;
	          }
	          case 266: {
	            if (!((mutable_bitField1_ & 0x00000001) == 0x00000001)) {
	              actionList = new ArrayList<SmartStore$Action>();
	              mutable_bitField1_ |= 0x00000001;
	            }
	            actionList.add(input.readMessage(SmartStore$Action.PARSER, extensionRegistry));
	            break;
	          }
	          case 274: {
	            if (!((mutable_bitField1_ & 0x00000002) == 0x00000002)) {
	              linkList = new ArrayList<SmartStore$Link>();
	              mutable_bitField1_ |= 0x00000002;
	            }
	            linkList.add(input.readMessage(SmartStore$Link.PARSER, extensionRegistry));
	            break;
	          }
	          case 280: {
	            bitField0 |= 0x40000000;
	            order = input.readInt32();
	            break;
	          }
	          // condition holds the last free bit of bitField0, 0x80000000, which is the int sign
	          // bit. The equality test still works because both sides are the same negative int.
	          case 290: {
	            ConditionBuilder subBuilder = null;
	            if (((bitField0 & 0x80000000) == 0x80000000)) {
	              subBuilder = condition.toBuilder();
	            }
	            condition = input.readMessage(SmartStore$Condition.PARSER, extensionRegistry);
	            if (subBuilder != null) {
	              subBuilder.mergeCondition(condition);
	              condition = subBuilder.buildPartial();
	            }
	            bitField0 |= 0x80000000;
	            break;
	          }
	          // With bitField0 full, action and the ipc fields continue in bitField1 from bit 0x1.
	          case 298: {
	            ActionBuilder subBuilder = null;
	            if (((bitField1 & 0x00000001) == 0x00000001)) {
	              subBuilder = action.toBuilder();
	            }
	            action = input.readMessage(SmartStore$Action.PARSER, extensionRegistry);
	            if (subBuilder != null) {
	              subBuilder.mergeAction(action);
	              action = subBuilder.buildPartial();
	            }
	            bitField1 |= 0x00000001;
	            break;
	          }
	          // ipcList's local flag is 0x20 in mutable_bitField1_. Any value works as long as the
	          // allocation test, the set and the finally block agree.
	          case 306: {
	            if (!((mutable_bitField1_ & 0x00000020) == 0x00000020)) {
	              ipcList = new ArrayList<SmartStore$IPC>();
	              mutable_bitField1_ |= 0x00000020;
	            }
	            ipcList.add(input.readMessage(SmartStore$IPC.PARSER, extensionRegistry));
	            break;
	          }
	          case 314: {
	            bitField1 |= 0x00000002;
	            ipcHost = input.readBytes();
	            break;
	          }
	          case 322: {
	            bitField1 |= 0x00000004;
	            ipcUser = input.readBytes();
	            break;
	          }
	          case 330: {
	            bitField1 |= 0x00000008;
	            ipcPassword = input.readBytes();
	            break;
	          }
	        }
	      }
	    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
	      // The partly parsed message is attached to the exception so callers can see what was
	      // read before the failure.
	      throw e.setUnfinishedMessage(this);
	    } catch (java.io.IOException e) {
	      // Other I/O failures are rethrown as InvalidProtocolBufferException, so callers handle
	      // one exception type.
	      throw new com.google.protobuf.InvalidProtocolBufferException(
	          e.getMessage()).setUnfinishedMessage(this);
	    } finally {
	      // This block runs on success and on failure alike. Even the unfinished message attached
	      // to an exception ends up with read-only lists and a built unknown-field set.
	      if (((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
	        devList = java.util.Collections.unmodifiableList(devList);
	      }
	      if (((mutable_bitField0_ & 0x40000000) == 0x40000000)) {
	        sceneList = java.util.Collections.unmodifiableList(sceneList);
	      }
	      if (((mutable_bitField1_ & 0x00000001) == 0x00000001)) {
	        actionList = java.util.Collections.unmodifiableList(actionList);
	      }
	      if (((mutable_bitField1_ & 0x00000002) == 0x00000002)) {
	        linkList = java.util.Collections.unmodifiableList(linkList);
	      }
	      if (((mutable_bitField1_ & 0x00000020) == 0x00000020)) {
	        ipcList = java.util.Collections.unmodifiableList(ipcList);
	      }
	      this.unknownFields = unknownFields.build();
	      makeExtensionsImmutable();
	    }
	  }
  /**
   * This parser is shared by parseFrom and getParserForType.
   */
  public static Parser<SmartStore$SSMsg> PARSER =
      new SsMsgParser();

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Reflection accessors are initialised on first use, pairing this class with its builder type.
    return SmartStore.getSsMsgAccessorTable()
        .ensureFieldAccessorsInitialized(
            SmartStore$SSMsg.class, SSMsgBuilder.class);
  }

  @Override
  public Parser<SmartStore$SSMsg> getParserForType() {
    return PARSER;
  }

  /**
   * Each set bit marks a singular field as present. Lists carry no bits here.
   */
  private int bitField0;
  private int bitField1;
  private int msgType;
  public boolean hasMsgType() {
    return ((bitField0 & 0x00000001) == 0x00000001);
  }
  public int getMsgType() {
    return msgType;
  }
  private int msgSubType;
  public boolean hasMsgSubType() {
    return ((bitField0 & 0x00000002) == 0x00000002);
  }
  public int getMsgSubType() {
    return msgSubType;
  }
  private SmartStore$DevInfo devInfo;
  public boolean hasDevInfo() {
    return ((bitField0 & 0x00000004) == 0x00000004);
  }
  public SmartStore$DevInfo getDevInfo() {
    return devInfo;
  }
  private Object devId;
  public boolean hasDevId() {
    return ((bitField0 & 0x00000008) == 0x00000008);
  }
  /**
   * String fields are held as either a String or a ByteString. The decoded String replaces the
   * bytes only when they are valid UTF-8. Otherwise the original bytes are kept so that writing
   * the message back reproduces them exactly, and each call decodes them again.
   */
  public String getDevId() {
    Object ref = devId;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        devId = s;
      }
      return s;
    }
  }
  /**
   * This is the reverse conversion: a String value is encoded as UTF-8 once, and the ByteString is
   * cached for later serialisation.
   */
  public ByteString
      getDevIdBytes() {
    Object ref = devId;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      devId = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  private int devType;
  public boolean hasDevType() {
    return ((bitField0 & 0x00000010) == 0x00000010);
  }
  public int getDevType() {
    return devType;
  }
  private List<SmartStore$Dev> devList;
  public List<SmartStore$Dev> getDevList() {
    return devList;
  }
  private Object userName;
  public boolean hasUserName() {
    return ((bitField0 & 0x00000020) == 0x00000020);
  }
  public String getUserName() {
    Object ref = userName;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        userName = s;
      }
      return s;
    }
  }
  public ByteString
      getUserNameBytes() {
    Object ref = userName;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      userName = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  private Object password;
  public boolean hasPassword() {
    return ((bitField0 & 0x00000040) == 0x00000040);
  }
  public String getPassword() {
    Object ref = password;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        password = s;
      }
      return s;
    }
  }
  public ByteString
      getPasswordBytes() {
    Object ref = password;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      password = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  private int timeout;
  public boolean hasTimeout() {
    return ((bitField0 & 0x00000080) == 0x00000080);
  }
  public int getTimeout() {
    return timeout;
  }
  private SmartStore$Dev dev;
  public boolean hasDev() {
    return ((bitField0 & 0x00000100) == 0x00000100);
  }
  public SmartStore$Dev getDev() {
    return dev;
  }
  private int devIndex;
  public boolean hasDevIndex() {
    return ((bitField0 & 0x00000200) == 0x00000200);
  }
  public int getDevIndex() {
    return devIndex;
  }
  private Object description;
  public boolean hasDescription() {
    return ((bitField0 & 0x00000400) == 0x00000400);
  }
  public String getDescription() {
    Object ref = description;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        description = s;
      }
      return s;
    }
  }
  public ByteString
      getDescriptionBytes() {
    Object ref = description;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      description = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  private int roomId;
  public boolean hasRoomId() {
    return ((bitField0 & 0x00000800) == 0x00000800);
  }
  public int getRoomId() {
    return roomId;
  }
  private int mode;
  public boolean hasMode() {
    return ((bitField0 & 0x00001000) == 0x00001000);
  }
  public int getMode() {
    return mode;
  }
  private Object uid;
  public boolean hasUid() {
    return ((bitField0 & 0x00002000) == 0x00002000);
  }
  public String getUid() {
    Object ref = uid;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        uid = s;
      }
      return s;
    }
  }
  public ByteString
      getUidBytes() {
    Object ref = uid;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      uid = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  private Object uuid;
  public boolean hasUuid() {
    return ((bitField0 & 0x00004000) == 0x00004000);
  }
  public String getUuid() {
    Object ref = uuid;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        uuid = s;
      }
      return s;
    }
  }
  public ByteString
      getUuidBytes() {
    Object ref = uuid;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      uuid = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  private Object iconUrl;
  public boolean hasIconUrl() {
    return ((bitField0 & 0x00008000) == 0x00008000);
  }
  public String getIconUrl() {
    Object ref = iconUrl;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        iconUrl = s;
      }
      return s;
    }
  }
  public ByteString
      getIconUrlBytes() {
    Object ref = iconUrl;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      iconUrl = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  private int status;
  public boolean hasStatus() {
    return ((bitField0 & 0x00010000) == 0x00010000);
  }
  public int getStatus() {
    return status;
  }
  private Object tag;
  public boolean hasTag() {
    return ((bitField0 & 0x00020000) == 0x00020000);
  }
  public ByteString
      getTagBytes() {
    Object ref = tag;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      tag = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  private int delay;
  public boolean hasDelay() {
    return ((bitField0 & 0x00040000) == 0x00040000);
  }
  public int getDelay() {
    return delay;
  }
  private int duration;
  public boolean hasDuration() {
    return ((bitField0 & 0x00080000) == 0x00080000);
  }
  public int getDuration() {
    return duration;
  }
  private Object createTime;
  public boolean hasCreateTime() {
    return ((bitField0 & 0x00100000) == 0x00100000);
  }
  public ByteString
      getCreateTimeBytes() {
    Object ref = createTime;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      createTime = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  private int updateTime;
  public boolean hasUpdateTime() {
    return ((bitField0 & 0x00200000) == 0x00200000);
  }
  public int getUpdateTime() {
    return updateTime;
  }
  private int priority;
  public boolean hasPriority() {
    return ((bitField0 & 0x00400000) == 0x00400000);
  }
  public int getPriority() {
    return priority;
  }
  private Object extra;
  public boolean hasExtra() {
    return ((bitField0 & 0x00800000) == 0x00800000);
  }
  public ByteString
      getExtraBytes() {
    Object ref = extra;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      extra = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  private Object extraInfo;
  public boolean hasExtraInfo() {
    return ((bitField0 & 0x01000000) == 0x01000000);
  }
  public ByteString
      getExtraInfoBytes() {
    Object ref = extraInfo;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      extraInfo = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  private int count;
  public boolean hasCount() {
    return ((bitField0 & 0x02000000) == 0x02000000);
  }
  public int getCount() {
    return count;
  }
  private Object sign;
  public boolean hasSign() {
    return ((bitField0 & 0x04000000) == 0x04000000);
  }
  public String getSign() {
    Object ref = sign;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        sign = s;
      }
      return s;
    }
  }
  public ByteString
      getSignBytes() {
    Object ref = sign;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      sign = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  private Object cookie;
  public boolean hasCookie() {
    return ((bitField0 & 0x08000000) == 0x08000000);
  }
  public String getCookie() {
    Object ref = cookie;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        cookie = s;
      }
      return s;
    }
  }
  public ByteString
      getCookieBytes() {
    Object ref = cookie;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      cookie = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  private int errorCode;
  public boolean hasErrorCode() {
    return ((bitField0 & 0x10000000) == 0x10000000);
  }
  public int getErrorCode() {
    return errorCode;
  }
  private List<SmartStore$Scene> sceneList;
  public List<SmartStore$Scene> getSceneListList() {
    return sceneList;
  }
  private int total;
  public boolean hasTotal() {
    return ((bitField0 & 0x20000000) == 0x20000000);
  }
  public int getTotal() {
    return total;
  }
  private List<SmartStore$Action> actionList;
  public List<SmartStore$Action> getActionListList() {
    return actionList;
  }
  /**
   * This counts only the repeated actionList, not the single action field.
   */
  public int getActionListCount() {
    return actionList.size();
  }
  private List<SmartStore$Link> linkList;
  public List<SmartStore$Link> getLinkListList() {
    return linkList;
  }
  private int order;
  public boolean hasOrder() {
    return ((bitField0 & 0x40000000) == 0x40000000);
  }
  public int getOrder() {
    return order;
  }
  private SmartStore$Condition condition;
  public boolean hasCondition() {
    return ((bitField0 & 0x80000000) == 0x80000000);
  }
  public SmartStore$Condition getCondition() {
    return condition;
  }
  private SmartStore$Action action;
  public boolean hasAction() {
    return ((bitField1 & 0x00000001) == 0x00000001);
  }
  public SmartStore$Action getAction() {
    return action;
  }
  private List<SmartStore$IPC> ipcList;
  public List<SmartStore$IPC> getIpcListList() {
    return ipcList;
  }
  private Object ipcHost;
  public boolean hasIpcHost() {
    return ((bitField1 & 0x00000002) == 0x00000002);
  }
  public ByteString
      getIpcHostBytes() {
    Object ref = ipcHost;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      ipcHost = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  private Object ipcUser;
  public boolean hasIpcUser() {
    return ((bitField1 & 0x00000004) == 0x00000004);
  }
  public ByteString
      getIpcUserBytes() {
    Object ref = ipcUser;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      ipcUser = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  private Object ipcPassword;
  public boolean hasIpcPassword() {
    return ((bitField1 & 0x00000008) == 0x00000008);
  }
  public ByteString
      getIpcPasswordBytes() {
    Object ref = ipcPassword;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      ipcPassword = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Resets every field to its protobuf default. String fields start as "" and become ByteString
   * only when parsed or when their bytes are requested.
   */
  private void initFields() {
    msgType = 0;
    msgSubType = 0;
    devInfo = SmartStore$DevInfo.getDefaultInstance();
    devId = "";
    devType = 0;
    devList = java.util.Collections.emptyList();
    userName = "";
    password = "";
    timeout = 0;
    dev = SmartStore$Dev.getDefaultInstance();
    devIndex = 0;
    description = "";
    roomId = 0;
    mode = 0;
    uid = "";
    uuid = "";
    iconUrl = "";
    status = 0;
    tag = "";
    delay = 0;
    duration = 0;
    createTime = "";
    updateTime = 0;
    priority = 0;
    extra = "";
    extraInfo = "";
    count = 0;
    sign = "";
    cookie = "";
    errorCode = 0;
    sceneList = java.util.Collections.emptyList();
    total = 0;
    actionList = java.util.Collections.emptyList();
    linkList = java.util.Collections.emptyList();
    order = 0;
    condition = SmartStore$Condition.getDefaultInstance();
    action = SmartStore$Action.getDefaultInstance();
    ipcList = java.util.Collections.emptyList();
    ipcHost = "";
    ipcUser = "";
    ipcPassword = "";
  }
  /**
   * This is a tri-state cache: -1 means not yet checked, 0 means a required field is missing, and
   * 1 means complete.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // msgType is the only field whose absence makes the message incomplete.
    if (!hasMsgType()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Computing the size first fills the memoized sizes, including those of nested messages. The
    // length prefixes written by writeMessage depend on those sizes.
    getSerializedSize();
    // Fields are written in ascending field-number order, and only when their has-bit is set.
    // Unknown fields go last.
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.writeInt32(1, msgType);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.writeInt32(2, msgSubType);
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      output.writeMessage(3, devInfo);
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      output.writeBytes(4, getDevIdBytes());
    }
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      output.writeInt32(5, devType);
    }
    // Repeated fields have no has-bit, and an empty list writes nothing.
    for (int i = 0; i < devList.size(); i++) {
      output.writeMessage(6, devList.get(i));
    }
    if (((bitField0 & 0x00000020) == 0x00000020)) {
      output.writeBytes(7, getUserNameBytes());
    }
    if (((bitField0 & 0x00000040) == 0x00000040)) {
      output.writeBytes(8, getPasswordBytes());
    }
    if (((bitField0 & 0x00000080) == 0x00000080)) {
      output.writeInt32(9, timeout);
    }
    if (((bitField0 & 0x00000100) == 0x00000100)) {
      output.writeMessage(10, dev);
    }
    if (((bitField0 & 0x00000200) == 0x00000200)) {
      output.writeInt32(11, devIndex);
    }
    if (((bitField0 & 0x00000400) == 0x00000400)) {
      output.writeBytes(12, getDescriptionBytes());
    }
    if (((bitField0 & 0x00000800) == 0x00000800)) {
      output.writeInt32(13, roomId);
    }
    if (((bitField0 & 0x00001000) == 0x00001000)) {
      output.writeInt32(14, mode);
    }
    if (((bitField0 & 0x00002000) == 0x00002000)) {
      output.writeBytes(15, getUidBytes());
    }
    if (((bitField0 & 0x00004000) == 0x00004000)) {
      output.writeBytes(16, getUuidBytes());
    }
    if (((bitField0 & 0x00008000) == 0x00008000)) {
      output.writeBytes(17, getIconUrlBytes());
    }
    if (((bitField0 & 0x00010000) == 0x00010000)) {
      output.writeInt32(18, status);
    }
    if (((bitField0 & 0x00020000) == 0x00020000)) {
      output.writeBytes(19, getTagBytes());
    }
    if (((bitField0 & 0x00040000) == 0x00040000)) {
      output.writeInt32(20, delay);
    }
    if (((bitField0 & 0x00080000) == 0x00080000)) {
      output.writeInt32(21, duration);
    }
    if (((bitField0 & 0x00100000) == 0x00100000)) {
      output.writeBytes(22, getCreateTimeBytes());
    }
    if (((bitField0 & 0x00200000) == 0x00200000)) {
      output.writeInt32(23, updateTime);
    }
    if (((bitField0 & 0x00400000) == 0x00400000)) {
      output.writeInt32(24, priority);
    }
    if (((bitField0 & 0x00800000) == 0x00800000)) {
      output.writeBytes(25, getExtraBytes());
    }
    if (((bitField0 & 0x01000000) == 0x01000000)) {
      output.writeBytes(26, getExtraInfoBytes());
    }
    if (((bitField0 & 0x02000000) == 0x02000000)) {
      output.writeInt32(27, count);
    }
    if (((bitField0 & 0x04000000) == 0x04000000)) {
      output.writeBytes(28, getSignBytes());
    }
    if (((bitField0 & 0x08000000) == 0x08000000)) {
      output.writeBytes(29, getCookieBytes());
    }
    if (((bitField0 & 0x10000000) == 0x10000000)) {
      output.writeInt32(30, errorCode);
    }
    for (int i = 0; i < sceneList.size(); i++) {
      output.writeMessage(31, sceneList.get(i));
    }
    if (((bitField0 & 0x20000000) == 0x20000000)) {
      output.writeInt32(32, total);
    }
    for (int i = 0; i < actionList.size(); i++) {
      output.writeMessage(33, actionList.get(i));
    }
    for (int i = 0; i < linkList.size(); i++) {
      output.writeMessage(34, linkList.get(i));
    }
    if (((bitField0 & 0x40000000) == 0x40000000)) {
      output.writeInt32(35, order);
    }
    if (((bitField0 & 0x80000000) == 0x80000000)) {
      output.writeMessage(36, condition);
    }
    if (((bitField1 & 0x00000001) == 0x00000001)) {
      output.writeMessage(37, action);
    }
    for (int i = 0; i < ipcList.size(); i++) {
      output.writeMessage(38, ipcList.get(i));
    }
    if (((bitField1 & 0x00000002) == 0x00000002)) {
      output.writeBytes(39, getIpcHostBytes());
    }
    if (((bitField1 & 0x00000004) == 0x00000004)) {
      output.writeBytes(40, getIpcUserBytes());
    }
    if (((bitField1 & 0x00000008) == 0x00000008)) {
      output.writeBytes(41, getIpcPasswordBytes());
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * -1 means not yet computed. The message is treated as immutable once built, so the cached size
   * is never cleared. The static setters above do not reset it, so they must run before the first
   * size or write call.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // computeInt32Size counts the tag plus the varint, and a negative int32 is sign-extended to 10
    // bytes. For example, msgType 150 costs 1 + 2 = 3 bytes, and -1 costs 1 + 10 = 11.
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(1, msgType);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(2, msgSubType);
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, devInfo);
    }
    // computeBytesSize adds the tag, the length prefix and the payload. For example, devId "abc"
    // costs 1 + 1 + 3 = 5 bytes.
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(4, getDevIdBytes());
    }
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(5, devType);
    }
    for (int i = 0; i < devList.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(6, devList.get(i));
    }
    if (((bitField0 & 0x00000020) == 0x00000020)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(7, getUserNameBytes());
    }
    if (((bitField0 & 0x00000040) == 0x00000040)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(8, getPasswordBytes());
    }
    if (((bitField0 & 0x00000080) == 0x00000080)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(9, timeout);
    }
    if (((bitField0 & 0x00000100) == 0x00000100)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(10, dev);
    }
    if (((bitField0 & 0x00000200) == 0x00000200)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(11, devIndex);
    }
    if (((bitField0 & 0x00000400) == 0x00000400)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(12, getDescriptionBytes());
    }
    if (((bitField0 & 0x00000800) == 0x00000800)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(13, roomId);
    }
    if (((bitField0 & 0x00001000) == 0x00001000)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(14, mode);
    }
    // uid is field 15, the last field with a one-byte tag. From uuid (field 16) on, each tag takes
    // two bytes.
    if (((bitField0 & 0x00002000) == 0x00002000)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(15, getUidBytes());
    }
    if (((bitField0 & 0x00004000) == 0x00004000)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(16, getUuidBytes());
    }
    if (((bitField0 & 0x00008000) == 0x00008000)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(17, getIconUrlBytes());
    }
    if (((bitField0 & 0x00010000) == 0x00010000)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(18, status);
    }
    if (((bitField0 & 0x00020000) == 0x00020000)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(19, getTagBytes());
    }
    if (((bitField0 & 0x00040000) == 0x00040000)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(20, delay);
    }
    if (((bitField0 & 0x00080000) == 0x00080000)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(21, duration);
    }
    if (((bitField0 & 0x00100000) == 0x00100000)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(22, getCreateTimeBytes());
    }
    if (((bitField0 & 0x00200000) == 0x00200000)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(23, updateTime);
    }
    if (((bitField0 & 0x00400000) == 0x00400000)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(24, priority);
    }
    if (((bitField0 & 0x00800000) == 0x00800000)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(25, getExtraBytes());
    }
    if (((bitField0 & 0x01000000) == 0x01000000)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(26, getExtraInfoBytes());
    }
    if (((bitField0 & 0x02000000) == 0x02000000)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(27, count);
    }
    if (((bitField0 & 0x04000000) == 0x04000000)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(28, getSignBytes());
    }
    if (((bitField0 & 0x08000000) == 0x08000000)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(29, getCookieBytes());
    }
    if (((bitField0 & 0x10000000) == 0x10000000)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(30, errorCode);
    }
    for (int i = 0; i < sceneList.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(31, sceneList.get(i));
    }
    if (((bitField0 & 0x20000000) == 0x20000000)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(32, total);
    }
    for (int i = 0; i < actionList.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(33, actionList.get(i));
    }
    for (int i = 0; i < linkList.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(34, linkList.get(i));
    }
    if (((bitField0 & 0x40000000) == 0x40000000)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(35, order);
    }
    if (((bitField0 & 0x80000000) == 0x80000000)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(36, condition);
    }
    if (((bitField1 & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(37, action);
    }
    for (int i = 0; i < ipcList.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(38, ipcList.get(i));
    }
    if (((bitField1 & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(39, getIpcHostBytes());
    }
    if (((bitField1 & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(40, getIpcUserBytes());
    }
    if (((bitField1 & 0x00000008) == 0x00000008)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(41, getIpcPasswordBytes());
    }
    // Unknown fields kept from parsing count toward the size, since they are written back as read.
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected Object writeReplace()
      throws java.io.ObjectStreamException {
    // Java serialisation goes through the replacement object provided by GeneratedMessage.
    return super.writeReplace();
  }

  public static SmartStore$SSMsg parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Parses a complete encoded message from a byte array through the shared PARSER.
    return PARSER.parseFrom(data);
  }

  public static SSMsgBuilder newBuilder() { return SSMsgBuilder.newBuilder(); }
  @Override
  public SSMsgBuilder newBuilderForType() { return newBuilder(); }
  /**
   * Starts from an empty builder and merges the prototype into it, so set fields and list contents
   * carry over.
   */
  public static SSMsgBuilder newBuilder(SmartStore$SSMsg prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  @Override
  public SSMsgBuilder toBuilder() { return newBuilder(this); }

  protected SSMsgBuilder createBuilder(
      GeneratedMessage.BuilderParent p
)
{
    // The builder is attached to the given parent so that it can report changes to it. The second
    // argument is passed as null.
    SSMsgBuilder builder = new SSMsgBuilder(p, null);
    return builder;
  }
  static {
    // The default instance is created without parsing and then given default field values.
    // getDefaultInstance and getDefaultInstanceForType both return this single object.
    defaultInstance = new SmartStore$SSMsg(true);
    defaultInstance.initFields();
  }
}
