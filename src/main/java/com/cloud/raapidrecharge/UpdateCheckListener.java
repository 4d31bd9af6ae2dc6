package com.cloud.raapidrecharge;

import android.content.IntentSender;
import android.widget.Toast;

/**
 * One object serves as the splash screen's update-check callback and as its network response and
 * error listener.
 */
public final class UpdateCheckListener implements j2.b_2, s0.m_2, s0.l_2 {
    public final SplashActivity activity;

    public UpdateCheckListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void b(Object obj) {
        b2.a_2 updateInfo = (b2.a_2) obj;
        SplashActivity splashActivity = this.activity;
        int availability = updateInfo.b;
        SplashActivity context = splashActivity.context;
        int versionCode = updateInfo.a;
        // Availability 2 starts the update flow only when this lookup is non-null. Otherwise
        // control reaches the code-3 check, which skips that lookup. A Toast duration of 1 is
        // LENGTH_LONG.
        if (availability == 2 && updateInfo.a(b2.q_2.a()) != null) {
            Toast.makeText(context, "Update Available " + String.valueOf(versionCode), 1).show();
            try {
                b2.e_2.b(updateInfo, splashActivity);
                // Returning here keeps the code-3 branch from running after the first flow starts.
                return;
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
                return;
            }
        }
        if (updateInfo.b == 3) {
            Toast.makeText(context, "Update Available 00DT " + String.valueOf(versionCode), 1).show();
            try {
                b2.e_2.b(updateInfo, splashActivity);
            } catch (IntentSender.SendIntentException e2) {
                e2.printStackTrace();
            }
        }
    }

    @Override
    public final void d(String response) {
        this.activity.handleResponse(response);
    }

    @Override
    public final void g(s0.o_2 volleyError) {
        Toast.makeText(this.activity.context, volleyError.getMessage(), 1).show();
    }
}
