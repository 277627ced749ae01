/*
 * Checks ViewShape against bincode: all five variants decode back to the same subclass and an
 * equal value, the layout of Rect and RoundRect is pinned to exact bytes and sizes, unknown
 * variant indexes in ViewShape and in a nested StrokeCap are refused, and a RoundRect with three
 * radii fails to encode.
 */
package com.android.designcompose.serdegen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.novi.serde.DeserializationError;
import com.novi.serde.SerializationError;
import java.util.List;
import org.junit.Test;

public class ViewShapeTest {
    private static final List<com.android.designcompose.serdegen.Path> PATHS =
        List.of(new com.android.designcompose.serdegen.Path("M0 0L10 0L10 10Z"), new com.android.designcompose.serdegen.Path("M1 1L2 2"));
    private static final List<com.android.designcompose.serdegen.Path> STROKE =
        List.of(new com.android.designcompose.serdegen.Path("M0 0L10 10"));
    private static final List<Float> RADII = List.of(1f, 2f, 3f, 4f);

    @Test
    public void everyVariantRoundTripsToTheSameClass() throws Exception {
        List<ViewShape> shapes = List.of(
            new ViewShape.Rect(true),
            new ViewShape.RoundRect(RADII, 0.6f, false),
            new ViewShape.Path(PATHS, STROKE, true),
            new ViewShape.Arc(PATHS, STROKE, new StrokeCap.Round(), 0f, 270f, 0.5f, 2f, false),
            new ViewShape.VectorRect(PATHS, STROKE, RADII, false));

        for (ViewShape shape : shapes) {
            ViewShape decoded = ViewShape.bincodeDeserialize(shape.bincodeSerialize());
            // Checking the class first shows when a variant came back as another subclass.
            assertEquals(shape.getClass(), decoded.getClass());
            assertEquals(shape, decoded);
        }
    }

    @Test
    public void variantsEncodeToBincodeBytes() throws Exception {
        // Rect(true) is the u32 variant index 0 in four little-endian bytes, followed by one byte
        // 1 for the mask flag.
        assertArrayEquals(new byte[] {0, 0, 0, 0, 1}, new ViewShape.Rect(true).bincodeSerialize());
        // Variant index, four radii with no length before them, smoothing, mask flag.
        assertEquals(4 + 16 + 4 + 1, new ViewShape.RoundRect(RADII, 0f, true).bincodeSerialize().length);
    }

    @Test
    public void unknownVariantIndexesAreRefused() throws Exception {
        assertEquals("Unknown variant index for ViewShape: 5",
            assertThrows(DeserializationError.class, () -> ViewShape.bincodeDeserialize(new byte[] {5, 0, 0, 0, 1})).getMessage());

        byte[] arc = new ViewShape.Arc(List.of(), List.of(), new StrokeCap.None(), 0f, 90f, 0f, 0f, false).bincodeSerialize();
        // The stroke cap's index follows the variant index and the two empty lists' u64 lengths.
        arc[4 + 8 + 8] = 3;
        // Value 3 at byte 20 is not a StrokeCap index, so the error comes from the nested cap and
        // names StrokeCap rather than ViewShape.
        assertEquals("Unknown variant index for StrokeCap: 3",
            assertThrows(DeserializationError.class, () -> ViewShape.bincodeDeserialize(arc)).getMessage());
    }

    @Test
    public void roundRectWithThreeRadiiIsRefused() {
        ViewShape shape = new ViewShape.RoundRect(List.of(1f, 2f, 3f), 0f, false);

        // Encoding refuses the short list, since the wire holds four radii with no length to say
        // otherwise.
        assertThrows(SerializationError.class, shape::bincodeSerialize);
    }
}
