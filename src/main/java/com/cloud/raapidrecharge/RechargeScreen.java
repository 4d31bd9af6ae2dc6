package com.cloud.raapidrecharge;

import android.app.AlertDialog;
import android.graphics.Color;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import store.LocalStore;
import util.BadgeHelper;

/**
 * The common part of the screens with a recent-recharges list (mobile, DTH, the bill screens and
 * money transfer): the signed-in user, the list (ListAdapter rows of listType) with its status and
 * badge colours and row icons, the poller that refreshes it (mobile and DTH), the confirm
 * dialog's views and styles, the complaint dialog, the request plumbing and the reply to a
 * recharge, list or complaint request.
 */
public abstract class RechargeScreen extends BaseActivity {
    // Signed-in user, read from user_table.
    public String username = "";
    public String password = "";
    public String androidId = "";

    // The recent recharges.
    public RecyclerView rechargesRecycler;
    public List<RechargeReportItem> rechargesList = new ArrayList<>();
    public int listType;

    // Row colours, "#RRGGBB".
    public String successTextColor = "#FFFFFF";
    public String successBgColor = "#2E7D32";
    public String failureTextColor = "#FFFFFF";
    public String failureBgColor = "#C62828";
    public String suspenseTextColor = "#FFFFFF";
    public String suspenseBgColor = "#EF6C00";
    public String refundTextColor = "#FFFFFF";
    public String refundBgColor = "#6A1B9A";
    public String defaultStatusTextColor = "#FFFFFF";
    public String defaultStatusBgColor = "#1565C0";
    public String dmrBadgeBgColor = "#00695C";
    public String dmrBadgeTextColor = "#FFFFFF";
    public String mainBadgeBgColor = "#1565C0";
    public String mainBadgeTextColor = "#FFFFFF";
    // Row icons: share, complaint and status.
    public String operatorIconSource;
    public String firstImageSource;
    public String secondImageSource;
    // Refreshes the recent recharges while one is pending (mobile and DTH).
    public RechargeStatusPoller statusPoller;

    // The confirm dialog's views (ResponseHandler stores them here) and their styles.
    public TextView mobileNumberText;
    public TextView operatorText;
    public TextView amountText;
    public TextInputLayout pinLayout;
    public TextInputEditText pinInput;
    public MaterialButton confirmButton;
    public MaterialButton cancelButton;
    public String labelFont = "sans-serif";
    public int labelColor = Color.parseColor("#616161");
    public int labelSize = 14;
    public String valueFont = "sans-serif-medium";
    public int valueColor = Color.parseColor("#212121");
    public int valueSize = 16;
    public String inputLayoutFont = "sans-serif";
    public String inputLayoutHintFont = "sans-serif";
    public int inputLayoutColor = Color.parseColor("#1565C0");
    public String inputFont = "sans-serif";
    public int inputTextColor = Color.parseColor("#212121");
    public int inputTextSize = 16;
    public String positiveButtonFont = "sans-serif-medium";
    public String positiveButtonLabel = "Confirm";
    public int positiveButtonTextColor = Color.parseColor("#FFFFFF");
    public int positiveButtonBackgroundColor = Color.parseColor("#1565C0");
    public int positiveButtonStrokeColor = Color.parseColor("#1565C0");
    public String negativeButtonFont = "sans-serif-medium";
    public String negativeButtonLabel = "Cancel";
    public int negativeButtonTextColor = Color.parseColor("#1565C0");
    public int negativeButtonBackgroundColor = Color.parseColor("#FFFFFF");
    public int negativeButtonStrokeColor = Color.parseColor("#1565C0");

    /** The title of handleResponse's alerts. */
    public String replyTitle = "RECHARGE RESPONSE";

    /**
     * Sets the row icons (Content/iconFolder/), reads the signed-in user and the device id, and
     * shows the empty recent list (R.id.recharges_recycler) with ListAdapter rows of listType.
     */
    public void setUpScreen(String iconFolder, int listType) {
        String icons = getString(R.string.baseUrl) + "Content/" + iconFolder + "/";
        operatorIconSource = icons + "share.png";
        firstImageSource = icons + "complaint.png";
        secondImageSource = icons + "status.png";

        PinCredentials user = readUser();
        if (user != null) {
            username = user.userName;
            password = user.password;
        }
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        androidId = deviceId != null ? deviceId : "";

        this.listType = listType;
        rechargesRecycler = findViewById(R.id.recharges_recycler);
        rechargesRecycler.setLayoutManager(new LinearLayoutManager(this));
        rechargesRecycler.setAdapter(new ListAdapter(this, this, rechargesList, listType));
    }

