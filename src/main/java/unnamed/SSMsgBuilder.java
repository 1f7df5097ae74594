/*
 * Mutable builder for SSMsg protocol-buffer messages: callers set scalar, string, nested-message
 * and repeated fields, merge in another SSMsg or parse bytes from a CodedInputStream, then call
 * build or buildPartial to copy everything into a new SSMsg. Two int words, bitField0 and
 * bitField1, record which fields are set and, for each repeated field, whether its list is a
 * private mutable copy. Each nested message or list lives in a plain field until a
 * SingleFieldBuilder or RepeatedFieldBuilder is created for it; from then on the plain field is
 * null and reads, merges and clears go through that builder. buildPartial renumbers the presence
 * bits, because the message keeps no bits for lists.
 */
package unnamed;

import com.garrinor.smartstore.mqtttest.SmartStore;
import com.garrinor.smartstore.mqtttest.SmartStore.Action;
import com.garrinor.smartstore.mqtttest.SmartStore.Condition;
import com.garrinor.smartstore.mqtttest.SmartStore.Dev;
import com.garrinor.smartstore.mqtttest.SmartStore.DevInfo;
import com.garrinor.smartstore.mqtttest.SmartStore.IPC;
import com.garrinor.smartstore.mqtttest.SmartStore.Link;
import com.garrinor.smartstore.mqtttest.SmartStore.SSMsg;
import com.garrinor.smartstore.mqtttest.SmartStore.Scene;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The base class is parameterized on this class, so its inherited chaining methods return
 * SSMsgBuilder rather than a generic builder type.
 */
