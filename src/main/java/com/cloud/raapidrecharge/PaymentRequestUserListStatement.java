package com.cloud.raapidrecharge;

public final class PaymentRequestUserListStatement extends g0.d_2 {
    public final int statementType;

    public PaymentRequestUserListStatement(CloudDatabase cloudDatabase, int i) {
        super(cloudDatabase,0);
        this.statementType=i;
    }

    @Override
    public final String n() {
        // Type 0 deletes by id. Any other value updates, binding the new id first and the matched
        // id last.
        switch(this.statementType){
            case 0:
                return "DELETE FROM `paymentrequestuserlist_table` WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `paymentrequestuserlist_table` SET `id` = ?,`name` = ?,`userid` = ?,`username` = ?,`usertype` = ? WHERE `id` = ?";
        }
    }
}
