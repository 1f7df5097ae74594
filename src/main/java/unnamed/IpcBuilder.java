/*
 * Builds a SmartStore.IPC, a message with one string field, deviceId, tracked by bit 0 of
 * bitField. Values arrive through mergeIpc from another message or by parsing a stream.
 * buildPartial copies the value and its bit into a new message, and build adds the isInitialized
 * check.
 */
package unnamed;

import java.io.IOException;

import com.garrinor.smartstore.mqtttest.SmartStore;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

public final class IpcBuilder
extends GeneratedMessage.Builder<IpcBuilder>
implements IpcOrBuilder {

    /**
     * Only bit 0 is used, and it marks deviceId as present.
     */
    private int bitField;
    /**
     * Held as Object so the raw stored form from another IPC passes through mergeIpc and
     * buildPartial unchanged.
     */
    private Object deviceId = "";

    // The second parameter only marks the accessor constructor; its value is unused.
    public IpcBuilder(SmartStore.SSMsg.Parent builderParent, AccessMarker access) {
        this(builderParent);
    }

    public static IpcBuilder create() {
        return IpcBuilder.createBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return SmartStore.getIpcAccessorTable().ensureFieldAccessorsInitialized(SmartStore.IPC.class, IpcBuilder.class);
    }

    private IpcBuilder() {
        this.initFields();
    }

    private IpcBuilder(SmartStore.SSMsg.Parent builderParent) {
        super(builderParent);
        this.initFields();
    }

    private void initFields() {
        // There is nothing to set up because the builder has no nested message fields.
        if (SmartStore.IPC.useFieldBuilders()) {
        }
    }

    private static IpcBuilder createBuilder() {
        return new IpcBuilder();
    }

    @Override
    public IpcBuilder clear() {
        super.clear();
        this.deviceId = "";
        // -2 is ~1, so this clears bit 0 while keeping any other bits.
        this.bitField &= -2;
        return this;
    }

    @Override
    public IpcBuilder clone() {
        // Round-trips through a built message, so deviceId carries over only if its bit was set.
        return IpcBuilder.createBuilder().mergeIpc(this.buildPartial());
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return SmartStore.getIpcDescriptor();
    }

    @Override
    public SmartStore.IPC getDefaultInstanceForType() {
        return SmartStore.IPC.getDefaultInstance();
    }

    @Override
    public SmartStore.IPC build() {
        SmartStore.IPC result = this.buildPartial();
        if (!result.isInitialized()) {
            throw IpcBuilder.newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public SmartStore.IPC buildPartial() {
        SmartStore.IPC result = new SmartStore.IPC(this, null);
        int from_bitField = this.bitField;
        int to_bitField = 0;
        // deviceId is copied even when unset; only the copied bit tells the message it is present.
        if ((from_bitField & 1) == 1) {
            to_bitField |= 1;
        }
        SmartStore.IPC.setDeviceId(result, this.deviceId);
        SmartStore.IPC.setBitField(result, to_bitField);
        this.onBuilt();
        return result;
    }

    @Override
    public IpcBuilder mergeFrom(Message other) {
        if (other instanceof SmartStore.IPC) {
            return this.mergeIpc((SmartStore.IPC)other);
        }
        super.mergeFrom(other);
        return this;
    }

    public IpcBuilder mergeIpc(SmartStore.IPC other) {
        // The shared default instance is skipped by identity, since it holds nothing to merge.
        if (other == SmartStore.IPC.getDefaultInstance()) {
            return this;
        }
        if (other.hasDeviceId()) {
            this.bitField |= 1;
            // The raw copy sets the bit directly instead of going through a setter.
            this.deviceId = SmartStore.IPC.rawDeviceId(other);
            this.onChanged();
        }
        // Unknown fields of other are kept.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public IpcBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        SmartStore.IPC parsedMessage = null;
        try {
            parsedMessage = SmartStore.IPC.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e) {
            // What was read before the error is merged in the finally block, and then the
            // exception is rethrown.
            parsedMessage = (SmartStore.IPC)e.getUnfinishedMessage();
            throw e;
        }
        finally {
            if (parsedMessage != null) {
                this.mergeIpc(parsedMessage);
            }
        }
        return this;
    }
}
