/*
 * Reads the first saved settings row through SettingsViewModel and copies its WhatsApp, customer
 * care, email and web values into fields, turning null into "". It then shows them in four text
 * views and hands the WhatsApp button to ButtonClickListener mode 1 with this screen.
 */
package com.cloud.raapidrecharge;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;

import java.util.List;

import base.BaseActivity;

/**
 * Contact details from the saved app settings (customer care number, email, web address) and a
 * WhatsApp button (ButtonClickListener 1) that opens a chat with whatsappNumber.
 */
public class ContactActivity extends BaseActivity {
    public final ContactActivity context = this;

    /**
     * Start as "" so the views and the button listener still get a non-null value when no settings
     * row is saved or a field is null.
     */
    public String whatsappNumber = "";
    public String customerCareNumber = "";
    public String emailAddress = "";
    public String webAddress = "";

    public TextView customerCareText;
    public TextView emailText;
    public TextView webText;
    public TextView whatsappText;
    public MaterialButton whatsappButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);

        ThemeConfig config = readThemeConfig();
        // config is null when the table is empty or reading threw; then every field keeps its "".
        if (config != null) {
            whatsappNumber = config.whatsappnumber != null ? config.whatsappnumber : "";
            customerCareNumber = config.customercarenumber != null ? config.customercarenumber : "";
            emailAddress = config.emailaddress != null ? config.emailaddress : "";
            webAddress = config.webaddress != null ? config.webaddress : "";
        }

        customerCareText = findViewById(R.id.contact_customer_care_text);
        emailText = findViewById(R.id.contact_email_text);
        webText = findViewById(R.id.contact_web_text);
        whatsappText = findViewById(R.id.contact_whatsapp_text);
        whatsappButton = findViewById(R.id.contact_whatsapp_button);

        customerCareText.setText(customerCareNumber);
        emailText.setText(emailAddress);
        webText.setText(webAddress);
        whatsappText.setText(whatsappNumber);
        whatsappButton.setOnClickListener(new ButtonClickListener(1, this));
    }

    /** The saved settings row, or null when none is saved (SettingsViewModel, DatabaseLoadTask code 1). */
    public ThemeConfig readThemeConfig() {
        try {
            List rows = new ViewModelProvider(this).get(SettingsViewModel.class).fetchList();
            // Only the first row is used; any later rows are ignored.
            return rows.isEmpty() ? null : (ThemeConfig) rows.get(0);
        } catch (Exception e) {
            // Any failure, such as a ClassCastException when the first row is not a ThemeConfig,
            // is treated like an empty table.
            return null;
        }
    }
}
