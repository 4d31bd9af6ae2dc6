package com.cloud.raapidrecharge;

import android.app.Application;

/**
 * The application object: keeps the last balances that the server reported, for every screen.
 */
public class MyCloudValues extends Application {
    public String balance = "";
    public String dmrBalance = "";
}
