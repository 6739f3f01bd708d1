/*
 * Shares the UTF-8 charset as one constant for text encoding.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public abstract class CharsetHolder {

    public static final Charset CHARSET = StandardCharsets.UTF_8;
}
