/*
 * Holds a required name and a required list of View values. They are encoded as the name string
 * followed by the list, which TraitHelpers writes as its length and then each View. deserialize
 * reads the same two parts in the same order.
 */
package com.android.designcompose.serdegen;

/**
 * A named design document and its top-level views.
 */
public final class SerializedDesignDoc {
    public final String name;
    public final java.util.List<com.android.designcompose.serdegen.View> views;

    public SerializedDesignDoc(String name, java.util.List<com.android.designcompose.serdegen.View> views) {
        this.name = java.util.Objects.requireNonNull(name, "name must not be null");
        this.views = java.util.Objects.requireNonNull(views, "views must not be null");
    }

    public void serialize(com.novi.serde.Serializer serializer) throws com.novi.serde.SerializationError {
        serializer.increase_container_depth();
        serializer.serialize_str(name);
        TraitHelpers.serialize_vector_View(views, serializer);
        serializer.decrease_container_depth();
    }

    public static SerializedDesignDoc deserialize(com.novi.serde.Deserializer deserializer) throws com.novi.serde.DeserializationError {
        deserializer.increase_container_depth();
        String name = deserializer.deserialize_str();
        // The decoded list is always a new ArrayList built by TraitHelpers, whatever list type the
        // original instance held.
        java.util.List<com.android.designcompose.serdegen.View> views = TraitHelpers.deserialize_vector_View(deserializer);
        deserializer.decrease_container_depth();
        return new SerializedDesignDoc(name, views);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        SerializedDesignDoc other = (SerializedDesignDoc) obj;
        if (!java.util.Objects.equals(this.name, other.name)) { return false; }
        // List.equals compares items in order through each item's equals, ignoring the list's
        // class. A decoded ArrayList therefore equals an original built with List.of when their
        // views match one for one.
        if (!java.util.Objects.equals(this.views, other.views)) { return false; }
        return true;
    }

    @Override
    public int hashCode() {
        int value = 7;
        value = 31 * value + (this.name != null ? this.name.hashCode() : 0);
        value = 31 * value + (this.views != null ? this.views.hashCode() : 0);
        return value;
    }
}
