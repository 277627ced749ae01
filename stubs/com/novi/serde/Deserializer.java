// Stand-in for the serde-generate Java runtime (not served by any registry), written from this project's calls.
package com.novi.serde;

public interface Deserializer {
    String deserialize_str() throws DeserializationError;

    Boolean deserialize_bool() throws DeserializationError;

    Float deserialize_f32() throws DeserializationError;

    long deserialize_len() throws DeserializationError;

    int deserialize_variant_index() throws DeserializationError;

    boolean deserialize_option_tag() throws DeserializationError;

    void increase_container_depth() throws DeserializationError;

    void decrease_container_depth();

    int get_buffer_offset();
}
