/*
 * A read-side marker type for IPC messages and builders; it declares no members.
 */
package unnamed;

import com.google.protobuf.MessageOrBuilder;

public interface IpcOrBuilder
extends MessageOrBuilder {
}
