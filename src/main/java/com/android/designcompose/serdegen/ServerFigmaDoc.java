/*
 * Holds one design document together with two lists of document-info entries and a list of error
 * strings, and converts it to and from the bincode binary format through the com.novi.serde
 * runtime. serialize writes the four fields in a fixed order, and deserialize reads them back in
 * that same order into a Builder, whose build() passes them through the null-checking constructor.
 * bincodeSerialize and bincodeDeserialize wrap these for whole byte arrays, and the latter rejects
 * input with bytes left over.
 */
package com.android.designcompose.serdegen;

public final class ServerFigmaDoc {
    public final com.android.designcompose.serdegen.SerializedDesignDoc figma_doc;
    public final java.util.List<com.android.designcompose.serdegen.FigmaDocInfo> branches;
    public final java.util.List<com.android.designcompose.serdegen.FigmaDocInfo> project_files;
    public final java.util.List<String> errors;

    public ServerFigmaDoc(com.android.designcompose.serdegen.SerializedDesignDoc figma_doc, java.util.List<com.android.designcompose.serdegen.FigmaDocInfo> branches, java.util.List<com.android.designcompose.serdegen.FigmaDocInfo> project_files, java.util.List<String> errors) {
        // All four fields are required: a missing list has to be passed as an empty list, since
        // null throws NullPointerException with the field's name in the message.
        this.figma_doc = java.util.Objects.requireNonNull(figma_doc, "figma_doc must not be null");
        this.branches = java.util.Objects.requireNonNull(branches, "branches must not be null");
        this.project_files = java.util.Objects.requireNonNull(project_files, "project_files must not be null");
        this.errors = java.util.Objects.requireNonNull(errors, "errors must not be null");
    }

    public void serialize(com.novi.serde.Serializer serializer) throws com.novi.serde.SerializationError {
        // Bincode writes no field names, so the order of the four writes below is the format
        // itself and must match deserialize exactly; the depth increase and its matching decrease
        // bracket all fields so the runtime's nesting count stays balanced.
        serializer.increase_container_depth();
        figma_doc.serialize(serializer);
        TraitHelpers.serialize_vector_FigmaDocInfo(branches, serializer);
        TraitHelpers.serialize_vector_FigmaDocInfo(project_files, serializer);
        TraitHelpers.serialize_vector_str(errors, serializer);
        serializer.decrease_container_depth();
    }

    public byte[] bincodeSerialize() throws com.novi.serde.SerializationError {
        com.novi.serde.Serializer serializer = new com.novi.bincode.BincodeSerializer();
        serialize(serializer);
        return serializer.get_bytes();
    }

    public static ServerFigmaDoc deserialize(com.novi.serde.Deserializer deserializer) throws com.novi.serde.DeserializationError {
        deserializer.increase_container_depth();
        Builder builder = new Builder();
        builder.figma_doc = com.android.designcompose.serdegen.SerializedDesignDoc.deserialize(deserializer);
        // Both document-info lists share one element type, so swapping these two reads would still
        // parse but would put branches and project files in each other's place.
        builder.branches = TraitHelpers.deserialize_vector_FigmaDocInfo(deserializer);
        builder.project_files = TraitHelpers.deserialize_vector_FigmaDocInfo(deserializer);
        builder.errors = TraitHelpers.deserialize_vector_str(deserializer);
        deserializer.decrease_container_depth();
        return builder.build();
    }

    public static ServerFigmaDoc bincodeDeserialize(byte[] input) throws com.novi.serde.DeserializationError {
        if (input == null) {
             throw new com.novi.serde.DeserializationError("Cannot deserialize null array");
        }
        com.novi.serde.Deserializer deserializer = new com.novi.bincode.BincodeDeserializer(input);
        ServerFigmaDoc value = deserialize(deserializer);
        // A buffer holding one valid encoding plus any extra byte fails here, because the offset
        // stops at the encoding's end, which is below input.length.
        if (deserializer.get_buffer_offset() < input.length) {
             throw new com.novi.serde.DeserializationError("Some input bytes were not read");
        }
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        // Comparing exact classes rather than using instanceof keeps equals symmetric; lists
        // compare element by element in order.
        if (getClass() != obj.getClass()) return false;
        ServerFigmaDoc other = (ServerFigmaDoc) obj;
        if (!java.util.Objects.equals(this.figma_doc, other.figma_doc)) { return false; }
        if (!java.util.Objects.equals(this.branches, other.branches)) { return false; }
        if (!java.util.Objects.equals(this.project_files, other.project_files)) { return false; }
        if (!java.util.Objects.equals(this.errors, other.errors)) { return false; }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field folds in as value = 31 * value + hash, so with field hashes a, b, c, d the
        // result is (((7*31+a)*31+b)*31+c)*31+d, wrapping on int overflow; it uses the same fields
        // as equals, so equal objects hash alike.
        int value = 7;
        value = 31 * value + (this.figma_doc != null ? this.figma_doc.hashCode() : 0);
        value = 31 * value + (this.branches != null ? this.branches.hashCode() : 0);
        value = 31 * value + (this.project_files != null ? this.project_files.hashCode() : 0);
        value = 31 * value + (this.errors != null ? this.errors.hashCode() : 0);
        return value;
    }

    public static final class Builder {
        public com.android.designcompose.serdegen.SerializedDesignDoc figma_doc;
        public java.util.List<com.android.designcompose.serdegen.FigmaDocInfo> branches;
        public java.util.List<com.android.designcompose.serdegen.FigmaDocInfo> project_files;
        public java.util.List<String> errors;

        /**
         * Fields left unset stay null, so build() throws NullPointerException from the constructor
         * rather than producing a partial object.
         */
        public ServerFigmaDoc build() {
            return new ServerFigmaDoc(
                figma_doc,
                branches,
                project_files,
                errors
            );
        }
    }
}
