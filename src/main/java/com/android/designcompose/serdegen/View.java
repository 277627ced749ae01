/*
 * Describes one node of a design tree: its id and name, optional component, reaction and frame
 * details, scroll, style and content data, an optional bounding rectangle and a render method. The
 * object is immutable, and every field, including each Optional wrapper, must be non-null.
 * serialize and deserialize carry the ten fields in one fixed order through the com.novi.serde
 * runtime, delegating nested types to their own serialize/deserialize methods and to TraitHelpers
 * for Optionals. bincodeSerialize and bincodeDeserialize apply this to byte arrays, and decoding
 * goes through a Builder whose build() runs the same constructor checks.
 */
package com.android.designcompose.serdegen;

public final class View {
    public final String id;
    public final String name;
    public final java.util.Optional<com.android.designcompose.serdegen.ComponentInfo> component_info;
    /**
     * An empty Optional and a present but empty list are different values: equals tells them
     * apart, so code that builds a View must choose one form consistently.
     */
    public final java.util.Optional<java.util.List<com.android.designcompose.serdegen.Reaction>> reactions;
    public final java.util.Optional<com.android.designcompose.serdegen.FrameExtras> frame_extras;
    public final com.android.designcompose.serdegen.ScrollInfo scroll_info;
    public final com.android.designcompose.serdegen.ViewStyle style;
    public final com.android.designcompose.serdegen.ViewData data;
    public final java.util.Optional<com.android.designcompose.serdegen.Rectangle> design_absolute_bounding_box;
    public final com.android.designcompose.serdegen.RenderMethod render_method;

    public View(String id, String name, java.util.Optional<com.android.designcompose.serdegen.ComponentInfo> component_info, java.util.Optional<java.util.List<com.android.designcompose.serdegen.Reaction>> reactions, java.util.Optional<com.android.designcompose.serdegen.FrameExtras> frame_extras, com.android.designcompose.serdegen.ScrollInfo scroll_info, com.android.designcompose.serdegen.ViewStyle style, com.android.designcompose.serdegen.ViewData data, java.util.Optional<com.android.designcompose.serdegen.Rectangle> design_absolute_bounding_box, com.android.designcompose.serdegen.RenderMethod render_method) {
        // Absence is expressed as Optional.empty(), never as null; passing null for any of the ten
        // parameters throws NullPointerException with that field's name.
        this.id = java.util.Objects.requireNonNull(id, "id must not be null");
        this.name = java.util.Objects.requireNonNull(name, "name must not be null");
        this.component_info = java.util.Objects.requireNonNull(component_info, "component_info must not be null");
        this.reactions = java.util.Objects.requireNonNull(reactions, "reactions must not be null");
        this.frame_extras = java.util.Objects.requireNonNull(frame_extras, "frame_extras must not be null");
        this.scroll_info = java.util.Objects.requireNonNull(scroll_info, "scroll_info must not be null");
        this.style = java.util.Objects.requireNonNull(style, "style must not be null");
        this.data = java.util.Objects.requireNonNull(data, "data must not be null");
        this.design_absolute_bounding_box = java.util.Objects.requireNonNull(design_absolute_bounding_box, "design_absolute_bounding_box must not be null");
        this.render_method = java.util.Objects.requireNonNull(render_method, "render_method must not be null");
    }

    public void serialize(com.novi.serde.Serializer serializer) throws com.novi.serde.SerializationError {
        // The ten writes below define the byte layout, because bincode stores values back to back
        // with no names or tags for fields; any change in order or count has to be mirrored in
        // deserialize, or bytes from the other side are read into the wrong fields.
        serializer.increase_container_depth();
        serializer.serialize_str(id);
        serializer.serialize_str(name);
        // The Optional fields go through TraitHelpers, while required nested values such as
        // scroll_info and style write themselves inline at their position in the sequence.
        TraitHelpers.serialize_option_ComponentInfo(component_info, serializer);
        TraitHelpers.serialize_option_vector_Reaction(reactions, serializer);
        TraitHelpers.serialize_option_FrameExtras(frame_extras, serializer);
        scroll_info.serialize(serializer);
        style.serialize(serializer);
        data.serialize(serializer);
        TraitHelpers.serialize_option_Rectangle(design_absolute_bounding_box, serializer);
        render_method.serialize(serializer);
        serializer.decrease_container_depth();
    }

    public byte[] bincodeSerialize() throws com.novi.serde.SerializationError {
        com.novi.serde.Serializer serializer = new com.novi.bincode.BincodeSerializer();
        serialize(serializer);
        return serializer.get_bytes();
    }

