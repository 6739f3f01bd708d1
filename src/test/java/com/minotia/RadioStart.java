package com.minotia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.Looper;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;

import uniffi.minotia_client_sdk.UniffiLib;
import unnamed.AudioSource;
import unnamed.Emergency;
import unnamed.Logger;
import unnamed.RadioState;
import unnamed.StatusAction;

/**
 * The start example: plays Android's part for RadioService and runs the script named by
 * -Dscript=FILE, one step a line, printing the state after each:
 *   start [ACTION] [visible]       startService (ACTION without a dot gets "com.minotia.")
 *   broadcast ACTION [name=int ...] sendBroadcast with int extras
 *   server EVENT ...               an event of the stand-in core's server (UniffiLib.serverEvent)
 *   wait MS                        main looper time passes
 *   open ACTIVITY                  the activity of com.minotia is opened and its views printed
 *   stop                           the service is destroyed
 * Services and activities the app starts are handed on as Android would. -Dmodel=NAME sets
 * Build.MODEL before the app's classes read it.
 */
@RunWith(RobolectricTestRunner.class)
public class RadioStart {

    /** StatusAction kinds 8..28. */
    static final String[] CUES = {"scan-off", "refused", "no-mic", "mic-type", "sat-refused", "callback-failed",
            "no-session", "permit", "name-unspoken", "out-of-range", "busy", "no-lmr", "no-repeater", "end",
            "speech-held", "call-none", "call-failed", "alert-none", "alert-failed", "nuisance", "replay-none"};

    final Application app = RuntimeEnvironment.getApplication();
    final Map<ByteBuffer, String> cueByPcm = new HashMap<>();
    final List<String> tones = new ArrayList<>();
    ServiceController<RadioService> service;
    int startId;
    long logSeen;

