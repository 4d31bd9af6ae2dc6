/*
 * Serves as the splash screen's callback for two sources, a Play in-app update check and a Volley
 * string request. When the update check succeeds, an update that is available and allowed as
 * IMMEDIATE, or one already in progress, shows a long toast with the version code and starts the
 * immediate update flow. A Volley response goes to the activity's handleResponse, and an error
 * shows its message.
 */
package com.cloud.raapidrecharge;

import android.content.IntentSender;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;

public final class UpdateCheckListener implements OnSuccessListener<AppUpdateInfo>, Response.Listener<String>, Response.ErrorListener {
    public final SplashActivity activity;

    public UpdateCheckListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onSuccess(AppUpdateInfo obj) {
        AppUpdateInfo updateInfo = obj;
        SplashActivity splashActivity = this.activity;
        int availability = updateInfo.updateAvailability();
        SplashActivity context = splashActivity.context;
        int versionCode = updateInfo.availableVersionCode();
        // 2 is UpdateAvailability.UPDATE_AVAILABLE; the flow starts only if Play also allows the
        // IMMEDIATE type for this update.
        if (availability == 2 && updateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))) {
            Toast.makeText(context, "Update Available " + String.valueOf(versionCode), 1).show();
            try {
                // Request code 100 identifies this flow's result when it comes back to the splash
                // activity.
                AppUpdateManagerFactory.create(splashActivity).startUpdateFlowForResult(updateInfo, AppUpdateType.IMMEDIATE, splashActivity, 100);
                // Returning here stops the in-progress check below from also running.
                return;
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
                return;
            }
        }
        // 3 is DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS, so an immediate update that has already
        // started is resumed without checking the allowed type again.
        if (updateInfo.updateAvailability() == 3) {
            Toast.makeText(context, "Update Available 00DT " + String.valueOf(versionCode), 1).show();
            try {
                AppUpdateManagerFactory.create(splashActivity).startUpdateFlowForResult(updateInfo, AppUpdateType.IMMEDIATE, splashActivity, 100);
            } catch (IntentSender.SendIntentException e2) {
                e2.printStackTrace();
            }
        }
    }

    @Override
    public final void onResponse(String response) {
        this.activity.handleResponse(response);
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        Toast.makeText(this.activity.context, volleyError.getMessage(), 1).show();
    }
}
