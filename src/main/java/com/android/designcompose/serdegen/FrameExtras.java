/*
 * Wraps one required Boolean flag, which encodes as a single bool inside a depth-bracketed
 * container and decodes back into a new instance.
 */
package com.android.designcompose.serdegen;

/**
 * Frame-only data of a view.
 */
public final class FrameExtras {
    public final Boolean clips_content;

    public FrameExtras(Boolean clips_content) {
        this.clips_content = java.util.Objects.requireNonNull(clips_content, "clips_content must not be null");
    }

    public void serialize(com.novi.serde.Serializer serializer) throws com.novi.serde.SerializationError {
        serializer.increase_container_depth();
        // The flag is written without a null check because the constructor already rejects null.
        serializer.serialize_bool(clips_content);
        serializer.decrease_container_depth();
    }

    public static FrameExtras deserialize(com.novi.serde.Deserializer deserializer) throws com.novi.serde.DeserializationError {
        deserializer.increase_container_depth();
        Boolean clips_content = deserializer.deserialize_bool();
        deserializer.decrease_container_depth();
        return new FrameExtras(clips_content);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        FrameExtras other = (FrameExtras) obj;
        if (!java.util.Objects.equals(this.clips_content, other.clips_content)) { return false; }
        return true;
    }

    @Override
    public int hashCode() {
        int value = 7;
        // Boolean.hashCode is 1231 for true and 1237 for false. The hash is therefore 31 * 7 +
        // 1231 = 1448 when clips_content is true and 1454 when it is false.
        value = 31 * value + (this.clips_content != null ? this.clips_content.hashCode() : 0);
        return value;
    }
}
