package com.cloud.raapidrecharge;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import base.BaseActivity;
import store.LocalStore;
import util.BadgeHelper;

/**
 * The dashboard. Opened from the splash screen with a stored user, it first asks for the PIN
 * (ActionClickListener 3 checks it against user_table); opened right after sign-in it does not.
 * Then the main-page request (LookupRequest type 2) brings the balances, the menu (saved to
 * menulist_table and shown as a grid through PlanListAdapter; a tap is ActionClickListener 2), the
 * gallery (saved to imagegallerylist_table) and the app settings (saved to cloudappsetting_table as
 * ThemeConfig, which also colours this screen).
 */
public class MainActivity extends BaseActivity {
    public final MainActivity self = this;
    public final MainActivity context = this;

    public String mainUrl;
    /** The requesttype of the main-page request. */
    public String requestType = "MAINPAGE";
    /** The device's push token, sent with the main-page request; this build has no push service. */
    public String fcmToken = "";

    /** user_table: the stored user whose PIN guards the dashboard. */
    public LocalStore credentialStore;
    public String userName = "";
    public String password = "";
    public String androidId = "";
    public String name = "";

    // The app settings row (colours and icons); plain defaults until the server sends one.
    public String toolbarColor = "#1565C0";
    public String titleColor = "#FFFFFF";
    public String statusBarColor = "#0D47A1";
    public String backgroundColor = "#FFFFFF";
    public String bannerColor = "#1565C0";
    public String bannerEndColor = "#42A5F5";
    public String bannerTextColor = "#FFFFFF";
    public String refreshIconSource = "";
    public String notificationIconSource = "";
    public String contactIconSource = "";

    public View dashboardLayout;
    public LinearLayout balancePanel;
    public TextView nameText;
    public TextView balanceText;
    public TextView dmrBalanceText;
    public TextView noticeText;
    public LinearLayout galleryLayout;
    public RecyclerView menuRecycler;

    public final ArrayList<MenuListItem> menuItems = new ArrayList<>();
    public PlanListAdapter menuAdapter;

    /** The PIN dialog: pinInput is read by ActionClickListener 3. */
    public AlertDialog pinDialog;
    public TextInputEditText pinInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The saved theme is applied before the views inflate, as DTHPlanActivity does.
        ThemeConfig config = readThemeConfig();
        if (config != null) {
            int id = getResources().getIdentifier("Theme." + config.themeName, "style", getPackageName());
            if (id != 0) {
                setTheme(id);
            }
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mainUrl = getString(R.string.baseUrl) + "api/MainPage";
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        androidId = deviceId != null ? deviceId : "";

        dashboardLayout = findViewById(R.id.main_dashboard_layout);
        balancePanel = findViewById(R.id.main_balance_panel);
        nameText = findViewById(R.id.main_name_text);
        balanceText = findViewById(R.id.main_balance_text);
        dmrBalanceText = findViewById(R.id.main_dmr_balance_text);
        noticeText = findViewById(R.id.main_notice_text);
        galleryLayout = findViewById(R.id.main_gallery_layout);
        menuRecycler = findViewById(R.id.main_menu_recycler);

        menuAdapter = new PlanListAdapter(this, this, menuItems);
        menuRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        menuRecycler.setAdapter(menuAdapter);

        credentialStore = new LocalStore(getApplication(), 6);
        PinCredentials user;
        try {
            user = credentialStore.getCredentials();
        } catch (Exception e) {
            user = null;
        }
        if (user == null) {
            startActivity(new Intent(context, LoginActivity.class));
            finish();
            return;
        }
        userName = user.userName;
        password = user.password;
        name = user.name;
        nameText.setText(user.name);
        showBalances(parseAmount(user.balance), parseAmount(user.dmrBalance));
        noticeText.setText(user.notification);

        applyColours(config);
        showMenu();
        showGallery();

        if (getIntent().getBooleanExtra("signedIn", false)) {
            sendRequest(userName, password, androidId, requestType);
        } else {
            showPinDialog(androidId);
        }
    }

    @Override
    protected void onDestroy() {
        showProgress(false);
        if (pinDialog != null) {
            pinDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * The PIN dialog (layout dialog_main_pin). Submit is ActionClickListener 3, which sends
     * sendRequest(user, password, androidId, requestType) when the PIN matches; Cancel leaves.
     */
    public void showPinDialog(String deviceId) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_main_pin, null);
        pinDialog = BadgeHelper.createDialog(new AlertDialog.Builder(this), view, false);
        pinInput = view.findViewById(R.id.main_pin_input);
        MaterialButton submitButton = view.findViewById(R.id.main_pin_submit);
        MaterialButton cancelButton = view.findViewById(R.id.main_pin_cancel);
        submitButton.setOnClickListener(new ActionClickListener(this, 3, deviceId));
        cancelButton.setOnClickListener(v -> {
            pinDialog.dismiss();
            finish();
        });
    }

