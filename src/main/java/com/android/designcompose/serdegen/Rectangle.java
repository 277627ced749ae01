/*
 * Stores four required Float values and encodes them as four consecutive f32 values, x, y, width
 * and height, with no length or tag. deserialize reads them in the same order, so position alone
 * decides which number lands in which field.
 */
package com.android.designcompose.serdegen;

/**
 * An axis-aligned box given by its origin and size.
 */
public final class Rectangle {
    public final Float x;
    public final Float y;
    public final Float width;
    public final Float height;

    public Rectangle(Float x, Float y, Float width, Float height) {
        this.x = java.util.Objects.requireNonNull(x, "x must not be null");
        this.y = java.util.Objects.requireNonNull(y, "y must not be null");
        this.width = java.util.Objects.requireNonNull(width, "width must not be null");
        this.height = java.util.Objects.requireNonNull(height, "height must not be null");
    }

    /**
     * The constructor checks only for null, so negative sizes and non-finite values are written
     * exactly as given.
     */
    public void serialize(com.novi.serde.Serializer serializer) throws com.novi.serde.SerializationError {
        serializer.increase_container_depth();
        serializer.serialize_f32(x);
        serializer.serialize_f32(y);
        serializer.serialize_f32(width);
        serializer.serialize_f32(height);
        serializer.decrease_container_depth();
    }

    public static Rectangle deserialize(com.novi.serde.Deserializer deserializer) throws com.novi.serde.DeserializationError {
        deserializer.increase_container_depth();
        Float x = deserializer.deserialize_f32();
        Float y = deserializer.deserialize_f32();
        Float width = deserializer.deserialize_f32();
        Float height = deserializer.deserialize_f32();
        deserializer.decrease_container_depth();
        return new Rectangle(x, y, width, height);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        Rectangle other = (Rectangle) obj;
        // Objects.equals on Float uses Float.equals, which compares bit patterns. Two NaN
        // coordinates therefore count as equal, while 0.0f and -0.0f do not, unlike the primitive
        // == comparison.
        if (!java.util.Objects.equals(this.x, other.x)) { return false; }
        if (!java.util.Objects.equals(this.y, other.y)) { return false; }
        if (!java.util.Objects.equals(this.width, other.width)) { return false; }
        if (!java.util.Objects.equals(this.height, other.height)) { return false; }
        return true;
    }

    @Override
    public int hashCode() {
        int value = 7;
        // Each step multiplies by 31 and adds the next field's hash, so the result depends on
        // field order: swapping the x and y values generally gives a different hash.
        value = 31 * value + (this.x != null ? this.x.hashCode() : 0);
        value = 31 * value + (this.y != null ? this.y.hashCode() : 0);
        value = 31 * value + (this.width != null ? this.width.hashCode() : 0);
        value = 31 * value + (this.height != null ? this.height.hashCode() : 0);
        return value;
    }
}
