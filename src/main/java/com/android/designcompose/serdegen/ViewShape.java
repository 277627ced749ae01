/*
 * Models a view's shape as a closed set of five variants and converts each one to and from a
 * binary encoding through the serde runtime. Encoding starts with serialize on a concrete variant,
 * which writes its own variant index and then its fields in a fixed order. Decoding starts at the
 * static deserialize, which reads that index and hands the rest of the stream to the matching
 * variant's load. The bincode helpers wrap both directions around a byte array. Every variant
 * builds its decoded result through a Builder, so its constructor's non-null checks apply to
 * decoded values too; instances are immutable and compare by class and field values.
 */
package com.android.designcompose.serdegen;

import com.novi.serde.Deserializer;
import com.novi.serde.Serializer;

public abstract class ViewShape {
    /**
     * Each subclass writes its variant index first and then its fields; the index must be the same
     * number that the switch in deserialize maps back to that subclass.
     */
    abstract public void serialize(Serializer serializer) throws com.novi.serde.SerializationError;

    public static ViewShape deserialize(Deserializer deserializer) throws com.novi.serde.DeserializationError {
        // The index is read here, outside any container depth change, while each variant's
        // serialize writes it after raising the depth; the bytes are the same either way, but on
        // the reading side only load raises the depth.
        int index = deserializer.deserialize_variant_index();
        // Index to variant: 0 Rect, 1 RoundRect, 2 Path, 3 Arc, 4 VectorRect; these numbers are
        // part of the encoding, so renumbering a case makes bytes written before the change decode
        // as the wrong shape or fail.
        switch (index) {
            case 0: return Rect.load(deserializer);
            case 1: return RoundRect.load(deserializer);
            case 2: return Path.load(deserializer);
            case 3: return Arc.load(deserializer);
            case 4: return VectorRect.load(deserializer);
            // Any index outside 0 to 4, for example 5, ends decoding with an error rather than
            // returning null.
            default: throw new com.novi.serde.DeserializationError("Unknown variant index for ViewShape: " + index);
        }
    }

    /**
     * Returns the full encoded form of this shape, using a fresh serializer on each call so that
     * repeated calls do not share buffered bytes.
     */
    public byte[] bincodeSerialize() throws com.novi.serde.SerializationError {
        Serializer serializer = new com.novi.bincode.BincodeSerializer();
        serialize(serializer);
        return serializer.get_bytes();
    }

    /**
     * Inverse of bincodeSerialize; the input must hold exactly one encoded shape and nothing after
     * it.
     */
    public static ViewShape bincodeDeserialize(byte[] input) throws com.novi.serde.DeserializationError {
        if (input == null) {
             throw new com.novi.serde.DeserializationError("Cannot deserialize null array");
        }
        Deserializer deserializer = new com.novi.bincode.BincodeDeserializer(input);
        ViewShape value = deserialize(deserializer);
        // Rejects trailing data: if input is 10 bytes long and the decoded shape ended at offset
        // 8, then 8 < 10 and the call fails rather than silently dropping the last 2 bytes.
        if (deserializer.get_buffer_offset() < input.length) {
             throw new com.novi.serde.DeserializationError("Some input bytes were not read");
        }
        return value;
    }

/**
 * Shape variant 0, which carries only the mask flag.
 */
public static final class Rect extends ViewShape {
    public final Boolean is_mask;

    public Rect(Boolean is_mask) {
        // A null flag fails here with NullPointerException, which also covers a Builder whose
        // is_mask was never set.
        java.util.Objects.requireNonNull(is_mask, "is_mask must not be null");
        this.is_mask = is_mask;
    }

    public void serialize(Serializer serializer) throws com.novi.serde.SerializationError {
        // Raising the depth before the variant index and lowering it after the last field keeps
        // the serializer's nesting count balanced around this value.
        serializer.increase_container_depth();
        serializer.serialize_variant_index(0);
        // Unboxes is_mask, which the constructor has already checked for null.
        serializer.serialize_bool(is_mask);
        serializer.decrease_container_depth();
    }

    /**
     * Reads only the fields, because ViewShape.deserialize has already consumed the variant index;
     * it must be reached through that switch, not called on a stream that still starts with the
     * index.
     */
    static Rect load(Deserializer deserializer) throws com.novi.serde.DeserializationError {
        deserializer.increase_container_depth();
        Builder builder = new Builder();
        builder.is_mask = deserializer.deserialize_bool();
        deserializer.decrease_container_depth();
        return builder.build();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        // Comparing exact classes means a Rect never equals another variant, even when both have
        // the same is_mask.
        if (getClass() != obj.getClass()) return false;
        Rect other = (Rect) obj;
        if (!java.util.Objects.equals(this.is_mask, other.is_mask)) { return false; }
        return true;
    }

