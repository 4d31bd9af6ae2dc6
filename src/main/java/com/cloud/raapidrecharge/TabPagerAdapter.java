package com.cloud.raapidrecharge;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/**
 * The two tabs of DTHPlanActivity, in the order of titles: page 0 the plans ("BEST OFFER",
 * ListAdapter type 1), page 1 the customer info ("CUSTOMER INFO", ListAdapter type 0). Both pages
 * read the same raw reply. serviceType names the recharge service the plans are for ("DTH").
 */
public final class TabPagerAdapter extends FragmentStatePagerAdapter {
    public final String serviceType;
    public final String response;
    public final ArrayList<String> titles;

    public TabPagerAdapter(FragmentManager fragmentManager, String serviceType, String response, ArrayList<String> titles) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.serviceType = serviceType;
        this.response = response;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return ResultHostActivity.newPage(position == 0 ? 1 : 0, this.response);
    }

    @Override
    public int getCount() {
        return this.titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.titles.get(position);
    }
}
