/*
 * Declares nothing beyond MessageOrBuilder; DevBuilder implements it.
 */
package unnamed;

import com.google.protobuf.MessageOrBuilder;

public interface DevOrBuilder extends MessageOrBuilder {
}
