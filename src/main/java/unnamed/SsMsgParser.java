/*
 * Parses a SmartStore.SSMsg from a coded stream by passing the stream and registry to the
 * message's parsing constructor. parsePartialFrom returns that result through the AbstractParser
 * hook. Because the parse is partial, the result is not checked for initialization.
 */
package unnamed;

import com.garrinor.smartstore.mqtttest.SmartStore;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

public final class SsMsgParser
extends AbstractParser {

    @Override
    public Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return this.parseSsMsg(input, extensionRegistry);
    }

    public SmartStore.SSMsg parseSsMsg(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return new SmartStore.SSMsg(input, extensionRegistry, null);
    }
}
