/*
 * Pins the wire format of SmartStore.SSMsg as framed by MessageCodec. One message is filled
 * through the app's builder with nested Dev, EPS, Scene, Link and IPC values, then framed, and its
 * header is read. The body is parsed twice: as a DynamicMessage from the schema descriptor to
 * check field numbers, and with MessageCodec.decodeMsg to check the generated getters. The
 * generated toString, equals and hashCode are compared with the dynamic parse and with a fresh
 * parse.
 */
package com.garrinor.smartstore.mqtttest;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.MessageLite;

import java.util.Arrays;

import org.junit.Test;

import unnamed.MessageCodec;
import unnamed.SSMsgBuilder;

public class SmartStoreTest {

    // One field on the wire, for the strings and repeated fields the app's builders have no setter for.
    private static ByteString field(int number, Object value) throws Exception {
        ByteString.Output out = ByteString.newOutput();
        CodedOutputStream c = CodedOutputStream.newInstance(out);
        // Any value that is not a String must be a MessageLite, or the cast throws
        // ClassCastException.
        if (value instanceof String) c.writeString(number, (String) value); else c.writeMessage(number, (MessageLite) value);
        // CodedOutputStream buffers its writes, so without flush the ByteString could come out
        // short or empty.
        c.flush();
        return out.toByteString();
    }

    @Test
    public void nestedSsMsgSurvivesFrameAndParse() throws Exception {
        // The merged field 4 sets the EPS ep to "01". The Dev gets its ieee from field 1, and
        // field 6 appends that EPS to the Dev.
        SmartStore.EPS eps = SmartStore.EPS.newBuilder().setArm(1).mergeFrom(field(4, "01")).build();
        SmartStore.Dev dev = SmartStore.Dev.newBuilder().setOnline(1).mergeFrom(field(1, "00124b")).mergeFrom(field(6, eps)).build();
        SmartStore.Action action = SmartStore.Action.newBuilder().setActType(2).setObjectId("00124c").setEp("03").build();
        // An int32 of -1 goes on the wire as a ten-byte sign-extended varint, so reading back -1
        // also checks negative values.
        SmartStore.Scene scene = SmartStore.Scene.newBuilder().setId(-1).mergeFrom(field(3, action)).build();
        SmartStore.Condition condition = SmartStore.Condition.newBuilder().setLinktype(1).setEp("02").setValue(30).build();
        SmartStore.Link link = SmartStore.Link.newBuilder().setId(5).setEnable(1).setCondition(condition).setAction(action).build();
        // Setter and getter names differ for the same field number: setCode is read back by
        // getMsgType, setDuration by getDevType, setModel by getUid, setPriority by getId and
        // setType by getEnable.
        SSMsgBuilder builder = SmartStore.SSMsg.newBuilder().setCode(316).setResult(0).setName("door").setDuration(4)
                .setNwkAddr("1a2b").setModel("gw1").setCount(1).setPriority(7).setType(1).addAction(action)
                .mergeDev(dev).mergeCondition(condition).mergeAction(action)
                .mergeDevInfo(SmartStore.DevInfo.newBuilder().mergeFrom(field(5, "1.0.0")).build())
                .mergeFrom(field(6, dev)).mergeFrom(field(31, scene)).mergeFrom(field(34, link))
                .mergeFrom(field(38, SmartStore.IPC.newBuilder().mergeFrom(field(1, "cam1")).build()));

        // The frame is a 10-byte header followed by the serialized body.
        byte[] frame = MessageCodec.encodeFrame(builder);
        byte[] body = Arrays.copyOfRange(frame, 10, frame.length);
        assertEquals(2, MessageCodec.bytesToInt(Arrays.copyOfRange(frame, 0, 4)));
        // The second header int counts the body plus 2, so a 120-byte body gives 122.
        assertEquals(body.length + 2, MessageCodec.bytesToInt(Arrays.copyOfRange(frame, 4, 8)));

        // Wire placement, by the schema's field numbers
        Descriptor d = SmartStore.getSsMsgDescriptor();
        // Parsing with the descriptor alone ties each builder setter to a field number, whatever
        // the generated names are.
        DynamicMessage wire = DynamicMessage.parseFrom(d, body);
        assertEquals(316, wire.getField(d.findFieldByNumber(1)));
        assertEquals(4, wire.getField(d.findFieldByNumber(5)));
        assertEquals("1a2b", wire.getField(d.findFieldByNumber(7)));
        assertEquals("gw1", wire.getField(d.findFieldByNumber(15)));
        assertEquals(1, wire.getField(d.findFieldByNumber(30)));
        assertEquals(7, wire.getField(d.findFieldByNumber(32)));
        assertEquals(1, wire.getField(d.findFieldByNumber(35)));
        DynamicMessage wireCondition = (DynamicMessage) wire.getField(d.findFieldByNumber(36));
        assertEquals(30, wireCondition.getField(wireCondition.getDescriptorForType().findFieldByNumber(5)));

        SmartStore.SSMsg msg = MessageCodec.decodeMsg(body);
        assertEquals(316, msg.getMsgType());
        assertEquals("door", msg.getName());
        assertEquals("1.0.0", msg.getDevInfo().getSwVer());
        assertEquals(4, msg.getDevType());
        assertEquals("gw1", msg.getUid());
        assertEquals(7, msg.getId());
        assertEquals(1, msg.getEnable());
        assertEquals(1, msg.getActionListCount());
        // field(6, dev) merged into SSMsg appends to the dev list, while mergeDev fills the single
        // dev whose EPS carries ep "01" and arm 1.
        assertEquals("00124b", msg.getDevList().get(0).getIeee());
        assertEquals(1, msg.getDevList().get(0).getOnline());
        assertEquals("01", msg.getDev().getEpsList().get(0).getEp());
        assertEquals(1, msg.getDev().getEpsList().get(0).getArm());
        assertEquals(-1, msg.getSceneListList().get(0).getId());
        assertEquals("00124c", msg.getSceneListList().get(0).getActionsList().get(0).getObjectid());
        SmartStore.Link gotLink = msg.getLinkListList().get(0);
        assertEquals(5, gotLink.getId());
        assertEquals(30, gotLink.getCondition().getValue());
        assertEquals("02", gotLink.getCondition().getEp());
        assertEquals("03", gotLink.getAction().getEp());
        assertEquals("cam1", msg.getIpcListList().get(0).getDeviceId());

        // Reflection-backed toString, equals and hashCode
        assertEquals(wire.toString(), msg.toString());
        assertEquals(msg, SmartStore.SSMsg.parseFrom(body));
        assertEquals(msg.hashCode(), SmartStore.SSMsg.parseFrom(body).hashCode());
    }
}