    @Override
    public int hashCode() {
        int value = 7;
        // Example: is_mask true gives 31 * 7 + 1231 = 1448 and false gives 31 * 7 + 1237 = 1454,
        // using Boolean's hash values; the null branch is not reached for an instance built
        // through the constructor.
        value = 31 * value + (this.is_mask != null ? this.is_mask.hashCode() : 0);
        return value;
    }

    /**
     * Mutable holder that load fills field by field; build passes the fields to the constructor,
     * so every field must be set first.
     */
    public static final class Builder {
        public Boolean is_mask;

        public Rect build() {
            return new Rect(
                is_mask
            );
        }
    }
}

/**
 * Shape variant 1: four corner radii, a smoothing value and the mask flag.
 */
public static final class RoundRect extends ViewShape {
    /**
     * The annotation records a fixed length of four for the encoding; this class's constructor
     * checks only that the list is non-null.
     */
    public final @com.novi.serde.ArrayLen(length=4L) java.util.List<Float> corner_radius;
    public final Float corner_smoothing;
    public final Boolean is_mask;

    public RoundRect(@com.novi.serde.ArrayLen(length=4L) java.util.List<Float> corner_radius, Float corner_smoothing, Boolean is_mask) {
        java.util.Objects.requireNonNull(corner_radius, "corner_radius must not be null");
        java.util.Objects.requireNonNull(corner_smoothing, "corner_smoothing must not be null");
        java.util.Objects.requireNonNull(is_mask, "is_mask must not be null");
        // Stores the list reference it was given, so final fixes the field but not the list's
        // contents; later changes made through that list show up in this shape.
        this.corner_radius = corner_radius;
        this.corner_smoothing = corner_smoothing;
        this.is_mask = is_mask;
    }

    public void serialize(Serializer serializer) throws com.novi.serde.SerializationError {
        serializer.increase_container_depth();
        serializer.serialize_variant_index(1);
        // Field order here (radii, smoothing, mask) must match the read order in load exactly,
        // since the encoding carries no field names or tags.
        TraitHelpers.serialize_array4_f32_array(corner_radius, serializer);
        serializer.serialize_f32(corner_smoothing);
        serializer.serialize_bool(is_mask);
        serializer.decrease_container_depth();
    }

    static RoundRect load(Deserializer deserializer) throws com.novi.serde.DeserializationError {
        deserializer.increase_container_depth();
        Builder builder = new Builder();
        builder.corner_radius = TraitHelpers.deserialize_array4_f32_array(deserializer);
        builder.corner_smoothing = deserializer.deserialize_f32();
        builder.is_mask = deserializer.deserialize_bool();
        deserializer.decrease_container_depth();
        return builder.build();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        RoundRect other = (RoundRect) obj;
        // List equality is element-wise, and Float.equals compares bit patterns, so NaN radii
        // compare equal to NaN while 0.0f and -0.0f do not.
        if (!java.util.Objects.equals(this.corner_radius, other.corner_radius)) { return false; }
        if (!java.util.Objects.equals(this.corner_smoothing, other.corner_smoothing)) { return false; }
        if (!java.util.Objects.equals(this.is_mask, other.is_mask)) { return false; }
        return true;
    }

    @Override
    public int hashCode() {
        int value = 7;
        // Each step multiplies the running value by 31 before adding the next field's hash, so the
        // same values placed in a different field order give a different result.
        value = 31 * value + (this.corner_radius != null ? this.corner_radius.hashCode() : 0);
        value = 31 * value + (this.corner_smoothing != null ? this.corner_smoothing.hashCode() : 0);
        value = 31 * value + (this.is_mask != null ? this.is_mask.hashCode() : 0);
        return value;
    }

    public static final class Builder {
        public @com.novi.serde.ArrayLen(length=4L) java.util.List<Float> corner_radius;
        public Float corner_smoothing;
        public Boolean is_mask;

