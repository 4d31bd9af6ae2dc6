package com.cloud.raapidrecharge;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.AutoCompleteTextView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

import util.BadgeHelper;

/**
 * The payment-request screen: the wallet, the bank paid from (a dropdown of the user's banks,
 * BankListAdapter), the amount, the mode of payment and the bank paid to; sending stores the
 * request. Below, the recent requests (ListAdapter type 10). Every request is a
 * TransactionReportRequest answered through ResponseHandler's payment-request mode; the URL says
 * what it asks: userDetailsUrl PAYMENTREQUESTUSERDETAILS, paymentRequestUrl PAYMENTREQUEST and
 * requestOption PAYMENTREQUESTLIST.
 */
public class PaymentRequestActivity extends WalletScreen {
    public final PaymentRequestActivity context = this;

    // The server's URLs (see the class comment).
    public String userDetailsUrl;
    public String paymentRequestUrl;
    public String requestOption;

    // The form. The banks of the dropdown come from PAYMENTREQUESTUSERDETAILS.
    public RadioButton mainWalletRadio;
    public RadioButton dmrWalletRadio;
    public AutoCompleteTextView bankSelector;
    public ArrayList<FBankItem> banks = new ArrayList<>();
    public String itemFont = "sans-serif";
    public int itemTextColor = Color.parseColor("#212121");
    public int itemTextSize = 16;
    public TextInputEditText amountInput;
    public TextInputEditText paymentModeInput;
    public TextInputEditText toBankInput;

    // The recent requests (ListAdapter type 10).
    public RecyclerView requestsRecycler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_request);
        String baseUrl = getString(R.string.baseUrl);
        userDetailsUrl = baseUrl + "api/PaymentRequest/UserDetails";
        paymentRequestUrl = baseUrl + "api/PaymentRequest/Request";
        requestOption = baseUrl + "api/PaymentRequest/List";

        mainWalletRadio = findViewById(R.id.main_wallet_radio);
        dmrWalletRadio = findViewById(R.id.dmr_wallet_radio);
        bankSelector = findViewById(R.id.bank_selector);
        amountInput = findViewById(R.id.amount_input);
        paymentModeInput = findViewById(R.id.payment_mode_input);
        toBankInput = findViewById(R.id.to_bank_input);
        requestsRecycler = findViewById(R.id.requests_recycler);
        MaterialButton submitButton = findViewById(R.id.submit_button);
        MaterialButton resetButton = findViewById(R.id.reset_button);

        submitButton.setOnClickListener(v -> submitRequest());
        resetButton.setOnClickListener(v -> {
            bankSelector.setText("", false);
            bankSelector.setError(null);
            for (TextInputEditText input : new TextInputEditText[]{amountInput, paymentModeInput, toBankInput}) {
                input.setText("");
                input.setError(null);
            }
            mainWalletRadio.setChecked(true);
            sendRequest(userName, password, androidId, "", "", "", "", "", "", "", requestOption);
        });

        requestsRecycler.setLayoutManager(new LinearLayoutManager(this));

        sendRequest(userName, password, androidId, "", "", "", "", "", "", "", userDetailsUrl);
        sendRequest(userName, password, androidId, "", "", "", "", "", "", "", requestOption);
    }

    /** Checks the form and sends the payment request (PAYMENTREQUEST). */
    public void submitRequest() {
        String bank = bankSelector.getText().toString().trim();
        String amount = BadgeHelper.getText(amountInput);
        String paymentMode = BadgeHelper.getText(paymentModeInput);
        String toBank = BadgeHelper.getText(toBankInput);
        boolean hasError = false;
        if (bank.isEmpty()) {
            bankSelector.setError("Bank Required");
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
        if (paymentMode.isEmpty()) {
            paymentModeInput.setError("Mode Of Payment Required");
            hasError = true;
        }
        if (toBank.isEmpty()) {
            toBankInput.setError("Bank Details Required");
            hasError = true;
        }
        if (hasError) {
            return;
        }
        String dmr = dmrWalletRadio.isChecked() ? "true" : "false";
        sendRequest(userName, password, androidId, "", dmr, amount, bank, paymentMode, toBank, "", paymentRequestUrl);
    }

    /**
     * Posts a TransactionReportRequest with these values to url; ResponseHandler takes the reply,
     * and orderId goes into the list request it sends after a stored request. TransactionReportRequest
     * has no reference number parameter, so referenceNumber is not sent (the request's
     * referencenumber is always empty). Mode 5, like any mode above 4, is ResponseHandler's
     * payment-request handler.
     */
    public void sendRequest(String userName, String password, String androidId, String orderId, String dmr, String amount, String fromBankDetails, String modesOfPayment, String toBankDetails, String referenceNumber, String url) {
        showProgress(true);
        TransactionReportRequest request = new TransactionReportRequest(url, new ResponseHandler(this, userName, password, androidId, orderId, 5), this::requestFailed,
                userName, password, androidId, orderId, dmr, amount, fromBankDetails, modesOfPayment, toBankDetails, 0);
        addToQueue(request);
    }
}
