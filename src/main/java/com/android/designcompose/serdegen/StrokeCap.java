/*
 * Models a three-way choice between subclasses that carry no fields and encode as a variant index
 * alone. Because nothing else is stored, every instance of a subclass equals every other. The
 * numbers 0, 1 and 2 written in the subclasses must match the cases read in deserialize, or values
 * would decode as the wrong cap.
 */
package com.android.designcompose.serdegen;

/**
 * The cap drawn at the open ends of an arc's stroke.
 * Each variant writes its own variant index, and the static deserialize maps that index back to a class.
 */
public abstract class StrokeCap {
    abstract public void serialize(com.novi.serde.Serializer serializer) throws com.novi.serde.SerializationError;

    public static StrokeCap deserialize(com.novi.serde.Deserializer deserializer) throws com.novi.serde.DeserializationError {
        // The index is read first; only after it matches a case does the chosen load raise and
        // lower the container depth around its empty body.
        int index = deserializer.deserialize_variant_index();
        switch (index) {
            case 0: return None.load(deserializer);
            case 1: return Round.load(deserializer);
            case 2: return Square.load(deserializer);
            // Any index outside 0 to 2 lands here and aborts decoding, with the offending number
            // in the message.
            default: throw new com.novi.serde.DeserializationError("Unknown variant index for StrokeCap: " + index);
        }
    }

/**
 * None is a subclass name, not a null reference. A StrokeCap holding a None instance is an
 * ordinary non-null object and passes requireNonNull checks.
 */
public static final class None extends StrokeCap {
    public void serialize(com.novi.serde.Serializer serializer) throws com.novi.serde.SerializationError {
        serializer.increase_container_depth();
        serializer.serialize_variant_index(0);
        serializer.decrease_container_depth();
    }

    static None load(com.novi.serde.Deserializer deserializer) throws com.novi.serde.DeserializationError {
        deserializer.increase_container_depth();
        deserializer.decrease_container_depth();
        // load returns a new instance on every call, so decoded values must be compared with
        // equals rather than ==.
        return new None();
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
        // All three subclasses return 7, so the hash never separates them; equals does that
        // through its getClass comparison.
        int value = 7;
        return value;
    }
}

public static final class Round extends StrokeCap {
    public void serialize(com.novi.serde.Serializer serializer) throws com.novi.serde.SerializationError {
        serializer.increase_container_depth();
        serializer.serialize_variant_index(1);
        serializer.decrease_container_depth();
    }

    static Round load(com.novi.serde.Deserializer deserializer) throws com.novi.serde.DeserializationError {
        deserializer.increase_container_depth();
        deserializer.decrease_container_depth();
        return new Round();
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

public static final class Square extends StrokeCap {
    public void serialize(com.novi.serde.Serializer serializer) throws com.novi.serde.SerializationError {
        serializer.increase_container_depth();
        serializer.serialize_variant_index(2);
        serializer.decrease_container_depth();
    }

    static Square load(com.novi.serde.Deserializer deserializer) throws com.novi.serde.DeserializationError {
        deserializer.increase_container_depth();
        deserializer.decrease_container_depth();
        return new Square();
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