        public RoundRect build() {
            return new RoundRect(
                corner_radius,
                corner_smoothing,
                is_mask
            );
        }
    }
}

/**
 * Shape variant 2: two lists of path data plus the mask flag.
 */
public static final class Path extends ViewShape {
    /**
     * Inside ViewShape the simple name Path means this nested class, so the element type of these
     * lists has to be written with its full package name.
     */
    public final java.util.List<com.android.designcompose.serdegen.Path> path;
    public final java.util.List<com.android.designcompose.serdegen.Path> stroke;
    public final Boolean is_mask;

    public Path(java.util.List<com.android.designcompose.serdegen.Path> path, java.util.List<com.android.designcompose.serdegen.Path> stroke, Boolean is_mask) {
        java.util.Objects.requireNonNull(path, "path must not be null");
        java.util.Objects.requireNonNull(stroke, "stroke must not be null");
        java.util.Objects.requireNonNull(is_mask, "is_mask must not be null");
        this.path = path;
        this.stroke = stroke;
        this.is_mask = is_mask;
    }

    public void serialize(Serializer serializer) throws com.novi.serde.SerializationError {
        serializer.increase_container_depth();
        serializer.serialize_variant_index(2);
        // The path list is written before the stroke list; swapping them here or in load would
        // exchange the two lists on decode without raising any error.
        TraitHelpers.serialize_vector_Path(path, serializer);
        TraitHelpers.serialize_vector_Path(stroke, serializer);
        serializer.serialize_bool(is_mask);
        serializer.decrease_container_depth();
    }

    static Path load(Deserializer deserializer) throws com.novi.serde.DeserializationError {
        deserializer.increase_container_depth();
        Builder builder = new Builder();
        // Same order as serialize: path, then stroke, then the mask flag.
        builder.path = TraitHelpers.deserialize_vector_Path(deserializer);
        builder.stroke = TraitHelpers.deserialize_vector_Path(deserializer);
        builder.is_mask = deserializer.deserialize_bool();
        deserializer.decrease_container_depth();
        return builder.build();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        Path other = (Path) obj;
        if (!java.util.Objects.equals(this.path, other.path)) { return false; }
        if (!java.util.Objects.equals(this.stroke, other.stroke)) { return false; }
        if (!java.util.Objects.equals(this.is_mask, other.is_mask)) { return false; }
        return true;
    }

    @Override
    public int hashCode() {
        int value = 7;
        value = 31 * value + (this.path != null ? this.path.hashCode() : 0);
        value = 31 * value + (this.stroke != null ? this.stroke.hashCode() : 0);
        value = 31 * value + (this.is_mask != null ? this.is_mask.hashCode() : 0);
        return value;
    }

    public static final class Builder {
        public java.util.List<com.android.designcompose.serdegen.Path> path;
        public java.util.List<com.android.designcompose.serdegen.Path> stroke;
        public Boolean is_mask;

        public Path build() {
            return new Path(
                path,
                stroke,
                is_mask
            );
        }
    }
}

/**
 * Shape variant 3, the one with the most fields: path and stroke lists, a stroke cap, start and
 * sweep angles, inner and corner radii, and the mask flag.
 */
public static final class Arc extends ViewShape {
    public final java.util.List<com.android.designcompose.serdegen.Path> path;
    public final java.util.List<com.android.designcompose.serdegen.Path> stroke;
    public final com.android.designcompose.serdegen.StrokeCap stroke_cap;
    public final Float start_angle_degrees;
    public final Float sweep_angle_degrees;
    public final Float inner_radius;
    public final Float corner_radius;
    public final Boolean is_mask;

    /**
     * Each null argument is checked in declaration order, so the NullPointerException names the
     * first null parameter.
     */
    public Arc(java.util.List<com.android.designcompose.serdegen.Path> path, java.util.List<com.android.designcompose.serdegen.Path> stroke, com.android.designcompose.serdegen.StrokeCap stroke_cap, Float start_angle_degrees, Float sweep_angle_degrees, Float inner_radius, Float corner_radius, Boolean is_mask) {
        java.util.Objects.requireNonNull(path, "path must not be null");
        java.util.Objects.requireNonNull(stroke, "stroke must not be null");
        java.util.Objects.requireNonNull(stroke_cap, "stroke_cap must not be null");
        java.util.Objects.requireNonNull(start_angle_degrees, "start_angle_degrees must not be null");
        java.util.Objects.requireNonNull(sweep_angle_degrees, "sweep_angle_degrees must not be null");
        java.util.Objects.requireNonNull(inner_radius, "inner_radius must not be null");
        java.util.Objects.requireNonNull(corner_radius, "corner_radius must not be null");
        java.util.Objects.requireNonNull(is_mask, "is_mask must not be null");
        this.path = path;
        this.stroke = stroke;
        this.stroke_cap = stroke_cap;
        this.start_angle_degrees = start_angle_degrees;
        this.sweep_angle_degrees = sweep_angle_degrees;
        this.inner_radius = inner_radius;
        this.corner_radius = corner_radius;
        this.is_mask = is_mask;
    }

