/*
 * Models the link state that the native core reports as a closed set of six nested cases.
 * Connecting, Suspect and OffDuty carry no data and exist as single instances. Online,
 * LoginRefused and Offline carry fields and compare by value. The private base constructor stops
 * any other type from extending LinkState, so dispatch by instanceof over the six cases is
 * complete. Unsigned 64-bit ids and causes sit in signed longs, and toString prints them with
 * Long.toUnsignedString.
 */
package uniffi.minotia_client_sdk;

import java.util.Objects;

import unnamed.ConstructorMarker;
import unnamed.ULongValue;

/**
 * Tagged union of FfiConverterTypeLinkState; wire tags: 1 Connecting, 2 Online, 3 Suspect, 4
 * LoginRefused, 5 Offline, 6 OffDuty.
 */
public abstract class LinkState {

    /**
     * Private, so only the classes nested here can extend LinkState; no seventh case can appear
     * elsewhere.
     */
    private LinkState() {
    }

    public static final class Connecting extends LinkState {
        /**
         * Connecting does not override equals, so comparison falls back to identity; this holds
         * only because the private constructor leaves INSTANCE as the one object.
         */
        public static final Connecting INSTANCE = new Connecting();

        private Connecting() {
        }

        @Override
        public final String toString() {
            return "Connecting";
        }
    }

    public static final class Online extends LinkState {
        private final long siteId;
        private final long userId;
        private final String user;

        /**
         * The marker is never read. siteId and userId hold unsigned 64-bit values in signed longs,
         * so use the unsigned Long helpers to compare or print them.
         */
        public Online(long siteId, long userId, String user, ConstructorMarker constructorMarker) {
            this.siteId = siteId;
            this.userId = userId;
            this.user = user;
        }

        public final long getSiteId() {
            return this.siteId;
        }

        public final long getUserId() {
            return this.userId;
        }

        public final String getUser() {
            return this.user;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Online)) {
                return false;
            }
            Online that = (Online) other;
            // The two ids are compared bit for bit with ==. user goes through Objects.equals, so
            // two null users count as equal and a null on one side gives false.
            return this.siteId == that.siteId
                    && this.userId == that.userId
                    && Objects.equals(this.user, that.user);
        }

        @Override
        public final int hashCode() {
            int result = Long.hashCode(this.siteId);
            result = result * 31 + Long.hashCode(this.userId);
            result = result * 31 + Objects.hashCode(this.user);
            return result;
        }

        @Override
        public final String toString() {
            return "Online(siteId=" + Long.toUnsignedString(this.siteId)
                    + ", userId=" + Long.toUnsignedString(this.userId)
                    + ", user=" + this.user
                    + ")";
        }
    }

    public static final class Suspect extends LinkState {
        /**
         * Same single-instance pattern as Connecting: equality is identity, so compare against
         * INSTANCE.
         */
        public static final Suspect INSTANCE = new Suspect();

        private Suspect() {
        }

        @Override
        public final String toString() {
            return "Suspect";
        }
    }

    public static final class LoginRefused extends LinkState {
        private final long cause;
        private final ULongValue lockoutMs;

        /**
         * The marker is never read. cause is an unsigned 64-bit code. lockoutMs is a ULongValue
         * object, so it can be null, and equals, hashCode and toString all allow for that.
         */
        public LoginRefused(long cause, ULongValue lockoutMs, ConstructorMarker constructorMarker) {
            this.cause = cause;
            this.lockoutMs = lockoutMs;
        }

        public final long getCause() {
            return this.cause;
        }

        public final ULongValue getLockoutMs() {
            return this.lockoutMs;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LoginRefused)) {
                return false;
            }
            LoginRefused that = (LoginRefused) other;
            return this.cause == that.cause
                    && Objects.equals(this.lockoutMs, that.lockoutMs);
        }

        @Override
        public final int hashCode() {
            int result = Long.hashCode(this.cause);
            result = result * 31 + Objects.hashCode(this.lockoutMs);
            return result;
        }

        @Override
        public final String toString() {
            // cause prints unsigned, so -1L shows as 18446744073709551615; lockoutMs prints
            // through its own toString, or as "null".
            return "LoginRefused(cause=" + Long.toUnsignedString(this.cause)
                    + ", lockoutMs=" + this.lockoutMs
                    + ")";
        }
    }

    public static final class Offline extends LinkState {
        private final String reason;

        /**
         * reason may be null: equals and hashCode go through Objects, and toString then prints
         * reason=null.
         */
        public Offline(String reason) {
            this.reason = reason;
        }

        public final String getReason() {
            return this.reason;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Offline)) {
                return false;
            }
            Offline that = (Offline) other;
            return Objects.equals(this.reason, that.reason);
        }

        @Override
        public final int hashCode() {
            return Objects.hashCode(this.reason);
        }

        @Override
        public final String toString() {
            return "Offline(reason=" + this.reason + ")";
        }
    }

    public static final class OffDuty extends LinkState {
        /**
         * Third single-instance state; its equality is identity, as with Connecting and Suspect.
         */
        public static final OffDuty INSTANCE = new OffDuty();

        private OffDuty() {
        }

        @Override
        public final String toString() {
            return "OffDuty";
        }
    }
}
