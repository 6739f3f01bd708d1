/*
 * Builds localized text for the service's notification and notices from the shared RadioState and
 * the core's UI values. The link state and range flags give the title and detail. Floor states
 * give a status line that names talkgroups through the current talkgroup set, and sat mode gives a
 * notice. Every method is static and reads RadioState at call time.
 */
package unnamed;

import android.content.Context;

import com.minotia.siyata.R;

import uniffi.minotia_client_sdk.FloorUi;
import uniffi.minotia_client_sdk.LinkState;
import uniffi.minotia_client_sdk.SatModeUi;

public abstract class NotificationText {

    /**
     * The title tells the link; the detail is the out-of-range cause while out of range, else the
     * site name, when one is shown.
     */
    public static NotificationPair title(Context context) {
        // The link is read once, so every test checks the same value.
        LinkState link = RadioState.link;
        int text;
        if (link instanceof LinkState.Online) {
            text = R.string.link_online;
        } else if (link instanceof LinkState.Connecting) {
            text = R.string.link_connecting;
        } else if (link instanceof LinkState.Suspect) {
            text = R.string.link_suspect;
        } else if (link instanceof LinkState.LoginRefused) {
            text = R.string.link_refused;
        } else if (link instanceof LinkState.Offline) {
            text = R.string.link_offline;
        } else if (link instanceof LinkState.OffDuty) {
            text = R.string.link_off_duty;
        } else {
            // Any other link state, null included, falls through to link_none.
            text = R.string.link_none;
        }
        // noNetwork chooses between the two causes only while rangeWarning is set.
        String detail = RadioState.rangeWarning
                ? context.getString(RadioState.noNetwork ? R.string.no_network : R.string.out_of_range)
                : RadioState.siteName;
        return new NotificationPair(context.getString(text), detail);
    }

    /**
     * The talkgroup's label from the current set, else its id as unsigned decimal.
     */
    public static String talkgroupLabel(long talkgroupId) {
        TalkgroupRecord record = RadioState.talkgroups.find(new ULongValue(talkgroupId));
        // Unsigned printing keeps high ids positive; e.g. an id of -1L shows as
        // 18446744073709551615.
        return record != null ? record.label() : Long.toUnsignedString(talkgroupId);
    }

    /**
     * Idle and states with nothing to tell give "".
     */
    public static String floorText(Context context, FloorUi floor) {
        if (floor instanceof FloorUi.Listening) {
            return context.getString(R.string.floor_receiving, talkgroupLabel(((FloorUi.Listening) floor).getTalkgroupId()));
        }
        if (floor instanceof FloorUi.Talking) {
            return context.getString(R.string.floor_talking);
        }
        if (floor instanceof FloorUi.Requesting) {
            return context.getString(R.string.floor_requesting);
        }
        if (floor instanceof FloorUi.Queued) {
            // The position is masked to its low 16 bits as an unsigned number; e.g. a raw -1 shows
            // as 65535.
            return context.getString(R.string.floor_queued, ((FloorUi.Queued) floor).getPosition() & 0xffff);
        }
        if (floor instanceof FloorUi.Denied) {
            return context.getString(R.string.floor_denied);
        }
        if (floor instanceof FloorUi.Recording) {
            return context.getString(R.string.floor_recording);
        }
        if (floor instanceof FloorUi.Revoked) {
            return context.getString(R.string.floor_revoked);
        }
        return "";
    }

    /**
     * The notice after a refused toggle: the core's sat mode, and whether the user may change it.
     */
    public static String satModeText(Context context, SatModeUi mode) {
        String state = context.getString(mode.getActive() ? R.string.sat_on : R.string.sat_off);
        // A locked mode wraps the on/off text in sat_locked; a mode the user may toggle shows the
        // text on its own.
        return mode.getAllowToggle() ? state : context.getString(R.string.sat_locked, state);
    }
}
