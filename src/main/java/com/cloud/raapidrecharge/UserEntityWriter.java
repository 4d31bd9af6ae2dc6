package com.cloud.raapidrecharge;

public final class UserEntityWriter extends g0.d_2 {
    public final int switching_field;

    public UserEntityWriter(CloudDatabase cloudDatabase, int i) {
        super(cloudDatabase, 0);
        this.switching_field = i;
    }

    /**
     * switching_field 0 selects the delete by id; any other value selects the full-row update. In
     * the update, the first ? sets the new id and the last ? selects the row. OR ABORT stops the
     * statement on a constraint violation.
     */
    @Override
    public final String n() {
        switch (this.switching_field) {
            case 0:
                return "DELETE FROM `user_table` WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `user_table` SET `id` = ?,`userid` = ?,`username` = ?,`password` = ?,`mpin` = ?,`name` = ?,`usertype` = ?,`balance` = ?,`dmrbalance` = ?,`notification` = ? WHERE `id` = ?";
        }
    }
}
