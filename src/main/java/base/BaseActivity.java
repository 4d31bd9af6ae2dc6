package base;

import android.app.AlertDialog;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import com.cloud.raapidrecharge.R;

import util.BadgeHelper;

/**
 * The common base of the app's screens: what the code hands around as a screen (list adapters,
 * dialog listeners, reply handlers) is one of these. It sends the screens' requests and shows their
 * alerts and the progress dialog while a request is out.
 */
public class BaseActivity extends AppCompatActivity {
    public AlertDialog progressDialog;
    private RequestQueue requestQueue;

    public void showAlert(String title, String message, boolean isError) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setIcon(isError ? android.R.drawable.ic_dialog_alert : android.R.drawable.ic_dialog_info)
                .setPositiveButton("OK", null)
                .show();
    }

    /** Sends request with a 30 s timeout and no retry. */
    public void addToQueue(Request<?> request) {
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1f));
        requestQueue().add(request);
    }

    /** The screen's one request queue, made on first use and stopped when the screen is destroyed. */
    public RequestQueue requestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    public void showProgress(boolean show) {
        if (show) {
            if (progressDialog == null) {
                progressDialog = BadgeHelper.createDialog(new AlertDialog.Builder(this), LayoutInflater.from(this).inflate(R.layout.dialog_progress, null), false);
            } else {
                progressDialog.show();
            }
        } else if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
