/*
 * Plugs SmartStore.Condition decoding into protobuf's AbstractParser, whose parse methods funnel
 * into parsePartialFrom, which builds the Condition directly from the coded stream and registry.
 */
package unnamed;

import com.garrinor.smartstore.mqtttest.SmartStore;
import com.google.protobuf.AbstractParser;

public final class ConditionParser
        extends AbstractParser<SmartStore.Condition> {
    @Override
    public SmartStore.Condition parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return new SmartStore.Condition(input, extensionRegistry, null);
    }
}
