/*
 * Collects the eleven values of an EPS message in mutable fields and turns them into an immutable
 * SmartStore.EPS. Values come in through the int setters, through mergeEps from another message,
 * or by parsing a coded stream. Each of these paths sets the matching presence bit in bitField and
 * calls onChanged. buildPartial copies every value plus only the set bits into the result, and
 * build adds the isInitialized check. clone and the stream merge both go through mergeEps, so the
 * presence rules live in one place.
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

/**
 * Builder for SmartStore.EPS with five string fields and six int fields. Bit n of bitField records
 * whether field n+1 was set, from bit 0 for profileId up to bit 10 for triggerStatus.
 */
public final class EpsBuilder
extends GeneratedMessage.Builder<EpsBuilder>
implements EpsOrBuilder {

    /**
     * Setters set a bit even when the value equals the default, so setRid(0) still marks rid as
     * present.
     */
    private int bitField;
    /**
     * String fields are typed Object because mergeEps copies the other message's raw stored form,
     * which buildPartial hands back unchanged.
     */
    private Object profileId = "";
    private Object deviceId = "";
    private Object zoneType = "";
    private Object ep = "";
    private Object epName = "";
    private int rid;
    private int arm;
    private int priority;
    private int temp;
    private int hum;
    private int triggerStatus;

    // The second parameter only marks the accessor constructor; its value is unused.
    public EpsBuilder(SmartStore.SSMsg.Parent builderParent, AccessMarker access) {
        this(builderParent);
    }

    public static EpsBuilder create() {
        return EpsBuilder.createBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the EPS accessor table to the message and builder classes so the base builder can
        // reach fields reflectively.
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
        // The body is empty because this builder has no nested message fields to wrap.
        if (SmartStore.EPS.useFieldBuilders()) {
        }
    }

    private static EpsBuilder createBuilder() {
        return new EpsBuilder();
    }

    @Override
    public EpsBuilder clear() {
        // Each value goes back to its default, and the paired AND mask clears its bit. -2 is ~1
        // and clears bit 0, -3 clears bit 1, and so on up to -1025, which clears bit 10.
        super.clear();
        this.profileId = "";
        this.bitField &= -2;
        this.deviceId = "";
        this.bitField &= -3;
        this.zoneType = "";
        this.bitField &= -5;
        this.ep = "";
        this.bitField &= -9;
        this.epName = "";
        this.bitField &= -17;
        this.rid = 0;
        this.bitField &= -33;
        this.arm = 0;
        this.bitField &= -65;
        this.priority = 0;
        this.bitField &= -129;
        this.temp = 0;
        this.bitField &= -257;
        this.hum = 0;
        this.bitField &= -513;
        this.triggerStatus = 0;
        this.bitField &= -1025;
        return this;
    }

    @Override
    public EpsBuilder clone() {
        // Copies through a built message, so only fields whose presence bit is set reach the new
        // builder. Unset fields stay at their defaults there.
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
        // build differs from buildPartial only by this check on the result.
        SmartStore.EPS result = this.buildPartial();
        if (!result.isInitialized()) {
            throw EpsBuilder.newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public SmartStore.EPS buildPartial() {
        // Values are always copied, set or not; only the mask decides what the message reports as
        // present. For bitField 0b101 the result marks profileId and zoneType, while deviceId
        // still carries its current value.
        SmartStore.EPS result = new SmartStore.EPS(this, null);
        int from_bitField = this.bitField;
        int to_bitField = 0;
        if ((from_bitField & 1) == 1) {
            to_bitField |= 1;
        }
        SmartStore.EPS.setProfileId(result, this.profileId);
        if ((from_bitField & 2) == 2) {
            to_bitField |= 2;
        }
        SmartStore.EPS.setDeviceId(result, this.deviceId);
        if ((from_bitField & 4) == 4) {
            to_bitField |= 4;
        }
        SmartStore.EPS.setZoneType(result, this.zoneType);
        if ((from_bitField & 8) == 8) {
            to_bitField |= 8;
        }
        SmartStore.EPS.setEp(result, this.ep);
        if ((from_bitField & 16) == 16) {
            to_bitField |= 16;
        }
        SmartStore.EPS.setEpName(result, this.epName);
        if ((from_bitField & 32) == 32) {
            to_bitField |= 32;
        }
        SmartStore.EPS.setRid(result, this.rid);
        if ((from_bitField & 64) == 64) {
            to_bitField |= 64;
        }
        SmartStore.EPS.setArm(result, this.arm);
        if ((from_bitField & 128) == 128) {
            to_bitField |= 128;
        }
        SmartStore.EPS.setPriority(result, this.priority);
        if ((from_bitField & 256) == 256) {
            to_bitField |= 256;
        }
        SmartStore.EPS.setTemp(result, this.temp);
        if ((from_bitField & 512) == 512) {
            to_bitField |= 512;
        }
        SmartStore.EPS.setHum(result, this.hum);
        if ((from_bitField & 1024) == 1024) {
            to_bitField |= 1024;
        }
        SmartStore.EPS.setTriggerStatus(result, this.triggerStatus);
        SmartStore.EPS.setBitField(result, to_bitField);
        // Lets the base builder update its change tracking now that a message has been produced.
        this.onBuilt();
        return result;
    }

    @Override
    public EpsBuilder mergeFrom(Message other) {
        // Same-type messages take the field-by-field path; any other message falls back to the
        // reflective merge in the base builder.
        if (other instanceof SmartStore.EPS) {
            return this.mergeEps((SmartStore.EPS)other);
        }
        super.mergeFrom(other);
        return this;
    }

    public EpsBuilder mergeEps(SmartStore.EPS other) {
        // Identity check on the shared default instance, which holds nothing to merge, so the copy
        // and the unknown-field merge are skipped.
        if (other == SmartStore.EPS.getDefaultInstance()) {
            return this;
        }
        // String fields are copied raw and set their bits directly. Int fields below go through
        // the setters, which set the bits and call onChanged the same way. Only fields present in
        // other overwrite values here.
        if (other.hasProfileId()) {
            this.bitField |= 1;
            this.profileId = SmartStore.EPS.rawProfileId(other);
            this.onChanged();
        }
        if (other.hasDeviceId()) {
            this.bitField |= 2;
            this.deviceId = SmartStore.EPS.rawDeviceId(other);
            this.onChanged();
        }
        if (other.hasZoneType()) {
            this.bitField |= 4;
            this.zoneType = SmartStore.EPS.rawZoneType(other);
            this.onChanged();
        }
        if (other.hasEp()) {
            this.bitField |= 8;
            this.ep = SmartStore.EPS.rawEp(other);
            this.onChanged();
        }
        if (other.hasEpName()) {
            this.bitField |= 16;
            this.epName = SmartStore.EPS.rawEpName(other);
            this.onChanged();
        }
        if (other.hasRid()) {
            this.setRid(other.getRid());
        }
        if (other.hasArm()) {
            this.setArm(other.getArm());
        }
        if (other.hasPriority()) {
            this.setPriority(other.getPriority());
        }
        if (other.hasTemp()) {
            this.setTemp(other.getTemp());
        }
        if (other.hasHum()) {
            this.setHum(other.getHum());
        }
        if (other.hasTriggerStatus()) {
            this.setTriggerStatus(other.getTriggerStatus());
        }
        // Unknown fields from other are merged in, so data outside this schema survives the merge.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public final boolean isInitialized() {
        // Always true, so this builder itself never blocks a build.
        return true;
    }

    @Override
    public EpsBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        SmartStore.EPS parsedMessage = null;
        try {
            // A partial parse, so the result is not checked for initialization here.
            parsedMessage = SmartStore.EPS.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e) {
            // On a parse error, the fields read so far are taken from the exception and still
            // merged by the finally block before the error propagates. If the stream breaks after
            // two fields were read, those two are kept.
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
     * Each int setter sets its presence bit (32 for rid through 1024 for triggerStatus), stores
     * the value, calls onChanged and returns this for chaining.
     */
    public EpsBuilder setRid(int value) {
        this.bitField |= 32;
        this.rid = value;
        this.onChanged();
        return this;
    }

    public EpsBuilder setArm(int value) {
        this.bitField |= 64;
        this.arm = value;
        this.onChanged();
        return this;
    }

    public EpsBuilder setPriority(int value) {
        this.bitField |= 128;
        this.priority = value;
        this.onChanged();
        return this;
    }

    public EpsBuilder setTemp(int value) {
        this.bitField |= 256;
        this.temp = value;
        this.onChanged();
        return this;
    }

    public EpsBuilder setHum(int value) {
        this.bitField |= 512;
        this.hum = value;
        this.onChanged();
        return this;
    }

    public EpsBuilder setTriggerStatus(int value) {
        this.bitField |= 1024;
        this.triggerStatus = value;
        this.onChanged();
        return this;
    }
}
