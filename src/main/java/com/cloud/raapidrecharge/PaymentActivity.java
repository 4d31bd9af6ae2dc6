package com.cloud.raapidrecharge;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.RadioButton;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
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
 * The pay-a-user screen: the user (picked in ToUserListActivity), the amount, the wallet, reason
 * and remarks; the confirm dialog (OtpVerifyListener 3) sends submitPayment, a CREDIT to that user.
 * Below, the recent payments (ListAdapter type 9, shared through ReportShareClickListener). Every
 * request goes to serviceUrl; requesttype PAYMENT or PAYMENTLIST says what it asks.
 */
public class PaymentActivity extends BaseActivity {
    public final PaymentActivity context = this;

    // Signed-in user, read from user_table.
    public String username = "";
    public String password = "";
    public String androidId = "";

    public String serviceUrl;

    // The form.
    public TextInputEditText toUserInput;
    public TextInputEditText amountInput;
    public RadioButton dmrWalletRadio;
    public RadioButton mainWalletRadio;
    public TextInputEditText reasonInput;
    public TextInputEditText remarksInput;

    // The user picker's answer ("result") goes into toUserInput.
    public final ActivityResultLauncher<Intent> userLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            toUserInput.setText(result.getData().getStringExtra("result"));
            toUserInput.setError(null);
        }
    });

    // The recent payments and their row colours (ListAdapter type 9), "#RRGGBB".
    public RecyclerView paymentsRecycler;
    public List<PaymentReportItem> paymentsList = new ArrayList<>();
    public String creditStrokeColor = "#2E7D32";
    public String debitStrokeColor = "#C62828";
    public String dmrBadgeBgColor = "#00695C";
    public String dmrBadgeTextColor = "#FFFFFF";
    public String mainBadgeBgColor = "#1565C0";
    public String mainBadgeTextColor = "#FFFFFF";
    // The row's share icon.
    public String logoImageSource;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        String baseUrl = getString(R.string.baseUrl);
        serviceUrl = baseUrl + "api/Payment";
        logoImageSource = baseUrl + "Content/icons/share.png";

        PinCredentials user = readUser();
        if (user != null) {
            username = user.userName;
            password = user.password;
        }
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        androidId = deviceId != null ? deviceId : "";

        toUserInput = findViewById(R.id.to_user_input);
        amountInput = findViewById(R.id.amount_input);
        mainWalletRadio = findViewById(R.id.main_wallet_radio);
        dmrWalletRadio = findViewById(R.id.dmr_wallet_radio);
        reasonInput = findViewById(R.id.reason_input);
        remarksInput = findViewById(R.id.remarks_input);
        paymentsRecycler = findViewById(R.id.payments_recycler);
        MaterialButton selectUserButton = findViewById(R.id.select_user_button);
        MaterialButton submitButton = findViewById(R.id.submit_button);
        MaterialButton resetButton = findViewById(R.id.reset_button);

        selectUserButton.setOnClickListener(v -> userLauncher.launch(new Intent(context, ToUserListActivity.class).putExtra("response", "TOUSERLIST")));
        submitButton.setOnClickListener(v -> confirmPayment());
        resetButton.setOnClickListener(v -> {
            for (TextInputEditText input : new TextInputEditText[]{toUserInput, amountInput, reasonInput, remarksInput}) {
                input.setText("");
                input.setError(null);
            }
            mainWalletRadio.setChecked(true);
            refreshPayments();
        });

        paymentsRecycler.setLayoutManager(new LinearLayoutManager(this));
        paymentsRecycler.setAdapter(new ListAdapter(this, this, paymentsList, 9));

        refreshPayments();
    }

    @Override
    protected void onDestroy() {
        showProgress(false);
        super.onDestroy();
    }

    /** Checks the form and shows the confirm dialog, whose Yes button sends the payment. */
    public void confirmPayment() {
        String toUser = BadgeHelper.getText(toUserInput);
        String amount = BadgeHelper.getText(amountInput);
        boolean hasError = false;
        if (toUser.isEmpty()) {
            toUserInput.setError("User Required");
            hasError = true;
        }
        if (amount.isEmpty()) {
            amountInput.setError("Amount Required");
            hasError = true;
        } else {
            try {
                Double.parseDouble(amount);
            } catch (NumberFormatException e) {
                amountInput.setError("Check Amount Field");
                hasError = true;
            }
        }
        if (hasError) {
            return;
        }
        String dmr = dmrWalletRadio.isChecked() ? "true" : "false";
        String wallet = dmrWalletRadio.isChecked() ? "DMR Wallet" : "Main Wallet";
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("PAYMENT")
                .setMessage("Are you confirm to pay ₹" + String.format("%.2f", Double.parseDouble(amount)) + " to " + toUser + " from your " + wallet + "?")
                .setPositiveButton("Yes", null)
                .setNegativeButton("No", null)
                .setCancelable(false)
                .create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new OtpVerifyListener(this, toUser, amount, dmr, BadgeHelper.getText(reasonInput), "PAYMENT", BadgeHelper.getText(remarksInput), dialog, 3));
    }

    /**
     * Posts the payment form to url: the amount goes from this user (dmr "true" for the DMR
     * wallet) to toUserId as paymentType; requestType PAYMENT pays, PAYMENTLIST only lists.
     * handleResponse takes the reply.
     */
    public void submitPayment(String username, String password, String androidId, String toUserId, String amount, String dmr, String reason, String requestType, String paymentType, String remarks, String url) {
        showProgress(true);
        StringRequest request = new StringRequest(1, url, this::handleResponse, error -> {
            showProgress(false);
            showAlert("ERROR", "Error Occurred EX004", true);
        }) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> params = BadgeHelper.mapOf("username", username, "password", password);
                params.put("androidid", androidId);
                params.put("touserid", toUserId);
                params.put("amount", amount);
                params.put("dmr", dmr);
                params.put("reason", reason);
                params.put("requesttype", requestType);
                params.put("paymenttype", paymentType);
                params.put("remarks", remarks);
                params.put("reporttype", "SHORT");
                return params;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1f));
        Volley.newRequestQueue(this).add(request);
    }

    /** Reloads the recent payments (PAYMENTLIST). */
    public void refreshPayments() {
        submitPayment(username, password, androidId, "", "", "", "", "PAYMENTLIST", "", "", serviceUrl);
    }

    /**
     * A reply to submitPayment: PAYMENT shows the result, keeps the new balances and reloads the
     * list; PAYMENTLIST shows the rows of PaymentsList. Any other Status is shown as an error.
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
            } else if (statusType.equals("PAYMENT")) {
                try {
                    MyCloudValues application = (MyCloudValues) getApplication();
                    application.balance = String.valueOf(object.getDouble("Balance"));
                    application.dmrBalance = String.valueOf(object.getDouble("DMRBalance"));
                } catch (Exception e) {
                }
                showAlert("PAYMENT RESPONSE", description, false);
                for (TextInputEditText input : new TextInputEditText[]{toUserInput, amountInput, reasonInput, remarksInput}) {
                    input.setText("");
                }
                reload = true;
            } else if (statusType.equals("PAYMENTLIST")) {
                try {
                    paymentsList = new Gson().fromJson(object.getJSONArray("PaymentsList").toString(), new TypeToken<List<PaymentReportItem>>() {
                    }.getType());
                    paymentsRecycler.setAdapter(new ListAdapter(this, this, paymentsList, 9));
                } catch (Exception e) {
                    showAlert("ERROR", "Error Occurred EX002", true);
                }
            }
        } catch (Exception e) {
            showAlert("ERROR", "Error Occurred EX003", true);
        }
        showProgress(false);
        if (reload) {
            refreshPayments();
        }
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
