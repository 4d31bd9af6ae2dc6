package com.cloud.raapidrecharge;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import org.json.JSONArray;

/**
 * The EMS payments screen: the user's payments (ListAdapter type 5, PayItemViewHolder rows, each
 * shared through its logo) as the server lists them (PAYMENTLIST from paymentsUrl).
 */
public class EMSPayActivity extends WalletScreen {
    public final EMSPayActivity context = this;

    public String paymentsUrl;

    public TextView emptyText;

    // Row styling (PayItemViewHolder): card and logo frame colours, label and value text.
    public String primaryColor = "#1565C0";
    public String secondaryColor = "#E3F2FD";
    public String labelFont = "sans-serif";
    public int labelColor = Color.parseColor("#616161");
    public int labelSize = 12;
    public String valueFont = "sans-serif-medium";
    public int valueColor = Color.parseColor("#212121");
    public int valueSize = 14;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ems_pay);
        String baseUrl = getString(R.string.baseUrl);
        paymentsUrl = baseUrl + "api/EMSPay";
        logoImageSource = baseUrl + "Content/menuicons/share.png";
        listType = 5;

        paymentsRecycler = findViewById(R.id.payments_recycler);
        emptyText = findViewById(R.id.empty_text);
        paymentsRecycler.setLayoutManager(new LinearLayoutManager(this));
        paymentsRecycler.setAdapter(new ListAdapter(this, this, paymentsList, listType));

        loadPayments(userName, password, androidId, paymentsUrl);
    }

    /** Asks url for the user's payments (PAYMENTLIST); handleResponse takes the reply. */
    public void loadPayments(String userName, String password, String androidId, String url) {
        post(url, "username", userName, "password", password, "androidid", androidId, "requesttype", "PAYMENTLIST");
    }

    /** Shows the given payments, "No records found" when there are none. */
    @Override
    public void showPayments(JSONArray rows) {
        super.showPayments(rows);
        emptyText.setText(paymentsList.isEmpty() ? "No records found" : "");
    }
}
