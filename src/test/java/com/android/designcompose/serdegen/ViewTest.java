/*
 * Checks View against bincode. Views with every optional part set or left empty decode back to
 * equal values, and an Optional holding an empty list stays apart from an absent one both on the
 * wire and after decoding. An unknown RenderMethod index is refused. viewBuilder gives each test a
 * minimal View.Builder, which ServerFigmaDocTest also uses, so changing its defaults changes what
 * both files encode.
 */
package com.android.designcompose.serdegen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import com.novi.serde.DeserializationError;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import org.junit.Test;

public class ViewTest {
    /** A view with every optional part absent; tests set the parts they need before build(). */
    static View.Builder viewBuilder(String id, List<View> children) {
        View.Builder builder = new View.Builder();
        builder.id = id;
        builder.name = "frame " + id;
        builder.component_info = Optional.empty();
        builder.reactions = Optional.empty();
        builder.frame_extras = Optional.empty();
        builder.scroll_info = new ScrollInfo(false, true);
        builder.style = new ViewStyle(0.5f, true);
        builder.data = new ViewData(new ViewShape.Rect(false), children);
        builder.design_absolute_bounding_box = Optional.empty();
        // unknownRenderMethodIndexIsRefused relies on Vector encoding as index 0 in the last four
        // bytes.
        builder.render_method = new RenderMethod.Vector();
        return builder;
    }

    private static View roundTrip(View view) throws Exception {
        return View.bincodeDeserialize(view.bincodeSerialize());
    }

    @Test
    public void viewWithOptionalPartsPresentOrAbsentRoundTrips() throws Exception {
        View.Builder full = viewBuilder("1:2", List.of(viewBuilder("1:3", List.of()).build()));
        full.component_info = Optional.of(new ComponentInfo("c:1", "Button"));
        full.reactions = Optional.of(List.of(new Reaction("ON_CLICK", "NAVIGATE"), new Reaction("ON_HOVER", "OVERLAY")));
        full.frame_extras = Optional.of(new FrameExtras(true));
        full.design_absolute_bounding_box = Optional.of(new Rectangle(1f, 2f, 300f, 40.5f));
        full.render_method = new RenderMethod.Raster();
        // With every optional part set, each Optional writes a 1 tag and then its content, while
        // the absent view below writes only 0 tags.
        View present = full.build();
        View absent = viewBuilder("1:4", List.of()).build();

        assertEquals(present, roundTrip(present));
        assertEquals(absent, roundTrip(absent));
    }

    @Test
    public void emptyReactionsStayDistinctFromAbsentReactions() throws Exception {
        View.Builder builder = viewBuilder("1:2", List.of());
        View absent = builder.build();
        // Reusing the builder changes only reactions, so the two views differ in that field alone:
        // absent writes tag 0, and empty writes tag 1 followed by a zero u64 length.
        builder.reactions = Optional.of(List.of());
        View empty = builder.build();

        assertNotEquals(empty, absent);
        assertFalse(Arrays.equals(empty.bincodeSerialize(), absent.bincodeSerialize()));
        assertEquals(empty, roundTrip(empty));
        assertEquals(absent, roundTrip(absent));
    }

    @Test
    public void unknownRenderMethodIndexIsRefused() throws Exception {
        byte[] bytes = viewBuilder("1:2", List.of()).build().bincodeSerialize();
        // The render method's u32 variant index is the last field on the wire.
        assertArrayEquals(new byte[] {0, 0, 0, 0}, Arrays.copyOfRange(bytes, bytes.length - 4, bytes.length));
        // Setting the low byte to 2 makes the index 2, which RenderMethod refuses.
        bytes[bytes.length - 4] = 2;

        DeserializationError error = assertThrows(DeserializationError.class, () -> View.bincodeDeserialize(bytes));
        assertEquals("Unknown variant index for RenderMethod: 2", error.getMessage());
    }
}
