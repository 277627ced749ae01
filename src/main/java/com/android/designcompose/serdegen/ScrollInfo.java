/*
 * Holds two required Boolean flags as an immutable value, encoded as two bools, horizontal then
 * vertical, and decoded in the same order. Equality and hashing cover both flags, so all four
 * combinations are distinct values.
 */
package com.android.designcompose.serdegen;

/**
 * Whether a view scrolls horizontally and vertically.
 */
public final class ScrollInfo {
    public final Boolean horizontal;
    public final Boolean vertical;

    public ScrollInfo(Boolean horizontal, Boolean vertical) {
        this.horizontal = java.util.Objects.requireNonNull(horizontal, "horizontal must not be null");
        this.vertical = java.util.Objects.requireNonNull(vertical, "vertical must not be null");
    }

    public void serialize(com.novi.serde.Serializer serializer) throws com.novi.serde.SerializationError {
        serializer.increase_container_depth();
        serializer.serialize_bool(horizontal);
        serializer.serialize_bool(vertical);
        serializer.decrease_container_depth();
    }

    public static ScrollInfo deserialize(com.novi.serde.Deserializer deserializer) throws com.novi.serde.DeserializationError {
        deserializer.increase_container_depth();
        // Bools carry no names, so order is everything. Swapping these two reads would turn a
        // value written as horizontal false, vertical true into horizontal true, vertical false.
        Boolean horizontal = deserializer.deserialize_bool();
        Boolean vertical = deserializer.deserialize_bool();
        deserializer.decrease_container_depth();
        return new ScrollInfo(horizontal, vertical);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        ScrollInfo other = (ScrollInfo) obj;
        if (!java.util.Objects.equals(this.horizontal, other.horizontal)) { return false; }
        if (!java.util.Objects.equals(this.vertical, other.vertical)) { return false; }
        return true;
    }

    @Override
    public int hashCode() {
        int value = 7;
        // Worked for horizontal false and vertical true: 31 * 7 + 1237 = 1454, then 31 * 1454 +
        // 1231 = 46305.
        value = 31 * value + (this.horizontal != null ? this.horizontal.hashCode() : 0);
        value = 31 * value + (this.vertical != null ? this.vertical.hashCode() : 0);
        return value;
    }
}
