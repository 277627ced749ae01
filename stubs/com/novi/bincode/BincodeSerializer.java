// Stand-in for the serde-generate Java runtime (not served by any registry), written from this project's calls.
package com.novi.bincode;

import com.novi.serde.SerializationError;
import com.novi.serde.Serializer;

/** Writes bincode 1.x default form: little-endian, fixed-width integers, u64 lengths, u32 variant indexes. */
public class BincodeSerializer implements Serializer {
    /**
     * This stub caps nesting at 500 containers, so a 501st nested container throws; the library's
     * bincode serializer starts its depth budget at Long.MAX_VALUE instead.
     */
    private static final long MAX_CONTAINER_DEPTH = 500;

    private final java.io.ByteArrayOutputStream output = new java.io.ByteArrayOutputStream();
    private long containerDepthBudget = MAX_CONTAINER_DEPTH;

    public void serialize_str(String value) throws SerializationError {
        byte[] bytes = value.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        serialize_len(bytes.length);
        output.writeBytes(bytes);
    }

    public void serialize_bool(Boolean value) {
        output.write(value ? 1 : 0);
    }

    public void serialize_f32(Float value) {
        writeLittleEndian(Float.floatToRawIntBits(value), 4);
    }

    public void serialize_len(long value) {
        writeLittleEndian(value, 8);
    }

    public void serialize_variant_index(int value) {
        writeLittleEndian(value, 4);
    }

    public void serialize_option_tag(boolean value) {
        output.write(value ? 1 : 0);
    }

    public void increase_container_depth() throws SerializationError {
        if (containerDepthBudget == 0) {
            throw new SerializationError("Exceeded maximum container depth");
        }
        containerDepthBudget -= 1;
    }

    public void decrease_container_depth() {
        containerDepthBudget += 1;
    }

    public byte[] get_bytes() {
        return output.toByteArray();
    }

    private void writeLittleEndian(long value, int byteCount) {
        for (int i = 0; i < byteCount; i++) {
            output.write((int) (value >>> (8 * i)));
        }
    }
}
