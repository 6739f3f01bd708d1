/*
 * Static helpers over one SharedPreferences file. Each getter re-reads its key with a default and
 * turns unknown or unreadable values into that default. settingsReport gathers the stored values
 * into a DeviceSettingsUi for the core and drops scan ids that the current talkgroup set lacks.
 * apply writes a DeviceSettingsUi back key by key, in the same text forms the getters parse.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import uniffi.minotia_client_sdk.ButtonActionUi;
import uniffi.minotia_client_sdk.ButtonBindingUi;
import uniffi.minotia_client_sdk.ButtonKeyUi;
import uniffi.minotia_client_sdk.ButtonPressUi;
import uniffi.minotia_client_sdk.ChannelAnnounce;
import uniffi.minotia_client_sdk.DeviceSettingsUi;
import uniffi.minotia_client_sdk.ScanOverlap;
import uniffi.minotia_client_sdk.ScanTalkback;

/**
 * The app's settings, kept in the "radio" settings file (mode 0). Keys the service reads here:
 * permit_tone, out_of_range_tone, trunking_tone (booleans, default on), earpiece_audio (default
 * off), channel_announce (a ChannelAnnounce name, default NAME), button_map (lines "KEY PRESS
 * ACTION"), scan_enabled, scan_members (comma-separated unsigned ids), scan_priority (unsigned id,
 * 0 none), scan_talkback (0 last received, 1 priority), scan_overlap (a ScanOverlap name),
 * scan_hold (seconds, default 5) and profile_name. The service itself owns site_names and
 * active_talkgroup, MenuSession the vendor menu's app_menu and menu_id, and SessionStartTask reads
 * the login keys.
 */
public abstract class Prefs {

    /**
     * Runs ContextTask: sign-in work that must not hold up the service executor.
     */
    public static final Executor ioExecutor = Executors.newSingleThreadExecutor(new ExecutorFactory((byte) 4));

