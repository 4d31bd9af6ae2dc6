package com.cloud.raapidrecharge;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Gson target type for the payment-request "from bank" list (FBankList); Gson fills an
 * ArrayList, as the caller's cast needs.
 */
class FBankListType extends TypeToken<ArrayList<FBankItem>> {
    public FBankListType() {
    }
}
