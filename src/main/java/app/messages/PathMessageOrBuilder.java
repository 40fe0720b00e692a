/*
 * Extends protobuf's MessageLiteOrBuilder and declares no methods of its own.
 */
package app.messages;

import com.google.protobuf.MessageLiteOrBuilder;

public interface PathMessageOrBuilder extends MessageLiteOrBuilder {
}
