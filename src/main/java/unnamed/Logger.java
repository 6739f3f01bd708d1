/*
 * Every public method is synchronized on the class, which also guards the shared SimpleDateFormat
 * and the stream. log always fills the memory tail and count first, then opens the file lazily
 * through open(), which finds the application by reflection; before the application exists, lines
 * live only in memory. size tracks the file length, so rotation needs no file query per line.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The app's own log. Each line ("MM-dd HH:mm:ss.SSS L tag: message") is appended to radio.log in
 * the app's files folder, which survives a restart, and kept in an in-memory tail of the last 200
 * lines for the screens. Past 1 MiB the file moves to radio.log.1 (replacing the one before) and a
 * new one starts.
 */
public abstract class Logger {

    public static final String FILE_NAME = "radio.log";
    public static final int TAIL_LINES = 200;
    public static final long MAX_BYTES = 1L << 20;

    private static final ArrayDeque<String> lines = new ArrayDeque<>();
    private static final SimpleDateFormat TIME = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.ROOT);
    /** Lines logged since the process started; the newest are at the end of tail(). */
    public static long count;
    private static Context app;
    private static File file;
    private static OutputStream out;
    private static long size;

    public static synchronized void log(char level, String tag, String message) {
        String line = TIME.format(new Date()) + ' ' + level + ' ' + tag + ": " + message;
        lines.addLast(line);
        // The tail never exceeds 200: the 201st line drops the oldest.
        if (lines.size() > TAIL_LINES) {
            lines.removeFirst();
        }
        count++;
        byte[] bytes = (line + '\n').getBytes(CharsetHolder.CHARSET);
        try {
            if (open() == null) {
                return;
            }
            // Rotates when the line would pass 1 MiB, e.g. size 1,048,500 plus a 100-byte line
            // gives 1,048,600 > 1,048,576; the size > 0 test lets a single oversized line go into
            // an empty file instead of rotating forever.
            if (size + bytes.length > MAX_BYTES && size > 0) {
                out.close();
                // Cleared so that open() below sees no stream and opens a fresh radio.log, whose
                // size starts again from its length.
                out = null;
                file.renameTo(new File(file.getPath() + ".1"));
                open();
            }
            out.write(bytes);
            out.flush();
            size += bytes.length;
        } catch (IOException e) {
            // The tail still holds the line; the file is opened again on the next one.
            closeQuietly();
        }
    }

    /** The last lines, oldest first. */
    public static synchronized List<String> tail() {
        // A copy, so callers can keep it while logging goes on.
        return new ArrayList<>(lines);
    }

    /** The log file (for upload), or null before the app is up. */
    public static synchronized File file() {
        try {
            return open() != null ? file : null;
        } catch (IOException e) {
            closeQuietly();
            return null;
        }
    }

    // The file of the running application; a new application (a new process or test) reopens it.
    private static File open() throws IOException {
        Context current = application();
        if (current == null) {
            return null;
        }
        // A new application, or a stream closed after an error, leads to reopening in append mode.
        if (current != app || out == null) {
            closeQuietly();
            app = current;
            file = new File(current.getFilesDir(), FILE_NAME);
            out = new FileOutputStream(file, true);
            size = file.length();
        }
        return file;
    }

    private static void closeQuietly() {
        if (out != null) {
            try {
                out.close();
            } catch (IOException ignored) {
                // Nothing more can be done with a stream that fails to close.
            }
            out = null;
        }
    }

    private static Method currentApplication;

    // Logger is called from everywhere without a Context, so it asks the process for its
    // application.
    private static Context application() {
        try {
            // The Method is looked up once and reused; a null result or any failure leaves logging
            // in memory only.
            if (currentApplication == null) {
                currentApplication = Class.forName("android.app.ActivityThread").getMethod("currentApplication");
            }
            return (Context) currentApplication.invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