    @Test
    public void run() throws Exception {
        if (System.getProperty("model") != null) {
            ShadowBuild.setModel(System.getProperty("model"));
        }
        // The phone: in service on a carrier network.
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        shadowOf(telephony).setNetworkOperatorName("Carrier");
        ServiceState inService = new ServiceState();
        inService.setState(ServiceState.STATE_IN_SERVICE);
        shadowOf(telephony).setServiceState(inService);
        // The user has granted the app's runtime permissions.
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        AudioSource source = new AudioSource(AudioSource.SAMPLE_RATE);
        for (int kind = 8; kind <= 28; kind++) {
            short[] samples = (short[]) new StatusAction((byte) kind).apply(source);
            ByteBuffer pcm = ByteBuffer.allocate(samples.length * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN);
            pcm.asShortBuffer().put(samples);
            cueByPcm.put(ByteBuffer.wrap(pcm.array()), CUES[kind - 8]);
        }
        // What reaches an AudioTrack: a known cue by its samples, anything else (speech) as "audio".
        ShadowAudioTrack.addAudioDataListener((track, data, format) -> {
            synchronized (tones) {
                tones.add(cueByPcm.getOrDefault(ByteBuffer.wrap(data), "audio"));
            }
        });
        logSeen = Logger.count;
        for (String line : Files.readAllLines(Path.of(System.getProperty("script", "examples/start.txt")))) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            step(line.split("\\s+", 2)[0], line.contains(" ") ? line.substring(line.indexOf(' ') + 1).trim() : "");
            settle();
            handOn();
            System.out.println("  " + state());
            printLog();
        }
        if (service != null) {
            service.destroy();
        }
    }

    void step(String verb, String rest) throws Exception {
        String[] words = rest.isEmpty() ? new String[0] : rest.split("\\s+");
        switch (verb) {
            case "start": {
                Intent intent = new Intent(app, RadioService.class);
                for (String word : words) {
                    if (word.equals("visible")) {
                        intent.putExtra("com.minotia.VISIBLE", true);
                    } else {
                        intent.setAction(word.contains(".") ? word : "com.minotia." + word);
                    }
                }
                startService(intent);
                break;
            }
            case "broadcast": {
                Intent intent = new Intent(words[0]);
                for (int i = 1; i < words.length; i++) {
                    String[] pair = words[i].split("=", 2);
                    intent.putExtra(pair[0], Integer.parseInt(pair[1]));
                }
                app.sendBroadcast(intent);
                break;
            }
            case "server":
                UniffiLib.serverEvent(rest);
                break;
            case "wait":
                ShadowLooper.idleMainLooper(Long.parseLong(words[0]), TimeUnit.MILLISECONDS);
                break;
            case "open": {
                Class<?> type = Class.forName(words[0].contains(".") ? words[0] : "com.minotia." + words[0]);
                Activity activity = Robolectric.buildActivity(type.asSubclass(Activity.class)).setup().get();
                shadowOf(Looper.getMainLooper()).idle();
                if (activity.isFinishing()) {
                    System.out.println("  [" + type.getSimpleName() + " finished]");
                } else {
                    print(activity.findViewById(android.R.id.content), "  ");
                }
                break;
            }
            case "stop":
                if (service != null) {
                    service.destroy();
                    service = null;
                }
                break;
            default:
                throw new IllegalArgumentException("not a step: " + verb);
        }
    }

    /** As Android does: the first start creates the service, every start delivers its intent. */
    void startService(Intent intent) {
        if (service == null) {
            service = Robolectric.buildService(RadioService.class, intent).create();
            startId = 0;
        }
        service.withIntent(intent).startCommand(0, ++startId);
    }

    /** The service's executor, the core's listener calls, then the main looper, until all is quiet. */
    void settle() throws Exception {
        for (int i = 0; i < 3; i++) {
            if (service != null && !service.get().executor.isShutdown()) {
                service.get().executor.submit(() -> { }).get(5, TimeUnit.SECONDS);
            }
            shadowOf(Looper.getMainLooper()).idle();
            UniffiLib.awaitListeners();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Services and activities the app started: the service gets its intents, activities are named. */
    void handOn() throws Exception {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            System.out.println("  [startService " + intent.getComponent().getShortClassName() + " " + intent.getExtras() + "]");
            if (RadioService.class.getName().equals(intent.getComponent().getClassName())) {
                startService(intent);
                settle();
            }
        }
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            System.out.println("  [startActivity " + (intent.getComponent() != null ? intent.getComponent().getShortClassName() : intent) + "]");
        }
    }

    String state() {
        String talkgroup = RadioState.activeTalkgroupName();
        if (talkgroup == null) {
            talkgroup = RadioState.activeTalkgroup != null ? RadioState.activeTalkgroup.toString() : "none";
        }
        Notification n = shadowOf(app.getSystemService(android.app.NotificationManager.class)).getNotification(1);
        String notification = n == null ? "-"
                : n.extras.getCharSequence(Notification.EXTRA_TITLE) + " | " + n.extras.getCharSequence(Notification.EXTRA_TEXT);
        String played;
        synchronized (tones) {
            played = tones.size() + " " + tones;
            tones.clear();
        }
        Object phase = Emergency.phase.value;
        return "link=" + (RadioState.link == null ? "none" : RadioService.describeLink(RadioState.link))
                + " floor=" + RadioState.floor.getClass().getSimpleName() + " talkgroup=" + talkgroup
                + " scan=" + (RadioState.scanOn ? "on" : "off") + " sat=" + (RadioState.satMode() ? "on" : "off")
                + " emergency=" + (phase == null ? "-" : phase.getClass().getSimpleName()) + (RadioState.emergencyActive ? "+alarm" : "")
                + " range=" + (RadioState.rangeWarning ? "out" : "in") + " notification=\"" + notification + "\" tones=" + played;
    }

    void printLog() {
        List<String> tail = Logger.tail();
        long fresh = Math.min(Logger.count - logSeen, tail.size());
        for (String line : tail.subList(tail.size() - (int) fresh, tail.size())) {
            System.out.println("    log " + line);
        }
        logSeen = Logger.count;
    }

    /** Each view with an id or text, indented by depth: id, type, text or description. */
    static void print(View view, String indent) {
        String id = view.getId() != View.NO_ID ? view.getResources().getResourceEntryName(view.getId()) : "";
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
        if (view.getVisibility() == View.VISIBLE && (!id.isEmpty() || text != null && text.length() > 0)) {
            System.out.println(indent + view.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id) + ": " + (text == null ? "" : text));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
