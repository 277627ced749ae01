/*
 * Models a two-way choice between subclasses that carry no data and encode as a variant index
 * alone. Because the variants hold nothing, any two instances of the same subclass are equal. The
 * numbers 0 and 1 are the only link between bytes and classes, so serialize in each subclass and
 * the switch in deserialize must stay in step.
 */
package com.android.designcompose.serdegen;

/**
 * How a view is drawn: as vectors or as a raster image.
 * Each variant writes its own variant index, and the static deserialize maps that index back to a class.
 */
public abstract class RenderMethod {
    abstract public void serialize(com.novi.serde.Serializer serializer) throws com.novi.serde.SerializationError;

    public static RenderMethod deserialize(com.novi.serde.Deserializer deserializer) throws com.novi.serde.DeserializationError {
        // The index is read before any container depth is raised; the chosen load then raises and
        // lowers the depth around its empty body.
        int index = deserializer.deserialize_variant_index();
        switch (index) {
            case 0: return Vector.load(deserializer);
            case 1: return Raster.load(deserializer);
            // Any index other than 0 or 1, such as 2, stops decoding here instead of falling back
            // to a default variant.
            default: throw new com.novi.serde.DeserializationError("Unknown variant index for RenderMethod: " + index);
        }
    }

public static final class Vector extends RenderMethod {
    public void serialize(com.novi.serde.Serializer serializer) throws com.novi.serde.SerializationError {
        serializer.increase_container_depth();
        serializer.serialize_variant_index(0);
        serializer.decrease_container_depth();
    }

    static Vector load(com.novi.serde.Deserializer deserializer) throws com.novi.serde.DeserializationError {
        deserializer.increase_container_depth();
        deserializer.decrease_container_depth();
        return new Vector();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Both variants hash to the constant 7. Vector and Raster therefore share a hash, yet
        // equals still keeps them apart through its getClass check.
        int value = 7;
        return value;
    }
}

public static final class Raster extends RenderMethod {
    public void serialize(com.novi.serde.Serializer serializer) throws com.novi.serde.SerializationError {
        serializer.increase_container_depth();
        serializer.serialize_variant_index(1);
        serializer.decrease_container_depth();
    }

    static Raster load(com.novi.serde.Deserializer deserializer) throws com.novi.serde.DeserializationError {
        deserializer.increase_container_depth();
        deserializer.decrease_container_depth();
        return new Raster();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int value = 7;
        return value;
    }
}
}
