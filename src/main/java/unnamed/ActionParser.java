/*
 * Plugs SmartStore.Action decoding into protobuf's AbstractParser, whose parse methods funnel into
 * parsePartialFrom, which builds the Action directly from the stream and registry.
 */
package unnamed;

import com.garrinor.smartstore.mqtttest.SmartStore;
import com.google.protobuf.AbstractParser;

public final class ActionParser
        extends AbstractParser<SmartStore.Action> {
    @Override
    public SmartStore.Action parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return new SmartStore.Action(input, extensionRegistry, null);
    }
}
