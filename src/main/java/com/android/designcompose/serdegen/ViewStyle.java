/*
 * Holds a view's opacity and visibility as non-null values and moves them into and out of serde's
 * binary form. serialize writes opacity as an f32 and then the flag as a bool inside one
 * container-depth step. deserialize reads them back in that same order, so the two methods must
 * change together. equals and hashCode compare both fields, which lets a decoded copy be checked
 * against the value it came from.
 */
package com.android.designcompose.serdegen;

/**
 * A view's opacity and visibility.
 */
public final class ViewStyle {
    public final Float opacity;
    public final Boolean visible;

    public ViewStyle(Float opacity, Boolean visible) {
        // Opacity is checked and assigned before visible, so when both are null the
        // NullPointerException names opacity.
        this.opacity = java.util.Objects.requireNonNull(opacity, "opacity must not be null");
        this.visible = java.util.Objects.requireNonNull(visible, "visible must not be null");
    }

    public void serialize(com.novi.serde.Serializer serializer) throws com.novi.serde.SerializationError {
        serializer.increase_container_depth();
        serializer.serialize_f32(opacity);
        serializer.serialize_bool(visible);
        serializer.decrease_container_depth();
    }

    public static ViewStyle deserialize(com.novi.serde.Deserializer deserializer) throws com.novi.serde.DeserializationError {
        deserializer.increase_container_depth();
        Float opacity = deserializer.deserialize_f32();
        Boolean visible = deserializer.deserialize_bool();
        deserializer.decrease_container_depth();
        return new ViewStyle(opacity, visible);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        ViewStyle other = (ViewStyle) obj;
        if (!java.util.Objects.equals(this.opacity, other.opacity)) { return false; }
        if (!java.util.Objects.equals(this.visible, other.visible)) { return false; }
        return true;
    }

    @Override
    public int hashCode() {
        int value = 7;
        value = 31 * value + (this.opacity != null ? this.opacity.hashCode() : 0);
        value = 31 * value + (this.visible != null ? this.visible.hashCode() : 0);
        return value;
    }
}
