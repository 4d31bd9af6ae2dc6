package com.cloud.raapidrecharge;

/**
 * Kind 0 deletes by id; other kinds update, binding id twice, six values in all.
 */
public final class PaymentUserListStatement extends g0.d_2 {
    public final int kind;

    public PaymentUserListStatement(CloudDatabase cloudDatabase, int i) {
        super(cloudDatabase, 0);
        this.kind = i;
    }

    @Override
    public final String n() {
        if (this.kind != 0) {
            return "UPDATE OR ABORT `paymentuserlist_table` SET `id` = ?,`name` = ?,`userid` = ?,`username` = ?,`usertype` = ? WHERE `id` = ?";
        }
        return "DELETE FROM `paymentuserlist_table` WHERE `id` = ?";
    }
}
