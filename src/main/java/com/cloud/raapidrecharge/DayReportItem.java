/*
 * Holds one user's report figures for one day as plain fields with getters and setters. The
 * figures form two parallel groups, main and DMR. Each group has an opening balance, payment
 * credit and debit totals, recharge, discount and SMS cost totals, and a closing balance. Nothing
 * is computed: the closing balance is stored as given, not derived from the other figures.
 */
package com.cloud.raapidrecharge;

public class DayReportItem {

    /**
     * Amounts are doubles, so sums built from them can carry binary rounding; for example, 0.1 +
     * 0.2 gives 0.30000000000000004.
     */
    private double
            DMRClosingBalance,
            DMROpeningBalance,
            DMRTotalDiscount,
            DMRTotalPaymentCredit,
            DMRTotalPaymentDebit,
            DMRTotalRecharge,
            DMRTotalSMSCost,
            MainClosingBalance,
            MainOpeningBalance,
            MainTotalDiscount,
            MainTotalPaymentCredit,
            MainTotalPaymentDebit,
            MainTotalRecharge,
            MainTotalSMSCost;
    private int ID;
    /**
     * The date and the user identifier are kept exactly as the strings supplied; no format is
     * checked.
     */
    private String
            TDate,
            UserID;

    /**
     * Parameters run ID, date and user, then the seven main figures, then the seven DMR figures.
     * Each group is ordered opening, credit, debit, recharge, discount, SMS cost, closing. This
     * differs from the field declaration order, so callers passing values by position must follow
     * this parameter list.
     */
    public DayReportItem(int iD, String tDate, String userID, double mainOpeningBalance, double mainTotalPaymentCredit, double mainTotalPaymentDebit, double mainTotalRecharge, double mainTotalDiscount, double mainTotalSMSCost, double mainClosingBalance, double dmrOpeningBalance, double dmrTotalPaymentCredit, double dmrTotalPaymentDebit, double dmrTotalRecharge, double dmrTotalDiscount, double dmrTotalSMSCost, double dmrClosingBalance) {
        this.ID = iD;
        this.TDate = tDate;
        this.UserID = userID;
        this.MainOpeningBalance = mainOpeningBalance;
        this.MainTotalPaymentCredit = mainTotalPaymentCredit;
        this.MainTotalPaymentDebit = mainTotalPaymentDebit;
        this.MainTotalRecharge = mainTotalRecharge;
        this.MainTotalDiscount = mainTotalDiscount;
        this.MainTotalSMSCost = mainTotalSMSCost;
        this.MainClosingBalance = mainClosingBalance;
        this.DMROpeningBalance = dmrOpeningBalance;
        this.DMRTotalPaymentCredit = dmrTotalPaymentCredit;
        this.DMRTotalPaymentDebit = dmrTotalPaymentDebit;
        this.DMRTotalRecharge = dmrTotalRecharge;
        this.DMRTotalDiscount = dmrTotalDiscount;
        this.DMRTotalSMSCost = dmrTotalSMSCost;
        this.DMRClosingBalance = dmrClosingBalance;
    }

    /**
     * Getters return the stored values unchanged.
     */
    public double getDMRClosingBalance() {
        return this.DMRClosingBalance;
    }

    public double getDMROpeningBalance() {
        return this.DMROpeningBalance;
    }

    public double getDMRTotalDiscount() {
        return this.DMRTotalDiscount;
    }

    public double getDMRTotalPaymentCredit() {
        return this.DMRTotalPaymentCredit;
    }

    public double getDMRTotalPaymentDebit() {
        return this.DMRTotalPaymentDebit;
    }

    public double getDMRTotalRecharge() {
        return this.DMRTotalRecharge;
    }

    public double getDMRTotalSMSCost() {
        return this.DMRTotalSMSCost;
    }

    /**
     * ID is the only int field; its getter and setter use int, while every amount uses double.
     */
    public int getID() {
        return this.ID;
    }

    public double getMainClosingBalance() {
        return this.MainClosingBalance;
    }

    public double getMainOpeningBalance() {
        return this.MainOpeningBalance;
    }

    public double getMainTotalDiscount() {
        return this.MainTotalDiscount;
    }

    public double getMainTotalPaymentCredit() {
        return this.MainTotalPaymentCredit;
    }

    public double getMainTotalPaymentDebit() {
        return this.MainTotalPaymentDebit;
    }

    public double getMainTotalRecharge() {
        return this.MainTotalRecharge;
    }

    public double getMainTotalSMSCost() {
        return this.MainTotalSMSCost;
    }

    public String getTDate() {
        return this.TDate;
    }

    public String getUserID() {
        return this.UserID;
    }

    /**
     * Each setter overwrites one field with no validation, so a closing balance changed here need
     * not agree with the other figures.
     */
    public void setDMRClosingBalance(double d) {
        this.DMRClosingBalance = d;
    }

    public void setDMROpeningBalance(double d) {
        this.DMROpeningBalance = d;
    }

    public void setDMRTotalDiscount(double d) {
        this.DMRTotalDiscount = d;
    }

    public void setDMRTotalPaymentCredit(double d) {
        this.DMRTotalPaymentCredit = d;
    }

    public void setDMRTotalPaymentDebit(double d) {
        this.DMRTotalPaymentDebit = d;
    }

    public void setDMRTotalRecharge(double d) {
        this.DMRTotalRecharge = d;
    }

    public void setDMRTotalSMSCost(double d) {
        this.DMRTotalSMSCost = d;
    }

    public void setID(int i) {
        this.ID = i;
    }

    public void setMainClosingBalance(double d) {
        this.MainClosingBalance = d;
    }

    public void setMainOpeningBalance(double d) {
        this.MainOpeningBalance = d;
    }

    public void setMainTotalDiscount(double d) {
        this.MainTotalDiscount = d;
    }

    public void setMainTotalPaymentCredit(double d) {
        this.MainTotalPaymentCredit = d;
    }

    public void setMainTotalPaymentDebit(double d) {
        this.MainTotalPaymentDebit = d;
    }

    public void setMainTotalRecharge(double d) {
        this.MainTotalRecharge = d;
    }

    public void setMainTotalSMSCost(double d) {
        this.MainTotalSMSCost = d;
    }

    public void setTDate(String str) {
        this.TDate = str;
    }

    public void setUserID(String str) {
        this.UserID = str;
    }
}
