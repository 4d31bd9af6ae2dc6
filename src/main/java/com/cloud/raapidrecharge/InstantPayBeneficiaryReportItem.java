package com.cloud.raapidrecharge;

/**
 * One beneficiary of a money-transfer sender (data.beneficiaries of the SENDERDETAILS reply). The
 * reply uses camel-case keys; Gson fills the fields of the same names.
 */
public class InstantPayBeneficiaryReportItem {
    public String id;
    public String name;
    public String account;
    public String ifsc;
    public String bank;

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getAccount() {
        return this.account;
    }

    public String getIfsc() {
        return this.ifsc;
    }

    public String getBank() {
        return this.bank;
    }
}
