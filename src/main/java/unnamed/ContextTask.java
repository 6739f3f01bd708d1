/*
 * run() does the blocking part for its kind on the I/O executor and stores the outcome in result,
 * detail or storage. Kinds 2 and 3 always post the task to the main thread, and kind 4 posts it
 * only when detail was set; get() then reads those fields there. The fields are written before
 * runOnMain and read only in get, so the posting carries them from one thread to the other. The
 * current-session check sits in get for answers and at the start of kind 0 for the refresh.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import com.minotia.RadioService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import uniffi.minotia_client_sdk.DeviceCommandUi;

/**
 * Work for a session, run on Prefs.ioExecutor. Token work for a TOKEN session: 0 on Online the
 * token is refreshed and the new one stored while the session is still current; 1 after a refusal
 * ended the session the token is revoked and removed, so the next start signs in without it.
 * 2: a log-upload command sends Logger's file (with the rotated one before it when the command asks
 * for the full log) to the command's URL; the answer follows on the main thread. 3: on a fresh
 * Online the app storage is read and reported on the main thread (ValueMapper's storage kind).
 * 4: an update command installs the file at its URL (see update()); RadioService answers it when
 * the installer reports, this task when the update is not needed or fails.
 * Answers and reports of a session that is no longer current are dropped.
 */
public final class ContextTask implements Runnable, ValueProvider {

    public final Context context;
    public final Session session;
    public final byte kind;
    /** Kinds 2 and 4. */
    public final DeviceCommandUi command;
    /**
     * 0 on success, 1 on failure; sent with detail as the command's answer.
     */
    public long result;
    /**
     * Left null by kind 4 only after a successful commit; run() uses that to choose whether this
     * task answers.
     */
    public String detail;
    /**
     * Set only by kind 3 and read by get().
     */
    public StorageInfo storage;

    /**
     * Kinds 0, 1 and 3 carry no command.
     */
    public ContextTask(Context context, Session session, byte kind) {
        this(context, session, null, kind);
    }

