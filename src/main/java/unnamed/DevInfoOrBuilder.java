package unnamed;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read interface for DevInfo messages and their builders, adding nothing to MessageOrBuilder.
 */
public interface DevInfoOrBuilder extends MessageOrBuilder {
}
