/*
 * Runs a one-shot check from main. It builds the value tree in memory, encodes it with
 * bincodeSerialize and decodes it with bincodeDeserialize, then judges the result only by equals
 * and the printed byte count; args is never read.
 */
import com.android.designcompose.serdegen.FigmaDocInfo;
import com.android.designcompose.serdegen.RenderMethod;
import com.android.designcompose.serdegen.ScrollInfo;
import com.android.designcompose.serdegen.SerializedDesignDoc;
import com.android.designcompose.serdegen.ServerFigmaDoc;
import com.android.designcompose.serdegen.View;
import com.android.designcompose.serdegen.ViewData;
import com.android.designcompose.serdegen.ViewShape;
import com.android.designcompose.serdegen.ViewStyle;
import java.util.List;
import java.util.Optional;

/** Builds a document holding one view with a shape, encodes it to bincode bytes and decodes it back. */
public class RoundTrip {
    public static void main(String[] args) throws Exception {
        View view = new View("1:2", "Card", Optional.empty(), Optional.empty(), Optional.empty(),
            new ScrollInfo(false, false), new ViewStyle(1f, true),
            new ViewData(new ViewShape.RoundRect(List.of(8f, 8f, 8f, 8f), 0f, false), List.of()),
            Optional.empty(), new RenderMethod.Vector());
        // SerializedDesignDoc and FigmaDocInfo reject null arguments with requireNonNull, so
        // anything with no content must be passed as an empty list, never as null.
        ServerFigmaDoc doc = new ServerFigmaDoc(new SerializedDesignDoc("Home", List.of(view)),
            List.of(new FigmaDocInfo("b1", "main")), List.of(), List.of());

        byte[] bytes = doc.bincodeSerialize();
        // The result is judged by equals; the nested value types shown compare field by field,
        // with lists compared item by item.
        ServerFigmaDoc decoded = ServerFigmaDoc.bincodeDeserialize(bytes);

        System.out.println("encoded " + bytes.length + " bytes; decoded equals original: " + decoded.equals(doc));
    }
}
