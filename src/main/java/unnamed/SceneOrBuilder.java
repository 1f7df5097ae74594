package unnamed;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read interface for Scene messages and their builders, adding nothing to MessageOrBuilder.
 */
public interface SceneOrBuilder extends MessageOrBuilder {
}