    @Override
    protected void onDestroy() {
        if (statusPoller != null) {
            statusPoller.cancel();
        }
        showProgress(false);
        super.onDestroy();
    }

    /** A row's complaint icon: asks for the complaint and hands it to sendComplaint. */
    public void raiseComplaint(RechargeReportItem item) {
        EditText messageInput = new EditText(this);
        messageInput.setHint("Complaint");
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("Complaint ID:" + item.getID())
                .setView(messageInput)
                .setPositiveButton("Submit", null)
                .setNegativeButton("Cancel", null)
                .create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            String message = BadgeHelper.getText(messageInput);
            if (message.isEmpty()) {
                messageInput.setError("Message Required");
                return;
            }
            dialog.dismiss();
            sendComplaint(item, message);
        });
    }

    /** Sends the complaint message about item (COMPLIANT). */
    public abstract void sendComplaint(RechargeReportItem item, String message);

    /**
     * Looks up the operator of each ten-digit number put in numberInput, typed or picked (mobile
     * and DTH): posts LookupRequest of requestType to url; a SUCCESS reply's OperatorName fills
     * operatorInput, another reply empties it and shows its description.
     */
    public void lookUpOperators(TextView numberInput, String url, int requestType, TextView operatorInput) {
        numberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() != 10) {
                    return;
                }
                addToQueue(new LookupRequest(RechargeScreen.this, url, response -> {
                    try {
                        JSONObject object = new JSONObject(response);
                        if (object.getString("Status").equals("SUCCESS")) {
                            operatorInput.setText(object.getString("OperatorName"));
                        } else {
                            operatorInput.setText("");
                            Toast.makeText(RechargeScreen.this, object.getString("StatusDescription"), Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        showAlert("ERROR", "Error Occurred EX003", true);
                    }
                }, error -> showAlert("ERROR", "Error Occurred EX004", true), username, password, androidId, s.toString(), requestType));
            }
        });
    }

    /** Posts params to url; listener takes the reply. */
    public void postForm(Map<String, String> params, String url, Response.Listener<String> listener) {
        showProgress(true);
        addToQueue(new StringRequest(1, url, listener, this::requestFailed) {
            @Override
            protected Map<String, String> getParams() {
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
     * A reply to the screen's own requests: RECHARGE shows the result, keeps the new balances and
     * shows the list it brings; RECHARGELIST the list; COMPLIANT the complaint's answer; other
     * types go to handleReply. Any other Status is shown as an error.
     */
    public void handleResponse(String response) {
        try {
            JSONObject object = new JSONObject(response);
            String status = object.getString("Status");
            String description = object.getString("StatusDescription");
            String statusType = object.getString("StatusType");
            if (!status.equals("SUCCESS")) {
                showAlert(replyTitle, description, true);
            } else if (statusType.equals("RECHARGE")) {
                try {
                    MyCloudValues application = (MyCloudValues) getApplication();
                    application.balance = String.valueOf(object.getDouble("Balance"));
                    application.dmrBalance = String.valueOf(object.getDouble("DMRBalance"));
                } catch (Exception e) {
                }
                showAlert(replyTitle, description, false);
                rechargeDone();
                if (object.has("RechargesList")) {
                    showRecharges(object.getJSONArray("RechargesList"));
                }
            } else if (statusType.equals("RECHARGELIST")) {
                showRecharges(object.getJSONArray("RechargesList"));
            } else if (statusType.equals("COMPLIANT")) {
                showAlert("COMPLIANT RESPONSE", description, false);
            } else {
                handleReply(statusType, object);
            }
        } catch (Exception e) {
            showAlert("ERROR", "Error Occurred EX003", true);
        }
        showProgress(false);
    }

    /** After a successful RECHARGE reply's alert: nothing more unless a screen says so. */
    public void rechargeDone() {
    }

    /** A SUCCESS reply of a StatusType handleResponse does not know: ignored unless a screen knows it. */
    public void handleReply(String statusType, JSONObject object) throws JSONException {
    }

    /** Shows the given recharges in the recent list. */
    public void showRecharges(JSONArray jsonArray) {
        rechargesList = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<RechargeReportItem>>() {
        }.getType());
        rechargesRecycler.setAdapter(new ListAdapter(this, this, rechargesList, listType));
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
