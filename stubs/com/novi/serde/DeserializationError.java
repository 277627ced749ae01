// Stand-in for the serde-generate Java runtime (not served by any registry), written from this project's calls.
package com.novi.serde;

public class DeserializationError extends Exception {
    public DeserializationError(String message) {
        super(message);
    }
}