    public void serialize(Serializer serializer) throws com.novi.serde.SerializationError {
        serializer.increase_container_depth();
        serializer.serialize_variant_index(3);
        TraitHelpers.serialize_vector_Path(path, serializer);
        TraitHelpers.serialize_vector_Path(stroke, serializer);
        // The stroke cap encodes itself between the path lists and the four floats, and load must
        // decode it at the same point.
        stroke_cap.serialize(serializer);
        // The four Float values are written as 32-bit floats in the order start angle, sweep
        // angle, inner radius, corner radius.
        serializer.serialize_f32(start_angle_degrees);
        serializer.serialize_f32(sweep_angle_degrees);
        serializer.serialize_f32(inner_radius);
        serializer.serialize_f32(corner_radius);
        serializer.serialize_bool(is_mask);
        serializer.decrease_container_depth();
    }

    static Arc load(Deserializer deserializer) throws com.novi.serde.DeserializationError {
        deserializer.increase_container_depth();
        Builder builder = new Builder();
        builder.path = TraitHelpers.deserialize_vector_Path(deserializer);
        builder.stroke = TraitHelpers.deserialize_vector_Path(deserializer);
        // Delegates the nested value to StrokeCap's own deserialize, which reads from the same
        // stream position.
        builder.stroke_cap = com.android.designcompose.serdegen.StrokeCap.deserialize(deserializer);
        builder.start_angle_degrees = deserializer.deserialize_f32();
        builder.sweep_angle_degrees = deserializer.deserialize_f32();
        builder.inner_radius = deserializer.deserialize_f32();
        builder.corner_radius = deserializer.deserialize_f32();
        builder.is_mask = deserializer.deserialize_bool();
        deserializer.decrease_container_depth();
        return builder.build();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        Arc other = (Arc) obj;
        if (!java.util.Objects.equals(this.path, other.path)) { return false; }
        if (!java.util.Objects.equals(this.stroke, other.stroke)) { return false; }
        if (!java.util.Objects.equals(this.stroke_cap, other.stroke_cap)) { return false; }
        // Float comparison by bit pattern: two arcs whose sweep angles are both NaN are equal,
        // while start angles of 0.0f and -0.0f make them unequal.
        if (!java.util.Objects.equals(this.start_angle_degrees, other.start_angle_degrees)) { return false; }
        if (!java.util.Objects.equals(this.sweep_angle_degrees, other.sweep_angle_degrees)) { return false; }
        if (!java.util.Objects.equals(this.inner_radius, other.inner_radius)) { return false; }
        if (!java.util.Objects.equals(this.corner_radius, other.corner_radius)) { return false; }
        if (!java.util.Objects.equals(this.is_mask, other.is_mask)) { return false; }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines all eight fields in declaration order, using the same multiply-by-31 step as
        // the other variants.
        int value = 7;
        value = 31 * value + (this.path != null ? this.path.hashCode() : 0);
        value = 31 * value + (this.stroke != null ? this.stroke.hashCode() : 0);
        value = 31 * value + (this.stroke_cap != null ? this.stroke_cap.hashCode() : 0);
        value = 31 * value + (this.start_angle_degrees != null ? this.start_angle_degrees.hashCode() : 0);
        value = 31 * value + (this.sweep_angle_degrees != null ? this.sweep_angle_degrees.hashCode() : 0);
        value = 31 * value + (this.inner_radius != null ? this.inner_radius.hashCode() : 0);
        value = 31 * value + (this.corner_radius != null ? this.corner_radius.hashCode() : 0);
        value = 31 * value + (this.is_mask != null ? this.is_mask.hashCode() : 0);
        return value;
    }

    /**
     * Builder with one public field per constructor argument; a field left unset surfaces as a
     * NullPointerException from build.
     */
    public static final class Builder {
        public java.util.List<com.android.designcompose.serdegen.Path> path;
        public java.util.List<com.android.designcompose.serdegen.Path> stroke;
        public com.android.designcompose.serdegen.StrokeCap stroke_cap;
        public Float start_angle_degrees;
        public Float sweep_angle_degrees;
        public Float inner_radius;
        public Float corner_radius;
        public Boolean is_mask;

