/*
 * Collects the identifiers read for the device and picks the first and second non-empty entries
 * for display.
 */
package app.ui.imei;

import java.util.ArrayList;
import java.util.List;

import net.ixrevex.nili.hamta.utility.Utility;

public class ImeiInfo
{
    public boolean dualSim;
    public List<String> imeis;

    public ImeiInfo() {
        this.dualSim = false;
        this.imeis = new ArrayList<String>();
    }

    /**
     * A dual-SIM flag counts as having both, whatever the list size. Otherwise exactly two entries
     * are needed, so three entries give false.
     */
    public boolean hasBothImeis() {
        if (this.dualSim) {
            return true;
        }
        return this.imeis.size() == 2;
    }

    public String getFirstImei() {
        // Expects at least one entry; get(0) on an empty list throws IndexOutOfBoundsException.
        if (Utility.instance.isNotEmpty(this.imeis.get(0))) {
            return this.imeis.get(0);
        }
        return "";
    }

    public String getSecondImei() {
        // The size check returns "" for a one-entry list instead of throwing.
        if (this.imeis.size() > 1 && Utility.instance.isNotEmpty(this.imeis.get(1))) {
            return this.imeis.get(1);
        }
        return "";
    }
}
