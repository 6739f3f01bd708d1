/*
 * Builds event lines from a name and key=value pairs and logs them through Diagnostics; reasonSlug
 * turns free text into a single token that can serve as such a value.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Text helpers and the app's event lines ("link_up down_ms=4500 connect_ms=120").
 */
public abstract class Text {

    /** A ULong in the radix: -1 in radix 10 gives "18446744073709551615". */
    public static String unsignedToString(long value, int radix) {
        return Long.toUnsignedString(value, radix);
    }

    /** A read-only list of the one element. */
    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }

    /** The name, then " key=value" for each pair whose value is known (null values are left out). */
    public static String event(String name, KeyValue... pairs) {
        // event("link_up", down_ms=4500, connect_ms=null) gives "link_up down_ms=4500"; with no
        // pairs the result is just the name.
        StringBuilder builder = new StringBuilder(name);
        for (KeyValue pair : pairs) {
            if (pair.value != null) {
                builder.append(' ').append(pair.key).append('=').append(pair.value);
            }
        }
        return builder.toString();
    }

    /** Event lines go to the app's log under the tag "event". */
    public static void recordEvent(String event) {
        Diagnostics.logInfo("event", event);
    }

    /**
     * A reason as one lower-case word: letters and digits kept, every other run becomes one '_',
     * none at either end; "No route to host." gives "no_route_to_host". May be empty.
     */
    public static String reasonSlug(String reason) {
        StringBuilder slug = new StringBuilder();
        boolean gap = false;
        // Locale.ROOT keeps lower-casing the same whatever the device locale is. Letters outside a
        // to z, such as é, count as gaps, so "Café bar" gives "caf_bar".
        for (char c : reason.toLowerCase(Locale.ROOT).toCharArray()) {
            if ((c >= 'a' && c <= 'z') || (c >= '0' && c <= '9')) {
                // The length check stops a leading '_'. A trailing gap adds nothing, because '_'
                // is written only just before the next kept character.
                if (gap && slug.length() > 0) {
                    slug.append('_');
                }
                slug.append(c);
                gap = false;
            } else {
                gap = true;
            }
        }
        return slug.toString();
    }
}
