/*
 * Static string and hash helpers; each builds a new String or StringBuilder, and castFailure never
 * returns.
 */
package unnamed;

/**
 * String building for labels, log lines and toString, plus the data-class hash step.
 */
public abstract class LabelFormatter {

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static StringBuilder builder(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /** The prefix then the value, e.g. withPrefix(3, "band ") is "band 3". */
    public static String withPrefix(Object value, String prefix) {
        // The value comes first and the prefix second, the reverse of the output order.
        return prefix + value;
    }

    /** One step of the data-class hash chain: (hash + Long.hashCode(value)) * mult. */
    public static int mixHash(long value, int hash, int mult) {
        // For example, value 5, hash 0 and mult 31 give (0 + 5) * 31 = 155; int overflow wraps
        // silently.
        return (hash + Long.hashCode(value)) * mult;
    }

    /** A value that is not of the type its set promises: throws ClassCastException. */
    public static void castFailure(Object value) {
        // The message is the value's runtime class name, or "null" when the value is null.
        throw new ClassCastException(value == null ? "null" : value.getClass().getName());
    }
}
