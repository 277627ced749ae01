// Stand-in for the serde-generate Java runtime (not served by any registry), written from this project's calls.
package com.novi.bincode;

import com.novi.serde.DeserializationError;
import com.novi.serde.Deserializer;

/** Reads what BincodeSerializer writes, refusing input that ends early or holds an invalid value. */
public class BincodeDeserializer implements Deserializer {
    private static final long MAX_CONTAINER_DEPTH = 500;

    private final java.nio.ByteBuffer input;
    private long containerDepthBudget = MAX_CONTAINER_DEPTH;

    public BincodeDeserializer(byte[] input) {
        this.input = java.nio.ByteBuffer.wrap(input).order(java.nio.ByteOrder.LITTLE_ENDIAN);
    }

    /**
     * Malformed UTF-8 is replaced with U+FFFD and accepted in this stub, while the serde-generate
     * runtime's deserializer refuses it with a DeserializationError.
     */
    public String deserialize_str() throws DeserializationError {
        int length = (int) deserialize_len();
        require(length);
        byte[] bytes = new byte[length];
        input.get(bytes);
        return new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
    }

    public Boolean deserialize_bool() throws DeserializationError {
        return readZeroOrOne("Incorrect boolean value");
    }

    public Float deserialize_f32() throws DeserializationError {
        require(4);
        return input.getFloat();
    }

    public long deserialize_len() throws DeserializationError {
        require(8);
        long value = input.getLong();
        if (value < 0 || value > Integer.MAX_VALUE) {
            throw new DeserializationError("Incorrect length value: " + Long.toUnsignedString(value));
        }
        return value;
    }

    public int deserialize_variant_index() throws DeserializationError {
        require(4);
        return input.getInt();
    }

    public boolean deserialize_option_tag() throws DeserializationError {
        return readZeroOrOne("Incorrect option tag");
    }

    public void increase_container_depth() throws DeserializationError {
        if (containerDepthBudget == 0) {
            throw new DeserializationError("Exceeded maximum container depth");
        }
        containerDepthBudget -= 1;
    }

    public void decrease_container_depth() {
        containerDepthBudget += 1;
    }

    public int get_buffer_offset() {
        return input.position();
    }

    private boolean readZeroOrOne(String error) throws DeserializationError {
        require(1);
        byte value = input.get();
        if (value != 0 && value != 1) {
            throw new DeserializationError(error + ": " + value);
        }
        return value == 1;
    }

    private void require(int byteCount) throws DeserializationError {
        if (input.remaining() < byteCount) {
            throw new DeserializationError("Input is too short: " + byteCount + " more bytes needed, " + input.remaining() + " left");
        }
    }
}