public final class SSMsgBuilder
        extends GeneratedMessage.Builder<SSMsgBuilder>
        implements SsMsgOrBuilder {

    /**
     * The marker argument is never read; it only gives this public overload a signature distinct
     * from the private one-argument constructor it delegates to.
     */
    public SSMsgBuilder(SSMsg.Parent parent, AccessMarker marker) {
        this(parent);
    }

    /**
     * Each call returns a new empty builder with no parent, so its changes notify no owner.
     */
    public static SSMsgBuilder newBuilder() {
        return SSMsgBuilder.create();
    }

    /**
     * The base class uses this table for its descriptor-driven field access;
     * ensureFieldAccessorsInitialized binds the table to the message and builder classes before it
     * is returned.
     */
    @Override
    protected GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return SmartStore.getSsMsgAccessorTable()
                .ensureFieldAccessorsInitialized(
                        SmartStore.SSMsg.class,
                        SSMsgBuilder.class
                );
    }

    private SSMsgBuilder() {
        maybeForceBuilderInitialization();
    }

    /**
     * super(parent) records the owner that onChanged notifies, so a builder nested inside another
     * builder marks that owner as changed when it is edited.
     */
    private SSMsgBuilder(SSMsg.Parent parent) {
        super(parent);
        maybeForceBuilderInitialization();
    }

    /**
     * One flag, forceFieldBuilders(), decides whether all nine nested field builders
     * are made at construction. When it returns false, each builder is made only when its getter
     * is first called.
     */
    private void maybeForceBuilderInitialization() {
        if (SSMsg.forceFieldBuilders()) {
            getDevInfoFieldBuilder();
            getDevsFieldBuilder();
            getDevFieldBuilder();
            getSceneFieldBuilder();
            getActionFieldBuilder();
            getLinkFieldBuilder();
            getConditionFieldBuilder();
            getActionSingleFieldBuilder();
            getIpcFieldBuilder();
        }
    }

    private static SSMsgBuilder create() {
        return new SSMsgBuilder();
    }

    /**
     * Resets each field to its default and clears its bit, so every hasX check reports false
     * afterwards. For nested fields that already have a field builder, that builder is cleared in
     * place rather than replaced, so a child builder handed out earlier stays attached to this
     * one.
     */
    @Override
    public SSMsgBuilder clear() {
        super.clear();
        code = 0;
        bitField0 = (bitField0 & ~0x00000001);
        status = 0;
        bitField0 = (bitField0 & ~0x00000002);
        if (devInfoBuilder == null) {
            devInfo = DevInfo.getDefaultInstance();
        } else {
            devInfoBuilder.clear();
        }
        bitField0 = (bitField0 & ~0x00000004);
        name = "";
        bitField0 = (bitField0 & ~0x00000008);
        duration = 0;
        bitField0 = (bitField0 & ~0x00000010);
        // For lists the bit means "privately owned mutable copy", not presence. Going back to the
        // shared immutable empty list therefore drops the bit too; when a RepeatedFieldBuilder
        // owns the list it is cleared instead, and the bit is left alone.
        if (devBuilder == null) {
            devs = Collections.emptyList();
            bitField0 = (bitField0 & ~0x00000020);
        } else {
            devBuilder.clear();
        }
        topic = "";
        bitField0 = (bitField0 & ~0x00000040);
        payload = "";
        bitField0 = (bitField0 & ~0x00000080);
        interval = 0;
        bitField0 = (bitField0 & ~0x00000100);
        if (devSingleBuilder == null) {
            dev = Dev.defaultInstance();
        } else {
            devSingleBuilder.clear();
        }
        bitField0 = (bitField0 & ~0x00000200);
        index = 0;
        bitField0 = (bitField0 & ~0x00000400);
        alias = "";
        bitField0 = (bitField0 & ~0x00000800);
        order = 0;
        bitField0 = (bitField0 & ~0x00001000);
        slot = 0;
        bitField0 = (bitField0 & ~0x00002000);
        model = "";
        bitField0 = (bitField0 & ~0x00004000);
        location = "";
        bitField0 = (bitField0 & ~0x00008000);
        serial = "";
        bitField0 = (bitField0 & ~0x00010000);
        retry = 0;
        bitField0 = (bitField0 & ~0x00020000);
        version = "";
        bitField0 = (bitField0 & ~0x00040000);
        offset = 0;
        bitField0 = (bitField0 & ~0x00080000);
        limit = 0;
        bitField0 = (bitField0 & ~0x00100000);
        region = "";
        bitField0 = (bitField0 & ~0x00200000);
        delay = 0;
        bitField0 = (bitField0 & ~0x00400000);
        mode = 0;
        bitField0 = (bitField0 & ~0x00800000);
        firmware = "";
        bitField0 = (bitField0 & ~0x01000000);
        hardwareRevision = "";
        bitField0 = (bitField0 & ~0x02000000);
        level = 0;
        bitField0 = (bitField0 & ~0x04000000);
        uuid = "";
        bitField0 = (bitField0 & ~0x08000000);
        description = "";
        bitField0 = (bitField0 & ~0x10000000);
        count = 0;
        bitField0 = (bitField0 & ~0x20000000);
        if (sceneBuilder == null) {
            scenes = Collections.emptyList();
            bitField0 = (bitField0 & ~0x40000000);
        } else {
            sceneBuilder.clear();
        }
        priority = 0;
        // priority takes the 32nd and last bit of bitField0, so fields declared after it continue
        // in bitField1 starting from 0x00000001.
        bitField0 = (bitField0 & ~0x80000000);
        if (actionBuilder == null) {
            actions = Collections.emptyList();
            bitField1 = (bitField1 & ~0x00000001);
        } else {
            actionBuilder.clear();
        }
        if (linkBuilder == null) {
            links = Collections.emptyList();
            bitField1 = (bitField1 & ~0x00000002);
        } else {
            linkBuilder.clear();
        }
        type = 0;
        bitField1 = (bitField1 & ~0x00000004);
        if (conditionBuilder == null) {
            condition = Condition.defaultInstance();
        } else {
            conditionBuilder.clear();
        }
        bitField1 = (bitField1 & ~0x00000008);
        if (actionSingleBuilder == null) {
            action = Action.getDefaultInstance();
        } else {
            actionSingleBuilder.clear();
        }
        bitField1 = (bitField1 & ~0x00000010);
        if (ipcBuilder == null) {
            ipcs = Collections.emptyList();
            bitField1 = (bitField1 & ~0x00000020);
        } else {
            ipcBuilder.clear();
        }
        tag = "";
        bitField1 = (bitField1 & ~0x00000040);
        remark = "";
        bitField1 = (bitField1 & ~0x00000080);
        extra = "";
        bitField1 = (bitField1 & ~0x00000100);
        return this;
    }

    /**
     * Copies the current state through buildPartial, so a builder missing required fields can
     * still be cloned. The side effect of buildPartial still applies: this builder's lists are
     * frozen, and its next list edit makes a fresh copy.
     */
    @Override
    public SSMsgBuilder clone() {
        return SSMsgBuilder.create().mergeFrom(buildPartial());
    }

    @Override
    public Descriptor getDescriptorForType() {
        return SmartStore.getSsMsgDescriptor();
    }

    @Override
    public SSMsg getDefaultInstanceForType() {
        return SSMsg.getDefaultInstance();
    }

    /**
     * The check is the message's own isInitialized on the built result; when it fails, the
     * exception is raised from that partial result and nothing is returned.
     */
    @Override
    public SSMsg build() {
        SSMsg result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * Every field value is copied into the result whether or not its bit is set; only the presence
     * bits are copied conditionally. An unset field still holds its initializer value or the value
     * clear() gave it, so the message receives the default. Lists and nested builders are handed
     * over as they are: a nested field builder is built, and a plain list is frozen rather than
     * copied.
     */
    @Override
    public SSMsg buildPartial() {
        SSMsg result = new SSMsg(this, null);
        // The presence checks below read these snapshots, not the live words, because the list
        // steps in between rewrite bitField0 and bitField1 when they freeze a list.
        int from_bitField0 = bitField0;
        int from_bitField1 = bitField1;
        int to_bitField0 = 0;
        int to_bitField1 = 0;
        if (((from_bitField0 & 0x00000001) == 0x00000001)) {
            to_bitField0 |= 0x00000001;
        }
        SSMsg.setMsgType(result, code);
        if (((from_bitField0 & 0x00000002) == 0x00000002)) {
            to_bitField0 |= 0x00000002;
        }
        SSMsg.setMsgSubType(result, status);
        if (((from_bitField0 & 0x00000004) == 0x00000004)) {
            to_bitField0 |= 0x00000004;
        }
        // When a field builder exists, the plain devInfo field is null, so the value must come
        // from devInfoBuilder.build().
        if (devInfoBuilder == null) {
            SSMsg.setDevInfo(result, devInfo);
        } else {
            SSMsg.setDevInfo(result, devInfoBuilder.build());
        }
        if (((from_bitField0 & 0x00000008) == 0x00000008)) {
            to_bitField0 |= 0x00000008;
        }
        SSMsg.setDevId(result, name);
        if (((from_bitField0 & 0x00000010) == 0x00000010)) {
            to_bitField0 |= 0x00000010;
        }
        SSMsg.setDevType(result, duration);
        if (devBuilder == null) {
            // Wrapping the list as unmodifiable and dropping the mutable bit lets the message
            // share the same list object without a copy. The next ensureDevsIsMutable call then
            // copies it, so later edits on this builder never reach the built message.
            if (((bitField0 & 0x00000020) == 0x00000020)) {
                devs = Collections.unmodifiableList(devs);
                bitField0 = (bitField0 & ~0x00000020);
            }
            SSMsg.setDevList(result, devs);
        } else {
            SSMsg.setDevList(result, devBuilder.build());
        }
        if (((from_bitField0 & 0x00000040) == 0x00000040)) {
            // Message bits shift down because the devs list used builder bit 0x20 and has no
            // message bit: topic's builder bit 0x40 becomes message bit 0x20, payload's 0x80
            // becomes 0x40, and so on.
            to_bitField0 |= 0x00000020;
        }
        SSMsg.setUserName(result, topic);
        if (((from_bitField0 & 0x00000080) == 0x00000080)) {
            to_bitField0 |= 0x00000040;
        }
        SSMsg.setPassword(result, payload);
        if (((from_bitField0 & 0x00000100) == 0x00000100)) {
            to_bitField0 |= 0x00000080;
        }
        SSMsg.setTimeout(result, interval);
        if (((from_bitField0 & 0x00000200) == 0x00000200)) {
            to_bitField0 |= 0x00000100;
        }
        // Same pattern as devInfo: the plain field dev is read only while devSingleBuilder is
        // null, and it is null once that builder exists.
        if (devSingleBuilder == null) {
            SSMsg.setDev(result, dev);
        } else {
            SSMsg.setDev(result, devSingleBuilder.build());
        }

        if (((from_bitField0 & 0x00000400) == 0x00000400)) {
            to_bitField0 |= 0x00000200;
        }
        SSMsg.setDevIndex(result, index);
        if (((from_bitField0 & 0x00000800) == 0x00000800)) {
            to_bitField0 |= 0x00000400;
        }
        SSMsg.setDescription(result, alias);
        if (((from_bitField0 & 0x00001000) == 0x00001000)) {
            to_bitField0 |= 0x00000800;
        }
        SSMsg.setRoomId(result, order);
        if (((from_bitField0 & 0x00002000) == 0x00002000)) {
            to_bitField0 |= 0x00001000;
        }
        SSMsg.setMode(result, slot);
        if (((from_bitField0 & 0x00004000) == 0x00004000)) {
            to_bitField0 |= 0x00002000;
        }
        SSMsg.setUid(result, model);
        if (((from_bitField0 & 0x00008000) == 0x00008000)) {
            to_bitField0 |= 0x00004000;
        }
        SSMsg.setUuid(result, location);
        if (((from_bitField0 & 0x00010000) == 0x00010000)) {
            to_bitField0 |= 0x00008000;
        }
        SSMsg.setIconUrl(result, serial);
        if (((from_bitField0 & 0x00020000) == 0x00020000)) {
            to_bitField0 |= 0x00010000;
        }
        SSMsg.setStatus(result, retry);
        if (((from_bitField0 & 0x00040000) == 0x00040000)) {
            to_bitField0 |= 0x00020000;
        }
        SSMsg.setTag(result, version);
        if (((from_bitField0 & 0x00080000) == 0x00080000)) {
            to_bitField0 |= 0x00040000;
        }
        SSMsg.setDelay(result, offset);
        if (((from_bitField0 & 0x00100000) == 0x00100000)) {
            to_bitField0 |= 0x00080000;
        }
        SSMsg.setDuration(result, limit);
        if (((from_bitField0 & 0x00200000) == 0x00200000)) {
            to_bitField0 |= 0x00100000;
        }
        SSMsg.setCreateTime(result, region);
        if (((from_bitField0 & 0x00400000) == 0x00400000)) {
            to_bitField0 |= 0x00200000;
        }
        SSMsg.setUpdateTime(result, delay);
        if (((from_bitField0 & 0x00800000) == 0x00800000)) {
            to_bitField0 |= 0x00400000;
        }
        SSMsg.setPriority(result, mode);
        if (((from_bitField0 & 0x01000000) == 0x01000000)) {
            to_bitField0 |= 0x00800000;
        }
        SSMsg.setExtra(result, firmware);
        if (((from_bitField0 & 0x02000000) == 0x02000000)) {
            to_bitField0 |= 0x01000000;
        }
        SSMsg.setExtraInfo(result, hardwareRevision);
        if (((from_bitField0 & 0x04000000) == 0x04000000)) {
            to_bitField0 |= 0x02000000;
        }
        SSMsg.setCount(result, level);
        if (((from_bitField0 & 0x08000000) == 0x08000000)) {
            to_bitField0 |= 0x04000000;
        }
        SSMsg.setSign(result, uuid);
        if (((from_bitField0 & 0x10000000) == 0x10000000)) {
            to_bitField0 |= 0x08000000;
        }
        SSMsg.setCookie(result, description);
        if (((from_bitField0 & 0x20000000) == 0x20000000)) {
            to_bitField0 |= 0x10000000;
        }
        SSMsg.setErrorCode(result, count);
        // Scenes are frozen the same way as devs, using bit 0x40000000 of bitField0 as the mutable
        // flag.
        if (sceneBuilder == null) {
            if (((bitField0 & 0x40000000) == 0x40000000)) {
                scenes = Collections.unmodifiableList(scenes);
                bitField0 = (bitField0 & ~0x40000000);
            }
            SSMsg.setSceneList(result, scenes);
        } else {
            SSMsg.setSceneList(result, sceneBuilder.build());
        }
        if (((from_bitField0 & 0x80000000) == 0x80000000)) {
            // After the scenes list, the shift grows to two places: priority's builder bit
            // 0x80000000 becomes message bit 0x20000000.
            to_bitField0 |= 0x20000000;
        }
        SSMsg.setTotal(result, priority);
        // actions and links keep their mutable flags in bitField1 (0x1 and 0x2). Each is frozen
        // and shared exactly as devs is.
        if (actionBuilder == null) {
            if (((bitField1 & 0x00000001) == 0x00000001)) {
                actions = Collections.unmodifiableList(actions);
                bitField1 = (bitField1 & ~0x00000001);
            }
            SSMsg.setActionList(result, actions);
        } else {
            SSMsg.setActionList(result, actionBuilder.build());
        }
        if (linkBuilder == null) {
            if (((bitField1 & 0x00000002) == 0x00000002)) {
                links = Collections.unmodifiableList(links);
                bitField1 = (bitField1 & ~0x00000002);
            }
            SSMsg.setLinkList(result, links);
        } else {
            SSMsg.setLinkList(result, linkBuilder.build());
        }
        // type moves across words: builder bitField1 0x4 becomes message bitField0 0x40000000, and
        // condition's bitField1 0x8 becomes bitField0 0x80000000.
        if (((from_bitField1 & 0x00000004) == 0x00000004)) {
            to_bitField0 |= 0x40000000;
        }
        SSMsg.setOrder(result, type);
        if (((from_bitField1 & 0x00000008) == 0x00000008)) {
            to_bitField0 |= 0x80000000;
        }
        if (conditionBuilder == null) {
            SSMsg.setCondition(result, condition);
        } else {
            SSMsg.setCondition(result, conditionBuilder.build());
        }
        if (((from_bitField1 & 0x00000010) == 0x00000010)) {
            // The single action value is the first field that the message keeps in its second
            // word: builder bitField1 0x10 becomes message bitField1 0x1.
            to_bitField1 |= 0x00000001;
        }
        if (actionSingleBuilder == null) {
            SSMsg.setAction(result, action);
        } else {
            SSMsg.setAction(result, actionSingleBuilder.build());
        }
        if (ipcBuilder == null) {
            if (((bitField1 & 0x00000020) == 0x00000020)) {
                ipcs = Collections.unmodifiableList(ipcs);
                bitField1 = (bitField1 & ~0x00000020);
            }
            SSMsg.setIpcList(result, ipcs);
        } else {
            SSMsg.setIpcList(result, ipcBuilder.build());
        }
        // tag, remark and extra follow at message bitField1 0x2, 0x4 and 0x8, after the ipcs list
        // flag 0x20 has been skipped.
        if (((from_bitField1 & 0x00000040) == 0x00000040)) {
            to_bitField1 |= 0x00000002;
        }
        SSMsg.setIpcHost(result, tag);
        if (((from_bitField1 & 0x00000080) == 0x00000080)) {
            to_bitField1 |= 0x00000004;
        }
        SSMsg.setIpcUser(result, remark);
        if (((from_bitField1 & 0x00000100) == 0x00000100)) {
            to_bitField1 |= 0x00000008;
        }
        SSMsg.setIpcPassword(result, extra);
        // The renumbered presence words are stored only after every field has been copied, so the
        // result never has a bit set for a field whose value is missing.
        SSMsg.setBitField0(result, to_bitField0);
        SSMsg.setBitField1(result, to_bitField1);
        // Hook of the base builder, called once the result exists; it runs only on success,
        // because any exception from a nested build above leaves the method earlier.
        onBuilt();
        return result;
    }

    /**
     * Only an actual SSMsg takes the typed field-by-field path; any other Message goes to the base
     * class's descriptor-driven merge.
     */
    @Override
    public SSMsgBuilder mergeFrom(Message other) {
        if (other instanceof SSMsg) {
            return mergeFrom((SSMsg) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    /**
     * Scalar and string fields that are set in other overwrite this builder's values, nested
     * messages are merged field by field, and lists are appended. Each message accessor is paired
     * with the builder field that buildPartial writes back to it. For example, other.getDuration()
     * goes to setLimit, and buildPartial sends limit to setDuration, so merging a built message
     * restores the same builder state.
     */
    public SSMsgBuilder mergeFrom(SSMsg other) {
        // This is an identity check against the shared default instance. A different message that
        // holds only defaults is not caught here; it goes through the full path, and no field in
        // it reports as set.
        if (other == SSMsg.getDefaultInstance()) return this;
        if (other.hasMsgType()) {
            setCode(other.getMsgType());
        }
        if (other.hasMsgSubType()) {
            setStatus(other.getMsgSubType());
        }
        if (other.hasDevInfo()) {
            mergeDevInfo(other.getDevInfo());
        }
        if (other.hasDevId()) {
            // String fields are assigned directly rather than through their setters, so the
            // setters' null check is skipped and the stored object is taken from the other message
            // as it is.
            bitField0 |= 0x00000008;
            name = SSMsg.getDevId(other);
            onChanged();
        }
        if (other.hasDevType()) {
            setDuration(other.getDevType());
        }
        if (devBuilder == null) {
            // An empty list on this side adopts the other list by reference and clears the mutable
            // bit, so the first later edit copies it. A non-empty list is copied if needed and
            // then appended to. For example, 2 devs here and 3 in other give 5, with this
            // builder's devs first.
            if (!SSMsg.getDevList(other).isEmpty()) {
                if (devs.isEmpty()) {
                    devs = SSMsg.getDevList(other);
                    bitField0 = (bitField0 & ~0x00000020);
                } else {
                    ensureDevsIsMutable();
                    devs.addAll(SSMsg.getDevList(other));
                }
                onChanged();
            }
        } else {
            if (!SSMsg.getDevList(other).isEmpty()) {
                // An empty nested builder is thrown away and the other list is adopted as on the
                // plain path. A new field builder is made only when useDevListFieldBuilder()
                // returns true; otherwise the field goes back to the plain list.
                if (devBuilder.isEmpty()) {
                    devBuilder.dispose();
                    devBuilder = null;
                    devs = SSMsg.getDevList(other);
                    bitField0 = (bitField0 & ~0x00000020);
                    devBuilder =
                            SSMsg.useDevListFieldBuilder() ?
                                    getDevsFieldBuilder() : null;
                } else {
                    devBuilder.addAllMessages(SSMsg.getDevList(other));
                }
            }
        }
        // The builder's topic and payload fields receive the message's UserName and Password
        // values, matching what buildPartial sends back.
        if (other.hasUserName()) {
            bitField0 |= 0x00000040;
            topic = SSMsg.getUserName(other);
            onChanged();
        }
        if (other.hasPassword()) {
            bitField0 |= 0x00000080;
            payload = SSMsg.getPassword(other);
            onChanged();
        }
        if (other.hasTimeout()) {
            setInterval(other.getTimeout());
        }
        // Goes through mergeDev, so a nested Dev that was already set is merged field by field
        // rather than replaced.
        if (other.hasDev()) {
            mergeDev(other.getDev());
        }
        if (other.hasDevIndex()) {
            setIndex(other.getDevIndex());
        }
        if (other.hasDescription()) {
            bitField0 |= 0x00000800;
            alias = SSMsg.getDescription(other);
            onChanged();
        }
        if (other.hasRoomId()) {
            setOrder(other.getRoomId());
        }
        if (other.hasMode()) {
            setSlot(other.getMode());
        }
        if (other.hasUid()) {
            bitField0 |= 0x00004000;
            model = SSMsg.getUid(other);
            onChanged();
        }
        if (other.hasUuid()) {
            bitField0 |= 0x00008000;
            location = SSMsg.getUuid(other);
            onChanged();
        }
        if (other.hasIconUrl()) {
            bitField0 |= 0x00010000;
            serial = SSMsg.getIconUrl(other);
            onChanged();
        }
        if (other.hasStatus()) {
            setRetry(other.getStatus());
        }
        if (other.hasTag()) {
            bitField0 |= 0x00040000;
            version = SSMsg.getTag(other);
            onChanged();
        }
        if (other.hasDelay()) {
            setOffset(other.getDelay());
        }
        if (other.hasDuration()) {
            setLimit(other.getDuration());
        }
        if (other.hasCreateTime()) {
            bitField0 |= 0x00200000;
            region = SSMsg.getCreateTime(other);
            onChanged();
        }
        if (other.hasUpdateTime()) {
            setDelay(other.getUpdateTime());
        }
        if (other.hasPriority()) {
            setMode(other.getPriority());
        }
        if (other.hasExtra()) {
            bitField0 |= 0x01000000;
            firmware = SSMsg.getExtra(other);
            onChanged();
        }
        if (other.hasExtraInfo()) {
            bitField0 |= 0x02000000;
            hardwareRevision = SSMsg.getExtraInfo(other);
            onChanged();
        }
        if (other.hasCount()) {
            setLevel(other.getCount());
        }
        if (other.hasSign()) {
            bitField0 |= 0x08000000;
            uuid = SSMsg.getSign(other);
            onChanged();
        }
        if (other.hasCookie()) {
            bitField0 |= 0x10000000;
            description = SSMsg.getCookie(other);
            onChanged();
        }
        if (other.hasErrorCode()) {
            setCount(other.getErrorCode());
        }
        // Scenes, actions, links and ipcs below repeat the devs merge exactly, each with its own
        // mutable bit and field-builder switch.
        if (sceneBuilder == null) {
            if (!SSMsg.getSceneList(other).isEmpty()) {
                if (scenes.isEmpty()) {
                    scenes = SSMsg.getSceneList(other);
                    bitField0 = (bitField0 & ~0x40000000);
                } else {
                    ensureScenesMutable();
                    scenes.addAll(SSMsg.getSceneList(other));
                }
                onChanged();
            }
        } else {
            if (!SSMsg.getSceneList(other).isEmpty()) {
                if (sceneBuilder.isEmpty()) {
                    sceneBuilder.dispose();
                    sceneBuilder = null;
                    scenes = SSMsg.getSceneList(other);
                    bitField0 = (bitField0 & ~0x40000000);
                    sceneBuilder =
                            SSMsg.useSceneListFieldBuilder() ?
                                    getSceneFieldBuilder() : null;
                } else {
                    sceneBuilder.addAllMessages(SSMsg.getSceneList(other));
                }
            }
        }
        if (other.hasTotal()) {
            setPriority(other.getTotal());
        }
        if (actionBuilder == null) {
            if (!SSMsg.getActionList(other).isEmpty()) {
                if (actions.isEmpty()) {
                    actions = SSMsg.getActionList(other);
                    bitField1 = (bitField1 & ~0x00000001);
                } else {
                    ensureActionsMutable();
                    actions.addAll(SSMsg.getActionList(other));
                }
                onChanged();
            }
        } else {
            if (!SSMsg.getActionList(other).isEmpty()) {
                if (actionBuilder.isEmpty()) {
                    actionBuilder.dispose();
                    actionBuilder = null;
                    actions = SSMsg.getActionList(other);
                    bitField1 = (bitField1 & ~0x00000001);
                    actionBuilder =
                            SSMsg.useActionListFieldBuilder() ?
                                    getActionFieldBuilder() : null;
                } else {
                    actionBuilder.addAllMessages(SSMsg.getActionList(other));
                }
            }
        }
        if (linkBuilder == null) {
            if (!SSMsg.getLinkList(other).isEmpty()) {
                if (links.isEmpty()) {
                    links = SSMsg.getLinkList(other);
                    bitField1 = (bitField1 & ~0x00000002);
                } else {
                    ensureLinksMutable();
                    links.addAll(SSMsg.getLinkList(other));
                }
                onChanged();
            }
        } else {
            if (!SSMsg.getLinkList(other).isEmpty()) {
                if (linkBuilder.isEmpty()) {
                    linkBuilder.dispose();
                    linkBuilder = null;
                    links = SSMsg.getLinkList(other);
                    bitField1 = (bitField1 & ~0x00000002);
                    linkBuilder =
                            SSMsg.useLinkListFieldBuilder() ?
                                    getLinkFieldBuilder() : null;
                } else {
                    linkBuilder.addAllMessages(SSMsg.getLinkList(other));
                }
            }
        }
        if (other.hasOrder()) {
            setType(other.getOrder());
        }
        // Condition and the single action are merged like devInfo; they are separate from the
        // actions list handled above.
        if (other.hasCondition()) {
            mergeCondition(other.getCondition());
        }
        if (other.hasAction()) {
            mergeAction(other.getAction());
        }
        if (ipcBuilder == null) {
            if (!SSMsg.getIpcList(other).isEmpty()) {
                if (ipcs.isEmpty()) {
                    ipcs = SSMsg.getIpcList(other);
                    bitField1 = (bitField1 & ~0x00000020);
                } else {
                    ensureIpcsMutable();
                    ipcs.addAll(SSMsg.getIpcList(other));
                }
                onChanged();
            }
        } else {
            if (!SSMsg.getIpcList(other).isEmpty()) {
                if (ipcBuilder.isEmpty()) {
                    ipcBuilder.dispose();
                    ipcBuilder = null;
                    ipcs = SSMsg.getIpcList(other);
                    bitField1 = (bitField1 & ~0x00000020);
                    ipcBuilder =
                            SSMsg.useIpcListFieldBuilder() ?
                                    getIpcFieldBuilder() : null;
                } else {
                    ipcBuilder.addAllMessages(SSMsg.getIpcList(other));
                }
            }
        }
        if (other.hasIpcHost()) {
            bitField1 |= 0x00000040;
            tag = SSMsg.getIpcHost(other);
            onChanged();
        }
        if (other.hasIpcUser()) {
            bitField1 |= 0x00000080;
            remark = SSMsg.getIpcUser(other);
            onChanged();
        }
        if (other.hasIpcPassword()) {
            bitField1 |= 0x00000100;
            extra = SSMsg.getIpcPassword(other);
            onChanged();
        }
        // Unknown fields are merged last, after every known field, so they are combined with
        // whatever unknown fields this builder already holds.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * The builder reports ready once code has been set, either through setCode or through merging
     * a message that has MsgType. It does not check the nested messages or any other field here.
     */
    @Override
    public final boolean isInitialized() {
        if (!hasCode()) {
            return false;
        }
        return true;
    }

    /**
     * Parses a whole SSMsg first and only then merges it. If parsing fails partway, the finally
     * block still merges whatever fields were read before the error, and then the exception
     * propagates. For other I/O errors parsedMessage is still null, so nothing is merged.
     */
    @Override
    public SSMsgBuilder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        SSMsg parsedMessage = null;
        try {
            parsedMessage = SSMsg.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (SSMsg) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    /**
     * Bits 0x1 through 0x80000000 mark presence for the fields in declaration order. The
     * exceptions are 0x20 (devs) and 0x40000000 (scenes), which mark that the list is a private
     * mutable copy.
     */
    private int bitField0;

    /**
     * Bits 0x1 (actions), 0x2 (links) and 0x20 (ipcs) are mutable-list flags. Bits 0x4, 0x8, 0x10,
     * 0x40, 0x80 and 0x100 mark presence for type, condition, action, tag, remark and extra.
     */
    private int bitField1;

    private int code;

    public boolean hasCode() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }

    /**
     * Every scalar setter follows this order: set the presence bit, store the value, then call
     * onChanged so a parent builder learns of the edit. The value is not range-checked, so 0 or
     * negative numbers are stored and marked as set.
     */
    public SSMsgBuilder setCode(int value) {
        bitField0 |= 0x00000001;
        code = value;
        onChanged();
        return this;
    }

    private int status;

    public SSMsgBuilder setStatus(int value) {
        bitField0 |= 0x00000002;
        status = value;
        onChanged();
        return this;
    }

    // result (field 2) by its proto name
    public SSMsgBuilder setResult(int value) {
        return setStatus(value);
    }

    /**
     * Holds the nested value only while devInfoBuilder is null; getDevInfoFieldBuilder sets it to
     * null once the builder takes over.
     */
    private DevInfo devInfo = DevInfo.getDefaultInstance();
    private
    SingleFieldBuilder<
            DevInfo, DevInfoBuilder, DevInfoOrBuilder> devInfoBuilder;

    public DevInfo getDevInfo() {
        if (devInfoBuilder == null) {
            return devInfo;
        } else {
            return devInfoBuilder.getMessage();
        }
    }

    /**
     * If devInfo is already set and is not the default instance, the two are combined through a
     * temporary DevInfo builder; otherwise value replaces it outright. For example, on a fresh
     * builder the bit is clear, so value is stored as given. In both branches the bit is set
     * afterwards.
     */
    public SSMsgBuilder mergeDevInfo(
            DevInfo value) {
        if (devInfoBuilder == null) {
            if (((bitField0 & 0x00000004) == 0x00000004) &&
                    devInfo != DevInfo.getDefaultInstance()) {
                devInfo =
                        DevInfo.newBuilder(devInfo).mergeDevInfo(value).buildPartial();
            } else {
                devInfo = value;
            }
            onChanged();
        } else {
            devInfoBuilder.mergeFrom(value);
        }
        bitField0 |= 0x00000004;
        return this;
    }

    /**
     * Seeds the new builder with the current value, the parent link and the clean state, then sets
     * the plain field to null. That makes getDevInfo, mergeDevInfo, clear and buildPartial switch
     * to the builder path from then on.
     */
    private
    SingleFieldBuilder<
            DevInfo, DevInfoBuilder, DevInfoOrBuilder>
    getDevInfoFieldBuilder() {
        if (devInfoBuilder == null) {
            devInfoBuilder = new SingleFieldBuilder<>(
                    getDevInfo(),
                    getParentForChildren(),
                    isClean()
            );
            devInfo = null;
        }
        return devInfoBuilder;
    }

    /**
     * String fields are typed Object and start as "", so buildPartial copies an empty string for a
     * field that was never set.
     */
    private Object name = "";

    /**
     * Null is rejected before the bit is touched, so a failed call leaves the previous value and
     * presence unchanged.
     */
    public SSMsgBuilder setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 0x00000008;
        name = value;
        onChanged();
        return this;
    }

    private int duration;

    public SSMsgBuilder setDuration(int value) {
        bitField0 |= 0x00000010;
        duration = value;
        onChanged();
        return this;
    }

    /**
     * Starts as the shared immutable empty list; any in-place edit must first call
     * ensureDevsIsMutable.
     */
    private List<Dev> devs =
            Collections.emptyList();

    /**
     * Copies the list once and sets bit 0x20. Later calls see the bit and edit the same copy until
     * buildPartial or clear drops the bit again.
     */
    private void ensureDevsIsMutable() {
        if (!((bitField0 & 0x00000020) == 0x00000020)) {
            devs = new ArrayList<>(devs);
            bitField0 |= 0x00000020;
        }
    }

    private
    RepeatedFieldBuilder<
            Dev, DevBuilder, DevOrBuilder>
            devBuilder;

    /**
     * The mutable flag tells the RepeatedFieldBuilder whether it may change the given list in
     * place or must copy it first. devs is then set to null, so every later list operation has to
     * go through devBuilder.
     */
    private
    RepeatedFieldBuilder<
            Dev, DevBuilder, DevOrBuilder>
    getDevsFieldBuilder() {
        if (devBuilder == null) {
            devBuilder = new RepeatedFieldBuilder<>(
                    devs,
                    ((bitField0 & 0x00000020) == 0x00000020),
                    getParentForChildren(),
                    isClean()
            );
            devs = null;
        }
        return devBuilder;
    }

    private Object topic = "";

    public SSMsgBuilder setTopic(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 0x00000040;
        topic = value;
        onChanged();
        return this;
    }

    // nwk_addr (field 7) by its proto name
    public SSMsgBuilder setNwkAddr(String value) {
        return setTopic(value);
    }

    private Object payload = "";

    /**
     * Same null-check-then-set order as setName; payload maps to the message's Password field in
     * buildPartial.
     */
    public SSMsgBuilder setPayload(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 0x00000080;
        payload = value;
        onChanged();
        return this;
    }

    private int interval;

    public SSMsgBuilder setInterval(int value) {
        bitField0 |= 0x00000100;
        interval = value;
        onChanged();
        return this;
    }

    /**
     * The single nested Dev, kept separate from the devs list; it uses bit 0x200 while the list
     * uses 0x20 as its mutable flag.
     */
    private Dev dev = Dev.defaultInstance();
    private
    SingleFieldBuilder<
            Dev, DevBuilder, DevOrBuilder> devSingleBuilder;

    public Dev getDev() {
        if (devSingleBuilder == null) {
            return dev;
        } else {
            return devSingleBuilder.getMessage();
        }
    }

    /**
     * Same rules as mergeDevInfo, using bit 0x200: an unset or default dev is replaced by value,
     * and an existing one is merged with it field by field.
     */
    public SSMsgBuilder mergeDev(Dev value) {
        if (devSingleBuilder == null) {
            if (((bitField0 & 0x00000200) == 0x00000200) &&
                    dev != Dev.defaultInstance()) {
                dev =
                        Dev.newBuilderFrom(dev).mergeDev(value).buildPartial();
            } else {
                dev = value;
            }
            onChanged();
        } else {
            devSingleBuilder.mergeFrom(value);
        }
        bitField0 |= 0x00000200;
        return this;
    }

    /**
     * Once this runs, dev is null; getDev then reads from devSingleBuilder, and clear() clears
     * that builder instead of restoring the default.
     */
    private
    SingleFieldBuilder<
            Dev, DevBuilder, DevOrBuilder>
    getDevFieldBuilder() {
        if (devSingleBuilder == null) {
            devSingleBuilder = new SingleFieldBuilder<>(
                    getDev(),
                    getParentForChildren(),
                    isClean()
            );
            dev = null;
        }
        return devSingleBuilder;
    }

    private int index;

    public SSMsgBuilder setIndex(int value) {
        bitField0 |= 0x00000400;
        index = value;
        onChanged();
        return this;
    }

    private Object alias = "";

    public SSMsgBuilder setAlias(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 0x00000800;
        alias = value;
        onChanged();
        return this;
    }

    private int order;

    public SSMsgBuilder setOrder(int value) {
        bitField0 |= 0x00001000;
        order = value;
        onChanged();
        return this;
    }

    private int slot;

    public SSMsgBuilder setSlot(int value) {
        bitField0 |= 0x00002000;
        slot = value;
        onChanged();
        return this;
    }

    private Object model = "";

    public SSMsgBuilder setModel(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 0x00004000;
        model = value;
        onChanged();
        return this;
    }

    /**
     * location and serial are filled by mergeFrom from the message's Uuid and IconUrl values and
     * are reset to "" by clear().
     */
    private Object location = "";

    private Object serial = "";

    private int retry;

    public SSMsgBuilder setRetry(int value) {
        bitField0 |= 0x00020000;
        retry = value;
        onChanged();
        return this;
    }

    /**
     * version carries the message's Tag value both ways: mergeFrom reads getTag, and buildPartial
     * calls setTag.
     */
    private Object version = "";

    private int offset;

    public SSMsgBuilder setOffset(int value) {
        bitField0 |= 0x00080000;
        offset = value;
        onChanged();
        return this;
    }

    private int limit;

    public SSMsgBuilder setLimit(int value) {
        bitField0 |= 0x00100000;
        limit = value;
        onChanged();
        return this;
    }

    /**
     * region carries the message's CreateTime value; bit 0x00200000 marks it as set.
     */
    private Object region = "";

    private int delay;

    public SSMsgBuilder setDelay(int value) {
        bitField0 |= 0x00400000;
        delay = value;
        onChanged();
        return this;
    }

    private int mode;

    public SSMsgBuilder setMode(int value) {
        bitField0 |= 0x00800000;
        mode = value;
        onChanged();
        return this;
    }

    /**
     * firmware and hardwareRevision pair with the message's Extra and ExtraInfo, at bits
     * 0x01000000 and 0x02000000.
     */
    private Object firmware = "";

    private Object hardwareRevision = "";

    private int level;

    public SSMsgBuilder setLevel(int value) {
        bitField0 |= 0x04000000;
        level = value;
        onChanged();
        return this;
    }

    private Object uuid = "";

    public SSMsgBuilder setUuid(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 0x08000000;
        uuid = value;
        onChanged();
        return this;
    }

    private Object description = "";

    public SSMsgBuilder setDescription(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 0x10000000;
        description = value;
        onChanged();
        return this;
    }

    private int count;

    public SSMsgBuilder setCount(int value) {
        bitField0 |= 0x20000000;
        count = value;
        onChanged();
        return this;
    }

    /**
     * Scenes use the same copy-on-write scheme as devs, with bit 0x40000000 of bitField0 as the
     * mutable flag.
     */
    private List<Scene> scenes =
            Collections.emptyList();

    /**
     * Copies at most once per ownership: the list handed over by buildPartial or adopted in
     * mergeFrom is never edited in place.
     */
    private void ensureScenesMutable() {
        if (!((bitField0 & 0x40000000) == 0x40000000)) {
            scenes = new ArrayList<>(scenes);
            bitField0 |= 0x40000000;
        }
    }

    private
    RepeatedFieldBuilder<
            Scene, SceneBuilder, SceneOrBuilder>
            sceneBuilder;

    private
    RepeatedFieldBuilder<
            Scene, SceneBuilder, SceneOrBuilder>
    getSceneFieldBuilder() {
        if (sceneBuilder == null) {
            sceneBuilder = new RepeatedFieldBuilder<>(
                    scenes,
                    ((bitField0 & 0x40000000) == 0x40000000),
                    getParentForChildren(),
                    isClean()
            );
            scenes = null;
        }
        return sceneBuilder;
    }

    private int priority;

    public SSMsgBuilder setPriority(int value) {
        bitField0 |= 0x80000000;
        priority = value;
        onChanged();
        return this;
    }

    /**
     * The list of Action values, kept separate from the single action field below, which has its
     * own storage and presence bit.
     */
    private List<Action> actions =
            Collections.emptyList();

    private void ensureActionsMutable() {
        if (!((bitField1 & 0x00000001) == 0x00000001)) {
            actions = new ArrayList<>(actions);
            bitField1 |= 0x00000001;
        }
    }

    private
    RepeatedFieldBuilder<
            Action, ActionBuilder, ActionOrBuilder>
            actionBuilder;

    /**
     * The null check runs only on the plain-list path. ensureActionsMutable runs before add, so a
     * list shared with a built message, or adopted from another one, is copied rather than
     * changed.
     */
    public SSMsgBuilder addAction(Action value) {
        if (actionBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureActionsMutable();
            actions.add(value);
            onChanged();
        } else {
            actionBuilder.addMessage(value);
        }
        return this;
    }

    /**
     * Hands the current actions list and its mutable flag to a new RepeatedFieldBuilder, then sets
     * actions to null. From then on addAction goes through addMessage.
     */
    private
    RepeatedFieldBuilder<
            Action, ActionBuilder, ActionOrBuilder>
    getActionFieldBuilder() {
        if (actionBuilder == null) {
            actionBuilder = new RepeatedFieldBuilder<>(
                    actions,
                    ((bitField1 & 0x00000001) == 0x00000001),
                    getParentForChildren(),
                    isClean()
            );
            actions = null;
        }
        return actionBuilder;
    }

    private List<Link> links =
            Collections.emptyList();

    /**
     * Same copy-once scheme as the other lists, using bit 0x2 of bitField1.
     */
    private void ensureLinksMutable() {
        if (!((bitField1 & 0x00000002) == 0x00000002)) {
            links = new ArrayList<>(links);
            bitField1 |= 0x00000002;
        }
    }

    private
    RepeatedFieldBuilder<
            Link, LinkBuilder, LinkOrBuilder>
            linkBuilder;

    private
    RepeatedFieldBuilder<
            Link, LinkBuilder, LinkOrBuilder>
    getLinkFieldBuilder() {
        if (linkBuilder == null) {
            linkBuilder = new RepeatedFieldBuilder<>(
                    links,
                    ((bitField1 & 0x00000002) == 0x00000002),
                    getParentForChildren(),
                    isClean()
            );
            links = null;
        }
        return linkBuilder;
    }

    private int type;

    /**
     * type uses bitField1 bit 0x4; buildPartial moves it into the message's first bit word as
     * 0x40000000.
     */
    public SSMsgBuilder setType(int value) {
        bitField1 |= 0x00000004;
        type = value;
        onChanged();
        return this;
    }

    private Condition condition = Condition.defaultInstance();
    private
    SingleFieldBuilder<
            Condition, ConditionBuilder, ConditionOrBuilder> conditionBuilder;

    public Condition getCondition() {
        if (conditionBuilder == null) {
            return condition;
        } else {
            return conditionBuilder.getMessage();
        }
    }

    /**
     * The given builder is built immediately, so later changes to it do not reach this field. Both
     * paths set the presence bit.
     */
    public SSMsgBuilder setConditionBuilder(
            ConditionBuilder builderForValue) {
        if (conditionBuilder == null) {
            condition = builderForValue.build();
            onChanged();
        } else {
            conditionBuilder.setMessage(builderForValue.build());
        }
        bitField1 |= 0x00000008;
        return this;
    }

    /**
     * Same merge rule as mergeDevInfo, using bitField1 bit 0x8: an unset or default condition is
     * replaced, and a set one is merged field by field.
     */
    public SSMsgBuilder mergeCondition(Condition value) {
        if (conditionBuilder == null) {
            if (((bitField1 & 0x00000008) == 0x00000008) &&
                    condition != Condition.defaultInstance()) {
                condition =
                        Condition.newBuilderFrom(condition).mergeCondition(value).buildPartial();
            } else {
                condition = value;
            }
            onChanged();
        } else {
            conditionBuilder.mergeFrom(value);
        }
        bitField1 |= 0x00000008;
        return this;
    }

    private
    SingleFieldBuilder<
            Condition, ConditionBuilder, ConditionOrBuilder>
    getConditionFieldBuilder() {
        if (conditionBuilder == null) {
            conditionBuilder = new SingleFieldBuilder<>(
                    getCondition(),
                    getParentForChildren(),
                    isClean()
            );
            condition = null;
        }
        return conditionBuilder;
    }

    /**
     * A single Action, kept apart from the actions list; actionSingleBuilder and actionBuilder are
     * independent builders over different fields.
     */
    private Action action = Action.getDefaultInstance();
    private
    SingleFieldBuilder<
            Action, ActionBuilder, ActionOrBuilder> actionSingleBuilder;

    public Action getAction() {
        if (actionSingleBuilder == null) {
            return action;
        } else {
            return actionSingleBuilder.getMessage();
        }
    }

    /**
     * Builds builderForValue right away and stores the result, replacing any earlier action rather
     * than merging into it.
     */
    public SSMsgBuilder setActionBuilder(
            ActionBuilder builderForValue) {
        if (actionSingleBuilder == null) {
            action = builderForValue.build();
            onChanged();
        } else {
            actionSingleBuilder.setMessage(builderForValue.build());
        }
        bitField1 |= 0x00000010;
        return this;
    }

    /**
     * An unset or default action takes value as given. A set one is merged through a temporary
     * Action builder, so fields set in value override and the others stay.
     */
    public SSMsgBuilder mergeAction(Action value) {
        if (actionSingleBuilder == null) {
            if (((bitField1 & 0x00000010) == 0x00000010) &&
                    action != Action.getDefaultInstance()) {
                action =
                        Action.newBuilder(action).mergeAction(value).buildPartial();
            } else {
                action = value;
            }
            onChanged();
        } else {
            actionSingleBuilder.mergeFrom(value);
        }
        bitField1 |= 0x00000010;
        return this;
    }

    private
    SingleFieldBuilder<
            Action, ActionBuilder, ActionOrBuilder>
    getActionSingleFieldBuilder() {
        if (actionSingleBuilder == null) {
            actionSingleBuilder = new SingleFieldBuilder<>(
                    getAction(),
                    getParentForChildren(),
                    isClean()
            );
            action = null;
        }
        return actionSingleBuilder;
    }

    /**
     * Ipcs are the last list, with mutable flag bit 0x20 of bitField1, handled exactly like devs.
     */
    private List<IPC> ipcs =
            Collections.emptyList();

    private void ensureIpcsMutable() {
        if (!((bitField1 & 0x00000020) == 0x00000020)) {
            ipcs = new ArrayList<>(ipcs);
            bitField1 |= 0x00000020;
        }
    }

    private
    RepeatedFieldBuilder<
            IPC, IpcBuilder, IpcOrBuilder>
            ipcBuilder;

    /**
     * Only maybeForceBuilderInitialization calls this here. After it runs, ipcs is null, and
     * merges and builds go through ipcBuilder.
     */
    private
    RepeatedFieldBuilder<
            IPC, IpcBuilder, IpcOrBuilder>
    getIpcFieldBuilder() {
        if (ipcBuilder == null) {
            ipcBuilder = new RepeatedFieldBuilder<>(
                    ipcs,
                    ((bitField1 & 0x00000020) == 0x00000020),
                    getParentForChildren(),
                    isClean()
            );
            ipcs = null;
        }
        return ipcBuilder;
    }

    /**
     * tag, remark and extra are filled by mergeFrom from the message's IpcHost, IpcUser and
     * IpcPassword values, and use bitField1 bits 0x40, 0x80 and 0x100.
     */
    private Object tag = "";

    private Object remark = "";

    private Object extra = "";
}
