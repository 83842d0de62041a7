/*
 * Robolectric tests of CellLocationUtil.getCellInfo. Each test feeds the telephony shadow an
 * operator string and a cell location, then checks the CellInfo fields that come back. The GSM and
 * CDMA cases check which fields each location type fills, and a four-character operator checks the
 * fallback.
 */
package com.ck.sdk.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

import com.ck.sdk.bean.CellInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class CellLocationUtilTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ShadowTelephonyManager telephony =
            shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));

    /**
     * Both shadow values are set before reading, because getCellInfo gets them from the
     * TelephonyManager system service.
     */
    private CellInfo read(String operator, CellLocation location) {
        telephony.setNetworkOperator(operator);
        telephony.setCellLocation(location);
        return CellLocationUtil.getCellInfo(context);
    }

    private static GsmCellLocation gsm() {
        GsmCellLocation gsm = new GsmCellLocation();
        // Location area code 4321 and cell id 8765 must come back as the decimal strings "4321"
        // and "8765".
        gsm.setLacAndCid(4321, 8765);
        return gsm;
    }

    @Test
    public void gsmCell() {
        // Operator 46000 is split after three characters: 460 becomes the country code and 00 the
        // network code.
        CellInfo info = read("46000", gsm());
        assertEquals("460", info.getMobileCountryCode());
        assertEquals("00", info.getMobileNetworkCode());
        assertEquals("4321", info.getLocationAreaCode());
        assertEquals("8765", info.getCellId());
        assertEquals("gsm", info.getSignalType());
    }

    @Test
    public void cdmaCell() {
        CdmaCellLocation cdma = new CdmaCellLocation();
        // The arguments are base station id, latitude, longitude, system id and network id, so 11,
        // 22 and 33 must come back as bid, sid and nid.
        cdma.setCellLocationData(11, 0, 0, 22, 33);
        CellInfo info = read("46000", cdma);
        assertEquals("11", info.getBid());
        assertEquals("22", info.getSid());
        assertEquals("33", info.getNid());
        assertEquals("cdma", info.getSignalType());
    }

    @Test
    public void shortOperatorGivesEmptyCodesAndNoCell() {
        // With only four characters, both codes come back empty, and no cell id or signal type is
        // set, even though a GSM location is present.
        CellInfo info = read("4600", gsm());
        assertEquals("", info.getMobileCountryCode());
        assertEquals("", info.getMobileNetworkCode());
        assertNull(info.getCellId());
        assertNull(info.getSignalType());
    }
}