    public static SharedPreferences.Editor edit(SharedPreferences prefs) {
        // Nothing is stored until apply is called on the returned editor, as setScanEnabled and
        // apply do.
        return prefs.edit();
    }

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("radio", Context.MODE_PRIVATE);
    }

    /**
     * The talk-permit tone; it sets RadioState.pttFeedback.
     */
    public static boolean permitTone(Context context) {
        return prefs(context).getBoolean("permit_tone", true);
    }

    public static boolean outOfRangeTone(Context context) {
        return prefs(context).getBoolean("out_of_range_tone", true);
    }

    /**
     * The cue when the all-sites (trunking) state flips.
     */
    public static boolean siteChangeTone(Context context) {
        return prefs(context).getBoolean("trunking_tone", true);
    }

    /**
     * On: the speakerphone stays off, as with a wired RSM.
     */
    public static boolean earpieceAudio(Context context) {
        return prefs(context).getBoolean("earpiece_audio", false);
    }

    public static String profileName(Context context) {
        return prefs(context).getString("profile_name", null);
    }

    /**
     * An unknown stored name gives the default NAME.
     */
    public static ChannelAnnounce channelAnnounce(Context context) {
        return named(context, "channel_announce", ChannelAnnounce.values(), ChannelAnnounce.NAME);
    }

    /**
     * The user's button bindings, one "KEY PRESS ACTION" line each by constant name; lines that do
     * not name three known constants are skipped.
     */
    public static List buttonOverrides(Context context) {
        // An unset map reads as "", which split turns into one empty line that the length test
        // skips.
        String text = prefs(context).getString("button_map", "");
        ArrayList<ButtonBindingUi> bindings = new ArrayList<>();
        for (String line : text.split("\n")) {
            // trim and the " +" pattern tolerate stray and repeated spaces, so "KEY   PRESS ACTION
            // " still splits into three parts.
            String[] parts = line.trim().split(" +");
            if (parts.length != 3) {
                continue;
            }
            try {
                // valueOf needs each exact constant name, case included; a misspelt word throws
                // IllegalArgumentException and drops only its own line.
                bindings.add(new ButtonBindingUi(ButtonKeyUi.valueOf(parts[0]), ButtonPressUi.valueOf(parts[1]),
                        ButtonActionUi.valueOf(parts[2])));
            } catch (IllegalArgumentException e) {
                // unknown constant name: the line is skipped
            }
        }
        // The result is a new list on every call.
        return bindings;
    }

    public static boolean scanEnabled(Context context) {
        return prefs(context).getBoolean("scan_enabled", false);
    }

    /**
     * Written through apply, so the change listener re-applies settings after the change.
     */
    public static void setScanEnabled(Context context, boolean enabled) {
        edit(prefs(context)).putBoolean("scan_enabled", enabled).apply();
    }

    /**
     * ULongValue items; entries that are not unsigned decimals are skipped.
     */
    public static List scanMembers(Context context) {
        String text = prefs(context).getString("scan_members", "");
        ArrayList<ULongValue> members = new ArrayList<>();
        for (String part : text.split(",")) {
            // Each entry is trimmed first, so "5, 7" gives 5 and 7.
            ULongValue id = Talkgroups.parse(part.trim());
            if (id != null) {
                members.add(id);
            }
        }
        return members;
    }

    /**
     * A talkgroup id, 0 for none or an unreadable value.
     */
    public static long scanPriority(Context context) {
        return unsigned(prefs(context), "scan_priority");
    }

    /**
     * An unsigned decimal setting; 0 when unset or unreadable.
     */
    public static long unsigned(SharedPreferences prefs, String key) {
        // The default "0" makes an unset key read as 0, and an unparseable value also gives 0, so
        // 0 stands for both none and unreadable.
        ULongValue id = Talkgroups.parse(prefs.getString(key, "0"));
        return id != null ? id.value : 0L;
    }

    /**
     * Stored as the TalkbackMode ordinal; anything out of range gives ordinal 0.
     */
    public static TalkbackMode scanTalkback(Context context) {
        int ordinal = prefs(context).getInt("scan_talkback", 0);
        TalkbackMode[] modes = TalkbackMode.values();
        // e.g. a stored 5 or -1 gives modes[0].
        return modes[ordinal >= 0 && ordinal < modes.length ? ordinal : 0];
    }

    /**
     * An unknown stored name gives the first constant.
     */
    public static ScanOverlap scanOverlap(Context context) {
        ScanOverlap[] overlaps = ScanOverlap.values();
        // overlaps[0] serves as the fallback, so declaration order decides the default.
        return named(context, "scan_overlap", overlaps, overlaps[0]);
    }

    /**
     * The constant whose name is stored under key; fallback when unset or unknown.
     */
    private static <E extends Enum<E>> E named(Context context, String key, E[] constants, E fallback) {
        // A missing key gives null, which matches no constant's name, so the fallback is returned.
        String name = prefs(context).getString(key, null);
        for (E constant : constants) {
            if (constant.name().equals(name)) {
                return constant;
            }
        }
        return fallback;
    }

    /**
     * Seconds, unsigned.
     */
    public static int scanHold(Context context) {
        // Not range-checked here; settingsReport passes it on as a UIntValue.
        return prefs(context).getInt("scan_hold", 5);
    }

    /**
     * The settings this service keeps, for RadioCore.reportSettings. Scan members and the
     * priority are reported only when they are in the talkgroup set. Names are reported as the
     * announce mode only while the voice is ready; otherwise the mode is left unreported (null).
     * Settings this service does not keep are null.
     */
    public static DeviceSettingsUi settingsReport(Context context, TalkgroupSet talkgroups, boolean voiceReady) {
        // An unset priority becomes id 0 here and is reported only when the set has an entry for
        // 0.
        ULongValue priority = new ULongValue(scanPriority(context));
        if (talkgroups.find(priority) == null) {
            priority = null;
        }
        ChannelAnnounce announce = channelAnnounce(context);
        // Only NAME depends on voiceReady; other announce modes are reported as stored.
        if (announce == ChannelAnnounce.NAME && !voiceReady) {
            announce = null;
        }
        // Ordinal 0 maps to LAST_RECEIVED and any other ordinal to PRIORITY1, matching the 0 and 1
        // that apply stores.
        ScanTalkback talkback = scanTalkback(context).ordinal() == 0 ? ScanTalkback.LAST_RECEIVED : ScanTalkback.PRIORITY1;
        // The arguments are positional, so their order must follow the DeviceSettingsUi
        // constructor, and adding a field means re-counting the nulls.
        return new DeviceSettingsUi(permitTone(context), null, null, outOfRangeTone(context), siteChangeTone(context),
                null, null, null, null, null, scanEnabled(context), talkback, priority,
                talkgroups.scanIds(scanMembers(context)), announce, scanOverlap(context), buttonOverrides(context),
                new UIntValue(scanHold(context)), null, null);
    }

    /**
     * Stores the settings a device command carries; null fields leave a setting as it is. The
     * change listener then re-applies them.
     */
    public static void apply(Context context, DeviceSettingsUi settings) {
        SharedPreferences.Editor editor = edit(prefs(context));
        if (settings.getPermitTone() != null) {
            editor.putBoolean("permit_tone", settings.getPermitTone());
        }
        if (settings.getOutOfRangeTone() != null) {
            editor.putBoolean("out_of_range_tone", settings.getOutOfRangeTone());
        }
        if (settings.getTrunkingTone() != null) {
            editor.putBoolean("trunking_tone", settings.getTrunkingTone());
        }
        if (settings.getScanEnabled() != null) {
            editor.putBoolean("scan_enabled", settings.getScanEnabled());
        }
        if (settings.getScanTalkback() != null) {
            // Only PRIORITY1 stores 1; every other value stores 0, which scanTalkback reads back
            // as ordinal 0.
            editor.putInt("scan_talkback", settings.getScanTalkback() == ScanTalkback.PRIORITY1 ? 1 : 0);
        }
        if (settings.getScanPriorityTalkgroup() != null) {
            // Stored as text so that unsigned and Talkgroups.parse can read it back.
            editor.putString("scan_priority", settings.getScanPriorityTalkgroup().toString());
        }
        if (settings.getScanMembers() != null) {
            // Joined with commas, the separator scanMembers splits on.
            editor.putString("scan_members", CollectionUtils.joinToString(settings.getScanMembers(), ",", null, 62));
        }
        if (settings.getChannelAnnounce() != null) {
            editor.putString("channel_announce", settings.getChannelAnnounce().name());
        }
        if (settings.getScanOverlap() != null) {
            editor.putString("scan_overlap", settings.getScanOverlap().name());
        }
        if (settings.getButtonMap() != null) {
            StringBuilder lines = new StringBuilder();
            // The whole map is rewritten, one line per binding in the form buttonOverrides parses;
            // an empty list stores an empty map.
            for (ButtonBindingUi binding : settings.getButtonMap()) {
                lines.append(binding.getKey().name()).append(' ').append(binding.getPress().name()).append(' ')
                        .append(binding.getAction().name()).append('\n');
            }
            editor.putString("button_map", lines.toString());
        }
        if (settings.getScanHoldS() != null) {
            // The hold's int value is stored, the form scanHold reads back.
            editor.putInt("scan_hold", settings.getScanHoldS().value);
        }
        // apply updates the in-memory settings at once, writes the file in the background and
        // notifies registered change listeners, such as PrefListener, for each changed key.
        editor.apply();
    }
}
