package unnamed;

import java.util.Map;

/**
 * Kind 0: the login-refused tone for an AudioSource. Kinds 10 and 11 read and write one stored
 * "site_names" line, "<site id as unsigned decimal>=<name>": 10 parses a line to a
 * KeyValue(CellId, String) and gives null for a line that is not one; 11 writes a
 * Map.Entry(CellId, String) as a line.
 */
public final class UiEvent implements SinrMapper {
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
                    int split = line.indexOf('=');
                    if (split <= 0) {
                        return null;
                    }
                    try {
                        return new KeyValue(new CellId(Long.parseUnsignedLong(line.substring(0, split))), line.substring(split + 1));
                    } catch (NumberFormatException e) {
                        return null;
                    }
                }
            default:
                {
                    Map.Entry entry = (Map.Entry) obj;
                    return Long.toUnsignedString(((CellId) entry.getKey()).value) + "=" + entry.getValue();
                }
        }
    }
}
