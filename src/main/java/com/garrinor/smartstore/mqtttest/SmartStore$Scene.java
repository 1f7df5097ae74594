package com.garrinor.smartstore.mqtttest;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.SceneBuilder;
import unnamed.SceneOrBuilder;
import unnamed.SceneParser;
import unnamed.SmartStoreDescriptorAssigner;

/**
 * Immutable message with optional type (1) and name (2), whose presence is tracked by bits 0x01
 * and 0x02 of bitField. Actions (3) form a repeated list with no presence bit, and an empty list
 * writes nothing.
 */
public final class SmartStore$Scene extends
        GeneratedMessage implements SceneOrBuilder {
    // Use Scene.newBuilder() to construct.
    private SmartStore$Scene(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * The last argument is ignored. This only makes the private constructor reachable from the
     * builder's package.
     */
    public SmartStore$Scene(GeneratedMessage.Builder<?> builder, SmartStoreDescriptorAssigner smartStoreDescriptorAssigner) {
        this(builder);
    }

    public SmartStore$Scene(CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry,
                            SmartStoreDescriptorAssigner smartStoreDescriptorAssigner)
            throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    /**
     * Leaves all fields at Java defaults. The static block then gives the default instance 0, ""
     * and an empty list.
     */
    private SmartStore$Scene(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private static final SmartStore$Scene defaultInstance = new SmartStore$Scene(true);

    static {
        defaultInstance.initFields();
    }

    // Field accessors used by the builder, which lives in another package.
    public static int setType(SmartStore$Scene scene, int type) {
        scene.type = type;
        return type;
    }

    public static Object setName(SmartStore$Scene scene, Object name) {
        scene.name = name;
        return name;
    }

    public static List setActions(SmartStore$Scene scene, List actions) {
        scene.actions = actions;
        return actions;
    }

    public static int setBitField(SmartStore$Scene scene, int bitField) {
        scene.bitField = bitField;
        return bitField;
    }

    public static Object getNameRaw(SmartStore$Scene scene) {
        return scene.name;
    }

    public static List getActionsRaw(SmartStore$Scene scene) {
        return scene.actions;
    }

    public static boolean isAlwaysUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Returns the same shared flag as isAlwaysUseFieldBuilders.
     */
    public static boolean isAlwaysUseFieldBuildersForActions() {
        return alwaysUseFieldBuilders;
    }

    @Override
    protected Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return newBuilderWithParent(parent);
    }

    public static SmartStore$Scene getDefaultScene() {
        return defaultInstance;
    }

    @Override
    public SmartStore$Scene getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private SmartStore$Scene(CodedInputStream input,
                             ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        // Records whether actions was swapped for a new ArrayList during this parse. Its 0x04 bit
        // is separate from bitField. initFields leaves actions as the shared empty list, which
        // cannot be added to, so the first element must allocate a real list.
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                // Tag 8 is field 1 as a varint, 18 is field 2 length-delimited, and 26 is field 3
                // length-delimited (3 << 3 | 2). A tag of 0 ends the input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        bitField |= 0x00000001;
                        type = input.readInt32();
                        break;
                    }
                    case 18: {
                        ByteString bytes = input.readBytes();
                        bitField |= 0x00000002;
                        name = bytes;
                        break;
                    }
                    case 26: {
                        if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                            actions = new ArrayList<SmartStore$Action>();
                            mutable_bitField0_ |= 0x00000004;
                        }
                        // Each occurrence of tag 26 appends one action, so the list keeps wire
                        // order.
                        actions.add(input.readMessage(SmartStore$Action.PARSER, extensionRegistry));
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Only a list created in this parse is wrapped read-only, and the shared empty list is
            // left as is. This also runs on failure, so a partial message never exposes a growable
            // list.
            if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                actions = Collections.unmodifiableList(actions);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return SmartStore.getSceneAccessorTable()
                .ensureFieldAccessorsInitialized(
                        SmartStore$Scene.class, SceneBuilder.class);
    }

    public static Parser<SmartStore$Scene> parser = new SceneParser();

    @Override
    public Parser<SmartStore$Scene> getParserForType() {
        return parser;
    }

    private int bitField;
    // Field 1: int32.
    private int type;

    public boolean hasType() {
        return ((bitField & 0x00000001) == 0x00000001);
    }

    public int getType() {
        return type;
    }

    // Field 2: string, held either as String or as ByteString.
    private Object name;

    public boolean hasName() {
        return ((bitField & 0x00000002) == 0x00000002);
    }

    public String getName() {
        // Bytes that are not valid UTF-8 stay stored and are decoded again on every call, so they
        // round-trip unchanged. Only valid text is cached as a String.
        Object ref = name;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                name = s;
            }
            return s;
        }
    }

    public ByteString getNameBytes() {
        // Replaces a cached String with its UTF-8 bytes, so the next getName decodes again.
        Object ref = name;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            name = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    // Field 3: repeated Action messages.
    private List<SmartStore$Action> actions;

    public List<SmartStore$Action> getActionsList() {
        return actions;
    }

    private void initFields() {
        type = 0;
        name = "";
        actions = Collections.emptyList();
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fills the size cache, including each action's size, which its length prefix needs.
        getSerializedSize();
        if (((bitField & 0x00000001) == 0x00000001)) {
            output.writeInt32(1, type);
        }
        if (((bitField & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getNameBytes());
        }
        // Each action is written as its own field 3 entry, in list order.
        for (int i = 0; i < actions.size(); i++) {
            output.writeMessage(3, actions.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        // -1 means not computed yet. For example, two actions of 4 bytes each cost 2 × (1 tag + 1
        // length + 4) = 12 bytes.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeInt32Size(1, type);
        }
        if (((bitField & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeBytesSize(2, getNameBytes());
        }
        for (int i = 0; i < actions.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(3, actions.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
            throws ObjectStreamException {
        return super.writeReplace();
    }

    public static SceneBuilder newBuilder() {
        return SceneBuilder.newBuilder();
    }

    @Override
    public SceneBuilder newBuilderForType() {
        return newBuilder();
    }

    public static SceneBuilder newBuilderFrom(SmartStore$Scene prototype) {
        return newBuilder().mergeScene(prototype);
    }

    @Override
    public SceneBuilder toBuilder() {
        return newBuilderFrom(this);
    }

    protected SceneBuilder newBuilderWithParent(GeneratedMessage.BuilderParent parent) {
        return new SceneBuilder(parent, null);
    }
}
