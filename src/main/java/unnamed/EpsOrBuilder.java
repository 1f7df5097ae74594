package unnamed;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read interface for Eps messages and their builders, adding nothing to MessageOrBuilder.
 */
public interface EpsOrBuilder extends MessageOrBuilder {
}
