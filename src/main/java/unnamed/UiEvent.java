/*
 * A single Function type whose behaviour is fixed per instance by the kind byte given at
 * construction. apply casts its argument to whatever that kind expects, so passing the wrong type
 * for a kind throws ClassCastException.
 */
package unnamed;

import java.util.Map;
import java.util.function.Function;

/**
 * Kind 0: the login-refused tone for an AudioSource. Kinds 10 and 11 read and write one stored
 * "site_names" line, "<site id as unsigned decimal>=<name>": 10 parses a line to a
 * KeyValue(ULongValue, String) and gives null for a line that is not one; 11 writes a
 * Map.Entry(ULongValue, String) as a line.
 */
public final class UiEvent implements Function {
    public final byte kind;

    public UiEvent(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((AudioSource) obj).tone(200, 300, 250);
            case 10:
                {
                    String line = (String) obj;
                    // split > 0 keeps out both a line with no '=' (indexOf gives -1) and one that
                    // starts with '=' (empty id). The name is everything after the first '=', so
                    // "7=a=b" gives the id text "7" and the name "a=b".
                    int split = line.indexOf('=');
                    ULongValue id = split > 0 ? Talkgroups.parse(line.substring(0, split)) : null;
                    return id != null ? new KeyValue(id, line.substring(split + 1)) : null;
                }
            // This branch takes every kind other than 0 and 10, not only 11.
            default:
                {
                    Map.Entry entry = (Map.Entry) obj;
                    return entry.getKey() + "=" + entry.getValue();
                }
        }
    }
}
