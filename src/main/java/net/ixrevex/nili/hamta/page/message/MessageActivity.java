/*
 * Hosts the inbox: it sets the header title and its typeface, wires the back arrow and shows
 * MessageFrag through BaseActivity's startFragment. Back, from the arrow or the system key, always
 * opens MenuActivity and finishes this screen rather than returning to the previous one.
 */
package net.ixrevex.nili.hamta.page.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.activity.BaseActivity;
import net.ixrevex.nili.hamta.activity.MenuActivity;
import net.ixrevex.nili.hamta.utility.SetterTypeFace;
import net.ixrevex.nili.hamta.utility.Utility;

public class MessageActivity extends BaseActivity {


    private TextView tvTitle;
    private ImageView ivBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);

        ivBack = findViewById(R.id.ivBack);
        tvTitle = findViewById(R.id.tvTitle);

        tvTitle.setText(Utility.getString(R.string.title_Inbox));

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Looks up the same title view again to give it the normal typeface.
        SetterTypeFace.setIrSansNormal((TextView) findViewById(R.id.tvTitle));

        startFragment(MessageFrag.newInstance(), 1);
    }

    @Override
    public void onBackPressed() {

        // finish after starting the menu removes the inbox from the back stack.
        startActivity(new Intent(this, MenuActivity.class));
        finish();

    }
}
