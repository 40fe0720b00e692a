/*
 * Checks PathMessage against the protobuf wire format: a path is written as field 1,
 * length-delimited, an empty message writes no bytes, unknown fields are skipped and a length
 * running past the input is refused.
 */
package app.messages;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.protobuf.InvalidProtocolBufferException;

import org.junit.Test;

import java.nio.charset.StandardCharsets;

public class PathMessageTest {
    private static PathMessage parse(byte[] bytes) throws InvalidProtocolBufferException {
        return PathMessage.defaultInstance.getParserForType().parseFrom(bytes);
    }

    @Test
    public void aPathRoundTripsAsFieldOne() throws Exception {
        PathMessage message = new PathMessage();
        message.path = "./sü";
        byte[] utf8 = message.path.getBytes(StandardCharsets.UTF_8);
        byte[] expected = new byte[utf8.length + 2];
        // 0x0A is field 1 with wire type 2; a one-byte length works here because the path is 5
        // UTF-8 bytes, under 128.
        expected[0] = 0x0A;
        expected[1] = (byte) utf8.length;
        System.arraycopy(utf8, 0, expected, 2, utf8.length);

        assertArrayEquals(expected, message.toByteArray());
        assertEquals("./sü", parse(expected).path);
        assertEquals(0, new PathMessage().toByteArray().length);
    }

    @Test
    public void unknownFieldsAreSkippedAndTruncatedInputIsRefused() throws Exception {
        // 0x10 0x05 is field 2 as a varint with value 5, which is skipped; the second input claims
        // 5 bytes but holds only 1.
        assertEquals("x", parse(new byte[]{0x10, 0x05, 0x0A, 0x01, 'x'}).path);
        assertThrows(InvalidProtocolBufferException.class, () -> parse(new byte[]{0x0A, 0x05, 'a'}));
    }
}
