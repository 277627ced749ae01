/*
 * Checks that a ServerFigmaDoc survives bincode encoding and decoding unchanged, that decoding
 * refuses null, padded and cut-short input, and that its Builder names a field left unset. The
 * shared doc() fixture nests one child view under a root and gives every list at least one entry,
 * so each part of the document reaches the wire.
 */
package com.android.designcompose.serdegen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.novi.serde.DeserializationError;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class ServerFigmaDocTest {
    private static ServerFigmaDoc doc() {
        View root = ViewTest.viewBuilder("0:1", List.of(ViewTest.viewBuilder("0:2", List.of()).build())).build();
        return new ServerFigmaDoc(
            new SerializedDesignDoc("Home screen", List.of(root)),
            List.of(new FigmaDocInfo("b1", "main"), new FigmaDocInfo("b2", "dark mode")),
            List.of(new FigmaDocInfo("p1", "Icons")),
            List.of("font missing", "image too large"));
    }

    @Test
    public void documentRoundTripsToAnEqualValue() throws Exception {
        ServerFigmaDoc doc = doc();

        ServerFigmaDoc decoded = ServerFigmaDoc.bincodeDeserialize(doc.bincodeSerialize());

        assertEquals(doc, decoded);
        // Equal values must also hash alike, or a decoded document would act as a different key in
        // hashed collections.
        assertEquals(doc.hashCode(), decoded.hashCode());
    }

    @Test
    public void badInputIsRefused() throws Exception {
        byte[] bytes = doc().bincodeSerialize();

        assertEquals("Cannot deserialize null array",
            assertThrows(DeserializationError.class, () -> ServerFigmaDoc.bincodeDeserialize(null)).getMessage());
        assertEquals("Some input bytes were not read",
            assertThrows(DeserializationError.class, () -> ServerFigmaDoc.bincodeDeserialize(Arrays.copyOf(bytes, bytes.length + 1))).getMessage());
        // Input one byte short ends a read early; only the error type is checked, since the
        // message depends on which field runs out.
        assertThrows(DeserializationError.class, () -> ServerFigmaDoc.bincodeDeserialize(Arrays.copyOf(bytes, bytes.length - 1)));
    }

    @Test
    public void builderNamesAnUnsetField() {
        ServerFigmaDoc.Builder builder = new ServerFigmaDoc.Builder();
        builder.figma_doc = new SerializedDesignDoc("Empty", List.of());
        builder.project_files = List.of();
        builder.errors = List.of();

        NullPointerException error = assertThrows(NullPointerException.class, builder::build);
        assertEquals("branches must not be null", error.getMessage());
    }
}
