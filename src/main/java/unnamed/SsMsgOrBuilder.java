/*
 * A read-side marker type for SSMsg messages and builders; it declares no members.
 */
package unnamed;

import com.google.protobuf.MessageOrBuilder;

public interface SsMsgOrBuilder
extends MessageOrBuilder {
}
