/*
 * Receives the SmartStore file descriptor once protobuf has built it and stores it through
 * SmartStore.setDescriptor; returning null registers no extensions.
 */
package unnamed;

import com.garrinor.smartstore.mqtttest.SmartStore;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

public final class SmartStoreDescriptorAssigner implements
        Descriptors.FileDescriptor.InternalDescriptorAssigner {
    @Override
    public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
        SmartStore.setDescriptor(root);
        return null;
    }
}
