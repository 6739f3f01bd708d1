/*
 * Gathers the device's radio, battery and Bluetooth state into one tracker and pushes a
 * RadioContextUi to the listener whenever the summarised context changes. The state lives in
 * public mutable fields: signalStrength, wifiRssi, networkType, operatorName, wifiEnabled and
 * active are written outside the methods shown here. onBatteryChanged, updateServingCell and
 * updateContext refresh the rest, and onBatteryChanged ends by calling updateContext.
 * updateServingCell fills cellId and cellMetrics, which updateContext then reads. It returns early
 * when networkType is "wifi" or operatorName is empty, so those two fields should be set before it
 * is called.
 */
package unnamed;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.CellIdentity;
import android.telephony.CellIdentityLte;
import android.telephony.CellIdentityNr;
import android.telephony.CellInfo;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoNr;
import android.telephony.CellInfoWcdma;
import android.telephony.CellSignalStrength;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthNr;
import android.telephony.CellSignalStrengthWcdma;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minotia.RadioService;

import java.lang.reflect.InvocationTargetException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;

import uniffi.minotia_client_sdk.LteChannelUi;
import uniffi.minotia_client_sdk.Minotia_client_sdkKt;
import uniffi.minotia_client_sdk.NrChannelUi;
import uniffi.minotia_client_sdk.RadioContextUi;

/**
 * Keeps the latest radio, battery, Wi-Fi and Bluetooth state, logs serving-cell and signal
 * changes with throttling, and pushes a RadioContextUi to the listener whenever the reported
 * context changes.
 */
public final class RadioContextTracker {
    private static final String TAG = "RadioContext";

    public final Context context;
    public final TelephonyManager telephonyManager;
    public final RadioContextListener listener;
    /**
     * Two StateChangeReceiver instances share this tracker and differ only in the byte passed at
     * construction; nothing in this class registers them.
     */
    public final StateChangeReceiver batteryReceiver;
    public final StateChangeReceiver radioReceiver;

    /**
     * The latest SignalStrength. When it is null on a non-Wi-Fi network, updateContext reports no
     * signal level and an empty reading.
     */
    public SignalStrength signalStrength;
    public Integer wifiRssi;
    public Integer batteryLevel;
    public Boolean charging;
    /**
     * A hash-derived cell identity, not the raw CI/CID/NCI. updateServingCell clears it on every
     * call, so it is null whenever no registered cell could be read.
     */
    public ULongValue cellId;
    public CellMetrics cellMetrics;
    /**
     * lastCellId, lastCellMetrics and lastCellTime record the last serving cell that was actually
     * logged; updateServingCell uses them only to throttle its log lines.
     */
    public ULongValue lastCellId;
    public CellMetrics lastCellMetrics;
    public long lastCellTime;
    public long lastLogTime;
    /**
     * lastSample is the last sample that counted as changed. lastLoggedSample is the last one
     * written to the log, which can lag behind because of the 60 s log throttle.
     */
    public RadioSample lastSample;
    public RadioSample lastLoggedSample;
    public String networkType;
    public String operatorName;
    public Boolean wifiEnabled;
    public Boolean bluetoothEnabled;
    /**
     * The last snapshot pushed to the listener; updateContext compares against it to skip
     * unchanged pushes.
     */
    public ContextSnapshot lastContext;
    /**
     * While false, the reported network type is "none" whatever networkType holds.
     */
    public boolean active;
    public boolean registered;

    /**
     * Keeps the application context, so the tracker does not hold the service itself. networkType
     * and operatorName start empty so that the string comparisons and length checks elsewhere
     * never meet null.
     */
    public RadioContextTracker(@NonNull RadioService service, @NonNull RadioContextListener listener) {
        this.listener = listener;
        context = service.getApplicationContext();
        telephonyManager = service.getSystemService(TelephonyManager.class);
        networkType = "";
        operatorName = "";
        batteryReceiver = new StateChangeReceiver(this, (byte) 0);
        radioReceiver = new StateChangeReceiver(this, (byte) 1);
    }