    /** Sends the main-page request (LookupRequest type 2: requestType goes as requesttype); handleResponse takes the reply. */
    public void sendRequest(String userName, String password, String androidId, String requestType) {
        if (pinDialog != null) {
            pinDialog.dismiss();
        }
        showProgress(true);
        LookupRequest request = new LookupRequest(this, mainUrl, this::handleResponse, error -> {
            showAlert("ERROR", "Error Occurred EX004", true);
            showProgress(false);
        }, userName, password, androidId, requestType, 2);
        addToQueue(request);
    }

    /**
     * The main page. Non-SUCCESS shows its description as an error. SUCCESS: Balance and DMRBalance
     * are shown and cached; Notification is shown; MenuList (ID, Name, Title, ImageURL) replaces
     * menulist_table; ImageGalleryList (ID, Name, Description, ImageURL, Action, Target) replaces
     * imagegallerylist_table; AppSetting (ThemeConfig's fields by name) replaces
     * cloudappsetting_table. Both lists are then shown from the database.
     */
    public void handleResponse(String response) {
        try {
            JSONObject object = new JSONObject(response);
            String status = object.getString("Status");
            String description = object.getString("StatusDescription");
            if (!status.equals("SUCCESS")) {
                showAlert(status, description, true);
            } else {
                showBalances(object.getDouble("Balance"), object.getDouble("DMRBalance"));
                if (object.has("Notification")) {
                    noticeText.setText(object.getString("Notification"));
                }
                if (object.has("MenuList")) {
                    saveMenu(object.getJSONArray("MenuList"));
                    showMenu();
                }
                if (object.has("ImageGalleryList")) {
                    saveGallery(object.getJSONArray("ImageGalleryList"));
                    showGallery();
                }
                if (object.has("AppSetting")) {
                    ThemeConfig config = new Gson().fromJson(object.getJSONObject("AppSetting").toString(), ThemeConfig.class);
                    saveSettings(config);
                    applyColours(config);
                    invalidateOptionsMenu();
                }
            }
        } catch (Exception e) {
            showAlert("ERROR", "Error Occurred EX003", true);
        }
        showProgress(false);
    }

    /** "₹ %.2f" of both balances, also cached in MyCloudValues. */
    public void showBalances(double balance, double dmrBalance) {
        balanceText.setText(String.format(Locale.US, "\u20b9 %.2f", balance));
        dmrBalanceText.setText(String.format(Locale.US, "\u20b9 %.2f", dmrBalance));
        MyCloudValues values = (MyCloudValues) getApplication();
        values.balance = String.valueOf(balance);
        values.dmrBalance = String.valueOf(dmrBalance);
    }

    /** menulist_table gets exactly the items of the reply (MenuViewModel: clear, then one insert each). */
    public void saveMenu(JSONArray list) throws Exception {
        MenuViewModel viewModel = new ViewModelProvider(this).get(MenuViewModel.class);
        viewModel.clearMenus();
        for (int i = 0; i < list.length(); i++) {
            JSONObject item = list.getJSONObject(i);
            viewModel.updateMenuItem(new MenuListItem(item.getInt("ID"), item.getString("Name"), item.getString("Title"), item.getString("ImageURL")));
        }
    }

    /** The menu grid from menulist_table (DatabaseLoadTask code 3; it runs after any pending write). */
    public void showMenu() {
        try {
            LocalStore store = new LocalStore(getApplication(), 2);
            List rows = (List) new DatabaseLoadTask(store, (MenuListDao) store.dao).execute(new Void[0]).get();
            menuItems.clear();
            menuItems.addAll(rows);
        } catch (Exception e) {
            menuItems.clear();
        }
        menuAdapter.notifyDataSetChanged();
    }

