package com.cloud.raapidrecharge;

/**
 * One "from bank" entry of the payment-request screen (the server's FBankList). Gson fills the
 * field from the JSON key of the same name; the dropdown shows and returns its text.
 */
public class FBankItem {
    public String BankDetails;

    public String getBankDetails() {
        return this.BankDetails;
    }

    /** The dropdown and its filter show this text. */
    @Override
    public String toString() {
        return this.BankDetails;
    }
}
