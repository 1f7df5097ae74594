/*
 * Turns an SSMsg builder into a binary frame carrying a size field, parses raw SSMsg bytes back,
 * and supplies the little-endian int helpers the framing uses.
 */
package unnamed;

import com.garrinor.smartstore.mqtttest.SmartStore;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MessageCodec {

    // Frame layout: 4-byte magic, 4-byte size (reserved + data), 2 reserved bytes, message data
    public static byte[] encodeFrame(SSMsgBuilder msg){
        ByteArrayOutputStream ostream = new ByteArrayOutputStream();
        try {
            msg.build().writeTo(ostream);
        } catch (IOException e) {
            // If serialization throws, the trace is printed and the frame is built from whatever
            // bytes reached the stream.
            e.printStackTrace();
        }

        byte[] data = ostream.toByteArray();

        byte[] magic = intToBytes(0x2);
        byte[] reserved = {0, 0};
        // The size field counts the reserved bytes and the payload but not the 8-byte header: a
        // 10-byte message gives size 12, written as {12,0,0,0}, inside a 20-byte frame.
        byte[] msgsize = intToBytes(data.length + reserved.length);

        List<byte[]> frame = new ArrayList<byte[]>();
        frame.add(magic);
        frame.add(msgsize);
        frame.add(reserved);
        frame.add(data);

        return concat(frame);
    }

    // Little-endian encoding of an int into 4 bytes
    public static byte[] intToBytes(int value)   {
        byte[] bytes = new byte[4];
        for(int i = 0;i < 4;i++){
            // Example: 0x01020304 yields {4, 3, 2, 1}.
            bytes[i] = (byte) ((value >> 8 * i) & 0xFF);
        }
        return bytes;
    }

    /**
     * Joins the arrays in list order; an empty list gives an empty array, and a write failure
     * makes it return null.
     */
    public static byte[] concat(List<byte[]> list) {
        byte[] result = null;
        ByteArrayOutputStream bs_out = new ByteArrayOutputStream();
        try {
            for (byte[] bs : list) {
                bs_out.write(bs);
            }

            //And finally, get the complete byte array
            bs_out.flush();
            result = bs_out.toByteArray();
        }
        catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            try {
                bs_out.close();
            } catch (IOException e) {}
        }
        return result;
    }


    /**
     * Expects bare SSMsg bytes, so the 10-byte header from encodeFrame must be removed first;
     * returns null when parsing fails.
     */
    public static SmartStore.SSMsg decodeMsg(byte[] msgbytes) {
        //Parse
        SmartStore.SSMsg submsg = null;
        try {
            submsg = SmartStore.SSMsg.parseFrom(msgbytes);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return submsg;
    }

    // Little-endian decoding of the given bytes into an int
    public static int bytesToInt(byte[] bytes) {
        int result = 0;
        for(int i = 0;i < bytes.length; i++){
            // Masking with 0xFF keeps negative bytes from sign-extending: {12,0,0,0} gives 12 and
            // {-1,0,0,0} gives 255.
            result += (bytes[i] & 0xFF) << 8 *i;
        }
        return result;
    }

}
