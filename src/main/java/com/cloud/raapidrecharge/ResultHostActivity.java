package com.cloud.raapidrecharge;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * One tab page of DTHPlanActivity (a Fragment): a list built by ListAdapter from the plan reply.
 * Page type 1 lists the plans of jresponse[0].records (keys rs, desc, validity); each row's Select
 * hands the plan back to the recharge screen through this page's activity (ActionClickListener 7).
 * Page type 0 shows the subscriber card from jresponse[0].CustomerInfo (keys OperatorName,
 * MobileNumber, CustomerName, Balance, Status, RechargeDate, MonthlyRecharge, PlanName). An
 * unreadable reply leaves the page empty.
 */
public class ResultHostActivity extends Fragment {

    /** A page of the given ListAdapter type (1 plans, 0 customer info) over the raw reply. */
    public static ResultHostActivity newPage(int type, String response) {
        Bundle arguments = new Bundle();
        arguments.putInt("type", type);
        arguments.putString("response", response);
        ResultHostActivity page = new ResultHostActivity();
        page.setArguments(arguments);
        return page;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.plan_page, container, false);
        RecyclerView planList = view.findViewById(R.id.plan_list);
        planList.setLayoutManager(new LinearLayoutManager(getContext()));
        int type = requireArguments().getInt("type");
        try {
            JSONObject record = new JSONObject(requireArguments().getString("response")).getJSONArray("jresponse").getJSONObject(0);
            Object items;
            if (type == 1) {
                items = new Gson().fromJson(record.getJSONArray("records").toString(), new PlanReportTypeToken().getType());
            } else {
                items = new Gson().fromJson(record.getJSONObject("CustomerInfo").toString(), CustomerInfoReportItem.class);
            }
            planList.setAdapter(new ListAdapter(this, getContext(), items, type));
        } catch (Exception ignored) {
        }
        return view;
    }
}
