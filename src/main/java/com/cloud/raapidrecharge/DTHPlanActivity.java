/*
 * Shows the DTH offers and plans screen. onCreate first applies the theme, colours and sizes saved
 * in the settings view model. It then styles the header, banner and labels, fills the operator and
 * telephone views from the JSON response in the launching intent, and hands that same response to
 * a two-tab pager. The colour and size fields keep their declared defaults unless the saved
 * settings load.
 */
package com.cloud.raapidrecharge;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import org.json.JSONObject;

import base.BaseActivity;
import style.TextStyler;

public class DTHPlanActivity extends BaseActivity {
    /**
     * Reference to this activity passed to the TextStyler layout calls.
     */
    public final DTHPlanActivity self = this;

    public TextView operatorView, telView;
    public TextStyler helper;
    public ViewPager viewPager;

    /**
     * Colour strings are passed to Color.parseColor, so they must be in a form it accepts, such as
     * #1565C0.
     */
    public String
            headerText = "",
            headerIcon = "",
            toolbarColor = "#1565C0",
            titleColor = "",
            statusBarColor = "#0D47A1",
            bannerColor = "",
            primaryOffer = "#212121",
            secondaryOffer = "#1565C0";
    /**
     * Zero until the saved settings supply values; they are passed unchanged to
     * TextStyler.styleTextView.
     */
    public int
            primaryTextSize = 0,
            secondaryTextSize = 0,
            primaryTextColor = 0,
            secondaryTextColor = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme must be read and applied before super.onCreate and setContentView, or the
        // views inflate with the manifest theme. If any step fails (no settings row saved yet), the
        // remaining fields keep the values they are declared with.
        try {
            // Only the first row of the settings list is read.
            SettingsViewModel viewModel = new ViewModelProvider(DTHPlanActivity.this)
                    .get(SettingsViewModel.class);
            ThemeConfig
                    config = (ThemeConfig) viewModel.fetchList().get(0);
            // Looks up a style named Theme. plus the saved name, so themeName Blue resolves
            // Theme.Blue. getIdentifier returns 0 when no such style exists.
            int id = getResources().getIdentifier("Theme." + config.themeName, "style", getPackageName());
            setTheme(id);

            headerText = config.headerText;
            headerIcon = config.headerIcon;

            toolbarColor = config.toolbarColor;
            titleColor = config.titleColor;
            statusBarColor = config.statusBarColor;
            bannerColor = config.bannerColor;
            primaryOffer = config.primaryOffer;
            secondaryOffer = config.secondaryOffer;
            primaryTextSize = config.primaryTextSize;
            secondaryTextSize = config.secondaryTextSize;
            primaryTextColor = config.primaryTextColor;
            secondaryTextColor = config.secondaryTextColor;

        } catch (Exception ignored) {
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dthplan);

        // ActionBar customization
        ActionBar actionBar = getSupportActionBar();
        // Mask 2 limits the change to DISPLAY_SHOW_HOME, which is turned on; other display options
        // keep their state.
        actionBar.setDisplayOptions(2, 2);
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(toolbarColor)));

        //For Notification bar Color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            // Translucency is cleared and system-bar drawing enabled so that the status bar colour
            // set next is actually painted.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor(statusBarColor));
        }
        // The title colour is applied through an HTML font tag, so the stored titleColor becomes
        // its colour attribute.
        setTitle(Html.fromHtml("<font color=\"" + titleColor + "\">OFFERS & PLANS</font>"));


        // Get Fields
        helper = new TextStyler(14);
        RelativeLayout headerLayout = findViewById(R.id.headerLayout);
        helper.styleLayout(headerLayout, headerIcon, headerText, self);
        // Raw JSON from the launching intent; it is parsed below and also passed whole to the
        // pager.
        String response = getIntent().getExtras().getString("response");
        RelativeLayout
                layout = findViewById(R.id.layout);
        helper.styleLayout(layout, bannerColor, "", self);
        TextView primaryTextView;
        primaryTextView = findViewById(R.id.primaryTextView);
        // The two offer labels get the primary offer colour and the size pair, while operatorView
        // and telView get the secondary colour and the text-colour pair.
        helper.styleTextView(primaryTextView, "", Color.parseColor(primaryOffer), primaryTextSize, secondaryTextSize);
        operatorView = findViewById(R.id.operatorView);
        helper.styleTextView(operatorView, "", Color.parseColor(secondaryOffer), primaryTextColor, secondaryTextColor);
        TextView primaryTextView2;
        primaryTextView2 = findViewById(R.id.primaryTextView2);
        helper.styleTextView(primaryTextView2, "", Color.parseColor(primaryOffer), primaryTextSize, secondaryTextSize);
        telView = findViewById(R.id.telView);
        helper.styleTextView(telView, "", Color.parseColor(secondaryOffer), primaryTextColor, secondaryTextColor);

        // Create Titles
        final ArrayList<String> listTitles = new ArrayList<>();
        // Titles are added before parsing, so both tabs exist even when the JSON lacks the
        // expected keys.
        try {
            listTitles.add("BEST OFFER");
            listTitles.add("CUSTOMER INFO");
            // Parse Data
            JSONObject jsonObject = new JSONObject(response).getJSONArray("jresponse").getJSONObject(0);
            String tel = jsonObject.getString("tel");
            String operator = jsonObject.getString("operator");
            operatorView.setText(operator);
            telView.setText(tel);
        } catch (Exception ignored) {
        }
        // Create View
        viewPager = findViewById(R.id.viewpager);
        // The DTH type string, the full response and the titles go to the pager adapter, and the
        // tab strip then mirrors the pager's pages.
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), "DTH", response, listTitles);
        viewPager.setAdapter(tabPagerAdapter);
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        tabLayout.setupWithViewPager(viewPager);
    }
}
