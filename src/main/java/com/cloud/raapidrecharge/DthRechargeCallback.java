package com.cloud.raapidrecharge;

import android.content.Intent;
import android.os.Bundle;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Answer to the DTH plan request (DthPlanRequest). The caller passes one object as the listener
 * (mode 4) and one as the error listener (mode 5). The reply is kept as the screen's cached
 * plans and shown in DTHPlanActivity, whose result comes back with request code 1.
 */
public final class DthRechargeCallback implements Response.Listener<String>, Response.ErrorListener {
    public final DTHRechargeActivity activity;
    public final int mode;

    public DthRechargeCallback(DTHRechargeActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onResponse(String response) {
        DTHRechargeActivity activity = this.activity;
        activity.showProgress(false);
        activity.planResponse = response;
        Intent planIntent = new Intent(activity.context, DTHPlanActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("response", response);
        planIntent.putExtras(bundle);
        activity.startActivityForResult(planIntent, 1);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.showProgress(false);
        this.activity.showAlert("ERROR", "Error Occurred EX004", true);
    }
}
