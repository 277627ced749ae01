/*
 * Supplies encode and decode routines for the generic containers that the value types hold. Two
 * private generic routines for lists and two for optional values do the work, each taking a
 * per-item callback. The package-private typed methods only bind those routines to a concrete item
 * type, and the optional Reaction list nests the list routine inside the optional one. Fixed
 * four-item float arrays are handled directly, with no length.
 */
package com.android.designcompose.serdegen;

/**
 * Encodes the lists, optional values and fixed arrays that the value types hold. A list is its u64
 * length and then its items; an optional value is its option tag and then, when present, the value;
 * a fixed array is its items alone.
 */
final class TraitHelpers {
    private TraitHelpers() {
    }

    /**
     * Takes the item first and the serializer second, so an unbound instance method reference such
     * as FigmaDocInfo::serialize fits, with the item becoming the receiver.
     */
    private interface ItemSerializer<T> {
        void serialize(T item, com.novi.serde.Serializer serializer) throws com.novi.serde.SerializationError;
    }

    /**
     * Takes only the deserializer, so a static factory such as Path::deserialize fits directly,
     * and so does an unbound instance method such as Deserializer::deserialize_str.
     */
    private interface ItemDeserializer<T> {
        T deserialize(com.novi.serde.Deserializer deserializer) throws com.novi.serde.DeserializationError;
    }

    private static <T> void serialize_vector(java.util.List<T> value, com.novi.serde.Serializer serializer, ItemSerializer<T> item_serializer) throws com.novi.serde.SerializationError {
        // The length goes first so the reader knows how many items follow; an empty list writes
        // the length 0 and nothing else.
        serializer.serialize_len(value.size());
        for (T item : value) {
            item_serializer.serialize(item, serializer);
        }
    }

    private static <T> java.util.List<T> deserialize_vector(com.novi.serde.Deserializer deserializer, ItemDeserializer<T> item_deserializer) throws com.novi.serde.DeserializationError {
        long length = deserializer.deserialize_len();
        // The list starts at ArrayList's default capacity and grows as items arrive, so the
        // declared length never sizes an allocation on its own.
        java.util.List<T> obj = new java.util.ArrayList<T>();
        // The counter is a long to match the type of the length, so comparing the two never
        // truncates the length.
        for (long i = 0; i < length; i++) {
            obj.add(item_deserializer.deserialize(deserializer));
        }
        return obj;
    }

    private static <T> void serialize_option(java.util.Optional<T> value, com.novi.serde.Serializer serializer, ItemSerializer<T> item_serializer) throws com.novi.serde.SerializationError {
        serializer.serialize_option_tag(value.isPresent());
        // value.get() runs only after isPresent is true, so an empty Optional never reaches it.
        if (value.isPresent()) {
            item_serializer.serialize(value.get(), serializer);
        }
    }

    private static <T> java.util.Optional<T> deserialize_option(com.novi.serde.Deserializer deserializer, ItemDeserializer<T> item_deserializer) throws com.novi.serde.DeserializationError {
        // A false tag returns at once without reading further, leaving the next bytes for whatever
        // field follows.
        if (!deserializer.deserialize_option_tag()) {
            return java.util.Optional.empty();
        }
        return java.util.Optional.of(item_deserializer.deserialize(deserializer));
    }

    static void serialize_vector_FigmaDocInfo(java.util.List<com.android.designcompose.serdegen.FigmaDocInfo> value, com.novi.serde.Serializer serializer) throws com.novi.serde.SerializationError {
        serialize_vector(value, serializer, com.android.designcompose.serdegen.FigmaDocInfo::serialize);
    }

    static java.util.List<com.android.designcompose.serdegen.FigmaDocInfo> deserialize_vector_FigmaDocInfo(com.novi.serde.Deserializer deserializer) throws com.novi.serde.DeserializationError {
        return deserialize_vector(deserializer, com.android.designcompose.serdegen.FigmaDocInfo::deserialize);
    }

    static void serialize_vector_str(java.util.List<String> value, com.novi.serde.Serializer serializer) throws com.novi.serde.SerializationError {
        // A lambda is needed here: Serializer::serialize_str would take the serializer first and
        // the string second, the reverse of ItemSerializer's order, and the lambda swaps them.
        serialize_vector(value, serializer, (text, text_serializer) -> text_serializer.serialize_str(text));
    }

    static java.util.List<String> deserialize_vector_str(com.novi.serde.Deserializer deserializer) throws com.novi.serde.DeserializationError {
        // A method reference fits here because ItemDeserializer's single parameter is the
        // deserializer itself, which becomes the receiver of deserialize_str.
        return deserialize_vector(deserializer, com.novi.serde.Deserializer::deserialize_str);
    }

    static void serialize_vector_View(java.util.List<com.android.designcompose.serdegen.View> value, com.novi.serde.Serializer serializer) throws com.novi.serde.SerializationError {
        // This pair serves both SerializedDesignDoc's top-level views and ViewData's children, so
        // both lists share one layout: the length, then each view in order.
        serialize_vector(value, serializer, com.android.designcompose.serdegen.View::serialize);
    }