    public static View deserialize(com.novi.serde.Deserializer deserializer) throws com.novi.serde.DeserializationError {
        deserializer.increase_container_depth();
        Builder builder = new Builder();
        // These reads consume the stream in exactly the order serialize wrote it; each call starts
        // where the previous one stopped, so one misplaced read shifts every later field.
        builder.id = deserializer.deserialize_str();
        builder.name = deserializer.deserialize_str();
        builder.component_info = TraitHelpers.deserialize_option_ComponentInfo(deserializer);
        builder.reactions = TraitHelpers.deserialize_option_vector_Reaction(deserializer);
        builder.frame_extras = TraitHelpers.deserialize_option_FrameExtras(deserializer);
        builder.scroll_info = com.android.designcompose.serdegen.ScrollInfo.deserialize(deserializer);
        builder.style = com.android.designcompose.serdegen.ViewStyle.deserialize(deserializer);
        builder.data = com.android.designcompose.serdegen.ViewData.deserialize(deserializer);
        builder.design_absolute_bounding_box = TraitHelpers.deserialize_option_Rectangle(deserializer);
        builder.render_method = com.android.designcompose.serdegen.RenderMethod.deserialize(deserializer);
        deserializer.decrease_container_depth();
        // build() applies the constructor's null checks, so a decoded View satisfies the same
        // rules as one built by hand.
        return builder.build();
    }

    public static View bincodeDeserialize(byte[] input) throws com.novi.serde.DeserializationError {
        // A null array is reported as a DeserializationError, the same exception type as malformed
        // input, so callers handle one failure type.
        if (input == null) {
             throw new com.novi.serde.DeserializationError("Cannot deserialize null array");
        }
        com.novi.serde.Deserializer deserializer = new com.novi.bincode.BincodeDeserializer(input);
        View value = deserialize(deserializer);
        // Trailing data counts as an error: if the ten fields end at offset 120 in a 121-byte
        // array, this check throws instead of returning the View.
        if (deserializer.get_buffer_offset() < input.length) {
             throw new com.novi.serde.DeserializationError("Some input bytes were not read");
        }
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        // The exact class test keeps equals symmetric; each field then compares by its own equals,
        // so Optionals compare their contents and lists compare element by element in order.
        if (getClass() != obj.getClass()) return false;
        View other = (View) obj;
        if (!java.util.Objects.equals(this.id, other.id)) { return false; }
        if (!java.util.Objects.equals(this.name, other.name)) { return false; }
        if (!java.util.Objects.equals(this.component_info, other.component_info)) { return false; }
        if (!java.util.Objects.equals(this.reactions, other.reactions)) { return false; }
        if (!java.util.Objects.equals(this.frame_extras, other.frame_extras)) { return false; }
        if (!java.util.Objects.equals(this.scroll_info, other.scroll_info)) { return false; }
        if (!java.util.Objects.equals(this.style, other.style)) { return false; }
        if (!java.util.Objects.equals(this.data, other.data)) { return false; }
        if (!java.util.Objects.equals(this.design_absolute_bounding_box, other.design_absolute_bounding_box)) { return false; }
        if (!java.util.Objects.equals(this.render_method, other.render_method)) { return false; }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash starts at 7 and folds in each of the ten fields as 31 * value + hash in
        // declaration order, wrapping on int overflow; for example, with only id hashing to 5 and
        // all other hashes 0, the result is (7*31+5) multiplied by 31 nine more times. It uses the
        // same fields as equals, so equal views hash the same.
        int value = 7;
        value = 31 * value + (this.id != null ? this.id.hashCode() : 0);
        value = 31 * value + (this.name != null ? this.name.hashCode() : 0);
        value = 31 * value + (this.component_info != null ? this.component_info.hashCode() : 0);
        value = 31 * value + (this.reactions != null ? this.reactions.hashCode() : 0);
        value = 31 * value + (this.frame_extras != null ? this.frame_extras.hashCode() : 0);
        value = 31 * value + (this.scroll_info != null ? this.scroll_info.hashCode() : 0);
        value = 31 * value + (this.style != null ? this.style.hashCode() : 0);
        value = 31 * value + (this.data != null ? this.data.hashCode() : 0);
        value = 31 * value + (this.design_absolute_bounding_box != null ? this.design_absolute_bounding_box.hashCode() : 0);
        value = 31 * value + (this.render_method != null ? this.render_method.hashCode() : 0);
        return value;
    }

    /**
     * A mutable holder used by deserialize to collect fields one at a time; its public fields have
     * no defaults and perform no checks until build().
     */
    public static final class Builder {
        public String id;
        public String name;
        public java.util.Optional<com.android.designcompose.serdegen.ComponentInfo> component_info;
        public java.util.Optional<java.util.List<com.android.designcompose.serdegen.Reaction>> reactions;
        public java.util.Optional<com.android.designcompose.serdegen.FrameExtras> frame_extras;
        public com.android.designcompose.serdegen.ScrollInfo scroll_info;
        public com.android.designcompose.serdegen.ViewStyle style;
        public com.android.designcompose.serdegen.ViewData data;
        public java.util.Optional<com.android.designcompose.serdegen.Rectangle> design_absolute_bounding_box;
        public com.android.designcompose.serdegen.RenderMethod render_method;

        /**
         * Any field still null here, including an Optional field never set to Optional.empty(),
         * makes the constructor throw NullPointerException.
         */
        public View build() {
            return new View(
                id,
                name,
                component_info,
                reactions,
                frame_extras,
                scroll_info,
                style,
                data,
                design_absolute_bounding_box,
                render_method
            );
        }
    }
}
