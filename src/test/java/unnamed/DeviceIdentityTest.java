/*
 * Tests the order in which DeviceIdentity.readImei picks a value, using Robolectric's telephony
 * shadow and a fake vendor "poc" service. The vendor service comes first, but only when
 * PocSupport.available is set. The telephony IMEI comes next and the device id last, each trimmed,
 * and blank values are skipped. Malformed vendor values are logged and skipped, while blank ones
 * are skipped silently. withPoc sets the static flag and wraps the application so
 * getSystemService("poc") returns the fake; tearDown clears the flag so it does not leak into
 * later tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.telephony.TelephonyManager;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdentityTest {

    /** A vendor "poc" service: DeviceIdentity finds getImei(int) by reflection. */
    public static final class PocManager {
        public final String imei;
        /**
         * Stays -1 until getImei is called, which lets a test prove the service was never asked.
         */
        public int slot = -1;

        public PocManager(String imei) {
            this.imei = imei;
        }

        public String getImei(int slot) {
            this.slot = slot;
            return this.imei;
        }
    }

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Both phone-state permissions are granted first so the telephony reads are not refused.
        shadowOf(app).grantPermissions("android.permission.READ_PHONE_STATE", "android.permission.READ_PRIVILEGED_PHONE_STATE");
    }

    @After
    public void tearDown() {
        PocSupport.available = false;
    }

    private void telephony(String imei, String deviceId) {
        TelephonyManager manager = app.getSystemService(TelephonyManager.class);
        shadowOf(manager).setImei(0, imei);
        shadowOf(manager).setDeviceId(deviceId);
    }

    private Context withPoc(PocManager poc) {
        PocSupport.available = true;
        return new ContextWrapper(app) {
            @Override
            public Object getSystemService(String name) {
                return "poc".equals(name) ? poc : super.getSystemService(name);
            }
        };
    }

    /**
     * Matches on the end of each tail line, so whatever precedes the level letter and tag does not
     * matter.
     */
    private static boolean logged(String text) {
        for (String line : Logger.tail()) {
            if (line.endsWith(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void telephonyImeiIsTrimmed() {
        telephony(" 356938035643809 ", null);
        assertEquals("356938035643809", DeviceIdentity.readImei(app));
    }

    @Test
    public void blankTelephonyImeiFallsBackToDeviceId() {
        telephony("   ", "490154203237518");
        assertEquals("490154203237518", DeviceIdentity.readImei(app));
        // When the device id is blank as well, there is nothing left to fall back on and the
        // result is null.
        telephony("   ", " ");
        assertNull(DeviceIdentity.readImei(app));
    }

    @Test
    public void pocImeiComesFirstFromSlotZero() {
        telephony("490154203237518", null);
        PocManager poc = new PocManager(" 35693803564380 ");
        assertEquals("35693803564380", DeviceIdentity.readImei(withPoc(poc)));
        assertEquals(0, poc.slot);
    }

    @Test
    public void pocIsNotAskedWithoutTheService() {
        telephony("490154203237518", null);
        PocManager poc = new PocManager("356938035643809");
        Context context = withPoc(poc);
        // The flag is cleared after the wrapper is built. The service is reachable, but readImei
        // must not ask it, so slot stays -1.
        PocSupport.available = false;
        assertEquals("490154203237518", DeviceIdentity.readImei(context));
        assertEquals(-1, poc.slot);
    }

    @Test
    public void malformedPocImeiIsRefusedAndLogged() throws Exception {
        telephony("490154203237518", null);
        // A 13-character value, a 16-character value and a 15-character value with a letter are
        // each refused, leaving the telephony IMEI. The 14-digit value in the test above is
        // accepted.
        assertEquals("490154203237518", DeviceIdentity.readImei(withPoc(new PocManager("3569380356438"))));
        assertEquals("490154203237518", DeviceIdentity.readImei(withPoc(new PocManager("3569380356438091"))));
        assertEquals("490154203237518", DeviceIdentity.readImei(withPoc(new PocManager("35693803564380A"))));
        assertTrue(logged("W DeviceIdentity: PocManager IMEI malformed"));
        File file = Logger.file();
        assertTrue(new String(Files.readAllBytes(file.toPath()), "UTF-8").contains("PocManager IMEI malformed"));
    }

    @Test
    public void blankPocImeiIsRefusedQuietly() {
        telephony("490154203237518", null);
        // An unchanged Logger.count shows that the blank vendor value produced no log line at all.
        long before = Logger.count;
        assertEquals("490154203237518", DeviceIdentity.readImei(withPoc(new PocManager("  "))));
        assertEquals(before, Logger.count);
    }
}
