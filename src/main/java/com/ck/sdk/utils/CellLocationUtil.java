/*
 * Reads the current mobile network position from TelephonyManager into a CellInfo. The network
 * operator string provides the country and network codes, and the cell location then fills either
 * LAC and cell id for GSM or base station, system and network ids for CDMA.
 */
package com.ck.sdk.utils;

import android.content.Context;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;

import com.ck.sdk.bean.CellInfo;

public class CellLocationUtil {

    /**
     * 返回当前基站小区的位置信息
     * （GSM 获取 LAC、CID，CDMA 获取 BID、SID、NID）
     *
     * @param context 上下文
     * @return 基站信息
     */
    public static CellInfo getCellInfo(Context context) {
        CellInfo cellInfo = null;
        TelephonyManager mTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // The method never returns null: without a telephony service it returns an empty CellInfo.
        if (mTelephonyManager == null) {
            cellInfo = new CellInfo();
        } else {
            String operator = mTelephonyManager.getNetworkOperator();
            LogUtil.iT("CellLocationUtil operator",operator);
            cellInfo = new CellInfo();
            // The operator string holds a 3-character country code followed by the network code.
            // When it is empty, the literal "null" or shorter than 5 characters, both codes become
            // empty strings and no cell location is read.
            if (TextUtils.isEmpty(operator) || "null".equals(operator) || operator.length() < 5) {
                cellInfo.setMobileCountryCode("");
                cellInfo.setMobileNetworkCode("");
            } else {
                // Example: "12345" gives "123" and "45". Only characters 3 to 5 are kept, so
                // "123456" also gives "45".
                cellInfo.setMobileCountryCode(operator.substring(0, 3));
                cellInfo.setMobileNetworkCode(operator.substring(3, 5));
                if (mTelephonyManager != null) {
                    // A null location, or a type other than GSM or CDMA, leaves only the two codes
                    // set and no signal type.
                    CellLocation cellLocation = mTelephonyManager.getCellLocation();
                    if (cellLocation != null) {
                        if (cellLocation instanceof GsmCellLocation) {
                            GsmCellLocation cellLoca = (GsmCellLocation) cellLocation;
                            // Ids are stored as text with String.valueOf, so an unknown GSM value
                            // of -1 becomes "-1".
                            cellInfo.setLocationAreaCode(String.valueOf(cellLoca.getLac()));
                            cellInfo.setCellId(String.valueOf(cellLoca.getCid()));
                            cellInfo.setSignalType("gsm");
                        } else if (cellLocation instanceof CdmaCellLocation) {
                            CdmaCellLocation cdmaLocation = (CdmaCellLocation) cellLocation;
                            cellInfo.setBid(String.valueOf(cdmaLocation.getBaseStationId()));
                            cellInfo.setSid(String.valueOf(cdmaLocation.getSystemId()));
                            cellInfo.setNid(String.valueOf(cdmaLocation.getNetworkId()));
                            cellInfo.setSignalType("cdma");
                        }
                    }
                }
            }
        }
        return cellInfo;
    }

}
