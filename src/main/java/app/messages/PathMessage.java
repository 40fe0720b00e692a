/*
 * Holds a protobuf-lite message with one string field, path, numbered 1, and supplies the hooks
 * that GeneratedMessageLite calls. writeTo and getSerializedSize encode the field only when it is
 * non-empty, so an empty path serializes to zero bytes. The base class routes parsing, merging,
 * builder creation and parser lookup through dynamicMethod, which switches on the requested
 * operation. A single immutable default instance, made in the static block, seeds both the lazily
 * created parser and each Builder.
 */
package app.messages;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class PathMessage extends
        GeneratedMessageLite<PathMessage, PathMessage.Builder> implements PathMessageOrBuilder {
    /**
     * Created on the first GET_PARSER request; volatile so the double-checked lock in that case
     * hands other threads a fully built parser.
     */
    public static volatile Parser<PathMessage> parser;
    public static final PathMessage defaultInstance;

    static {
        defaultInstance = new PathMessage();
        // Frozen before any parser or builder can use it as their template.
        defaultInstance.makeImmutable();
    }

    // field 1 (string)
    public String path;

    public PathMessage() {
        // Starts empty, the value that writeTo and getSerializedSize treat as absent.
        path = "";
    }

    @Override
    public void writeTo(
            CodedOutputStream output)
            throws IOException {
        if (!this.path.isEmpty()) {
            output.writeString(1, this.path);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; memoizedSerializedSize keeps the size, so path must not
        // change after the first call.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (!this.path.isEmpty()) {
            // computeStringSize counts the one-byte tag, the varint length and the UTF-8 bytes:
            // path "a/b" gives 1 + 1 + 3 = 5.
            size += CodedOutputStream
                    .computeStringSize(1, this.path);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke methodToInvoke,
            Object arg0,
            Object arg1) {
        switch (methodToInvoke) {
            // A non-null result reports the message as initialized; with no required fields it
            // always is.
            case IS_INITIALIZED: {
                return defaultInstance;
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                PathMessage other = (PathMessage) arg1;
                // The visitor picks the merged value using each side's presence flag, where a
                // non-empty string counts as present.
                this.path = visitor.visitString(!this.path.isEmpty(), this.path,
                        !other.path.isEmpty(), other.path);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at the end of the input, which ends the loop.
                        int t = input.readTag();
                        switch (t) {
                            case 0: {
                                done = true;
                                break;
                            }
                            default: {
                                // Unknown fields are skipped; skipField returns false on an
                                // end-group tag, which also stops reading this message.
                                if (!input.skipField(t)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is field 1 with wire type 2 (length-delimited): 1 << 3 | 2 =
                            // 10. A later occurrence overwrites an earlier one.
                            case 10: {
                                // Bytes that are not valid UTF-8 raise
                                // InvalidProtocolBufferException, which is handled below.
                                path = input.readStringRequireUtf8();
                                break;
                            }
                        }
                    } catch (
                            InvalidProtocolBufferException e) {
                        // This method cannot throw checked exceptions, so parse errors are
                        // rethrown unchecked; IOException is first wrapped in
                        // InvalidProtocolBufferException.
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()));
                    }
                }
                break;
            }
            case MAKE_IMMUTABLE: {
                // The only field is a String, so there is no nested mutable state to freeze.
                return null;
            }
            case NEW_MUTABLE_INSTANCE: {
                return new PathMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case GET_DEFAULT_INSTANCE: {
                // Breaks to the shared return of the default instance after the switch.
                break;
            }
            case GET_PARSER: {
                if (parser == null) {
                    synchronized (PathMessage.class) {
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(
                                    defaultInstance);
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
        // Reached by MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE, which both break out of the
        // switch.
        return defaultInstance;
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    PathMessage, Builder> implements
            PathMessageOrBuilder {
        /**
         * Private, so builders come only from NEW_BUILDER; each one starts from the shared default
         * instance.
         */
        private Builder() {
            super(defaultInstance);
        }
    }
}
