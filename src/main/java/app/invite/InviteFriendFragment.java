/*
 * Builds the invite-a-friend screen. It fills two description views with formatted text and wires
 * a back button to the host activity's back handling. A send button opens a system chooser for
 * sharing a plain-text invitation message.
 */
package app.invite;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.utility.Utility;
import net.ixrevex.nili.hamta.view.TextViewEx;

public class InviteFriendFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_invite_friend, container, false);
        final TextViewEx tvDescription = view.findViewById(R.id.tvDescription);
        // The two descriptions use the same call and differ only in the boolean flag passed to
        // setFormattedText.
        tvDescription.setFormattedText(getString(R.string.des_invite_friend), true);
        final TextViewEx tvDescriptionB = view.findViewById(R.id.tvDescriptionB);
        tvDescriptionB.setFormattedText(getString(R.string.des_b_invite_friend), false);


        View ivBack = view.findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back is delegated to the activity, so whatever the activity does on back also
                // happens here.
                getActivity().onBackPressed();
            }
        });

        View tvSend = view.findViewById(R.id.tvSend);
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_SEND with type text/plain lets any app that accepts shared text receive
                // the message in EXTRA_TEXT.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, Utility.instance.getString(R.string.invite_friend_message));

                // createChooser shows the app picker on every send, titled with the
                // send_invite_friend string.
                getActivity().startActivity(Intent.createChooser(intent, Utility.instance.getString(R.string.send_invite_friend)));
            }
        });


        return view;
    }
}
