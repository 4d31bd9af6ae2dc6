package com.cloud.raapidrecharge;

import android.os.Bundle;
import android.widget.TextView;

import base.BaseActivity;

/**
 * The screen a dashboard menu item opens when the app has no screen of the name it gives
 * (ActionClickListener 2): the item's title, if one came as the "title" extra, and a notice.
 */
public class OtherActivity extends BaseActivity {
    public final OtherActivity context = this;

    public TextView titleText;
    public TextView messageText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other);
        titleText = findViewById(R.id.other_title_text);
        messageText = findViewById(R.id.other_message_text);

        String title = getIntent().getStringExtra("title");
        if (title != null) {
            titleText.setText(title);
            setTitle(title);
        }
        messageText.setText("This service is not available in this version of the app.");
    }
}