    public ContextTask(Context context, Session session, DeviceCommandUi command, byte kind) {
        this.context = context;
        this.session = session;
        this.command = command;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    SharedPreferences prefs = Prefs.prefs(this.context);
                    String token = prefs.getString("enroll_token", "");
                    // A session that is no longer the service's current one refreshes nothing; the
                    // check is made once, before the network call.
                    if (this.session.service.session != this.session) {
                        return;
                    }
                    String fresh = SignIn.refreshToken(token);
                    // A null answer keeps the old token in the prefs.
                    if (fresh == null) {
                        Log.w("SignIn", "token not refreshed");
                        Logger.log('W', "SignIn", "token not refreshed");
                        return;
                    }
                    // apply() writes to disk in the background; later reads from the same prefs
                    // already see the new token.
                    Prefs.edit(prefs).putString("enroll_token", fresh).apply();
                    Log.i("SignIn", "token refreshed");
                    Logger.log('I', "SignIn", "token refreshed");
                    return;
                }
            case 1:
                {
                    SharedPreferences prefs = Prefs.prefs(this.context);
                    SignIn.revoke(prefs.getString("enroll_token", ""));
                    // The token is removed whatever revoke did.
                    Prefs.edit(prefs).remove("enroll_token").apply();
                    Log.i("SignIn", "token revoked");
                    Logger.log('I', "SignIn", "token revoked");
                    return;
                }
            case 2:
                upload();
                // Posted on failure too, so every log command gets an answer.
                this.session.service.runOnMain(this);
                return;
            case 3:
                {
                    // Total and available bytes of the app's data partition, and the shared storage
                    // state ("mounted", "removed", ...).
                    StatFs stat = new StatFs(this.context.getFilesDir().getPath());
                    this.storage = new StorageInfo(stat.getTotalBytes(), stat.getAvailableBytes(), Environment.getExternalStorageState());
                    this.session.service.runOnMain(this);
                    return;
                }
            case 4:
                update();
                // detail stays null only when the installer session was committed, and
                // RadioService answers then; every early return and every failure sets detail, so
                // this task answers.
                if (this.detail != null) {
                    this.session.service.runOnMain(this);
                }
                return;
            default:
                ErrorReporter.unreachable();
        }
    }

    /**
     * One POST of the log as text; the command's upload token goes as a bearer token. Result 0 on a
     * 2xx answer, else 1 with the HTTP status or the failure.
     */
    private void upload() {
        DeviceCommandUi command = this.command;
        File log = Logger.file();
        // Without a log file the task ends with result 1 before any connection opens.
        if (log == null) {
            this.result = 1L;
            this.detail = "no log file";
            return;
        }
        // The rotated file sits beside the log with ".1" added; for a log at x/app.log it is
        // x/app.log.1.
        File previous = new File(log.getPath() + ".1");
        // The rotated file goes first only when the command asks for the full log and that file
        // exists; otherwise only the current file is sent.
        File[] parts = command.getLogFull() && previous.isFile() ? new File[]{previous, log} : new File[]{log};
        long sent = 0L;
        try {
            // A malformed URL throws MalformedURLException, an IOException caught below;
            // openConnection does not connect yet, so the settings below take effect.
            HttpURLConnection connection = (HttpURLConnection) new URL(command.getUrl()).openConnection();
            try {
                // 15 s to connect and 30 s between reads; a stall past either throws
                // SocketTimeoutException, which is caught below.
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(30000);
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "text/plain; charset=utf-8");
                // An empty upload token sends no Authorization header.
                if (!command.getUploadToken().isEmpty()) {
                    connection.setRequestProperty("Authorization", "Bearer " + command.getUploadToken());
                }
                byte[] buffer = new byte[8192];
                // Closing the output stream ends the request body before the status is read.
                try (OutputStream out = connection.getOutputStream()) {
                    for (File part : parts) {
                        try (InputStream in = new FileInputStream(part)) {
                            int read;
                            // The loop stops at end of file, when read returns -1.
                            while ((read = in.read(buffer)) > 0) {
                                out.write(buffer, 0, read);
                                // sent adds up the bytes of both files for the success detail.
                                sent += read;
                            }
                        }
                    }
                }
                int status = connection.getResponseCode();
                // Integer division maps 200 to 299 to 2, so 204 succeeds, while 301 or 404 fails.
                if (status / 100 == 2) {
                    this.result = 0L;
                    this.detail = "log uploaded, " + sent + " bytes";
                } else {
                    this.result = 1L;
                    this.detail = "log upload failed: HTTP " + status;
                }
            } finally {
                // Runs after the status or after an exception, so the connection is always
                // released.
                connection.disconnect();
            }
        } catch (IOException | IllegalArgumentException e) {
            this.result = 1L;
            // The detail names the exception class, with its message when there is one, for
            // example "log upload failed: SocketTimeoutException: connect timed out".
            this.detail = "log upload failed: " + e.getClass().getSimpleName() + (e.getMessage() != null ? ": " + e.getMessage() : "");
        }
    }

    /**
     * An update whose version code is not newer than the installed app's is not needed (result 0).
     * Otherwise the file at the URL is downloaded to the cache, its SHA-256 compared with the
     * command's, and it is written to a PackageInstaller session, which is committed; the
     * installer's status goes to RadioService (action com.minotia.UPDATE_STATUS, request code 43)
     * with the command id. Result 1 on an HTTP status other than 2xx, a hash mismatch or a failure.
     */
    private void update() {
        DeviceCommandUi command = this.command;
        Context context = this.context;
        // One fixed cache name: each update overwrites the previous file, and the finally block
        // deletes it.
        File file = new File(context.getCacheDir(), "update.apk");
        try {
            // getLongVersionCode joins the major and minor version codes into one long.
            long installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
            ULongValue version = command.getVersionCode();
            // For installed 42, a command version of 42 is not needed and 43 goes on; a missing
            // version code skips the check and always downloads.
            if (version != null && Long.compareUnsigned(version.value, installed) <= 0) {
                this.result = 0L;
                this.detail = "update not needed: version " + installed + " installed";
                return;
            }
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] buffer = new byte[8192];
            int read;
            HttpURLConnection connection = (HttpURLConnection) new URL(command.getUrl()).openConnection();
            try {
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(30000);
                // No method is set, so this is a GET; the status is read before any body is taken.
                int status = connection.getResponseCode();
                // A non-2xx status returns before anything is written to the cache file.
                if (status / 100 != 2) {
                    this.result = 1L;
                    this.detail = "update download failed: HTTP " + status;
                    return;
                }
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    while ((read = in.read(buffer)) > 0) {
                        // The hash covers exactly the bytes written to the file.
                        digest.update(buffer, 0, read);
                        out.write(buffer, 0, read);
                    }
                }
            } finally {
                connection.disconnect();
            }
            // Signum 1 reads the digest as a positive number, and %064x pads to 64 hex digits,
            // keeping leading zeros that BigInteger would drop.
            String hash = String.format("%064x", new BigInteger(1, digest.digest()));
            // Case is ignored, so upper-case hex from the command still matches; a null expected
            // hash never matches.
            if (!hash.equalsIgnoreCase(command.getSha256Hex())) {
                this.result = 1L;
                this.detail = "update hash mismatch: SHA-256 " + hash;
                return;
            }
            PackageInstaller installer = context.getPackageManager().getPackageInstaller();
            // MODE_FULL_INSTALL replaces the whole app package rather than adding splits.
            int id = installer.createSession(new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL));
            try (PackageInstaller.Session session = installer.openSession(id)) {
                // The file length is passed as the size so the installer can reserve the space.
                try (OutputStream out = session.openWrite("update.apk", 0L, file.length()); InputStream in = new FileInputStream(file)) {
                    while ((read = in.read(buffer)) > 0) {
                        out.write(buffer, 0, read);
                    }
                    // fsync makes sure the written bytes are stored before the stream closes and
                    // the session is committed.
                    session.fsync(out);
                }
                // The command id travels in the intent, so RadioService can answer the right
                // command when the installer's status arrives.
                Intent status = new Intent(context, RadioService.class).setAction("com.minotia.UPDATE_STATUS")
                        .putExtra("com.minotia.COMMAND_ID", command.getCommandId());
                // 167772160 is FLAG_UPDATE_CURRENT | FLAG_MUTABLE: the installer adds its status.
                session.commit(PendingIntent.getService(context, 43, status, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE).getIntentSender());
            }
        } catch (IOException | NoSuchAlgorithmException | PackageManager.NameNotFoundException | IllegalArgumentException | SecurityException e) {
            // A failure at any step, from the version lookup to the commit, becomes result 1 with
            // the exception's class and message.
            this.result = 1L;
            this.detail = "update failed: " + e.getClass().getSimpleName() + (e.getMessage() != null ? ": " + e.getMessage() : "");
        } finally {
            // The cache file is deleted on every path, including after a commit, since its bytes
            // were already copied into the installer session.
            file.delete();
        }
    }

    /**
     * Main thread, kinds 2, 3 and 4.
     */
    @Override
    public final Object get() {
        Session session = this.session;
        // Kinds 2 and 4 answer a command; kind 3 reports storage instead.
        if (this.kind != 3) {
            // The answer of a session that was replaced while the work ran is dropped.
            if (session.service.session == session) {
                session.service.sendCommandResult(this.command.getCommandId(), this.result, this.detail);
            }
        } else {
            // ValueMapper kind 1 receives the StorageInfo filled in by run().
            new ValueMapper(session.service, session, (byte) 1).apply(this.storage);
        }
        // The return value carries nothing; it only completes the ValueProvider call.
        return UnitValue.INSTANCE;
    }
}
