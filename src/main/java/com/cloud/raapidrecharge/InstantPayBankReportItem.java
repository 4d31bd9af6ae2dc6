package com.cloud.raapidrecharge;

/**
 * One bank of the money-transfer bank list (BankList.data of the SENDERDETAILS reply). The reply
 * uses camel-case keys; Gson fills the fields of the same names.
 */
public class InstantPayBankReportItem {
    public String bankId;
    public String name;

    public String getBankId() {
        return this.bankId;
    }

    public String getName() {
        return this.name;
    }
}