    static java.util.List<com.android.designcompose.serdegen.View> deserialize_vector_View(com.novi.serde.Deserializer deserializer) throws com.novi.serde.DeserializationError {
        return deserialize_vector(deserializer, com.android.designcompose.serdegen.View::deserialize);
    }

    static void serialize_vector_Reaction(java.util.List<com.android.designcompose.serdegen.Reaction> value, com.novi.serde.Serializer serializer) throws com.novi.serde.SerializationError {
        serialize_vector(value, serializer, com.android.designcompose.serdegen.Reaction::serialize);
    }

    static java.util.List<com.android.designcompose.serdegen.Reaction> deserialize_vector_Reaction(com.novi.serde.Deserializer deserializer) throws com.novi.serde.DeserializationError {
        return deserialize_vector(deserializer, com.android.designcompose.serdegen.Reaction::deserialize);
    }

    static void serialize_vector_Path(java.util.List<com.android.designcompose.serdegen.Path> value, com.novi.serde.Serializer serializer) throws com.novi.serde.SerializationError {
        serialize_vector(value, serializer, com.android.designcompose.serdegen.Path::serialize);
    }

    static java.util.List<com.android.designcompose.serdegen.Path> deserialize_vector_Path(com.novi.serde.Deserializer deserializer) throws com.novi.serde.DeserializationError {
        return deserialize_vector(deserializer, com.android.designcompose.serdegen.Path::deserialize);
    }

    static void serialize_option_ComponentInfo(java.util.Optional<com.android.designcompose.serdegen.ComponentInfo> value, com.novi.serde.Serializer serializer) throws com.novi.serde.SerializationError {
        serialize_option(value, serializer, com.android.designcompose.serdegen.ComponentInfo::serialize);
    }

    static java.util.Optional<com.android.designcompose.serdegen.ComponentInfo> deserialize_option_ComponentInfo(com.novi.serde.Deserializer deserializer) throws com.novi.serde.DeserializationError {
        return deserialize_option(deserializer, com.android.designcompose.serdegen.ComponentInfo::deserialize);
    }

    /**
     * Composes both layouts. Optional.empty() writes only a false tag, while
     * Optional.of(List.of()) writes a true tag and a zero length, so an absent list and an empty
     * list stay distinct after decoding.
     */
    static void serialize_option_vector_Reaction(java.util.Optional<java.util.List<com.android.designcompose.serdegen.Reaction>> value, com.novi.serde.Serializer serializer) throws com.novi.serde.SerializationError {
        serialize_option(value, serializer, TraitHelpers::serialize_vector_Reaction);
    }

    static java.util.Optional<java.util.List<com.android.designcompose.serdegen.Reaction>> deserialize_option_vector_Reaction(com.novi.serde.Deserializer deserializer) throws com.novi.serde.DeserializationError {
        return deserialize_option(deserializer, TraitHelpers::deserialize_vector_Reaction);
    }

    static void serialize_option_FrameExtras(java.util.Optional<com.android.designcompose.serdegen.FrameExtras> value, com.novi.serde.Serializer serializer) throws com.novi.serde.SerializationError {
        serialize_option(value, serializer, com.android.designcompose.serdegen.FrameExtras::serialize);
    }

    static java.util.Optional<com.android.designcompose.serdegen.FrameExtras> deserialize_option_FrameExtras(com.novi.serde.Deserializer deserializer) throws com.novi.serde.DeserializationError {
        return deserialize_option(deserializer, com.android.designcompose.serdegen.FrameExtras::deserialize);
    }

    static void serialize_option_Rectangle(java.util.Optional<com.android.designcompose.serdegen.Rectangle> value, com.novi.serde.Serializer serializer) throws com.novi.serde.SerializationError {
        serialize_option(value, serializer, com.android.designcompose.serdegen.Rectangle::serialize);
    }

    static java.util.Optional<com.android.designcompose.serdegen.Rectangle> deserialize_option_Rectangle(com.novi.serde.Deserializer deserializer) throws com.novi.serde.DeserializationError {
        return deserialize_option(deserializer, com.android.designcompose.serdegen.Rectangle::deserialize);
    }

    static void serialize_array4_f32_array(java.util.List<Float> value, com.novi.serde.Serializer serializer) throws com.novi.serde.SerializationError {
        // The size is checked before any float is written. A list of three values, for example,
        // throws with "3 instead of 4" and leaves nothing partly encoded.
        if (value.size() != 4) {
            throw new com.novi.serde.SerializationError("Invalid length for fixed-size array: " + value.size() + " instead of 4");
        }
        // No length precedes the items, so the reader must already know the count, as
        // deserialize_array4_f32_array does with its fixed 4.
        for (Float item : value) {
            serializer.serialize_f32(item);
        }
    }

    static java.util.List<Float> deserialize_array4_f32_array(com.novi.serde.Deserializer deserializer) throws com.novi.serde.DeserializationError {
        // Exactly four values are always read, and the initial capacity of 4 sizes the list once
        // for them.
        java.util.List<Float> obj = new java.util.ArrayList<Float>(4);
        for (int i = 0; i < 4; i++) {
            obj.add(deserializer.deserialize_f32());
        }
        return obj;
    }
}
