/*
 * Shows one help page picked by the integer "MENU_ID" extra. It maps that number to a HelpEnum,
 * starts that entry's fragment, and sets the toolbar title from the entry. The back arrow behaves
 * like the system back key.
 */
package net.ixrevex.nili.hamta.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.enum_model.HelpEnum;
import net.ixrevex.nili.hamta.utility.SetterTypeFace;
import net.ixrevex.nili.hamta.utility.Utility;

public class HelpActivity extends BaseActivity {
    private ImageView ivBack;
    private TextView tvTitle;
    private HelpEnum helpEnum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        ivBack = (ImageView) findViewById(R.id.ivBack);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        // This inbox title is only shown briefly, because setTvTitle later in onCreate replaces it
        // with the HelpEnum's title.
        tvTitle.setText(Utility.getString(R.string.title_Inbox));
        ivBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        SetterTypeFace.setIrSansNormal((TextView) findViewById(R.id.tvTitle));
        Bundle bundle = getIntent().getExtras();
        // With no extras the id stays 0. Bundle.getInt also gives 0 when the key is missing, so
        // both cases pass 0 to HelpEnum.getEnum.
        int menuId = 0;
        if (bundle != null)
            menuId = bundle.getInt("MENU_ID");

        helpEnum = HelpEnum.getEnum(menuId);
        // setPage runs before setTvTitle, and both read helpEnum, so helpEnum must be assigned
        // first.
        setPage();
        setTvTitle();

    }

    public void setTvTitle() {
        tvTitle.setText(helpEnum.getTitle());
    }

    private void setPage() {
        startFragment(helpEnum.getFragment(), 1);
    }
}
