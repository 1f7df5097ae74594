/*
 * Decodes a DevInfo by handing the stream and registry to the message's stream constructor.
 */
package unnamed;

import com.garrinor.smartstore.mqtttest.SmartStore;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

/**
 * Parser for SmartStore.DevInfo. All decoding happens in the message's stream constructor, with no
 * initialization check.
 */
public final class DevInfoParser
        extends AbstractParser {
    /**
     * Returns Object because AbstractParser is used here without a type argument; callers that
     * need the message type cast it or call parseDevInfo.
     */
    @Override
    public Object parsePartialFrom(CodedInputStream input,
                                          ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDevInfo(input, extensionRegistry);
    }
    public SmartStore.DevInfo parseDevInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        // Any InvalidProtocolBufferException from the constructor propagates unchanged.
        return new SmartStore.DevInfo(input, extensionRegistry, null);
    }
}
