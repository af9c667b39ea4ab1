package app.invite;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.n.c.m;

import c.g.a.a.i_2;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.view.TextViewEx;

public class InviteFriendFragment extends m {
    @Override
    public View Q(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_invite_friend, container, false);
        final TextViewEx tvDescription = view.findViewById(R.id.tvDescription);
        // The two descriptions differ only in the boolean flag passed to setFormattedText.
        tvDescription.setFormattedText(D(R.string.des_invite_friend), true);
        final TextViewEx tvDescriptionB = view.findViewById(R.id.tvDescriptionB);
        tvDescriptionB.setFormattedText(D(R.string.des_b_invite_friend), false);


        View ivBack = view.findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                g().onBackPressed();
            }
        });

        View tvSend = view.findViewById(R.id.tvSend);
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Plain-text share intent; the chooser lets the user pick any app that accepts
                // ACTION_SEND.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, i_2.i(R.string.invite_friend_message));

                // Wrapping in a chooser shows the app picker each time with the given title.
                g().startActivity(Intent.createChooser(intent, i_2.i(R.string.send_invite_friend)));
            }
        });


        return view;
    }
}
