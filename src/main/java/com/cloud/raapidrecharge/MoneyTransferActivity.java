package com.cloud.raapidrecharge;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;

import style.TextStyler;
import util.BadgeHelper;

/**
 * The money transfer screen. The sender (remitter) is looked up by mobile number; a known sender
 * shows name, limit, beneficiaries and banks, an unknown one registers and confirms an OTP
 * (ResponseHandler mode 4 answers these). Picking a beneficiary (RowActionClickListener 6) or a
 * bank (ReportShareClickListener 0) fills the transfer form; a beneficiary can be added, and
 * verified from the verify list (ActionClickListener 4, an ApiRequest 0 to transferType). The
 * transfer and the recent transfers (ListAdapter type 8) are MoneyTransferRequests to serviceUrl
 * that handleResponse answers; requesttype says what each one asks.
 */
public class MoneyTransferActivity extends RechargeScreen {
    // Money transfer requests go to serviceUrl, beneficiary OTP requests (ApiRequest 0) to
    // transferType.
    public static String serviceUrl;
    public static String transferType;

    public final MoneyTransferActivity context = this;

    // The signed-in user (RechargeScreen's username and androidId) as the transfer requests name it.
    public String userName = "";
    public String token = "";

    // The sender: looked up by senderMobileInput, shown in senderLayout.
    public TextInputEditText senderMobileInput;
    public String senderMobile = "";
    public double availableLimit = 0;
    public View senderLayout;
    public TextView senderNameText;
    public TextView limitText;
    public List beneficiaries = new ArrayList();
    public List banks = new ArrayList();

    // The picked beneficiary and bank, and the picker dialogs.
    public String beneficiaryId = "";
    public String bankId = "";
    public Dialog beneficiaryDialog;
    public Dialog bankDialog;

    // The transfer form; nextInputField is the amount, focused once a pick has filled the rest.
    public TextInputEditText beneficiaryNameEdit;
    public TextInputEditText holderNameEdit;
    public TextInputEditText accountNumberEdit;
    public TextInputEditText ifscEdit;
    public TextInputEditText bankNameField;
    public TextInputEditText bankDetailField;
    public TextInputEditText nextInputField;
    public RadioButton impsRadio;

