package com.cloud.raapidrecharge;

public final class MenuListStatement extends g0.d_2 {
    public final int operation;

    public MenuListStatement(CloudDatabase database, int i) {
        super(database, 0);
        this.operation = i;
    }

    /**
     * Operation 0 deletes one row by id. Any other value updates every column and binds id twice,
     * once as the new value and once in WHERE. ABORT cancels the statement on a constraint
     * conflict.
     */
    @Override
    public final String n() {
        switch (this.operation) {
            case 0:
                return "DELETE FROM `menulist_table` WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `menulist_table` SET `id` = ?,`name` = ?,`title` = ?,`imageurl` = ? WHERE `id` = ?";
        }
    }
}
