package app.ticket.subject;

import app.base.BaseActivity;

/**
 * Marks the host as waiting for a barcode scan for one IMEI row; BaseActivity hands the scan
 * result to this row's holder.
 */
public class ResultCallbackImpl implements BaseActivity.ResultCallback {
    /**
     * Final, so each scan request is bound to the row that started it.
     */
    public final SubjectAdapter.ImeiViewHolder holder;

    public ResultCallbackImpl(SubjectAdapter.ImeiViewHolder holder) {
        this.holder = holder;
    }
}
