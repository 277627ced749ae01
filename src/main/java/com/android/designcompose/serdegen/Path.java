/*
 * Holds one required string as an immutable value that encodes as a single string and decodes into
 * a new instance. TraitHelpers writes Path lists through Path::serialize and reads them through
 * Path::deserialize, so this pair fixes the bytes of every item in such a list.
 */
package com.android.designcompose.serdegen;

/**
 * One path element, held as its path data string.
 */
public final class Path {
    public final String data;

    public Path(String data) {
        this.data = java.util.Objects.requireNonNull(data, "data must not be null");
    }

    public void serialize(com.novi.serde.Serializer serializer) throws com.novi.serde.SerializationError {
        serializer.increase_container_depth();
        serializer.serialize_str(data);
        serializer.decrease_container_depth();
    }

    public static Path deserialize(com.novi.serde.Deserializer deserializer) throws com.novi.serde.DeserializationError {
        deserializer.increase_container_depth();
        String data = deserializer.deserialize_str();
        deserializer.decrease_container_depth();
        return new Path(data);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        Path other = (Path) obj;
        // Two paths are equal only when their strings match exactly, character for character; the
        // data is not normalised before comparing.
        if (!java.util.Objects.equals(this.data, other.data)) { return false; }
        return true;
    }

    @Override
    public int hashCode() {
        int value = 7;
        value = 31 * value + (this.data != null ? this.data.hashCode() : 0);
        return value;
    }
}
