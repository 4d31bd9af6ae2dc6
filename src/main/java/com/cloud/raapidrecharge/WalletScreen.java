package com.cloud.raapidrecharge;

import android.os.Bundle;
import android.provider.Settings;

import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.json.JSONArray;
import org.json.JSONObject;

import store.LocalStore;

/**
 * The common base of the wallet screens (payment, payment request, add balance, EMS payments): the
 * signed-in user, read from user_table when the screen is made, the list rows' badge colours and
 * share icon, and the request plumbing. The payment and EMS screens also show the user's payments
 * (ListAdapter rows of listType), posting their forms with post and answered by handleResponse.
 */
public class WalletScreen extends BaseActivity {
    // Signed-in user, read from user_table.
    public String userName = "";
    public String password = "";
    public String androidId = "";

    // Row colours, "#RRGGBB": balance badge and (payments) card stroke by payment type.
    public String dmrBadgeBgColor = "#00695C";
    public String dmrBadgeTextColor = "#FFFFFF";
    public String mainBadgeBgColor = "#1565C0";
    public String mainBadgeTextColor = "#FFFFFF";
    public String creditStrokeColor = "#2E7D32";
    public String debitStrokeColor = "#C62828";
    // The row's share icon.
    public String logoImageSource;

    // The payments (payment and EMS screens).
    public RecyclerView paymentsRecycler;
    public List<PaymentReportItem> paymentsList = new ArrayList<>();
    public int listType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logoImageSource = getString(R.string.baseUrl) + "Content/icons/share.png";
        PinCredentials user = readUser();
        if (user != null) {
            userName = user.userName;
            password = user.password;
        }
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        androidId = deviceId != null ? deviceId : "";
    }

    @Override
    protected void onDestroy() {
        showProgress(false);
        super.onDestroy();
    }

    /** Posts the given name/value pairs and reporttype SHORT to url; handleResponse takes the reply. */
    public void post(String url, String... pairs) {
        showProgress(true);
        addToQueue(new StringRequest(1, url, this::handleResponse, this::requestFailed) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>();
                for (int i = 0; i < pairs.length; i += 2) {
                    params.put(pairs[i], pairs[i + 1]);
                }
                params.put("reporttype", "SHORT");
                return params;
            }
        });
    }

    /** A request that got no reply: the progress ends with error EX004. */
    public void requestFailed(VolleyError error) {
        showProgress(false);
        showAlert("ERROR", "Error Occurred EX004", true);
    }

    /**
     * A reply to post: PAYMENTLIST shows the rows of PaymentsList; other types go to handleReply,
     * and the payments are reloaded when it says so. Any other Status is shown as an error.
     */
    public void handleResponse(String response) {
        boolean reload = false;
        try {
            JSONObject object = new JSONObject(response);
            String status = object.getString("Status");
            String description = object.getString("StatusDescription");
            String statusType = object.getString("StatusType");
            if (!status.equals("SUCCESS")) {
                showAlert("PAYMENT RESPONSE", description, true);
            } else if (statusType.equals("PAYMENTLIST")) {
                try {
                    showPayments(object.getJSONArray("PaymentsList"));
                } catch (Exception e) {
                    showAlert("ERROR", "Error Occurred EX002", true);
                }
            } else {
                reload = handleReply(statusType, description, object);
            }
        } catch (Exception e) {
            showAlert("ERROR", "Error Occurred EX003", true);
        }
        showProgress(false);
        if (reload) {
            refreshPayments();
        }
    }

    /** A SUCCESS reply of another StatusType: ignored unless a screen knows it; true reloads the payments. */
    public boolean handleReply(String statusType, String description, JSONObject object) {
        return false;
    }

    /** Reloads the payments: nothing unless a screen says how. */
    public void refreshPayments() {
    }

    /** Shows the given payments. */
    public void showPayments(JSONArray rows) {
        paymentsList = new Gson().fromJson(rows.toString(), new TypeToken<List<PaymentReportItem>>() {
        }.getType());
        paymentsRecycler.setAdapter(new ListAdapter(this, this, paymentsList, listType));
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
