/*
 * Pairs a required ViewShape with a required list of child View values and encodes them as the
 * shape followed by the children. The shape encodes itself through its own serialize, and the
 * children go through TraitHelpers. The bytes of a ViewData therefore nest the encodings of its
 * shape and of every child view. deserialize mirrors that order, passing the shape to
 * ViewShape.deserialize before it reads the list.
 */
package com.android.designcompose.serdegen;

/**
 * A view's shape and its child views.
 */
public final class ViewData {
    public final com.android.designcompose.serdegen.ViewShape shape;
    public final java.util.List<com.android.designcompose.serdegen.View> children;

    public ViewData(com.android.designcompose.serdegen.ViewShape shape, java.util.List<com.android.designcompose.serdegen.View> children) {
        this.shape = java.util.Objects.requireNonNull(shape, "shape must not be null");
        this.children = java.util.Objects.requireNonNull(children, "children must not be null");
    }

    public void serialize(com.novi.serde.Serializer serializer) throws com.novi.serde.SerializationError {
        serializer.increase_container_depth();
        // Shape before children is the order in which deserialize reads them. Changing one side
        // alone would misalign every field after the shape.
        shape.serialize(serializer);
        TraitHelpers.serialize_vector_View(children, serializer);
        serializer.decrease_container_depth();
    }

    public static ViewData deserialize(com.novi.serde.Deserializer deserializer) throws com.novi.serde.DeserializationError {
        deserializer.increase_container_depth();
        com.android.designcompose.serdegen.ViewShape shape = com.android.designcompose.serdegen.ViewShape.deserialize(deserializer);
        java.util.List<com.android.designcompose.serdegen.View> children = TraitHelpers.deserialize_vector_View(deserializer);
        deserializer.decrease_container_depth();
        return new ViewData(shape, children);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        ViewData other = (ViewData) obj;
        // Shapes compare through ViewShape's equals and children compare item by item in list
        // order, so reordering the children makes two ViewData values unequal.
        if (!java.util.Objects.equals(this.shape, other.shape)) { return false; }
        if (!java.util.Objects.equals(this.children, other.children)) { return false; }
        return true;
    }

    @Override
    public int hashCode() {
        int value = 7;
        value = 31 * value + (this.shape != null ? this.shape.hashCode() : 0);
        value = 31 * value + (this.children != null ? this.children.hashCode() : 0);
        return value;
    }
}
