/*
 * Builds a SmartStore.DevInfo whose seven fields all hold strings, each with one presence bit in
 * bitField. Values arrive through mergeDevInfo, called directly or by either mergeFrom overload.
 * buildPartial copies all seven values and the set bits into a new message, and build adds the
 * message's initialization check on top. clear restores every field to an empty string with no
 * bits set.
 */
package unnamed;

import com.garrinor.smartstore.mqtttest.SmartStore;
import com.garrinor.smartstore.mqtttest.SmartStore.DevInfo;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

public final class DevInfoBuilder extends
        GeneratedMessage.Builder<DevInfoBuilder> implements DevInfoOrBuilder {
    /**
     * Builder with no parent; create() is the only way to get one from outside.
     */
    private DevInfoBuilder() {
        initFields();
    }

    /**
     * The parent goes to the base class so that onChanged can report edits upward.
     */
    private DevInfoBuilder(SmartStore.SSMsg.Parent parent) {
        super(parent);
        initFields();
    }

    // The tag argument only marks this constructor for use by the message class
    public DevInfoBuilder(SmartStore.SSMsg.Parent parent, AccessMarker tag) {
        this(parent);
    }

    public static DevInfoBuilder create() {
        return newBuilderInstance();
    }

    private static DevInfoBuilder newBuilderInstance() {
        return new DevInfoBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Initializes the shared accessor table for DevInfo on first use; the base class's
        // reflective access relies on it.
        return SmartStore.getDevInfoAccessorTable().ensureFieldAccessorsInitialized(
                SmartStore.DevInfo.class, DevInfoBuilder.class);
    }

    /** The DevInfo fields in declaration order, with presence bits 0x01 to 0x40. */
    private Object manufacture = "";
    private Object model = "";
    private Object sn = "";
    private Object mac = "";
    private Object swVer = "";
    private Object hwVer = "";
    private Object latestSwVer = "";

    // Presence bits of the fields set on this builder
    private int bitField;

    private void initFields() {
        // The body is empty, so this check changes nothing for DevInfo.
        if (SmartStore.DevInfo.isAlwaysUseFieldBuilders()) {
        }
    }

    @Override
    public DevInfoBuilder clear() {
        // super.clear() resets the unknown fields; then every string becomes empty and every bit
        // is cleared, leaving bitField at 0.
        super.clear();
        manufacture = "";
        bitField = (bitField & ~0x00000001);
        model = "";
        bitField = (bitField & ~0x00000002);
        sn = "";
        bitField = (bitField & ~0x00000004);
        mac = "";
        bitField = (bitField & ~0x00000008);
        swVer = "";
        bitField = (bitField & ~0x00000010);
        hwVer = "";
        bitField = (bitField & ~0x00000020);
        latestSwVer = "";
        bitField = (bitField & ~0x00000040);
        return this;
    }

    @Override
    public DevInfoBuilder clone() {
        // Goes through buildPartial, so it works in any state; the copy has no parent.
        return newBuilderInstance().mergeDevInfo(buildPartial());
    }

    @Override
    public Descriptor getDescriptorForType() {
        return SmartStore.getDevInfoDescriptor();
    }

    @Override
    public SmartStore.DevInfo getDefaultInstanceForType() {
        // Uses getDefaultInstance, the same object mergeDevInfo compares against.
        return SmartStore.DevInfo.getDefaultInstance();
    }

    @Override
    public SmartStore.DevInfo build() {
        SmartStore.DevInfo result = buildPartial();
        // Only the message's isInitialized can fail here, since this builder's version always
        // returns true.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public SmartStore.DevInfo buildPartial() {
        SmartStore.DevInfo result = new SmartStore.DevInfo(this, null);
        int from_bitField = bitField;
        int to_bitField = 0;
        // Example: after merging a message with only sn and mac set, bitField is 0x0C and the
        // message receives 0x0C, while the other five strings are still copied as empty strings.
        if (((from_bitField & 0x00000001) == 0x00000001)) {
            to_bitField = (to_bitField | 0x00000001);
        }
        SmartStore.DevInfo.setManufacture(result, this.manufacture);
        if (((from_bitField & 0x00000002) == 0x00000002)) {
            to_bitField = (to_bitField | 0x00000002);
        }
        SmartStore.DevInfo.setModel(result, this.model);
        if (((from_bitField & 0x00000004) == 0x00000004)) {
            to_bitField = (to_bitField | 0x00000004);
        }
        SmartStore.DevInfo.setSn(result, this.sn);
        if (((from_bitField & 0x00000008) == 0x00000008)) {
            to_bitField = (to_bitField | 0x00000008);
        }
        SmartStore.DevInfo.setMac(result, this.mac);
        if (((from_bitField & 0x00000010) == 0x00000010)) {
            to_bitField = (to_bitField | 0x00000010);
        }
        SmartStore.DevInfo.setSwVer(result, this.swVer);
        if (((from_bitField & 0x00000020) == 0x00000020)) {
            to_bitField = (to_bitField | 0x00000020);
        }
        SmartStore.DevInfo.setHwVer(result, this.hwVer);
        if (((from_bitField & 0x00000040) == 0x00000040)) {
            to_bitField = (to_bitField | 0x00000040);
        }
        SmartStore.DevInfo.setLatestSwVer(result, this.latestSwVer);


        // The mask is set after all the values, so the message's has-methods reflect exactly the
        // builder's bits.
        SmartStore.DevInfo.setBitField0(result, to_bitField);
        // onBuilt marks the builder clean, so the next change reports to the parent again.
        onBuilt();
        return result;
    }

    @Override
    public DevInfoBuilder mergeFrom(Message other) {
        // Only a DevInfo takes the field-by-field path; any other message type uses the base
        // class's reflective merge.
        if (other instanceof SmartStore.DevInfo) {
            return mergeDevInfo((SmartStore.DevInfo) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public DevInfoBuilder mergeDevInfo(SmartStore.DevInfo other) {
        // This is an identity check against the shared default instance; a distinct empty DevInfo
        // still merges its unknown fields.
        if (other == SmartStore.DevInfo.getDefaultInstance()) return this;
        if (other.hasManufacture()) {
            bitField |= 0x00000001;
            // Takes the message's stored object unchanged and sets its bit directly. A field unset
            // in other leaves this builder's value and bit alone.
            manufacture = SmartStore.DevInfo.manufactureOf(other);
            onChanged();
        }
        if (other.hasModel()) {
            bitField |= 0x00000002;
            model = SmartStore.DevInfo.modelOf(other);
            onChanged();
        }
        if (other.hasSn()) {
            bitField |= 0x00000004;
            sn = SmartStore.DevInfo.snOf(other);
            onChanged();
        }
        if (other.hasMac()) {
            bitField |= 0x00000008;
            mac = SmartStore.DevInfo.macOf(other);
            onChanged();
        }
        if (other.hasSwVer()) {
            bitField |= 0x00000010;
            swVer = SmartStore.DevInfo.swVerOf(other);
            onChanged();
        }
        if (other.hasHwVer()) {
            bitField |= 0x00000020;
            hwVer = SmartStore.DevInfo.hwVerOf(other);
            onChanged();
        }
        if (other.hasLatestSwVer()) {
            bitField |= 0x00000040;
            latestSwVer = SmartStore.DevInfo.latestSwVerOf(other);
            onChanged();
        }
        // Unknown fields accumulate across merges rather than being replaced.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public final boolean isInitialized() {
        // No required fields are checked, so the builder always reports itself ready.
        return true;
    }

    @Override
    public DevInfoBuilder
    mergeFrom(CodedInputStream input,
                      ExtensionRegistryLite extensionRegistry) {
        try {
            SmartStore.DevInfo parsedMessage = null;
            try {
                // The partial parse skips the initialization check; build() applies it later.
                parsedMessage = SmartStore.DevInfo.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a malformed stream, the part decoded before the error is merged in the
                // finally block, then the exception continues outward.
                parsedMessage = (SmartStore.DevInfo) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeDevInfo(parsedMessage);
                }
            }
            return this;
        } catch (Throwable thrown) {
            // Checked exceptions leave unchanged without a throws clause.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The erased cast throws the original throwable as is; the method never returns normally.
        throw (T) thrown;
    }
}
