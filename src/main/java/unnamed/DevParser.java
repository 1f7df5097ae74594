package unnamed;

import com.garrinor.smartstore.mqtttest.SmartStore;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

/**
 * Parser for SmartStore.Dev. All decoding happens in the message's stream constructor, and no
 * initialization check is made.
 */
public final class DevParser extends AbstractParser {
    @Override
    public Object parsePartialFrom(CodedInputStream input,
                                          ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDev(input, extensionRegistry);
    }

    public SmartStore.Dev parseDev(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return new SmartStore.Dev(input, extensionRegistry, null);
    }

}