        public Arc build() {
            return new Arc(
                path,
                stroke,
                stroke_cap,
                start_angle_degrees,
                sweep_angle_degrees,
                inner_radius,
                corner_radius,
                is_mask
            );
        }
    }
}

/**
 * Shape variant 4: path and stroke lists together with four corner radii and the mask flag.
 */
public static final class VectorRect extends ViewShape {
    public final java.util.List<com.android.designcompose.serdegen.Path> path;
    public final java.util.List<com.android.designcompose.serdegen.Path> stroke;
    public final @com.novi.serde.ArrayLen(length=4L) java.util.List<Float> corner_radius;
    public final Boolean is_mask;

    /**
     * Unlike RoundRect, this variant has no smoothing value, and its radii come after the two path
     * lists.
     */
    public VectorRect(java.util.List<com.android.designcompose.serdegen.Path> path, java.util.List<com.android.designcompose.serdegen.Path> stroke, @com.novi.serde.ArrayLen(length=4L) java.util.List<Float> corner_radius, Boolean is_mask) {
        java.util.Objects.requireNonNull(path, "path must not be null");
        java.util.Objects.requireNonNull(stroke, "stroke must not be null");
        java.util.Objects.requireNonNull(corner_radius, "corner_radius must not be null");
        java.util.Objects.requireNonNull(is_mask, "is_mask must not be null");
        this.path = path;
        this.stroke = stroke;
        this.corner_radius = corner_radius;
        this.is_mask = is_mask;
    }

    public void serialize(Serializer serializer) throws com.novi.serde.SerializationError {
        serializer.increase_container_depth();
        // Index 4 ties this class to the last case of the switch in deserialize.
        serializer.serialize_variant_index(4);
        TraitHelpers.serialize_vector_Path(path, serializer);
        TraitHelpers.serialize_vector_Path(stroke, serializer);
        // The radii are written after both path lists, which is where load reads them back.
        TraitHelpers.serialize_array4_f32_array(corner_radius, serializer);
        serializer.serialize_bool(is_mask);
        serializer.decrease_container_depth();
    }

    static VectorRect load(Deserializer deserializer) throws com.novi.serde.DeserializationError {
        deserializer.increase_container_depth();
        Builder builder = new Builder();
        builder.path = TraitHelpers.deserialize_vector_Path(deserializer);
        builder.stroke = TraitHelpers.deserialize_vector_Path(deserializer);
        // Read after the two path lists to mirror serialize; any reordering shifts every field
        // read after it.
        builder.corner_radius = TraitHelpers.deserialize_array4_f32_array(deserializer);
        builder.is_mask = deserializer.deserialize_bool();
        deserializer.decrease_container_depth();
        return builder.build();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        VectorRect other = (VectorRect) obj;
        if (!java.util.Objects.equals(this.path, other.path)) { return false; }
        if (!java.util.Objects.equals(this.stroke, other.stroke)) { return false; }
        if (!java.util.Objects.equals(this.corner_radius, other.corner_radius)) { return false; }
        if (!java.util.Objects.equals(this.is_mask, other.is_mask)) { return false; }
        return true;
    }

    @Override
    public int hashCode() {
        int value = 7;
        value = 31 * value + (this.path != null ? this.path.hashCode() : 0);
        value = 31 * value + (this.stroke != null ? this.stroke.hashCode() : 0);
        // Adds the list's element-wise hash, so two rects with equal radii lists hash alike
        // whatever the List implementation.
        value = 31 * value + (this.corner_radius != null ? this.corner_radius.hashCode() : 0);
        value = 31 * value + (this.is_mask != null ? this.is_mask.hashCode() : 0);
        return value;
    }

    public static final class Builder {
        public java.util.List<com.android.designcompose.serdegen.Path> path;
        public java.util.List<com.android.designcompose.serdegen.Path> stroke;
        public @com.novi.serde.ArrayLen(length=4L) java.util.List<Float> corner_radius;
        public Boolean is_mask;

        /**
         * A missing path, stroke, radii list or mask flag is rejected by the constructor's null
         * checks.
         */
        public VectorRect build() {
            return new VectorRect(
                path,
                stroke,
                corner_radius,
                is_mask
            );
        }
    }
}
}
