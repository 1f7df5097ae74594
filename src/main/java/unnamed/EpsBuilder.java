package unnamed;

import java.io.IOException;

import com.garrinor.smartstore.mqtttest.SmartStore;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

/**
 * Builder for SmartStore.EPS with five string fields and six int fields. Bit n of bitField records
 * whether field n+1 was set, from bit 0 for firstString up to bit 10 for eleventhInt.
 */
public final class EpsBuilder
extends GeneratedMessage.Builder<EpsBuilder>
implements EpsOrBuilder {

    private int bitField;
    /**
     * The string fields are typed as Object so that mergeEps can store the value from another
     * message's getRaw accessor as it is.
     */
    private Object firstString = "";
    private Object secondString = "";
    private Object thirdString = "";
    private Object fourthString = "";
    private Object fifthString = "";
    private int sixthInt;
    private int seventhInt;
    private int eighthInt;
    private int ninthInt;
    private int tenthInt;
    private int eleventhInt;

    // The second parameter only marks the accessor constructor; its value is unused.
    public EpsBuilder(SmartStore.SSMsg.Parent builderParent, SmartStoreAccess access) {
        this(builderParent);
    }

    public static EpsBuilder create() {
        return EpsBuilder.createBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // The accessor table is initialized on first use, which ties reflective field access to
        // EPS and to this builder class.
        return SmartStore.getEpsAccessorTable().ensureFieldAccessorsInitialized(SmartStore.EPS.class, EpsBuilder.class);
    }

    private EpsBuilder() {
        this.initFields();
    }

    private EpsBuilder(SmartStore.SSMsg.Parent builderParent) {
        super(builderParent);
        this.initFields();
    }

    private void initFields() {
        if (SmartStore.EPS.useFieldBuilders()) {
            // empty if
        }
    }

    private static EpsBuilder createBuilder() {
        return new EpsBuilder();
    }

    @Override
    public EpsBuilder clear() {
        // Each field goes back to its default and its presence bit is cleared. Each mask is the
        // complement of one bit: -2 is ~1 and clears bit 0, and -1025 is ~1024 and clears bit 10.
        super.clear();
        this.firstString = "";
        this.bitField &= -2;
        this.secondString = "";
        this.bitField &= -3;
        this.thirdString = "";
        this.bitField &= -5;
        this.fourthString = "";
        this.bitField &= -9;
        this.fifthString = "";
        this.bitField &= -17;
        this.sixthInt = 0;
        this.bitField &= -33;
        this.seventhInt = 0;
        this.bitField &= -65;
        this.eighthInt = 0;
        this.bitField &= -129;
        this.ninthInt = 0;
        this.bitField &= -257;
        this.tenthInt = 0;
        this.bitField &= -513;
        this.eleventhInt = 0;
        this.bitField &= -1025;
        return this;
    }

    @Override
    public EpsBuilder clone() {
        // This goes through buildPartial, so no initialization check runs and a copy can be taken
        // at any time.
        return EpsBuilder.createBuilder().mergeEps(this.buildPartial());
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return SmartStore.getEpsDescriptor();
    }

    @Override
    public SmartStore.EPS getDefaultInstanceForType() {
        return SmartStore.EPS.getDefaultInstance();
    }

    @Override
    public SmartStore.EPS build() {
        // Throws an uninitialized-message exception when the built EPS reports itself as
        // incomplete.
        SmartStore.EPS result = this.buildPartial();
        if (!result.isInitialized()) {
            throw EpsBuilder.newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public SmartStore.EPS buildPartial() {
        // Every value is copied whether it was set or not. Only the bits set in the builder reach
        // the result: for bitField 5 (0b101), the result gets bits 1 and 4 and nothing else.
        SmartStore.EPS result = new SmartStore.EPS(this, null);
        int from_bitField = this.bitField;
        int to_bitField = 0;
        if ((from_bitField & 1) == 1) {
            to_bitField |= 1;
        }
        SmartStore.EPS.setProfileId(result, this.firstString);
        if ((from_bitField & 2) == 2) {
            to_bitField |= 2;
        }
        SmartStore.EPS.setDeviceId(result, this.secondString);
        if ((from_bitField & 4) == 4) {
            to_bitField |= 4;
        }
        SmartStore.EPS.setZoneType(result, this.thirdString);
        if ((from_bitField & 8) == 8) {
            to_bitField |= 8;
        }
        SmartStore.EPS.setEp(result, this.fourthString);
        if ((from_bitField & 16) == 16) {
            to_bitField |= 16;
        }
        SmartStore.EPS.setEpName(result, this.fifthString);
        if ((from_bitField & 32) == 32) {
            to_bitField |= 32;
        }
        SmartStore.EPS.setRid(result, this.sixthInt);
        if ((from_bitField & 64) == 64) {
            to_bitField |= 64;
        }
        SmartStore.EPS.setArm(result, this.seventhInt);
        if ((from_bitField & 128) == 128) {
            to_bitField |= 128;
        }
        SmartStore.EPS.setPriority(result, this.eighthInt);
        if ((from_bitField & 256) == 256) {
            to_bitField |= 256;
        }
        SmartStore.EPS.setTemp(result, this.ninthInt);
        if ((from_bitField & 512) == 512) {
            to_bitField |= 512;
        }
        SmartStore.EPS.setHum(result, this.tenthInt);
        if ((from_bitField & 1024) == 1024) {
            to_bitField |= 1024;
        }
        SmartStore.EPS.setTriggerStatus(result, this.eleventhInt);
        SmartStore.EPS.setBitField(result, to_bitField);
        this.onBuilt();
        return result;
    }

    @Override
    public EpsBuilder mergeFrom(Message other) {
        // A message of any other type falls back to the base class's generic field-by-field merge.
        if (other instanceof SmartStore.EPS) {
            return this.mergeEps((SmartStore.EPS)other);
        }
        super.mergeFrom(other);
        return this;
    }

    public EpsBuilder mergeEps(SmartStore.EPS other) {
        // Merging the shared default instance changes nothing, so the method returns early on an
        // identity match.
        if (other == SmartStore.EPS.getDefaultInstance()) {
            return this;
        }
        // Only fields present in other overwrite this builder. Absent fields keep their current
        // value and their current bit.
        if (other.hasProfileId()) {
            this.bitField |= 1;
            this.firstString = SmartStore.EPS.rawProfileId(other);
            this.onChanged();
        }
        if (other.hasDeviceId()) {
            this.bitField |= 2;
            this.secondString = SmartStore.EPS.rawDeviceId(other);
            this.onChanged();
        }
        if (other.hasZoneType()) {
            this.bitField |= 4;
            this.thirdString = SmartStore.EPS.rawZoneType(other);
            this.onChanged();
        }
        if (other.hasEp()) {
            this.bitField |= 8;
            this.fourthString = SmartStore.EPS.rawEp(other);
            this.onChanged();
        }
        if (other.hasEpName()) {
            this.bitField |= 16;
            this.fifthString = SmartStore.EPS.rawEpName(other);
            this.onChanged();
        }
        // The int fields go through their setters, which set the presence bit and call onChanged.
        if (other.hasRid()) {
            this.setSixthInt(other.getRid());
        }
        if (other.hasArm()) {
            this.setSeventhInt(other.getArm());
        }
        if (other.hasPriority()) {
            this.setEighthInt(other.getPriority());
        }
        if (other.hasTemp()) {
            this.setNinthInt(other.getTemp());
        }
        if (other.hasHum()) {
            this.setTenthInt(other.getHum());
        }
        if (other.hasTriggerStatus()) {
            this.setEleventhInt(other.getTriggerStatus());
        }
        // Unknown fields from other are merged as well, so they survive a later build.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public EpsBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        SmartStore.EPS parsedMessage = null;
        try {
            // If parsing fails, whatever was read before the error is still merged in the finally
            // block. The exception then reaches the caller.
            parsedMessage = SmartStore.EPS.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e) {
            parsedMessage = (SmartStore.EPS)e.getUnfinishedMessage();
            throw e;
        }
        finally {
            if (parsedMessage != null) {
                this.mergeEps(parsedMessage);
            }
        }
        return this;
    }

    /**
     * Sets bit 5 (value 32), so the field counts as set even when value is 0.
     */
    public EpsBuilder setSixthInt(int value) {
        this.bitField |= 32;
        this.sixthInt = value;
        this.onChanged();
        return this;
    }

    public EpsBuilder setSeventhInt(int value) {
        this.bitField |= 64;
        this.seventhInt = value;
        this.onChanged();
        return this;
    }

    public EpsBuilder setEighthInt(int value) {
        this.bitField |= 128;
        this.eighthInt = value;
        this.onChanged();
        return this;
    }

    public EpsBuilder setNinthInt(int value) {
        this.bitField |= 256;
        this.ninthInt = value;
        this.onChanged();
        return this;
    }

    public EpsBuilder setTenthInt(int value) {
        this.bitField |= 512;
        this.tenthInt = value;
        this.onChanged();
        return this;
    }

    public EpsBuilder setEleventhInt(int value) {
        this.bitField |= 1024;
        this.eleventhInt = value;
        this.onChanged();
        return this;
    }
}
