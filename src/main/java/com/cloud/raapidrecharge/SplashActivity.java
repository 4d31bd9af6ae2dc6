package com.cloud.raapidrecharge;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.TextView;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import base.BaseActivity;
import store.LocalStore;

/**
 * The launcher screen. It asks the server for the app's state (UpdateCheckListener is the Volley
 * listener and hands the reply to handleResponse) and asks Play for an app update (UpdateCheckListener
 * is also the OnSuccessListener). When the server lets the app run, it goes on to MainActivity if a
 * user is stored in user_table, otherwise to LoginActivity.
 */
public class SplashActivity extends BaseActivity {
    public final SplashActivity context = this;

    /** The app-state request (APPSTATUS). */
    public String appStateUrl;
    public TextView versionText;
    public TextView statusText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        appStateUrl = getString(R.string.baseUrl) + "api/AppStatus";

        versionText = findViewById(R.id.splash_version_text);
        statusText = findViewById(R.id.splash_status_text);
        versionText.setText("Version " + getString(R.string.version));

        // The Play update check; its answer comes to UpdateCheckListener.onSuccess.
        AppUpdateManagerFactory.create(this).getAppUpdateInfo().addOnSuccessListener(new UpdateCheckListener(this));

        sendAppStateRequest();
    }

    /** Asks the server whether this version of the app may run on this device. */
    public void sendAppStateRequest() {
        String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        String deviceId = androidId != null ? androidId : "";
        UpdateCheckListener listener = new UpdateCheckListener(this);
        StringRequest request = new StringRequest(1, appStateUrl, listener, listener) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>();
                params.put("version", getString(R.string.version));
                params.put("androidid", deviceId);
                params.put("requesttype", "APPSTATUS");
                return params;
            }
        };
        addToQueue(request);
    }

    /**
     * The server's answer about the app's state. On SUCCESS the app goes on (openNextScreen);
     * any other Status shows its description and the app stays here.
     */
    public void handleResponse(String response) {
        try {
            JSONObject object = new JSONObject(response);
            String status = object.getString("Status");
            String description = object.getString("StatusDescription");
            if (status.equals("SUCCESS")) {
                openNextScreen();
            } else {
                statusText.setText(description);
                showAlert(status, description, true);
            }
        } catch (Exception e) {
            showAlert("ERROR", "Error Occurred EX003", true);
        }
    }

    /** MainActivity when a user is stored in user_table, LoginActivity otherwise; this screen closes. */
    public void openNextScreen() {
        PinCredentials user;
        try {
            user = new LocalStore(getApplication(), 6).getCredentials();
        } catch (Exception e) {
            user = null;
        }
        startActivity(new Intent(context, user != null ? MainActivity.class : LoginActivity.class));
        finish();
    }
}
