package com.cloud.raapidrecharge;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import org.json.JSONObject;

import util.BadgeHelper;

/**
 * The pay-a-user screen: the user (picked in ToUserListActivity), the amount, the wallet, reason
 * and remarks; the confirm dialog (OtpVerifyListener 3) sends submitPayment, a CREDIT to that user.
 * Below, the recent payments (ListAdapter type 9, shared through ReportShareClickListener). Every
 * request goes to serviceUrl; requesttype PAYMENT or PAYMENTLIST says what it asks.
 */
public class PaymentActivity extends WalletScreen {
    public final PaymentActivity context = this;

    // The signed-in user (WalletScreen's userName) as the confirm dialog names it.
    public String username = "";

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        serviceUrl = getString(R.string.baseUrl) + "api/Payment";
        username = userName;
        listType = 9;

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
        paymentsRecycler.setAdapter(new ListAdapter(this, this, paymentsList, listType));

        refreshPayments();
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
        post(url, "username", username, "password", password, "androidid", androidId, "touserid", toUserId, "amount", amount, "dmr", dmr,
                "reason", reason, "requesttype", requestType, "paymenttype", paymentType, "remarks", remarks);
    }

    /** Reloads the recent payments (PAYMENTLIST). */
    @Override
    public void refreshPayments() {
        submitPayment(username, password, androidId, "", "", "", "", "PAYMENTLIST", "", "", serviceUrl);
    }

    /**
     * A PAYMENT reply to submitPayment shows the result, keeps the new balances, empties the form
     * and reloads the list.
     */
    @Override
    public boolean handleReply(String statusType, String description, JSONObject object) {
        if (!statusType.equals("PAYMENT")) {
            return false;
        }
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
        return true;
    }
}
