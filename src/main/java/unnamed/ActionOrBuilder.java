package unnamed;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read interface for Action messages and their builders, adding nothing to MessageOrBuilder.
 */
public interface ActionOrBuilder extends MessageOrBuilder {
}
