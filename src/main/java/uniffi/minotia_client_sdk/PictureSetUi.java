/*
 * Result of setting a picture. Saved carries the stored hash, and each of the six other outcomes
 * is a single shared instance reached through INSTANCE. Callers tell the cases apart with
 * instanceof or by comparing against those instances.
 */
package uniffi.minotia_client_sdk;

import java.util.Objects;

/**
 * Tagged union of FfiConverterTypePictureSetUi; wire tags: 1 Saved, 2 NotAnImage, 3 TooLarge, 4
 * NotAllowed, 5 Unavailable, 6 NotSignedIn, 7 Timeout.
 */
public abstract class PictureSetUi {

    /**
     * The private constructor means only the seven nested classes can extend this one, so a check
     * over them covers every value.
     */
    private PictureSetUi() {
    }

    public static final class Saved extends PictureSetUi {
        /**
         * Stored as given, so it may be null.
         */
        private final String hash;

        public Saved(String hash) {
            this.hash = hash;
        }

        public final String getHash() {
            return this.hash;
        }

        /**
         * Two Saved results are equal when their hashes are equal or both null; a Saved never
         * equals one of the singleton cases.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Saved)) {
                return false;
            }
            Saved that = (Saved) other;
            return Objects.equals(this.hash, that.hash);
        }

        @Override
        public final int hashCode() {
            return Objects.hashCode(this.hash);
        }

        @Override
        public final String toString() {
            return "Saved(hash=" + this.hash + ")";
        }
    }

    public static final class NotAnImage extends PictureSetUi {
        /**
         * Created once when the class loads, and the private constructor blocks any further
         * instances, so the inherited identity equals is enough to compare it.
         */
        public static final NotAnImage INSTANCE = new NotAnImage();

        private NotAnImage() {
        }

        /**
         * With no fields to show it prints just the case name, while Saved prints as
         * Saved(hash=...).
         */
        @Override
        public final String toString() {
            return "NotAnImage";
        }
    }

    public static final class TooLarge extends PictureSetUi {
        public static final TooLarge INSTANCE = new TooLarge();

        private TooLarge() {
        }

        @Override
        public final String toString() {
            return "TooLarge";
        }
    }

    public static final class NotAllowed extends PictureSetUi {
        public static final NotAllowed INSTANCE = new NotAllowed();

        private NotAllowed() {
        }

        @Override
        public final String toString() {
            return "NotAllowed";
        }
    }

    public static final class Unavailable extends PictureSetUi {
        public static final Unavailable INSTANCE = new Unavailable();

        private Unavailable() {
        }

        @Override
        public final String toString() {
            return "Unavailable";
        }
    }

    public static final class NotSignedIn extends PictureSetUi {
        public static final NotSignedIn INSTANCE = new NotSignedIn();

        private NotSignedIn() {
        }

        @Override
        public final String toString() {
            return "NotSignedIn";
        }
    }

    public static final class Timeout extends PictureSetUi {
        public static final Timeout INSTANCE = new Timeout();

        private Timeout() {
        }

        @Override
        public final String toString() {
            return "Timeout";
        }
    }
}