    // Reads an int getter of SignalStrength that is not part of the public API
    public static final int invokeIntGetter(SignalStrength strength, String name) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // Calls the named no-argument public getter reflectively. A non-Integer result raises
        // ClassCastException, which updateContext catches along with reflection failures.
        Object value = SignalStrength.class.getMethod(name, (Class<?>[]) null).invoke(strength, (Object[]) null);
        return (Integer) value;
    }

    public final void onBatteryChanged(@NonNull Intent intent) {
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);

        Integer nextLevel = null;
        // A missing level (-1) or a non-positive scale leaves batteryLevel null instead of
        // producing a bogus percentage. For example, level 45 with scale 50 gives 45*100/50 = 90.
        if (level >= 0 && scale > 0) {
            nextLevel = ValueUtils.coerceIn(level * 100 / scale, 0, 100);
        }
        batteryLevel = nextLevel;

        Boolean nextCharging = switchCharging(status);
        charging = nextCharging;
        updateContext();
    }

    @Nullable
    private Boolean switchCharging(int status) {
        return switch (status) {
            case BatteryManager.BATTERY_STATUS_UNKNOWN -> null;
            case BatteryManager.BATTERY_STATUS_CHARGING,
                 BatteryManager.BATTERY_STATUS_FULL -> true;
            default -> false;
        };
    }

    @Nullable
    @SuppressLint("MissingPermission")
    public final Boolean readBluetoothState() {
        // From Android 12 on, reading the adapter state needs BLUETOOTH_CONNECT. Without it the
        // state is reported as unknown (null), not as off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && context.checkSelfPermission(
                Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }

        BluetoothManager bluetoothManager = context.getSystemService(BluetoothManager.class);
        if (bluetoothManager == null) {
            return null;
        }

        BluetoothAdapter adapter = bluetoothManager.getAdapter();
        if (adapter == null) {
            return null;
        }

        try {
            // Only the stable ON and OFF states give a value. Transitional states such as turning
            // on or off give null.
            return switch (adapter.getState()) {
                case BluetoothAdapter.STATE_ON -> true;
                case BluetoothAdapter.STATE_OFF -> false;
                default -> null;
            };
        } catch (SecurityException ignored) {
            return null;
        }
    }

    @SuppressLint("MissingPermission")
    public final void updateServingCell() {
        // Cleared up front so that every early return below leaves "no serving cell" instead of
        // stale values from an earlier call.
        cellId = null;
        cellMetrics = null;
        // No cell is looked up while on Wi-Fi or while no operator name is known. The operator
        // name also seeds the cell hash below.
        if (ValueUtils.areEqual(networkType, "wifi") || operatorName.length() == 0) {
            return;
        }
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        List<CellInfo> cells = null;
        try {
            if (telephonyManager != null) {
                cells = telephonyManager.getAllCellInfo();
            }
        } catch (RuntimeException ignored) {
        }
        // getAllCellInfo may return null or throw, and both cases end the update with cellId and
        // cellMetrics still null.
        if (cells == null) {
            return;
        }
        // The first cell marked registered is taken as the serving cell
        CellInfo candidate = null;
        for (CellInfo c : cells) {
            if (c.isRegistered()) { candidate = c; break; }
        }
        if (candidate == null) {
            return;
        }
        // The metrics branch follows networkType, not the cell's class. When networkType is "nr"
        // but the registered cell is not a CellInfoNr, or the API is below Q, cellMetrics stays
        // null. The cell identity below is still computed from the cell's actual class.
        boolean nrServing = ValueUtils.areEqual(networkType, "nr");

        // NR carries no timing advance, CQI or bandwidth; the band falls back to the one derived from the NRARFCN
        if (nrServing) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                CellInfoNr nrServingCell = candidate instanceof CellInfoNr ? (CellInfoNr) candidate : null;
                CellIdentity rawIdentity = nrServingCell != null ? nrServingCell.getCellIdentity() : null;
                CellIdentityNr identity = rawIdentity instanceof CellIdentityNr ? (CellIdentityNr) rawIdentity : null;
                if (identity != null) {
                    // Each identity field is kept only inside a fixed range and is null otherwise,
                    // so values such as CellInfo.UNAVAILABLE never reach the metrics.
                    Integer arfcn = identity.getNrarfcn() >= 0 && identity.getNrarfcn() < 3279166
                            ? Integer.valueOf(identity.getNrarfcn()) : null;
                    Integer pci = identity.getPci() >= 0 && identity.getPci() < 1008 ? identity.getPci() : null;
                    Integer band = null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        band = ArrayHelpers.firstOrNull(identity.getBands());
                        if (band != null && (band < 1 || band >= 65536)) {
                            band = null;
                        }
                    }
                    // A reported band is preferred. Only when it is missing or out of range is the
                    // band looked up from the channel number, with the SDK value masked to read as
                    // unsigned 0..65535.
                    if (band == null && arfcn != null) {
                        NrChannelUi descriptor = Minotia_client_sdkKt.nrChannel(arfcn);
                        band = descriptor != null ? descriptor.getBand() & 0xffff : null;
                    }
                    cellMetrics = new CellMetrics(pci, arfcn, band, null, null, null);
                }
            }
        }
        else if (candidate instanceof CellInfoLte) {
            CellInfoLte registered = (CellInfoLte) candidate;
            CellIdentityLte identity = registered.getCellIdentity();
            CellSignalStrengthLte strength = registered.getCellSignalStrength();
            // The LTE branch fills all six metrics. EARFCN, PCI, timing advance, CQI and bandwidth
            // are each dropped to null when outside their accepted range.
            Integer arfcn = identity.getEarfcn() >= 0 && identity.getEarfcn() < 262144
                    ? Integer.valueOf(identity.getEarfcn())
                    : null;
            Integer pci = identity.getPci() >= 0 && identity.getPci() < 504 ? identity.getPci() : null;
            Integer band = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                band = ArrayHelpers.firstOrNull(identity.getBands());
                if (band != null && (band < 1 || band >= 65536)) {
                    band = null;
                }
            }
            if (band == null && arfcn != null) {
                LteChannelUi value = Minotia_client_sdkKt.lteChannel(arfcn);
                band = value != null ? 0xffff & value.getBand() : null;
            }
            Integer ta =
                    strength.getTimingAdvance() >= 0 && strength.getTimingAdvance() < 1283
                            ? Integer.valueOf(strength.getTimingAdvance())
                            : null;
            Integer cqi = strength.getCqi() >= 0 && strength.getCqi() < 16 ? strength.getCqi() : null;
            // Bandwidth is in kHz, so the accepted range runs from 1400 to 20000. For example, a
            // 20000 value is later logged as "bw 20.0 MHz".
            Integer bandwidth = identity.getBandwidth() >= 1400 && identity.getBandwidth() < 20001
                    ? Integer.valueOf(identity.getBandwidth())
                    : null;
            cellMetrics =
                    new CellMetrics(
                            pci,
                            arfcn,
                            band,
                            ta,
                            cqi,
                            bandwidth);
        }

        // The identity is taken from the cell's actual class: LTE CI, WCDMA or GSM CID, or NR NCI
        // on Q and later. A registered CDMA cell, or any other class, leaves rawCell null and
        // cellId null.
        Long rawCell = null;
        if (candidate instanceof CellInfoLte) {
            int raw = ((CellInfoLte) candidate).getCellIdentity().getCi();
            // Negative values and Integer.MAX_VALUE are rejected, which excludes the unavailable
            // marker used by the telephony API.
            Integer value = raw >= 0 && raw < Integer.MAX_VALUE ? raw : null;
            rawCell = value != null ? value.longValue() : null;
        } else if (candidate instanceof CellInfoWcdma) {
            int raw = ((CellInfoWcdma) candidate).getCellIdentity().getCid();
            Integer value = raw >= 0 && raw < Integer.MAX_VALUE ? raw : null;
            rawCell = value != null ? value.longValue() : null;
        } else if (candidate instanceof CellInfoGsm) {
            int raw = ((CellInfoGsm) candidate).getCellIdentity().getCid();
            Integer value = raw >= 0 && raw < Integer.MAX_VALUE ? raw : null;
            rawCell = value != null ? value.longValue() : null;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && candidate instanceof CellInfoNr) {
            CellIdentity rawIdentity = ((CellInfoNr) candidate).getCellIdentity();
            if (rawIdentity instanceof CellIdentityNr) {
                long raw = ((CellIdentityNr) rawIdentity).getNci();
                rawCell = raw >= 0 && raw < Long.MAX_VALUE ? Long.valueOf(raw) : null;
            }
        }
        // The cell identity is only kept as the first 8 bytes of a SHA-256 hash
        if (rawCell != null) {
            long value = rawCell;
            // The seed joins the operator name and the numeric id, so the same cell id under two
            // operators gives two different hashes.
            String seed = operatorName + ":" + value;
            MessageDigest digest;
            try {
                digest = MessageDigest.getInstance("SHA-256");
            } catch (NoSuchAlgorithmException e) {
                throw sneakyThrow(e);
            }
            byte[] hash;
            byte[] bytes = "minotia-cell-v1:".concat(seed).getBytes(CharsetHolder.CHARSET);
            hash = digest.digest(bytes);
            long result = 0;
            // Packs the first 8 hash bytes big-endian into a long. For example, bytes 01 02 00 …
            // 00 give 0x0102000000000000. The mask stops sign extension of negative bytes.
            for (int i = 0; i < 8; i++) {
                result = (result << 8) | (hash[i] & 0xffL);
            }
            cellId = new ULongValue(result);
        }
        // Logging below needs metrics. Without them the function ends with only cellId updated.
        if (cellMetrics == null) {
            return;
        }

        CellMetrics metrics = cellMetrics;
        Integer channelNumber = metrics.channel;
        Integer bandNumber = metrics.band;
        // A band change means the channel or band differs from the last logged cell, or nothing
        // has been logged yet. A cell change compares the hashed ids, including null.
        boolean bandChanged =
                lastCellMetrics == null
                        || !ValueUtils.areEqual(lastCellMetrics.channel, channelNumber)
                        || !ValueUtils.areEqual(lastCellMetrics.band, bandNumber);
        boolean cellChanged = !ValueUtils.areEqual(cellId, lastCellId);
        // A band or channel change may be logged 10 s after the previous log line, while a
        // cell-only change waits 60 s.
        long throttle = bandChanged ? 10000 : 60000;
        // When the change falls inside the throttle window the last* fields are left as they were.
        // The same change is then detected again on a later call and logged once the window has
        // passed.
        if ((!bandChanged && !cellChanged)
                || SystemClock.elapsedRealtime() - lastCellTime < throttle) {
            return;
        }

        // Stored before formatting so that the throttle window starts at this log line.
        lastCellMetrics = metrics;
        lastCellId = cellId;
        lastCellTime = SystemClock.elapsedRealtime();
        String type = networkType;

        // The labels and descriptor lookups below switch between NR and LTE by networkType alone.
        // The "band n" and "nrarfcn" prefixes are used only on NR.
        boolean nrActive = type.equals("nr");

        // The per-type descriptor only exists when channelNumber is present.
        LteChannelUi lteDescriptor =
                !nrActive && channelNumber != null ? Minotia_client_sdkKt.lteChannel(channelNumber) : null;
        NrChannelUi nrDescriptor =
                nrActive && channelNumber != null ? Minotia_client_sdkKt.nrChannel(channelNumber) : null;

        // On NR the carrier frequency is derived from the NRARFCN, on LTE it is the descriptor's DL frequency
        Number freqMhz = nrActive
                ? (channelNumber != null ? Minotia_client_sdkKt.nrArfcnMhz(channelNumber) : null)
                : (lteDescriptor != null ? lteDescriptor.getDlMhz() : null);

        // Each label is null when its value is missing, and listOfNotNull drops those labels, so
        // the log line lists only the values that are known.
        String networkTypeLabel = type.length() == 0 ? "unknown" : type;
        String bandLabel = bandNumber != null
                ? LabelFormatter.withPrefix(bandNumber, nrActive ? "band n" : "band ") : null;
        String bandNameLabel = lteDescriptor != null ? lteDescriptor.getLabel()
                : (nrDescriptor != null ? nrDescriptor.getLabel() : null);
        String channelLabel = channelNumber != null
                ? LabelFormatter.withPrefix(channelNumber, nrActive ? "nrarfcn " : "earfcn ") : null;
        // Formats with Locale.ROOT so the decimal separator is always a dot whatever the device
        // locale.
        String freqLabel = freqMhz != null ? String.format(Locale.ROOT, "%.1f MHz", freqMhz.doubleValue()) : null;
        String bwLabel = metrics.bandwidth != null ? "bw " + metrics.bandwidth / 1000.0 + " MHz" : null;
        String pciLabel = metrics.pci != null ? LabelFormatter.withPrefix(metrics.pci, "pci ") : null;
        String taLabel = metrics.timingAdvance != null
                ? LabelFormatter.withPrefix(metrics.timingAdvance, "ta ") : null;
        String cqiLabel = metrics.cqi != null ? LabelFormatter.withPrefix(metrics.cqi, "cqi ") : null;

        String logLine = CollectionUtils.joinToString(
                ArrayUtils.listOfNotNull(new String[]{
                        "serving",
                        networkTypeLabel,
                        bandLabel,
                        bandNameLabel,
                        channelLabel,
                        freqLabel,
                        bwLabel,
                        pciLabel,
                        taLabel,
                        cqiLabel}),
                " ",
                null,
                62);
        Log.i(TAG, logLine);
        Logger.log('I', TAG, logLine);
    }

    /**
     * Builds the current reading and snapshot from the stored fields, logs signal changes under a
     * throttle, and notifies the listener unless nothing relevant changed.
     */
    public final void updateContext() {
        // Bluetooth is read only while the field is null, so after the first successful read it is
        // not queried again here.
        if (bluetoothEnabled == null) {
            bluetoothEnabled = readBluetoothState();
        }

        boolean wifi = ValueUtils.areEqual(networkType, "wifi");
        Integer signalLevel = null;
        if (wifi) {
            Number value = wifiRssi;
            if (value != null) {
                // -100 dBm and below maps to 0, -55 dBm and above to 4, linear in between
                int rssi = value.intValue();
                if (rssi <= -100) {
                    signalLevel = 0;
                } else if (rssi < -55) {
                    // Linear scale on Wi-Fi. For example, -70 dBm gives (30*4)/45 = 2, and -56 dBm
                    // gives 176/45 = 3. Integer division rounds down.
                    signalLevel = (rssi + 100) * 4 / 45;
                } else {
                    signalLevel = 4;
                }
            }
        } else if (signalStrength != null) {
            // On cellular networks the platform's own 0..4 level is used, and anything outside
            // that range becomes null.
            signalLevel = signalStrength.getLevel();
            if (signalLevel < 0 || signalLevel >= 5) {
                signalLevel = null;
            }
        }

        // Operator display name: trimmed, control and format characters dropped, at most 32 bytes
        String name = "";
        if (!wifi) {
            String value =
                    telephonyManager != null ? telephonyManager.getNetworkOperatorName() : null;
            if (value == null) {
                value = "";
            }
            StringBuilder builder = new StringBuilder();
            String trimmed = StringNormalizer.trim(value).toString();
            int index = 0;
            int size = 0;
            // Walks by code point so that surrogate pairs are kept whole or dropped whole, never
            // split.
            while (index < trimmed.length()) {
                int codePoint = trimmed.codePointAt(index);
                index += Character.charCount(codePoint);
                if (Character.isISOControl(codePoint)
                        || Character.getType(codePoint) == Character.FORMAT) {
                    continue;
                }
                char[] chars = Character.toChars(codePoint);
                int nextSize =
                        size
                                + new String(chars).getBytes(CharsetHolder.CHARSET).length;
                // Stops at the first character that would push the encoded size past 32 bytes.
                // Everything after it is dropped, even shorter characters.
                if (nextSize > 32) {
                    break;
                }
                builder.appendCodePoint(codePoint);
                size = nextSize;
            }
            // Trimmed again because dropping characters or cutting at the byte limit can leave
            // trailing spaces.
            name = StringNormalizer.trim(builder.toString()).toString();
        }

        SignalReading reading;
        // The reading is chosen in order: Wi-Fi RSSI first, then no signal, then per-cell values
        // on Android 10 and later, then older fallbacks.
        if (wifi) {
            reading = new SignalReading(null, null, null, wifiRssi, 7);
        } else if (signalStrength == null) {
            reading = new SignalReading(null, null, null, null, 15);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String type = networkType;
            // Only the first entry of each cell-signal class is used when several are reported.
            List<CellSignalStrength> strengths = signalStrength.getCellSignalStrengths();
            ArrayList<CellSignalStrengthLte> lteStrengths = new ArrayList<>();
            for (CellSignalStrength item : strengths) {
                if (item instanceof CellSignalStrengthLte) {
                    lteStrengths.add((CellSignalStrengthLte) item);
                }
            }
            CellSignalStrengthLte lte = (CellSignalStrengthLte) CollectionUtils.firstOrNull(lteStrengths);
            ArrayList<CellSignalStrengthNr> nrStrengths = new ArrayList<>();
            for (CellSignalStrength item : strengths) {
                if (item instanceof CellSignalStrengthNr) {
                    nrStrengths.add((CellSignalStrengthNr) item);
                }
            }
            CellSignalStrengthNr nr = (CellSignalStrengthNr) CollectionUtils.firstOrNull(nrStrengths);
            // LTE RSSNR is read as dB from Android 11 on, as tenths of a dB before
            Function sinrMapper;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                sinrMapper = new MethodRef(SignalMetrics.INSTANCE, SignalMetrics.class, "sinr",
                        "sinr(I)Ljava/lang/Integer;", 0, (byte) 0);
            } else {
                sinrMapper = new MethodRef(SignalMetrics.INSTANCE, SignalMetrics.class, "sinrFromTenths",
                        "sinrFromTenths(I)Ljava/lang/Integer;", 0, (byte) 1);
            }
            // NR takes SS-RSRP, SS-RSRQ and SS-SINR. SINR is kept only from -23 to 40 dB.
            if (type.equals("nr") && nr != null) {
                Integer rsrp = SignalMetrics.rsrp(nr.getSsRsrp());
                Integer rsrq = SignalMetrics.rsrq(nr.getSsRsrq());
                int ssSinr = nr.getSsSinr();
                Integer sinr = -23 <= ssSinr && ssSinr < 41 ? Integer.valueOf(ssSinr) : null;
                reading = new SignalReading(rsrp, rsrq, sinr, null, 8);
            } else if (lte != null && (type.equals("lte") || type.equals("nr") || type.length() == 0)) {
                Integer rsrp = SignalMetrics.rsrp(lte.getRsrp());
                Integer rsrq = SignalMetrics.rsrq(lte.getRsrq());
                Integer sinr = (Integer) sinrMapper.apply(lte.getRssnr());
                reading = new SignalReading(rsrp, rsrq, sinr, null, 8);
            } else if (type.equals("umts")) {
                ArrayList<CellSignalStrengthWcdma> wcdmaStrengths = new ArrayList<>();
                for (CellSignalStrength item : strengths) {
                    if (item instanceof CellSignalStrengthWcdma) {
                        wcdmaStrengths.add((CellSignalStrengthWcdma) item);
                    }
                }
                CellSignalStrengthWcdma wcdma =
                        (CellSignalStrengthWcdma) CollectionUtils.firstOrNull(wcdmaStrengths);
                Integer rssi = null;
                if (wcdma != null) {
                    int dbm = wcdma.getDbm();
                    rssi = -120 <= dbm && dbm < -23 ? Integer.valueOf(dbm) : null;
                }
                reading = new SignalReading(null, null, null, rssi, 7);
            } else if (type.equals("gsm")) {
                ArrayList<CellSignalStrengthGsm> gsmStrengths = new ArrayList<>();
                for (CellSignalStrength item : strengths) {
                    if (item instanceof CellSignalStrengthGsm) {
                        gsmStrengths.add((CellSignalStrengthGsm) item);
                    }
                }
                CellSignalStrengthGsm gsm = (CellSignalStrengthGsm) CollectionUtils.firstOrNull(gsmStrengths);
                Integer rssi = null;
                if (gsm != null) {
                    int dbm = gsm.getDbm();
                    rssi = -113 <= dbm && dbm < -50 ? Integer.valueOf(dbm) : null;
                }
                reading = new SignalReading(null, null, null, rssi, 7);
            } else {
                reading = new SignalReading(null, null, null, null, 15);
            }
        } else if (!ValueUtils.areEqual(networkType, "umts") && !ValueUtils.areEqual(networkType, "gsm")) {
            if (!ValueUtils.areEqual(networkType, "lte") && networkType.length() > 0) {
                reading = new SignalReading(null, null, null, null, 15);
            } else {
                LteSignal lteSignal;
                try {
                    // Reads the LTE values through getters that are not public API. Both RSRP and
                    // RSRQ must pass their ranges, otherwise the text fallback runs.
                    Integer rsrp = SignalMetrics.rsrp(invokeIntGetter(signalStrength, "getLteRsrp"));
                    Integer rsrq = SignalMetrics.rsrq(invokeIntGetter(signalStrength, "getLteRsrq"));
                    if (rsrp != null && rsrq != null) {
                        Integer sinr = SignalMetrics.sinrFromTenths(invokeIntGetter(signalStrength, "getLteRssnr"));
                        lteSignal = new LteSignal(rsrp, rsrq, sinr);
                    } else {
                        lteSignal = null;
                    }
                } catch (ReflectiveOperationException | ClassCastException e) {
                    lteSignal = null;
                }
                // Fall back to the LTE values in the SignalStrength text form
                if (lteSignal == null) {
                    String text = StringNormalizer.trim(signalStrength.toString()).toString();
                    List<?> tokens = SignalMetrics.FIELD_SEPARATOR.split(text);
                    // The fallback expects the token "SignalStrength:" and at least 11 fields
                    // after it. Fields 8, 9 and 10 are read as RSRP, RSRQ and RSSNR.
                    int start = tokens.indexOf("SignalStrength:");
                    if (start >= 0) {
                        List<?> fields = tokens.subList(start + 1, tokens.size());
                        if (fields.size() > 10) {
                            Number parsedRsrp = NumberParser.toIntOrNull((String) fields.get(8));
                            if (parsedRsrp != null) {
                                int rsrpValue = parsedRsrp.intValue();
                                // Positive values are negated before the range check. For example,
                                // a parsed 95 becomes -95 dBm.
                                if (rsrpValue > 0) {
                                    rsrpValue = -rsrpValue;
                                }
                                IntBounds rsrpRange = SignalMetrics.RSRP_RANGE;
                                if (rsrpValue <= rsrpRange.max && rsrpRange.min <= rsrpValue) {
                                    Number parsedRsrq = NumberParser.toIntOrNull((String) fields.get(9));
                                    if (parsedRsrq != null) {
                                        int rsrqValue = parsedRsrq.intValue();
                                        if (rsrqValue > 0) {
                                            rsrqValue = -rsrqValue;
                                        }
                                        IntBounds rsrqRange = SignalMetrics.RSRQ_RANGE;
                                        if (rsrqValue <= rsrqRange.max && rsrqRange.min <= rsrqValue) {
                                            // SINR is optional: a non-numeric field leaves it null
                                            // but still yields an LTE reading.
                                            Number parsedSinr = NumberParser.toIntOrNull((String) fields.get(10));
                                            Integer sinr = parsedSinr != null
                                                    ? SignalMetrics.sinrFromTenths(parsedSinr.intValue()) : null;
                                            lteSignal = new LteSignal(rsrpValue, rsrqValue, sinr);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Without usable LTE values the reading is left empty.
                reading = lteSignal != null
                        ? new SignalReading(lteSignal.rsrp, lteSignal.rsrq, lteSignal.sinr, null, 8)
                        : new SignalReading(null, null, null, null, 15);
            }
        } else {
            // Legacy GSM strength is in ASU 0..31, converted as 2*asu - 113. For example, 15 gives
            // -83 dBm. 99 (unknown) and other values give null.
            int gsmSignalStrength = signalStrength.getGsmSignalStrength();
            Integer rssi = gsmSignalStrength >= 0 && gsmSignalStrength < 32
                    ? Integer.valueOf(gsmSignalStrength * 2 - 113) : null;
            reading = new SignalReading(null, null, null, rssi, 7);
        }

        RadioSample nextSample =
                new RadioSample(
                        name,
                        networkType,
                        signalLevel,
                        reading.rsrp);
        // A sample counts as changed on a new name, type or level, or when RSRP moves by 6 dB or
        // more. For example, -100 to -94 counts, -100 to -95 does not. RSRP appearing or
        // disappearing alone does not count.
        boolean sampleChanged =
                lastSample == null
                        || !name.equals(lastSample.name)
                        || !networkType.equals(lastSample.networkType)
                        || !ValueUtils.areEqual(signalLevel, lastSample.level)
                        || lastSample.rsrp != null
                        && reading.rsrp != null
                        && Math.abs(reading.rsrp - lastSample.rsrp) >= 6;
        // On Wi-Fi the cell metrics and cell id are left out of both the snapshot and the pushed
        // context, even if they are still set.
        CellMetrics metrics = wifi ? null : cellMetrics;

        ContextSnapshot next = new ContextSnapshot(
                active ? networkType : "none",
                operatorName,
                wifi ? null : cellId,
                metrics != null ? metrics.channel : null,
                metrics != null ? metrics.band : null,
                signalLevel,
                batteryLevel,
                charging,
                name,
                wifiEnabled,
                bluetoothEnabled);
        // The listener is skipped only when both the snapshot and the sample are unchanged. RSRQ,
        // SINR and RSSI moves alone do not trigger a push.
        if (next.equals(lastContext) && !sampleChanged) return;

        lastContext = next;
        if (sampleChanged) {
            lastSample = nextSample;

            long now = SystemClock.elapsedRealtime();
            // A log line is written right away when the name or network type differs from the last
            // logged sample. For the same radio it is written at most once per 60 s.
            boolean sameRadio =
                    lastLoggedSample != null
                            && ValueUtils.areEqual(lastLoggedSample.name, name)
                            && ValueUtils.areEqual(lastLoggedSample.networkType, networkType);
            if (!sameRadio || now - lastLogTime >= 60000) {
                lastLoggedSample = nextSample;
                lastLogTime = now;

                String left = name.length() == 0 ? null : name;
                String middle = networkType.length() == 0 ? "unknown" : networkType;
                String rsrp = reading.rsrp != null ? LabelFormatter.withPrefix(reading.rsrp, "rsrp ") : null;
                String rsrq = reading.rsrq != null ? LabelFormatter.withPrefix(reading.rsrq, "rsrq ") : null;
                String sinr = reading.sinr != null ? LabelFormatter.withPrefix(reading.sinr, "sinr ") : null;
                String rssi = reading.rssi != null ? LabelFormatter.withPrefix(reading.rssi, "rssi ") : null;
                String level = signalLevel != null ? LabelFormatter.withPrefix(signalLevel, "level ") : null;
                String logLine = CollectionUtils.joinToString(
                        ArrayUtils.listOfNotNull(new String[]{"radio", left, middle, rsrp, rsrq, sinr, rssi, level}),
                        " ",
                        null,
                        62);
                Log.i(TAG, logLine);
                Logger.log('I', TAG, logLine);
            }
        }

        // The operator name is blanked on Wi-Fi. The trimmed display name is still passed
        // separately.
        String operatorView = wifi ? "" : operatorName;
        // Both values fit in a byte, since the level is 0..4 and the battery percentage is clamped
        // to 0..100.
        ByteValue levelByte = signalLevel != null ? new ByteValue((byte) signalLevel.intValue()) : null;
        ByteValue batteryByte = batteryLevel != null ? new ByteValue((byte) batteryLevel.intValue()) : null;
        RadioContextUi signal = new RadioContextUi(
                active ? networkType : "none",
                operatorView,
                wifi ? null : cellId,
                reading.rsrp,
                reading.rsrq,
                reading.sinr,
                reading.rssi,
                levelByte,
                batteryByte,
                charging,
                name,
                metrics != null ? metrics.pci : null,
                metrics != null ? metrics.channel : null,
                metrics != null ? metrics.band : null,
                metrics != null ? metrics.timingAdvance : null,
                metrics != null ? metrics.cqi : null,
                metrics != null ? metrics.bandwidth : null,
                wifiEnabled,
                bluetoothEnabled,
                null);
        // Called on every relevant change, on whatever thread invoked updateContext.
        listener.onRadioContext(signal);
    }

    /**
     * Rethrows a checked exception without declaring it. The RuntimeException return type lets
     * callers write "throw sneakyThrow(e)", so the compiler sees that the branch ends.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
