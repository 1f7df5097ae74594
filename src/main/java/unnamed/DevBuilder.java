/*
 * Builds a SmartStore.Dev from three string fields, three ints and a repeated list of EPS
 * messages, with one presence bit per scalar field in bitField. The scalars follow the same set,
 * merge and build path as the other builders. The EPS list lives either in items, whose
 * copy-on-write ownership is marked by bit 0x20, or in itemsBuilder once a field builder exists,
 * at which point items is set to null. buildPartial freezes items so the message can share it, and
 * mergeDev adopts another message's list without copying while this builder's list is empty.
 */
package unnamed;

import com.garrinor.smartstore.mqtttest.SmartStore;
import com.garrinor.smartstore.mqtttest.SmartStore.Dev;
import com.garrinor.smartstore.mqtttest.SmartStore.EPS;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for {@code SmartStore.Dev}.
 */
public  final class DevBuilder extends
        GeneratedMessage.Builder<DevBuilder> implements DevOrBuilder {
    /**
     * Builder with no parent; create() is the only way to get one from outside.
     */
    private DevBuilder() {
        initFields();
    }

    /**
     * The parent goes to the base class so that onChanged can report edits upward; it also becomes
     * the parent for the EPS field builder through getParentForChildren.
     */
    private DevBuilder(SmartStore.SSMsg.Parent parent) {
        super(parent);
        initFields();
    }

    // The tag argument only marks this constructor for use by the message class
    public DevBuilder(SmartStore.SSMsg.Parent parent, AccessMarker tag) {
        this(parent);
    }

    public static DevBuilder create() {
        return newBuilderInstance();
    }

    private static DevBuilder newBuilderInstance() {
        return new DevBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Initializes the shared accessor table for Dev on first use; the base class's reflective
        // access relies on it.
        return SmartStore.getDevAccessorTable().ensureFieldAccessorsInitialized(
                SmartStore.Dev.class, DevBuilder.class);
    }

    // items and itemsBuilder hold the repeated eps field.
    private Object ieee = "";
    private Object nwkAddr = "";
    private Object nodeName = "";
    private int online;
    private int nodeStatus;
    /**
     * Starts as the shared immutable empty list. It becomes a builder-owned ArrayList only through
     * ensureItemsIsMutable.
     */
    private List<SmartStore.EPS> items =
            Collections.emptyList();
    private RepeatedFieldBuilder<
            SmartStore.EPS, EpsBuilder,
            EpsOrBuilder> itemsBuilder;
    private int lowbattery;

    // Presence bits of the fields set on this builder; 0x20 marks a mutable items list
    private int bitField;

    private void initFields() {
        // When field builders are always used, the EPS list moves into a RepeatedFieldBuilder at
        // construction, so items is null from the start.
        if (SmartStore.Dev.isAlwaysUseFieldBuilders()) {
            getItemsFieldBuilder();
        }
    }

    @Override
    public DevBuilder clear() {
        // super.clear() resets the unknown fields; then each scalar returns to its default and
        // loses its bit.
        super.clear();
        ieee = "";
        bitField = (bitField & ~0x00000001);
        nwkAddr = "";
        bitField = (bitField & ~0x00000002);
        nodeName = "";
        bitField = (bitField & ~0x00000004);
        online = 0;
        bitField = (bitField & ~0x00000008);
        nodeStatus = 0;
        bitField = (bitField & ~0x00000010);
        // Without a field builder, going back to the shared empty list gives up ownership, so bit
        // 0x20 is cleared with it. Otherwise the field builder empties itself.
        if (itemsBuilder == null) {
            items = Collections.emptyList();
            bitField = (bitField & ~0x00000020);
        } else {
            itemsBuilder.clear();
        }
        lowbattery = 0;
        bitField = (bitField & ~0x00000040);
        return this;
    }

    @Override
    public DevBuilder clone() {
        // Goes through buildPartial, so it works in any state; the copy is created without a
        // parent.
        return newBuilderInstance().mergeDev(buildPartial());
    }

    @Override
    public Descriptor getDescriptorForType() {
        return SmartStore.getDevDescriptor();
    }

    @Override
    public SmartStore.Dev getDefaultInstanceForType() {
        return SmartStore.Dev.defaultInstance();
    }

    @Override
    public SmartStore.Dev build() {
        SmartStore.Dev result = buildPartial();
        // The message's own isInitialized decides, not this builder's version, which always
        // returns true.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public SmartStore.Dev buildPartial() {
        // Scalar values are copied even when their bit is clear; only the set bits reach the
        // message mask.
        SmartStore.Dev result = new SmartStore.Dev(this, null);
        int from_bitField = bitField;
        int to_bitField = 0;
        if (((from_bitField & 0x00000001) == 0x00000001)) {
            to_bitField = (to_bitField | 0x00000001);
        }
        SmartStore.Dev.setIeeeField(result, this.ieee);
        if (((from_bitField & 0x00000002) == 0x00000002)) {
            to_bitField = (to_bitField | 0x00000002);
        }
        SmartStore.Dev.setNwkAddrField(result, this.nwkAddr);
        if (((from_bitField & 0x00000004) == 0x00000004)) {
            to_bitField = (to_bitField | 0x00000004);
        }
        SmartStore.Dev.setNodeNameField(result, this.nodeName);
        if (((from_bitField & 0x00000008) == 0x00000008)) {
            to_bitField = (to_bitField | 0x00000008);
        }
        SmartStore.Dev.setOnlineField(result, this.online);
        if (((from_bitField & 0x00000010) == 0x00000010)) {
            to_bitField = (to_bitField | 0x00000010);
        }
        SmartStore.Dev.setNodeStatusField(result, this.nodeStatus);
        if (itemsBuilder == null) {
            if (((bitField & 0x00000020) == 0x00000020)) {
                // Wrapping the list and clearing 0x20 lets the message keep this very list. The
                // next change in this builder copies it first through ensureItemsIsMutable, so the
                // built message never sees later edits.
                items = Collections.unmodifiableList(items);
                bitField = (bitField & ~0x00000020);
            }
            SmartStore.Dev.setEpsField(result, items);
        } else {
            // The field builder produces the list from its own messages and nested builders.
            SmartStore.Dev.setEpsField(result, itemsBuilder.build());
        }
        // Builder bit 0x40 (lowbattery) becomes message bit 0x20. In the builder 0x20 marks a
        // mutable items list, while the repeated field has no presence bit in the message, so
        // lowbattery shifts down one place.
        if (((from_bitField & 0x00000040) == 0x00000040)) {
            to_bitField = (to_bitField | 0x00000020);
        }
        SmartStore.Dev.setLowbatteryField(result, this.lowbattery);


        // The mask is written after all the values, so the message's has-methods match the
        // builder's bits, with lowbattery shifted down as described above.
        SmartStore.Dev.setBitField(result, to_bitField);
        // onBuilt marks the builder clean, so the next change reports to the parent again.
        onBuilt();
        return result;
    }

    @Override
    public DevBuilder mergeFrom(Message other) {
        // Only a Dev takes the field-by-field path; any other message type uses the base class's
        // reflective merge.
        if (other instanceof SmartStore.Dev) {
            return mergeDev((SmartStore.Dev) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public DevBuilder mergeDev(SmartStore.Dev other) {
        // This is an identity check against the shared default instance; an empty but distinct Dev
        // still merges its unknown fields.
        if (other == SmartStore.Dev.defaultInstance()) return this;
        if (other.hasIeee()) {
            bitField |= 0x00000001;
            ieee = SmartStore.Dev.ieeeField(other);
            onChanged();
        }
        if (other.hasNwkAddr()) {
            bitField |= 0x00000002;
            nwkAddr = SmartStore.Dev.nwkAddrField(other);
            onChanged();
        }
        if (other.hasNodeName()) {
            bitField |= 0x00000004;
            nodeName = SmartStore.Dev.nodeNameField(other);
            onChanged();
        }
        if (other.hasOnline()) {
            setOnline(other.getOnline());
        }
        if (other.hasNodeStatus()) {
            setNodeStatus(other.getNodeStatus());
        }
        // EPS entries from other are appended after the existing ones; they never replace them.
        if (itemsBuilder == null) {
            if (!SmartStore.Dev.epsField(other).isEmpty()) {
                if (items.isEmpty()) {
                    // Sharing other's list is safe because bit 0x20 stays clear, so the list is
                    // copied before any later change. Example: merging a Dev with 2 EPS into an
                    // empty builder shares its list; merging another with 1 then copies the 2 into
                    // a new ArrayList and appends, giving 3.
                    items = SmartStore.Dev.epsField(other);
                    bitField = (bitField & ~0x00000020);
                } else {
                    ensureItemsIsMutable();
                    items.addAll(SmartStore.Dev.epsField(other));
                }
                onChanged();
            }
        } else {
            if (!SmartStore.Dev.epsField(other).isEmpty()) {
                // An empty field builder is discarded so other's list can be adopted without
                // copying. It is recreated only when shouldUseFieldBuilders() is true; otherwise items
                // stays a plain list.
                if (itemsBuilder.isEmpty()) {
                    itemsBuilder.dispose();
                    itemsBuilder = null;
                        items = SmartStore.Dev.epsField(other);
                    bitField = (bitField & ~0x00000020);
                    itemsBuilder =
                            SmartStore.Dev.shouldUseFieldBuilders() ?
                                    getItemsFieldBuilder() : null;
                } else {
                    // With a non-empty field builder, each message is added as a new element.
                    itemsBuilder.addAllMessages(SmartStore.Dev.epsField(other));
                }
            }
        }
        if (other.hasLowbattery()) {
            setLowbattery(other.getLowbattery());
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
    public DevBuilder
    mergeFrom(CodedInputStream input,
                      ExtensionRegistryLite extensionRegistry) {
        try {
            SmartStore.Dev parsedMessage = null;
            try {
                parsedMessage = SmartStore.Dev.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a malformed stream, the part decoded before the error is merged in the
                // finally block before the exception continues outward.
                parsedMessage = (SmartStore.Dev) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeDev(parsedMessage);
                }
            }
            return this;
        } catch (Throwable thrown) {
            // Checked exceptions leave unchanged without a throws clause.
            throw rethrowUnchecked(thrown);
        }
    }


    /**
     * Sets bit 0x08 and the value, then calls onChanged; 0 still counts as present.
     */
    public DevBuilder setOnline(int value) {
        bitField |= 0x00000008;
        this.online = value;
        onChanged();
        return this;
    }


    public DevBuilder setNodeStatus(int value) {
        bitField |= 0x00000010;
        this.nodeStatus = value;
        onChanged();
        return this;
    }


    /**
     * Copy-on-write step. While 0x20 is clear, the list may be shared or unmodifiable, so it is
     * copied into a fresh ArrayList owned by this builder. Once the bit is set, further calls do
     * nothing.
     */
    private void ensureItemsIsMutable() {
        if (!((bitField & 0x00000020) == 0x00000020)) {
            items = new ArrayList<>(items);
            bitField |= 0x00000020;
        }
    }

    private RepeatedFieldBuilder<
            SmartStore.EPS, EpsBuilder,
            EpsOrBuilder>
    getItemsFieldBuilder() {
        if (itemsBuilder == null) {
            // The field builder takes over the current list and is told whether this builder owns
            // it, so it knows whether the list must be copied before changes. items is then set to
            // null and must not be read while itemsBuilder exists.
            itemsBuilder = new RepeatedFieldBuilder<
                    SmartStore.EPS, EpsBuilder,
                            EpsOrBuilder>(
                    items,
                    ((bitField & 0x00000020) == 0x00000020),
                    getParentForChildren(),
                    isClean());
            items = null;
        }
        return itemsBuilder;
    }


    /**
     * Uses builder bit 0x40, which buildPartial maps to message bit 0x20.
     */
    public DevBuilder setLowbattery(int value) {
        bitField |= 0x00000040;
        this.lowbattery = value;
        onChanged();
        return this;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The erased cast throws the original throwable as is; the return type only serves the
        // throw rethrowUnchecked(...) form at call sites.
        throw (T) thrown;
    }
}
