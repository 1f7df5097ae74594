/*
 * A read-side marker type for Link messages and builders; it declares no members.
 */
package unnamed;

import com.google.protobuf.MessageOrBuilder;

public interface LinkOrBuilder
extends MessageOrBuilder {
}
