/*
 * Parses a SmartStore.IPC from a coded stream by handing the stream to the message's parsing
 * constructor. parsePartialFrom exposes this as the AbstractParser hook. Because the parse is
 * partial, the result is not checked for initialization.
 */
package unnamed;

import com.garrinor.smartstore.mqtttest.SmartStore;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

public final class IpcParser
extends AbstractParser {

    @Override
    public Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return this.parseIpc(input, extensionRegistry);
    }

    public SmartStore.IPC parseIpc(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return new SmartStore.IPC(input, extensionRegistry, null);
    }
}
