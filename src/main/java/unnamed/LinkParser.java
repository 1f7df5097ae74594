/*
 * Parses a SmartStore.Link from a coded stream by passing the stream to the message's parsing
 * constructor. parsePartialFrom returns that result as the AbstractParser hook. Because the parse
 * is partial, the result is not checked for initialization.
 */
package unnamed;

import com.garrinor.smartstore.mqtttest.SmartStore;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

public final class LinkParser
extends AbstractParser {

    @Override
    public Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return this.parseLink(input, extensionRegistry);
    }

    public SmartStore.Link parseLink(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return new SmartStore.Link(input, extensionRegistry, null);
    }
}
