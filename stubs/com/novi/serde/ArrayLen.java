// Stand-in for the serde-generate Java runtime (not served by any registry), written from this project's calls.
package com.novi.serde;

/** Marks a list that is encoded as a fixed-size array of the given length. */
@java.lang.annotation.Target({java.lang.annotation.ElementType.FIELD, java.lang.annotation.ElementType.PARAMETER})
public @interface ArrayLen {
    long length();
}
