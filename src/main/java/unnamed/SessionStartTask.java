/*
 * Opens a login's core off the main thread and passes the result to the main thread. run() reads
 * the settings file, builds RadioSettings and a Session, and stores them in session and loginId.
 * get() reads those fields, so it must run after run(). Both halves compare the generation they
 * were created with against service.generation. A start overtaken by a newer one disposes of its
 * session on whichever thread notices.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.util.Log;

import com.minotia.RadioService;

import uniffi.minotia_client_sdk.RadioContextUi;
import uniffi.minotia_client_sdk.RadioCore;
import uniffi.minotia_client_sdk.RadioSettings;
import uniffi.minotia_client_sdk.SatModeUi;

/**
 * Kind 3, run on the service executor by startSession: builds the core's settings from the
 * "radio" settings file and opens the core with a new Session as its listener (also of
 * emergencies, calls and history). Then, on the main thread and only while its generation is
 * still current, the session becomes the service's: session, loginId and sessionStartMs are set,
 * the session's network monitor, the location watch and the homes poll start, the radio context
 * goes to the core, and the events held so far run. A session that came too late is disposed.
 * Login keys: server (default "localhost", this machine), server_cert_sha256, server_b,
 * server_b_cert_sha256, tenant_id and ue_id (unsigned decimals), badge, pin, account_user,
 * account_password, account_email, choose_imei, enroll_token. The sign-in kind follows from
 * what is set: an enrolment token, else an account user, else a badge, else the device IMEI.
 */
public final class SessionStartTask implements Runnable, ValueProvider {

    public final Context context;
    public final RadioService service;
    public final int generation;
    public final byte kind;
    /**
     * Written by run() and read by get(); it is null until run() has built the session.
     */
    public Session session;
    public String loginId;

    public SessionStartTask(Context context, RadioService service, int generation, byte kind) {
        this.context = context;
        this.service = service;
        this.generation = generation;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Context context = this.context;
        SharedPreferences prefs = Prefs.prefs(context);
        String imei = DeviceIdentity.readImei(context);
        // A device whose IMEI cannot be read sends an empty string. That empty string also becomes
        // the login id when neither an account user nor a badge is set.
        if (imei == null) {
            imei = "";
        }
        String user = prefs.getString("account_user", "");
        String badge = prefs.getString("badge", "");
        String token = prefs.getString("enroll_token", "");
        String stored = prefs.getString("active_talkgroup", null);
        // A stored talkgroup is parsed; with none stored, 0 goes to the core.
        ULongValue talkgroup = stored != null ? Talkgroups.parse(stored) : null;
        ULongValue versionCode = null;
        String versionName = null;
        try {
            // If the package lookup fails, both version fields go to the core as null.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = new ULongValue(info.getLongVersionCode());
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // no version to report
        }
        // This client shows emergencies and supports off duty; it has no map, own-devices or
        // pictures screen.
        RadioSettings settings = new RadioSettings(prefs.getString("server", "localhost"),
                prefs.getString("server_cert_sha256", ""), Prefs.unsigned(prefs, "tenant_id"), Prefs.unsigned(prefs, "ue_id"),
                badge, prefs.getString("pin", ""), talkgroup != null ? talkgroup.value : 0L, imei, user,
                prefs.getString("account_password", ""), prefs.getString("choose_imei", ""), token, versionCode, versionName,
                null, prefs.getString("server_b", ""), prefs.getString("server_b_cert_sha256", ""), context.getPackageName(),
                true, false, prefs.getString("account_email", ""), null, false, false, null, true, null);
        Session opened = new Session(this.service, this.generation);
        // The login id below follows user, then badge, then IMEI, and ignores the token. For
        // example, with a token set and user and badge empty, the kind is TOKEN and the login id
        // is the IMEI.
        opened.authKind = !token.isEmpty() ? AuthKind.TOKEN : !user.isEmpty() ? AuthKind.ACCOUNT
                : !badge.isEmpty() ? AuthKind.BADGE : AuthKind.DEVICE;
        // One Session receives all four of the core's event streams.
        RadioCore core = new RadioCore(settings, opened);
        core.setEmergencyListener(opened);
        core.setCallListener(opened);
        core.setHistoryListener(opened);
        opened.core = core;
        // The playout shares the service's audio source and speaker router.
        opened.playout = new AudioPlayout("session", this.service.audioSource, this.service.speakerRouter);
        opened.capture = new CaptureSession(core);
        opened.networkMonitor = new NetworkMonitor(this.service);
        this.session = opened;
        this.loginId = !user.isEmpty() ? user : !badge.isEmpty() ? badge : imei;
        // A newer generation (another start, or destroy) frees the core here; the main thread may
        // no longer run anything.
        if (this.service.generation != this.generation) {
            // get() is called directly, on this executor thread, and is not posted.
            new DisposeTask(opened, this.service, (byte) 5).get();
            return;
        }
        // The generation can still change before the main thread runs, so get() checks it again.
        this.service.runOnMain(this);
    }

    /**
     * Main thread: the opened session becomes the service's, if its generation is still current.
     */
    @Override
    public final Object get() {
        RadioService service = this.service;
        Session opened = this.session;
        if (service.generation != this.generation) {
            // A start or destroy may have raised the generation between run() and this call.
            // Disposal goes back to the executor, off the main thread.
            service.runOnExecutor(new DisposeTask(opened, service, (byte) 5));
            return UnitValue.INSTANCE;
        }
        // Once session is set here, Session.get() stops dropping this session's events.
        service.session = opened;
        service.loginId = this.loginId;
        service.sessionStartMs = SystemClock.elapsedRealtime();
        String message = "session " + this.generation + " started (" + opened.authKind + ")";
        Log.i("RadioService", message);
        Logger.log('I', "RadioService", message);
        ((NetworkMonitor) opened.networkMonitor).start();
        RadioCore core = (RadioCore) opened.core;
        core.setAccessories(service.accessories());
        // The new core's sat mode replaces the one of the session before.
        SatModeUi sat = core.satMode();
        RadioState.setSat(sat);
        // The playout boost recorded by the volume observer (RadioActionHandler kind 2): 6 dB or 0.
        core.setPlayoutBoost(service.playoutBoost ? 6.0f : 0.0f);
        LocationWatch watch = service.locationWatch;
        if (watch != null) {
            watch.setSatMode(sat.getActive());
            watch.start();
        }
        RadioContextUi radioContext = service.radioContext;
        if (radioContext != null) {
            core.reportRadioContext(radioContext);
        }
        service.refreshHomes();
        service.refreshNotification();
        // install() comes last, so held events run only after setup is done. They see the new sat
        // mode, the started location watch and the refreshed homes.
        opened.install();
        return UnitValue.INSTANCE;
    }
}
