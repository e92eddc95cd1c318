// Stand-in for two interfaces of the bundled library code (not rebuilt here): a JSON writer of
// log parameters, and a splitting strategy over text.
package unnamed;

import android.util.JsonWriter;

import java.io.IOException;
import java.util.Iterator;

public interface LogFormatter {
    void writeTo(JsonWriter writer) throws IOException;

    Iterator findMatches(LogRecord record, CharSequence text);
}
