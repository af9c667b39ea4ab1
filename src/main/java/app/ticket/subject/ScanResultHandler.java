/*
 * Writes a scanned barcode result into the IMEI input of the holder given at construction,
 * replacing its text.
 */
package app.ticket.subject;

import app.barcode.capture.BarcodeScanner;

public class ScanResultHandler implements BarcodeScanner.ScanResultListener {
    public final SubjectAdapter.ImeiViewHolder host;
    public ScanResultHandler(SubjectAdapter.ImeiViewHolder host) {
        this.host = host;
    }

    @Override
    public void onScanResult(String result) {
        host.imeiInput.setInputText(result);
    }
}