    /** imagegallerylist_table gets exactly the items of the reply, in one transaction, after any pending task. */
    public void saveGallery(JSONArray list) throws Exception {
        ArrayList<ImageGalleryItem> items = new ArrayList<>();
        for (int i = 0; i < list.length(); i++) {
            JSONObject item = list.getJSONObject(i);
            items.add(new ImageGalleryItem(item.getInt("ID"), item.getString("Name"), item.getString("Description"),
                    item.getString("ImageURL"), item.getString("Action"), item.getString("Target")));
        }
        TaskHost host = new LocalStore(getApplication(), 1).dao;
        AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            RoomDatabase database = host.database;
            SupportSQLiteStatement statement = host.clearStatement.acquire();
            try {
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    for (ImageGalleryItem item : items) {
                        host.insertAdapter.insert(item);
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
            } finally {
                host.clearStatement.release(statement);
            }
        });
    }

    /** The gallery strip from imagegallerylist_table (DatabaseLoadTask code 2). */
    public void showGallery() {
        List rows;
        try {
            LocalStore store = new LocalStore(getApplication(), 1);
            rows = (List) new DatabaseLoadTask(store, (ImageGalleryDao) store.dao).execute(new Void[0]).get();
        } catch (Exception e) {
            rows = new ArrayList();
        }
        galleryLayout.removeAllViews();
        int width = (int) (280 * getResources().getDisplayMetrics().density);
        int height = (int) (120 * getResources().getDisplayMetrics().density);
        for (Object row : rows) {
            ImageGalleryItem item = (ImageGalleryItem) row;
            ImageView imageView = new ImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
            params.setMargins(8, 8, 8, 8);
            imageView.setLayoutParams(params);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setContentDescription(item.name);
            galleryLayout.addView(imageView);
            Glide.with(this).load(item.imageUrl).into(imageView);
        }
        galleryLayout.setVisibility(rows.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** cloudappsetting_table gets this one row (CloudAsyncWriteTask: clear, then insert). */
    public void saveSettings(ThemeConfig config) {
        StoreConfig dao = (StoreConfig) new LocalStore(getApplication(), 29).dao;
        new CloudAsyncWriteTask(dao, 0, 0).execute(new Void[0]);
        new CloudAsyncWriteTask(dao, 1, 0).execute(new ThemeConfig[]{config});
    }

    /** The saved settings row, or null when none is saved (SettingsViewModel, DatabaseLoadTask code 1). */
    public ThemeConfig readThemeConfig() {
        try {
            List rows = new ViewModelProvider(this).get(SettingsViewModel.class).fetchList();
            return rows.isEmpty() ? null : (ThemeConfig) rows.get(0);
        } catch (Exception e) {
            return null;
        }
    }

    /** Takes the colours and icons of config (a value that is not a colour keeps the current one) and colours the screen. */
    public void applyColours(ThemeConfig config) {
        if (config != null) {
            toolbarColor = colourOr(config.toolbarColor, toolbarColor);
            titleColor = colourOr(config.titleColor, titleColor);
            statusBarColor = colourOr(config.statusBarColor, statusBarColor);
            backgroundColor = colourOr(config.dashboardpagebackgroundcolor, backgroundColor);
            bannerColor = colourOr(config.bannerColor, bannerColor);
            bannerEndColor = colourOr(config.normalbalancebackgroundcolor, bannerEndColor);
            bannerTextColor = colourOr(config.primaryOffer, bannerTextColor);
            refreshIconSource = config.refreshiconurl != null ? config.refreshiconurl : "";
            notificationIconSource = config.notificationiconurl != null ? config.notificationiconurl : "";
            contactIconSource = config.contacticonurl != null ? config.contacticonurl : "";
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(toolbarColor)));
        }
        getWindow().setStatusBarColor(Color.parseColor(statusBarColor));
        setTitle(Html.fromHtml("<font color=\"" + titleColor + "\">" + getString(R.string.app_name) + "</font>"));
        dashboardLayout.setBackgroundColor(Color.parseColor(backgroundColor));
        balancePanel.setBackground(new GradientBorderDrawable(toolbarColor, new String[]{bannerColor, bannerEndColor}, 24));
        nameText.setTextColor(Color.parseColor(bannerTextColor));
        balanceText.setTextColor(Color.parseColor(bannerTextColor));
        dmrBalanceText.setTextColor(Color.parseColor(bannerTextColor));
    }

    private static String colourOr(String value, String fallback) {
        try {
            Color.parseColor(value);
            return value;
        } catch (Exception e) {
            return fallback;
        }
    }

    private static double parseAmount(String value) {
        try {
            return Double.parseDouble(value);
        } catch (Exception e) {
            return 0;
        }
    }

    /** Refresh, Notifications and Contact, each with its icon from the settings (MenuIconTarget). */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        String[] titles = {"Refresh", "Notifications", "Contact"};
        String[] icons = {refreshIconSource, notificationIconSource, contactIconSource};
        for (int i = 0; i < titles.length; i++) {
            MenuItem item = menu.add(Menu.NONE, i, i, titles[i]);
            if (!icons[i].isEmpty()) {
                item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
                Glide.with(this).load(icons[i]).into(new MenuIconTarget(item, i));
            }
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 0:
                sendRequest(userName, password, androidId, requestType);
                return true;
            case 1:
                startActivity(new Intent(context, NotificationReportActivity.class));
                return true;
            case 2:
                startActivity(new Intent(context, ContactActivity.class));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
