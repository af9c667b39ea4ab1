package net.ixrevex.nili.hamta.ticketing.create.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.base.BaseActivity;
import ticket.answer.back.BackClickListener;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.ticketing.create.steo_one.AddTicketStepOneFrg;

/**
 * New ticket, step one. Extra incidentSubjectId picks a subject once the list arrives (-1: none).
 * Step two reports a sent ticket with request code 67, which closes this screen too.
 */
public class AddTicketActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_ticket;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.ivBack).setOnClickListener(new BackClickListener(this));
        // replace swaps out any restored fragment, so a recreation shows one step-one fragment
        // with the extra's index.
        AddTicketStepOneFrg fragment = new AddTicketStepOneFrg();
        fragment.selectedIndex = getIntent().getIntExtra("incidentSubjectId", -1);
        getSupportFragmentManager().beginTransaction().replace(R.id.flContent, fragment).commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first, so fragments that started a request for a result also get it.
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, including a cancelled step two, leaves this screen open.
        if (requestCode == 67 && resultCode == Activity.RESULT_OK) {
            finish();
        }
    }
}
