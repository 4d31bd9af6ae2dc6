package com.cloud.raapidrecharge;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import style.TextStyler;

/**
 * The add-balance screen: main and DMR balances with the UPI and QR limits, the amount and the
 * wallet and mode choice (AddBalanceClickListener 0 checks it and asks to confirm, DialogClickListener
 * 0 sends it), the payment through the UPI app or the QR dialog with its status polling, and the
 * recent requests (ListAdapter type 2). Every request is a TransactionReportRequest; the URL says
 * what it asks: balanceUrl GETUSERBALANCEREQUEST, gatewayValue ADDBALANCEREQUEST, statusAction
 * CHECKBALANCEREQUEST and requestOption PAYMENTREQUESTLIST. Replies go to ResponseHandler (mode 1,
 * and mode 0 for the status checks).
 */
public class AddBalanceRequestActivity extends WalletScreen {
    public final AddBalanceRequestActivity context = this;

    // The server's URLs (see the class comment).
    public String balanceUrl;
    public String gatewayValue;
    public String statusAction;
    public String requestOption;

    // The request being paid: its order id, whether the payment was started, the status poll
    // count and the timer that polls.
    public String orderId = "";
    public boolean paymentStarted = false;
    public int timerCount = 0;
    public CountDownTimer countDownTimer;

    // The UPI app's return comes to AddBalanceDialogListener.
    public final ActivityResultLauncher<Intent> paymentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new AddBalanceDialogListener(this, 0));

    // Balances and limits.
    public TextView balanceText;
    public TextView dmrBalanceText;
    public TextView limitsText;
    public double upiMinAmount = 0;
    public double upiMaxAmount = 0;
    public double qrMinAmount = 0;
    public double qrMaxAmount = 0;

    // The form: wallet (main or DMR), mode (UPI or QR code) and amount.
    public RadioButton mainWalletRadio;
    public RadioButton dmrWalletRadio;
    public RadioButton upiOption;
    public TextInputEditText amountInput;

    // The confirm dialog's message and buttons.
    public TextStyler themeHelper = new TextStyler(14);
    public int messageTextColor = Color.parseColor("#212121");
    public int messageTextSize = 16;
    public int messageTextStyle = Typeface.NORMAL;
    public int submitButtonBackgroundColor = Color.parseColor("#1565C0");
    public int submitButtonTextColor = Color.parseColor("#FFFFFF");
    public int submitButtonTextSize = 14;
    public int submitButtonTextStyle = Typeface.BOLD;
    public int submitButtonCornerRadius = 8;
    public int cancelButtonBackgroundColor = Color.parseColor("#757575");
    public int cancelButtonTextColor = Color.parseColor("#FFFFFF");
    public int cancelButtonTextSize = 14;
    public int cancelButtonTextStyle = Typeface.BOLD;
    public int cancelButtonCornerRadius = 8;

    // The recent requests and their own badge colours (ListAdapter type 2), "#RRGGBB".
    public RecyclerView requestsRecycler;
    public String dmrBadgeColor = "#00695C";
    public String normalBadgeBgColor = "#1565C0";
    public String normalBadgeTextColor = "#FFFFFF";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_balance_request);
        String baseUrl = getString(R.string.baseUrl);
        balanceUrl = baseUrl + "api/AddBalance/UserBalance";
        gatewayValue = baseUrl + "api/AddBalance/Request";
        statusAction = baseUrl + "api/AddBalance/Status";
        requestOption = baseUrl + "api/AddBalance/List";

        balanceText = findViewById(R.id.balance_text);
        dmrBalanceText = findViewById(R.id.dmr_balance_text);
        limitsText = findViewById(R.id.limits_text);
        mainWalletRadio = findViewById(R.id.main_wallet_radio);
        dmrWalletRadio = findViewById(R.id.dmr_wallet_radio);
        upiOption = findViewById(R.id.upi_option);
        amountInput = findViewById(R.id.amount_input);
        requestsRecycler = findViewById(R.id.requests_recycler);
        MaterialButton submitButton = findViewById(R.id.submit_button);
        MaterialButton resetButton = findViewById(R.id.reset_button);

        submitButton.setOnClickListener(new AddBalanceClickListener(this, 0));
        resetButton.setOnClickListener(new AddBalanceClickListener(this, 1));

        requestsRecycler.setLayoutManager(new LinearLayoutManager(this));

        sendRequest(userName, password, androidId, "", "", "", "", "", "", balanceUrl);
        sendRequest(userName, password, androidId, "", "", "", "", "", "", requestOption);
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Posts a TransactionReportRequest with these values to url; ResponseHandler mode 1 takes the
     * reply (amount is what the QR dialog shows).
     */
    public void sendRequest(String userName, String password, String androidId, String orderId, String dmr, String amount, String fromBankDetails, String modesOfPayment, String toBankDetails, String url) {
        showProgress(true);
        TransactionReportRequest request = new TransactionReportRequest(url, new ResponseHandler(this, amount, userName, password, androidId, 1), new AddBalanceDialogListener(this, 0),
                userName, password, androidId, orderId, dmr, amount, fromBankDetails, modesOfPayment, toBankDetails, 0);
        addToQueue(request);
    }

    /**
     * The confirmed add-balance request (ADDBALANCEREQUEST to url, which is gatewayValue): the
     * payment gateway's mode, merchant and UPI or QR option travel as modesofpayment,
     * fbankdetails and tbankdetails, and dmr is "true" for the DMR wallet.
     */
    public void submitPaymentRequest(String userName, String password, String androidId, String orderId, String modesOfPayment, String amount, String dmr, String fromBankDetails, String toBankDetails, String url) {
        sendRequest(userName, password, androidId, orderId, dmr, amount, fromBankDetails, modesOfPayment, toBankDetails, url);
    }

    /**
     * Asks url (statusAction) for the payment status of orderId, without the progress dialog;
     * ResponseHandler mode 0 takes the reply and, once the payment has an outcome, stops the timer
     * and closes dialog (which may be null).
     */
    public void checkBalanceStatus(String userName, String password, String androidId, String orderId, String url, AlertDialog dialog) {
        TransactionReportRequest request = new TransactionReportRequest(url, new ResponseHandler(this, dialog, userName, password, androidId), new AddBalanceDialogListener(this, 1),
                userName, password, androidId, orderId, "", "", "", "", "", 0);
        addToQueue(request);
    }
}
