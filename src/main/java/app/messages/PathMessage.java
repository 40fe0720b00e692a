package app.messages;

import c.b.h.g_2;
import c.b.h.h_2;
import c.b.h.j_2;
import c.b.h.l;
import c.b.h.n;
import c.b.h.v;

import java.io.IOException;

/**
 * Message with a single string field, number 1. An empty string is the default value and is never
 * written.
 */
public final class PathMessage extends
        l<PathMessage, PathMessage.Builder> implements PathMessageOrBuilder {
    public static volatile v<PathMessage> parser;
    public static final PathMessage defaultInstance;

    static {
        defaultInstance = new PathMessage();
        defaultInstance.g();
    }

    // field 1 (string)
    public String path;

    public PathMessage() {
        path = "";
    }

    @Override
    public void a(
            h_2 output)
            throws IOException {
        // A default message with an empty path serializes to zero bytes.
        if (!this.path.isEmpty()) {
            output.a(1, this.path);
        }
    }

    @Override
    public int c() {
        // -1 marks a size not yet computed. The result is cached in d and reused, so path must not
        // change after the first call.
        int size = this.d;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (!this.path.isEmpty()) {
            size += h_2
                    .b(1, this.path);
        }
        this.d = size;
        return size;
    }

    @Override
    public final Object a(
            l.j_2 methodToInvoke,
            Object arg0,
            Object arg1) {
        switch (methodToInvoke) {
            case IS_INITIALIZED: {
                return defaultInstance;
            }
            case VISIT: {
                l.k_2 visitor = (l.k_2) arg0;
                PathMessage other = (PathMessage) arg1;
                this.path = visitor.a(!this.path.isEmpty(), this.path,
                        !other.path.isEmpty(), other.path);
                return this;
            }
            case MERGE_FROM_STREAM: {
                g_2 input = (g_2) arg0;
                j_2 extensionRegistry = (j_2) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int t = input.j();
                        switch (t) {
                            // Tag 0 means end of input, since field numbers start at 1.
                            case 0: {
                                done = true;
                                break;
                            }
                            default: {
                                if (!input.e(t)) {
                                    done = true;
                                }
                                break;
                            }
                            // 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 =
                            // 10.
                            case 10: {
                                path = input.i();
                                break;
                            }
                        }
                    } catch (
                            n e) {
                        // This method cannot throw checked exceptions, so parse errors are
                        // rethrown unchecked; IOException is first wrapped in n.
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new n(e.getMessage()));
                    }
                }
                break;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_MUTABLE_INSTANCE: {
                return new PathMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case GET_DEFAULT_INSTANCE: {
                break;
            }
            case GET_PARSER: {
                if (parser == null) {
                    // Double-checked locking. Because parser is volatile, other threads see it
                    // only after it is fully built.
                    synchronized (PathMessage.class) {
                        if (parser == null) {
                            parser = new l.c_2<>(
                                    defaultInstance);
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
        return defaultInstance;
    }

    public static final class Builder extends
            l.b_2<
                    PathMessage, Builder> implements
            PathMessageOrBuilder {
        private Builder() {
            super(defaultInstance);
        }
    }
}
