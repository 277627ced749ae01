// Stand-in for the serde-generate Java runtime (not served by any registry), written from this project's calls.
package com.novi.serde;

public interface Serializer {
    void serialize_str(String value) throws SerializationError;

    void serialize_bool(Boolean value) throws SerializationError;

    void serialize_f32(Float value) throws SerializationError;

    void serialize_len(long value) throws SerializationError;

    void serialize_variant_index(int value) throws SerializationError;

    void serialize_option_tag(boolean value) throws SerializationError;

    void increase_container_depth() throws SerializationError;

    void decrease_container_depth();

    byte[] get_bytes();
}
