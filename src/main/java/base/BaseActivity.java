package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The common base of the app's screens: what the code hands around as a screen (list adapters,
 * dialog listeners, reply handlers) is one of these.
 */
public class BaseActivity extends AppCompatActivity {
}
