package unnamed;

import com.garrinor.smartstore.mqtttest.SmartStore;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

/**
 * Parser for SmartStore.EPS. All decoding happens in the message's stream constructor, and no
 * initialization check is made.
 */
public final class EPSParser
        extends AbstractParser {
    @Override
    public Object parsePartialFrom(CodedInputStream input,
                                          ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseEPS(input, extensionRegistry);
    }

    public SmartStore.EPS parseEPS(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return new SmartStore.EPS(input, extensionRegistry, null);
    }

}
