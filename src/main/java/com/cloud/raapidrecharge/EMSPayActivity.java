package com.cloud.raapidrecharge;

import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

import store.LocalStore;
import util.BadgeHelper;

/**
 * The EMS payments screen: the user's payments (ListAdapter type 5, PayItemViewHolder rows, each
 * shared through its logo) as the server lists them (PAYMENTLIST from paymentsUrl).
 */
public class EMSPayActivity extends BaseActivity {
    public final EMSPayActivity context = this;

    // Signed-in user, read from user_table.
    public String userName = "";
    public String password = "";
    public String androidId = "";

    public String paymentsUrl;

    public RecyclerView paymentsRecycler;
    public TextView emptyText;
    public List<PaymentReportItem> paymentsList = new ArrayList<>();

    // Row colours (ListAdapter type 5), "#RRGGBB": card stroke by payment type, balance badge.
    public String creditStrokeColor = "#2E7D32";
    public String debitStrokeColor = "#C62828";
    public String dmrBadgeBgColor = "#00695C";
    public String dmrBadgeTextColor = "#FFFFFF";
    public String mainBadgeBgColor = "#1565C0";
    public String mainBadgeTextColor = "#FFFFFF";
    // The row's share icon.
    public String logoImageSource;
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

        PinCredentials user = readUser();
        if (user != null) {
            userName = user.userName;
            password = user.password;
        }
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        androidId = deviceId != null ? deviceId : "";

        paymentsRecycler = findViewById(R.id.payments_recycler);
        emptyText = findViewById(R.id.empty_text);
        paymentsRecycler.setLayoutManager(new LinearLayoutManager(this));
        paymentsRecycler.setAdapter(new ListAdapter(this, this, paymentsList, 5));

        loadPayments(userName, password, androidId, paymentsUrl);
    }

    @Override
    protected void onDestroy() {
        showProgress(false);
        super.onDestroy();
    }

    /** Asks url for the user's payments (PAYMENTLIST); handleResponse takes the reply. */
    public void loadPayments(String userName, String password, String androidId, String url) {
        showProgress(true);
        StringRequest request = new StringRequest(1, url, this::handleResponse, error -> {
            showProgress(false);
            showAlert("ERROR", "Error Occurred EX004", true);
        }) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> params = BadgeHelper.mapOf("username", userName, "password", password);
                params.put("androidid", androidId);
                params.put("requesttype", "PAYMENTLIST");
                params.put("reporttype", "SHORT");
                return params;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1f));
        Volley.newRequestQueue(this).add(request);
    }

    /**
     * A reply to loadPayments: on SUCCESS with StatusType PAYMENTLIST the rows of PaymentsList
     * replace the list ("No records found" when there are none); any other Status is shown as an
     * error.
     */
    public void handleResponse(String response) {
        try {
            JSONObject object = new JSONObject(response);
            String status = object.getString("Status");
            String description = object.getString("StatusDescription");
            String statusType = object.getString("StatusType");
            if (!status.equals("SUCCESS")) {
                showAlert("PAYMENT RESPONSE", description, true);
            } else if (statusType.equals("PAYMENTLIST")) {
                try {
                    paymentsList = new Gson().fromJson(object.getJSONArray("PaymentsList").toString(), new TypeToken<List<PaymentReportItem>>() {
                    }.getType());
                    paymentsRecycler.setAdapter(new ListAdapter(this, this, paymentsList, 5));
                    emptyText.setText(paymentsList.isEmpty() ? "No records found" : "");
                } catch (Exception e) {
                    showAlert("ERROR", "Error Occurred EX002", true);
                }
            }
        } catch (Exception e) {
            showAlert("ERROR", "Error Occurred EX003", true);
        }
        showProgress(false);
    }

    /** The signed-in user's row of user_table, or null. */
    private PinCredentials readUser() {
        try {
            return new LocalStore(getApplication(), 6).getCredentials();
        } catch (InterruptedException | ExecutionException e) {
            return null;
        }
    }
}
