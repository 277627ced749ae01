/*
 * Pairs two required strings, trigger and action, into an immutable value that is encoded as
 * trigger then action and decoded in the same order. TraitHelpers builds Reaction lists, and
 * optional Reaction lists, on top of these two methods. Any change to the field order here
 * therefore changes the layout of those lists too.
 */
package com.android.designcompose.serdegen;

/**
 * One interaction on a view: what triggers it and the action it takes.
 */
public final class Reaction {
    public final String trigger;
    public final String action;

    public Reaction(String trigger, String action) {
        this.trigger = java.util.Objects.requireNonNull(trigger, "trigger must not be null");
        this.action = java.util.Objects.requireNonNull(action, "action must not be null");
    }

    public void serialize(com.novi.serde.Serializer serializer) throws com.novi.serde.SerializationError {
        serializer.increase_container_depth();
        serializer.serialize_str(trigger);
        serializer.serialize_str(action);
        serializer.decrease_container_depth();
    }

    public static Reaction deserialize(com.novi.serde.Deserializer deserializer) throws com.novi.serde.DeserializationError {
        deserializer.increase_container_depth();
        String trigger = deserializer.deserialize_str();
        String action = deserializer.deserialize_str();
        deserializer.decrease_container_depth();
        return new Reaction(trigger, action);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        // Both strings take part in equality, so two reactions with the same trigger but different
        // actions are distinct. hashCode mixes the same two fields, which keeps equal values on
        // equal hashes.
        Reaction other = (Reaction) obj;
        if (!java.util.Objects.equals(this.trigger, other.trigger)) { return false; }
        if (!java.util.Objects.equals(this.action, other.action)) { return false; }
        return true;
    }

    @Override
    public int hashCode() {
        int value = 7;
        value = 31 * value + (this.trigger != null ? this.trigger.hashCode() : 0);
        value = 31 * value + (this.action != null ? this.action.hashCode() : 0);
        return value;
    }
}
