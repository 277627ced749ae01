/*
 * Keeps an id and a name, both made non-null by the constructor, and encodes them as two
 * consecutive strings inside a container-depth bracket. deserialize mirrors serialize field for
 * field. equals and hashCode cover the same two fields, so instances with matching strings can
 * stand in for each other as list items or map keys.
 */
package com.android.designcompose.serdegen;

/**
 * The id and name of a related document, such as a branch or a project file.
 */
public final class FigmaDocInfo {
    public final String id;
    public final String name;

    public FigmaDocInfo(String id, String name) {
        this.id = java.util.Objects.requireNonNull(id, "id must not be null");
        this.name = java.util.Objects.requireNonNull(name, "name must not be null");
    }

    public void serialize(com.novi.serde.Serializer serializer) throws com.novi.serde.SerializationError {
        serializer.increase_container_depth();
        serializer.serialize_str(id);
        serializer.serialize_str(name);
        serializer.decrease_container_depth();
    }

    /**
     * Reads id before name because serialize writes them in that order. A value encoded from
     * ("b1", "main") decodes back with id "b1" and name "main".
     */
    public static FigmaDocInfo deserialize(com.novi.serde.Deserializer deserializer) throws com.novi.serde.DeserializationError {
        deserializer.increase_container_depth();
        String id = deserializer.deserialize_str();
        String name = deserializer.deserialize_str();
        deserializer.decrease_container_depth();
        return new FigmaDocInfo(id, name);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        FigmaDocInfo other = (FigmaDocInfo) obj;
        if (!java.util.Objects.equals(this.id, other.id)) { return false; }
        if (!java.util.Objects.equals(this.name, other.name)) { return false; }
        return true;
    }

    @Override
    public int hashCode() {
        int value = 7;
        value = 31 * value + (this.id != null ? this.id.hashCode() : 0);
        value = 31 * value + (this.name != null ? this.name.hashCode() : 0);
        return value;
    }
}