    // The bank picker's rows (TransferItemViewHolder).
    public TextStyler textStyler = new TextStyler(14);
    public String headerFont = "sans-serif-medium";
    public int headerColor = Color.parseColor("#212121");
    public int headerTextSize = 14;
    public String bodyFont = "sans-serif";
    public int bodyColor = Color.parseColor("#616161");
    public int bodyTextSize = 13;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money_transfer);
        String baseUrl = getString(R.string.baseUrl);
        serviceUrl = baseUrl + "api/Transaction";
        transferType = baseUrl + "api/BeneficiaryOtp";
        setUpScreen("menuicons", 8);
        replyTitle = "TRANSFER RESPONSE";
        // The remitter OTP and registration dialogs (ResponseHandler mode 4) submit.
        positiveButtonLabel = "Submit";
        userName = username;
        token = androidId;

        senderMobileInput = findViewById(R.id.sender_mobile_input);
        senderLayout = findViewById(R.id.sender_layout);
        senderNameText = findViewById(R.id.sender_name_text);
        limitText = findViewById(R.id.limit_text);
        beneficiaryNameEdit = findViewById(R.id.beneficiary_name_input);
        holderNameEdit = findViewById(R.id.holder_name_input);
        accountNumberEdit = findViewById(R.id.account_number_input);
        ifscEdit = findViewById(R.id.ifsc_input);
        bankNameField = findViewById(R.id.bank_name_input);
        bankDetailField = findViewById(R.id.bank_detail_input);
        nextInputField = findViewById(R.id.amount_input);
        impsRadio = findViewById(R.id.imps_radio);
        MaterialButton searchButton = findViewById(R.id.search_button);
        MaterialButton beneficiariesButton = findViewById(R.id.beneficiaries_button);
        MaterialButton verifyButton = findViewById(R.id.verify_beneficiary_button);
        MaterialButton addBeneficiaryButton = findViewById(R.id.add_beneficiary_button);
        MaterialButton transferButton = findViewById(R.id.transfer_button);
        MaterialButton resetButton = findViewById(R.id.reset_button);

        senderLayout.setVisibility(View.GONE);
        searchButton.setOnClickListener(v -> lookupSender());
        beneficiariesButton.setOnClickListener(v -> showBeneficiaries());
        verifyButton.setOnClickListener(v -> showBeneficiaryVerify());
        bankNameField.setOnClickListener(v -> showBanks());
        addBeneficiaryButton.setOnClickListener(v -> addBeneficiary());
        transferButton.setOnClickListener(v -> confirmTransfer());
        resetButton.setOnClickListener(v -> {
            for (TextInputEditText input : new TextInputEditText[]{beneficiaryNameEdit, holderNameEdit, accountNumberEdit, ifscEdit, bankNameField, bankDetailField, nextInputField}) {
                input.setText("");
                input.setError(null);
            }
            beneficiaryId = "";
            bankId = "";
            refreshRecharges();
        });

        refreshRecharges();
    }

    /** Looks the sender up by the mobile number entered (SENDERDETAILS). */
    public void lookupSender() {
        String mobile = BadgeHelper.getText(senderMobileInput);
        if (mobile.isEmpty()) {
            senderMobileInput.setError("Mobile Number Required");
            return;
        }
        submitOtp(userName, password, token, mobile, "", "", "", "", "", serviceUrl);
    }

    /**
     * The sender requests, answered by ResponseHandler mode 4 for this mobile number: with an otp
     * it confirms that OTP (SENDEROTP), with a first name it registers the remitter
     * (SENDERREGISTRATION), else it looks the sender up (SENDERDETAILS). In the MoneyTransferRequest
     * the first name is customername, the last name bankname, the pincode ifsc, the OTP pinnumber
     * and the OTP reference rechargeid.
     */
    public void submitOtp(String userName, String password, String token, String mobile, String firstName, String lastName, String pincode, String otp, String otpReference, String url) {
        String requestType = !otp.isEmpty() ? "SENDEROTP" : !firstName.isEmpty() ? "SENDERREGISTRATION" : "SENDERDETAILS";
        showProgress(true);
        addToQueue(new MoneyTransferRequest(this, url, new ResponseHandler(this, userName, password, token, mobile, 4), this::requestFailed, userName, password, token, mobile, mobile, "", otp, "", requestType, firstName, lastName, "", pincode, "", otpReference, ""));
    }

    /**
     * A beneficiary OTP request (ApiRequest 0) to url for this sender and beneficiary; with an
     * empty otp the server sends the OTP. ResponseHandler mode 4 answers it. position is the
     * picked row of the verify list; the request does not carry it.
     */
    public void sendRequest(String userName, String password, String token, Integer position, String senderMobile, String beneficiaryId, String otp, String otpReference, String url) {
        showProgress(true);
        addToQueue(new ApiRequest(this, url, new ResponseHandler(this, userName, password, token, senderMobile, 4), this::requestFailed, userName, password, token, senderMobile, beneficiaryId, otp, otpReference, 0));
    }

    /** The beneficiary picker: a pick fills the transfer form (RowActionClickListener 6). */
    public void showBeneficiaries() {
        beneficiaryDialog = showList("Select Beneficiary", new MoneyTransferListHolder(this, beneficiaries, 1));
    }

    /** The verify list: a pick asks for the beneficiary's OTP (ActionClickListener 4). */
    public void showBeneficiaryVerify() {
        beneficiaryDialog = showList("Verify Beneficiary", new MoneyTransferListHolder(this, beneficiaries, 2));
    }

    /** The bank picker: a pick fills the bank fields (ReportShareClickListener 0). */
    public void showBanks() {
        bankDialog = showList("Select Bank", new MoneyTransferListHolder(this, banks, 0));
    }

    /** Shows adapter's rows in a dialog under title and returns the dialog. */
    private Dialog showList(String title, RecyclerView.Adapter adapter) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_money_transfer_list);
        ((TextView) dialog.findViewById(R.id.list_title)).setText(title);
        RecyclerView recycler = dialog.findViewById(R.id.list_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        dialog.show();
        dialog.getWindow().setLayout(-1, -2);
        return dialog;
    }

    /**
     * Adds the form's beneficiary to the sender (BENEFICIARYREGISTRATION); ResponseHandler mode 4
     * answers, with the OTP dialog when the server asks for one.
     */
    public void addBeneficiary() {
        if (!checkForm(false)) {
            return;
        }
        showProgress(true);
        addToQueue(new MoneyTransferRequest(this, serviceUrl, new ResponseHandler(this, userName, password, token, senderMobile, 4), this::requestFailed, userName, password, token, BadgeHelper.getText(accountNumberEdit), senderMobile, "", "", "", "BENEFICIARYREGISTRATION", BadgeHelper.getText(beneficiaryNameEdit),
                BadgeHelper.getText(bankNameField), bankId, BadgeHelper.getText(ifscEdit), "", "", ""));
    }

    /** Checks the form and asks to confirm the transfer, which Yes sends. */
    public void confirmTransfer() {
        if (!checkForm(true)) {
            return;
        }
        String amount = BadgeHelper.getText(nextInputField);
        String mode = impsRadio.isChecked() ? "IMPS" : "NEFT";
        new AlertDialog.Builder(this)
                .setTitle("MONEY TRANSFER")
                .setMessage("Are you confirm to transfer ₹" + String.format("%.2f", Double.parseDouble(amount)) + " to " + BadgeHelper.getText(beneficiaryNameEdit)
                        + " (" + BadgeHelper.getText(accountNumberEdit) + ") by " + mode + "?")
                .setPositiveButton("Yes", (dialog, which) -> submitTransfer(userName, password, token, BadgeHelper.getText(accountNumberEdit), senderMobile, amount, "", "RECHARGE",
                        BadgeHelper.getText(beneficiaryNameEdit), BadgeHelper.getText(bankNameField), bankId, BadgeHelper.getText(ifscEdit), mode, "", "", serviceUrl))
                .setNegativeButton("No", null)
                .show();
    }

    /**
     * Marks the missing parts of the form and says whether it is complete: a looked-up sender,
     * beneficiary name, account number, IFSC and bank, and, for a transfer, a numeric amount.
     */
    private boolean checkForm(boolean withAmount) {
        boolean complete = true;
        if (senderMobile.isEmpty()) {
            senderMobileInput.setError("Sender Required");
            complete = false;
        }
        EditText[] inputs = {beneficiaryNameEdit, accountNumberEdit, ifscEdit, bankNameField};
        String[] errors = {"Beneficiary Name Required", "Account Number Required", "IFSC Required", "Bank Required"};
        for (int i = 0; i < inputs.length; i++) {
            if (BadgeHelper.getText(inputs[i]).isEmpty()) {
                inputs[i].setError(errors[i]);
                complete = false;
            }
        }
        if (withAmount) {
            String amount = BadgeHelper.getText(nextInputField);
            if (amount.isEmpty()) {
                nextInputField.setError("Amount Required");
                complete = false;
            } else {
                try {
                    Double.parseDouble(amount);
                } catch (NumberFormatException e) {
                    nextInputField.setError("Check Amount Field");
                    complete = false;
                }
            }
        }
        return complete;
    }

    /**
     * Posts a MoneyTransferRequest (the account number is its mobilenumber, the sender's number
     * customermobilenumber, the beneficiary name customername) to url; handleResponse takes the
     * reply. requestType RECHARGE transfers, RECHARGELIST lists, COMPLIANT and RECHARGESTATUS
     * concern the recharge rechargeId.
     */
    public void submitTransfer(String userName, String password, String token, String accountNumber, String senderMobile, String amount, String pinNumber, String requestType, String beneficiaryName, String bankName, String bankId, String ifsc, String mode, String rechargeId, String compliantMessage, String url) {
        showProgress(true);
        addToQueue(new MoneyTransferRequest(this, url, this::handleResponse, this::requestFailed, userName, password, token, accountNumber, senderMobile, amount, pinNumber, "RECHARGE", requestType, beneficiaryName, bankName, bankId, ifsc, mode, rechargeId, compliantMessage));
    }

    /** Reloads the recent transfers (RECHARGELIST). */
    public void refreshRecharges() {
        submitTransfer(userName, password, token, "", senderMobile, "", "", "RECHARGELIST", "", "", "", "", "", "", "", serviceUrl);
    }

    @Override
    public void sendComplaint(RechargeReportItem item, String message) {
        submitTransfer(userName, password, token, item.getMobileNumber(), senderMobile, "", "", "COMPLIANT", "", "", "", "", "", String.valueOf(item.getID()), message, serviceUrl);
    }

    /** A row's status icon: asks the server for the transfer's status; the reply is the list. */
    public void checkRechargeStatus(RechargeReportItem item) {
        submitTransfer(userName, password, token, item.getMobileNumber(), senderMobile, "", "", "RECHARGESTATUS", "", "", "", "", "", String.valueOf(item.getID()), "", serviceUrl);
    }

    /** A transfer done (handleResponse's RECHARGE): the amount field empties. */
    @Override
    public void rechargeDone() {
        nextInputField.setText("");
    }
}
