// Stand-in for the serde-generate Java runtime (not served by any registry), written from this project's calls.
package com.novi.serde;

public class SerializationError extends Exception {
    public SerializationError(String message) {
        super(message);
    }
}
