/*
 * Runs a text script against RadioService under Robolectric and prints, after each step, a state
 * line, the cues and audio that reached AudioTracks, the starts and broadcasts the app made, and
 * new log lines. run first sets up the phone (telephony in service, a speech language, granted
 * permissions) and builds a table from each status cue's samples to its name. For every script
 * line it then calls step, settles the service's threads and the main looper, plays the speech
 * engine's part until nothing is left, and hands on started services. SpeechEngine shadows
 * TextToSpeech so that the engines the app makes are recorded and answered by speak, while sent
 * and broadcastsSeen limit the printout to broadcasts the app sent itself.
 */
package com.minotia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;

import uniffi.minotia_client_sdk.UniffiLib;
import unnamed.Emergency;
import unnamed.LmrRadio;
import unnamed.LmrSupported;
import unnamed.Logger;
import unnamed.RadioState;
import unnamed.StatusAction;

/**
 * The start example: plays Android's part for RadioService and runs the script named by
 * -Dscript=FILE, one step a line, printing the state after each:
 *   start [ACTION] [visible]       startService (ACTION without a dot gets "com.minotia.")
 *   broadcast ACTION [EXTRA ...]   sendBroadcast; each extra name=int, name=true|false, name="text"
 *                                  or KEY_EVENT=down|up:CODE (a KeyEvent in Intent.EXTRA_KEY_EVENT)
 *   server EVENT ...               an event of the stand-in core's server (UniffiLib.serverEvent)
 *   volume STREAM N                the stream (a number, or a name such as VOICE_CALL or MUSIC) is
 *                                  set to N as the volume keys set it, with VOLUME_CHANGED_ACTION
 *   lmr carrier on|off             another LMR radio's carrier reaches the LMR radio (LmrRadio)
 *   wait MS                        main looper time passes
 *   open ACTIVITY                  the activity of com.minotia is opened and its views printed
 *   stop                           the service is destroyed
 * Services and activities the app starts are handed on as Android would, and the broadcasts it
 * sends are printed. The phone's speech engine (SpeechEngine) is up for each TextToSpeech the app
 * makes and speaks each text to the file asked for. -Dmodel=NAME sets Build.MODEL before the app's
 * classes read it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RadioStart.SpeechEngine.class)
public class RadioStart {

    /** A broadcast extra: name=value, the value a word or "text in quotes". */
    static final Pattern EXTRA = Pattern.compile("(\\S+?)=(\"[^\"]*\"|\\S+)");

    /** StatusAction kinds 8..28. */
    static final String[] CUES = {"scan-off", "refused", "no-mic", "mic-type", "sat-refused", "callback-failed",
            "no-session", "permit", "name-unspoken", "out-of-range", "busy", "no-lmr", "no-repeater", "end",
            "speech-held", "call-none", "call-failed", "alert-none", "alert-failed", "nuisance", "replay-none"};

    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Keys are ByteBuffers because their equals compares contents, so an array written to a track
     * finds its cue, whereas a raw byte[] key would match only itself.
     */
    final Map<ByteBuffer, String> cueByPcm = new HashMap<>();
    final List<String> tones = new ArrayList<>();
    /** The broadcasts this example sent, told apart from the app's own. */
    final Set<Intent> sent = Collections.newSetFromMap(new IdentityHashMap<>());
    ServiceController<RadioService> service;
    /**
     * Counts starts of the current service; it is reset when a new service is created, so that
     * service's first start gets id 1.
     */
    int startId;
    /**
     * Holds Logger.count as of the last print; printLog shows only the lines logged since then.
     */
    long logSeen;
    /**
     * Index into the application's broadcast list up to which handOn has already looked.
     */
    int broadcastsSeen;

    @Test
    public void run() throws Exception {
        if (System.getProperty("model") != null) {
            // Done first in run, before the service or any activity is built.
            ShadowBuild.setModel(System.getProperty("model"));
        }
        // The phone: in service on a carrier network.
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        shadowOf(telephony).setNetworkOperatorName("Carrier");
        ServiceState inService = new ServiceState();
        inService.setState(ServiceState.STATE_IN_SERVICE);
        shadowOf(telephony).setServiceState(inService);
        // The phone speaks its default language.
        ShadowTextToSpeech.addLanguageAvailability(Locale.getDefault());
        // The user has granted the app's runtime permissions.
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        // Kinds 8 to 28 map to CUES[0] to CUES[20]; kind 15, for one, is CUES[7], permit.
        for (int kind = 8; kind <= 28; kind++) {
            cueByPcm.put(ByteBuffer.wrap(ServiceSteps.pcm(new StatusAction((byte) kind))), CUES[kind - 8]);
        }
        // What reaches an AudioTrack: a known cue by its samples, anything else (speech) as "audio".
        ShadowAudioTrack.addAudioDataListener((track, data, format) -> {
            // Tracks are written from the service's own threads, so tones is guarded by its lock
            // both here and in state.
            synchronized (tones) {
                tones.add(cueByPcm.getOrDefault(ByteBuffer.wrap(data), "audio"));
            }
        });
        logSeen = Logger.count;
        // script defaults to examples/start.txt relative to the working directory; blank lines and
        // lines starting with # are skipped.
        for (String line : Files.readAllLines(Path.of(System.getProperty("script", "examples/start.txt")))) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            // The first word is the verb and the trimmed remainder is its argument; a one-word
            // line passes an empty rest.
            step(line.split("\\s+", 2)[0], line.contains(" ") ? line.substring(line.indexOf(' ') + 1).trim() : "");
            settle();
            // Speaking can lead the app to ask for more speech or to react to it, so settle and
            // speak alternate until speak reports nothing done.
            while (speak()) {
                settle();
            }
            // handOn runs after speech so that services started while speaking are also delivered
            // before the state is printed.
            handOn();
            System.out.println("  " + state());
            printLog();
        }
        if (service != null) {
            // A service still running at the end is destroyed so that its threads and receivers
            // stop.
            service.destroy();
        }
    }

    void step(String verb, String rest) throws Exception {
        // words splits the whole rest, but broadcast reparses rest with EXTRA so that quoted text
        // may contain spaces.
        String[] words = rest.isEmpty() ? new String[0] : rest.split("\\s+");
        switch (verb) {
            case "start": {
                Intent intent = new Intent(app, RadioService.class);
                for (String word : words) {
                    if (word.equals("visible")) {
                        intent.putExtra("com.minotia.VISIBLE", true);
                    } else {
                        // Any word but visible is the action, and a later one replaces an earlier
                        // one; MONITOR_STOP becomes com.minotia.MONITOR_STOP, while a word
                        // containing a dot is kept whole.
                        intent.setAction(word.contains(".") ? word : "com.minotia." + word);
                    }
                }
                startService(intent);
                break;
            }
            case "broadcast": {
                Intent intent = new Intent(words[0]);
                // The matcher runs only over what follows the action, so a value like label="two
                // words" stays one extra.
                Matcher extra = EXTRA.matcher(rest.substring(words[0].length()));
                while (extra.find()) {
                    String name = extra.group(1);
                    String value = extra.group(2);
                    // Quoted values are checked first, so "true" or "5" in quotes stays text;
                    // KEY_EVENT comes before the number case because down:CODE is no integer, and
                    // any other unquoted value must parse as an int or the step throws
                    // NumberFormatException.
                    if (value.startsWith("\"")) {
                        intent.putExtra(name, value.substring(1, value.length() - 1));
                    } else if (value.equals("true") || value.equals("false")) {
                        intent.putExtra(name, Boolean.parseBoolean(value));
                    } else if (name.equals("KEY_EVENT")) {
                        String[] key = value.split(":");
                        intent.putExtra(Intent.EXTRA_KEY_EVENT,
                                new KeyEvent(key[0].equals("down") ? KeyEvent.ACTION_DOWN : KeyEvent.ACTION_UP, Integer.parseInt(key[1])));
                    } else {
                        intent.putExtra(name, Integer.parseInt(value));
                    }
                }
                send(intent);
                break;
            }
            case "server":
                UniffiLib.serverEvent(rest);
                break;
            case "volume": {
                // A name is looked up reflectively as AudioManager.STREAM_ plus the name in upper
                // case, so music finds STREAM_MUSIC; an unknown name throws NoSuchFieldException.
                int stream = words[0].matches("\\d+") ? Integer.parseInt(words[0])
                        : AudioManager.class.getField("STREAM_" + words[0].toUpperCase(Locale.ROOT)).getInt(null);
                AudioManager audio = app.getSystemService(AudioManager.class);
                // The old volume is read before the change so the broadcast can carry both values;
                // the new one is read back from the manager rather than taken from the script.
                int before = audio.getStreamVolume(stream);
                audio.setStreamVolume(stream, Integer.parseInt(words[1]), 0);
                // Sent through send so that handOn does not print it as the app's own broadcast.
                send(new Intent("android.media.VOLUME_CHANGED_ACTION").putExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", stream)
                        .putExtra("android.media.EXTRA_VOLUME_STREAM_VALUE", audio.getStreamVolume(stream))
                        .putExtra("android.media.EXTRA_PREV_VOLUME_STREAM_VALUE", before));
                break;
            }
            case "lmr":
                LmrRadio.carrier(words[1].equals("on"));
                // The LMR radio's reader takes the line on its own thread (within 100 ms).
                for (int i = 0; i < 20 && !LmrRadio.lines.isEmpty(); i++) {
                    Thread.sleep(10L);
                }
                Thread.sleep(20L);
                break;
            case "wait":
                // Only main looper time advances; other threads keep running in real time.
                ShadowLooper.idleMainLooper(Long.parseLong(words[0]), TimeUnit.MILLISECONDS);
                break;
            case "open": {
                Class<?> type = Class.forName(words[0].contains(".") ? words[0] : "com.minotia." + words[0]);
                // setup drives the activity through its starting lifecycle, and the looper is then
                // idled so posted work runs before the views are read.
                Activity activity = Robolectric.buildActivity(type.asSubclass(Activity.class)).setup().get();
                shadowOf(Looper.getMainLooper()).idle();
                // An activity that finishes itself during setup is shown only by name, with no
                // views printed.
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
                    // Clearing service makes the next start create a fresh one, with start ids
                    // counting from 1 again.
                    service = null;
                }
                break;
            default:
                throw new IllegalArgumentException("not a step: " + verb);
        }
    }

    void send(Intent intent) {
        // Recorded before sending so that handOn recognises this exact Intent object among the
        // application's broadcasts.
        sent.add(intent);
        app.sendBroadcast(intent);
    }

    /**
     * The speech engine's part: each engine made is told it is up; each text asked for is spoken
     * to its file and the engine says it is done. True when anything was done.
     */
    boolean speak() throws IOException {
        boolean did = false;
        for (SpeechEngine engine : SpeechEngine.made) {
            // Each engine gets onInit once, and up stays true afterwards so later rounds skip it.
            if (!engine.up) {
                engine.up = true;
                engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
                did = true;
            }
        }
        while (!SpeechEngine.asked.isEmpty()) {
            // Requests are taken oldest first as {engine, text, file, utterance id}; the file is
            // written before onDone so the app finds the audio when it is told.
            Object[] ask = SpeechEngine.asked.remove(0);
            System.out.println("  [speech \"" + ask[1] + "\"]");
            // The length counts the text's chars, and each char gets 60 ms of tone.
            SpeechEngine.writeWav((File) ask[2], ask[1].toString().length());
            ((SpeechEngine) ask[0]).getUtteranceProgressListener().onDone((String) ask[3]);
            did = true;
        }
        return did;
    }

    /** As Android does: the first start creates the service, every start delivers its intent. */
    void startService(Intent intent) {
        if (service == null) {
            // create runs onCreate once, and every start, the first included, then goes through
            // startCommand with the next id.
            service = Robolectric.buildService(RadioService.class, intent).create();
            startId = 0;
        }
        service.withIntent(intent).startCommand(0, ++startId);
    }

    /** The service's threads and the main looper (ServiceSteps.settle), until all is quiet. */
    void settle() throws Exception {
        if (service != null) {
            // With a service, ServiceSteps.settle waits for its threads and the looper; before any
            // start, only the core's listeners and the main looper are waited for.
            ServiceSteps.settle(service.get());
        } else {
            UniffiLib.awaitListeners();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Services and activities the app started: the service gets its intents, activities are named. */
    void handOn() throws Exception {
        Intent intent;
        // Only RadioService intents are delivered, and each is settled at once so its effects land
        // before the next started intent; other services are printed only.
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
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        // broadcastsSeen moves past every broadcast, printed or not, so each one is looked at once
        // across all steps.
        for (; broadcastsSeen < broadcasts.size(); broadcastsSeen++) {
            intent = broadcasts.get(broadcastsSeen);
            if (!sent.contains(intent)) {
                System.out.println("  [sendBroadcast " + intent.getAction() + (intent.getExtras() != null ? " " + intent.getExtras() : "") + "]");
            }
        }
    }

    String state() {
        // The talkgroup's name comes first; failing that, the raw active talkgroup value, or none.
        String talkgroup = RadioState.activeTalkgroupName();
        if (talkgroup == null) {
            talkgroup = RadioState.activeTalkgroup != null ? RadioState.activeTalkgroup.toString() : "none";
        }
        Notification n = shadowOf(app.getSystemService(android.app.NotificationManager.class)).getNotification(1);
        String notification = n == null ? "-"
                : n.extras.getCharSequence(Notification.EXTRA_TITLE) + " | " + n.extras.getCharSequence(Notification.EXTRA_TEXT);
        String played;
        synchronized (tones) {
            // The list is cleared on reading, so each step's line shows only the tones written
            // since the previous step.
            played = tones.size() + " " + tones;
            tones.clear();
        }
        // Only the class name of the emergency phase object is printed, or - when there is none.
        Object phase = Emergency.phase.value;
        return "link=" + (RadioState.link == null ? "none" : RadioService.describeLink(RadioState.link))
                + " floor=" + RadioState.floor.getClass().getSimpleName() + " talkgroup=" + talkgroup
                + " scan=" + (RadioState.scanOn ? "on" : "off") + " sat=" + (RadioState.satMode() ? "on" : "off")
                + " emergency=" + (phase == null ? "-" : phase.getClass().getSimpleName()) + (RadioState.emergencyActive ? "+alarm" : "")
                + " range=" + (RadioState.rangeWarning ? "out" : "in")
                + (LmrSupported.present ? " lmr=" + (LmrRadio.keyed ? "keyed" : "unkeyed") + "/" + LmrRadio.route : "")
                + " notification=\"" + notification + "\" tones=" + played;
    }

    void printLog() {
        List<String> tail = Logger.tail();
        // Logger.count counts every line ever logged, while tail holds only the newest ones, so
        // the minimum prints as many new lines as the tail still has. With logSeen 10 and count
        // 14, the last 4 tail lines print; if 80 lines arrived but the tail holds 50, only those
        // 50 print.
        long fresh = Math.min(Logger.count - logSeen, tail.size());
        for (String line : tail.subList(tail.size() - (int) fresh, tail.size())) {
            System.out.println("    log " + line);
        }
        logSeen = Logger.count;
    }

    /** Each view with an id or text, indented by depth: id, type, text or description. */
    static void print(View view, String indent) {
        // A view without an id gives an empty string, and for views that are not TextViews the
        // content description takes the place of text.
        String id = view.getId() != View.NO_ID ? view.getResources().getResourceEntryName(view.getId()) : "";
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
        // Only visible views with an id or non-empty text are printed, but the recursion below
        // still walks into the children of hidden or silent groups.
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

    /**
     * The phone's speech engine: up once made (the example tells its listener), it keeps each text
     * asked for; the example then writes the speech, a 16 kHz 16-bit mono WAV of a 440 Hz tone, 60 ms
     * a character, and the engine says it is done, as Android's engine does from its own side.
     */
    @Implements(TextToSpeech.class)
    public static class SpeechEngine extends ShadowTextToSpeech {
        /**
         * Static, so it holds every engine the app makes across all TextToSpeech instances.
         */
        static final List<SpeechEngine> made = new ArrayList<>();
        /** {engine, text, file, utterance id}, oldest first. */
        static final List<Object[]> asked = new ArrayList<>();
        boolean up;

        @Implementation
        @Override
        protected int initTts() {
            // The engine is only recorded here; its listener hears of success when speak runs
            // after the step settles.
            made.add(this);
            return TextToSpeech.SUCCESS;
        }

        @Implementation
        @Override
        protected int synthesizeToFile(CharSequence text, Bundle params, File file, String utteranceId) {
            // Nothing is written yet; speak later writes the file and reports done.
            asked.add(new Object[]{this, text, file, utteranceId});
            return TextToSpeech.SUCCESS;
        }

        static void writeWav(File file, int characters) throws IOException {
            int rate = 16000;
            // At 16000 samples a second, 60 ms a character is 960 samples a character: 5
            // characters give 4800 samples, 9600 data bytes and a 9644-byte file.
            short[] samples = new short[characters * rate * 60 / 1000];
            for (int i = 0; i < samples.length; i++) {
                samples[i] = (short) (3000 * Math.sin(2 * Math.PI * 440 * i / rate));
            }
            // The buffer holds 44 header bytes plus two bytes per sample, in little-endian order
            // as WAV fields are stored.
            ByteBuffer wav = ByteBuffer.allocate(44 + samples.length * 2).order(ByteOrder.LITTLE_ENDIAN);
            // The first chunk's size counts everything after its first eight bytes: the 36
            // remaining header bytes plus the data.
            wav.putInt(0x46464952).putInt(36 + samples.length * 2).putInt(0x45564157);
            // "fmt ": PCM, 1 channel, rate, byte rate, block align 2, 16 bits.
            wav.putInt(0x20746d66).putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2)
                    .putShort((short) 2).putShort((short) 16);
            // The data chunk's size is the sample bytes alone.
            wav.putInt(0x61746164).putInt(samples.length * 2);
            // asShortBuffer starts at the current position, which is 44 after the header writes,
            // and keeps the little-endian order, so the samples land right after the header.
            wav.asShortBuffer().put(samples);
            Files.write(file.toPath(), wav.array());
        }
    }
}
