/*
 * Closed set of lookup outcomes: the private constructor limits subclasses to the three nested
 * classes, only Found carries data, and the other two are singletons reached through INSTANCE.
 */
package uniffi.minotia_client_sdk;

import java.util.Objects;

/**
 * Tagged union of FfiConverterTypeChannelLookupUi; wire tags: 1 Found, 2 NotOnYourChannels, 3
 * NotANumber.
 */
public abstract class ChannelLookupUi {

    /**
     * Private, so no class outside this file can extend the union, and callers can rely on
     * instanceof checks covering every case.
     */
    private ChannelLookupUi() {
    }

    public static final class Found extends ChannelLookupUi {
        private final ChannelUi channel;

        public Found(ChannelUi channel) {
            this.channel = channel;
        }

        public final ChannelUi getChannel() {
            return this.channel;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Found)) {
                return false;
            }
            Found that = (Found) other;
            // Two Found values holding null channels compare equal, and both hash to 0.
            return Objects.equals(this.channel, that.channel);
        }

        @Override
        public final int hashCode() {
            return Objects.hashCode(this.channel);
        }

        @Override
        public final String toString() {
            return "Found(channel=" + this.channel + ")";
        }
    }

    public static final class NotOnYourChannels extends ChannelLookupUi {
        /**
         * Single shared instance behind a private constructor; equals is not overridden, so
         * identity comparison against INSTANCE is how this case is matched.
         */
        public static final NotOnYourChannels INSTANCE = new NotOnYourChannels();

        private NotOnYourChannels() {
        }

        @Override
        public final String toString() {
            return "NotOnYourChannels";
        }
    }

    public static final class NotANumber extends ChannelLookupUi {
        public static final NotANumber INSTANCE = new NotANumber();

        private NotANumber() {
        }

        @Override
        public final String toString() {
            return "NotANumber";
        }
    }
}
