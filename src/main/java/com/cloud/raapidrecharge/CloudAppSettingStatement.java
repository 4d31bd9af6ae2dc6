/*
 * Room delete and update adapter for cloudappsetting_table rows held as ThemeConfig. Kind 0 builds
 * a delete by id, and any other kind builds an update that rewrites every column of the row. The
 * SQL from createQuery and the bindings in bind must agree on placeholder order. TaskHost.bindRow
 * fills the column placeholders, and this class binds the final WHERE id.
 */
package com.cloud.raapidrecharge;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CloudAppSettingStatement extends EntityDeletionOrUpdateAdapter<ThemeConfig> {
    /**
     * Fixed at construction; 0 selects the delete, and any other value selects the update.
     */
    public final int kind;

    /**
     * The database is handed to Room's base adapter, which compiles the statement from
     * createQuery.
     */
    public CloudAppSettingStatement(CloudDatabase cloudDatabase, int i) {
        super(cloudDatabase);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        if (this.kind != 0) {
            // OR ABORT stops the statement on a constraint violation. The SET list holds 131
            // columns, id among them, so the WHERE id is placeholder 132.
            return "UPDATE OR ABORT `cloudappsetting_table` SET `id` = ?,`appname` = ?,`themesname` = ?,`applink` = ?,`logourl` = ?,`backgroundimageurl` = ?,`backgroundcolor` = ?,`dashboardpagebackgroundimageurl` = ?,`dashboardpagebackgroundcolor` = ?,`otherpagebackgroundimageurl` = ?,`otherpagebackgroundcolor` = ?,`titlebarbackgroundcolor` = ?,`titlebartextcolor` = ?,`titlebartextsize` = ?,`titlebartextstyle` = ?,`footerbackgroundcolor` = ?,`footertextcolor` = ?,`footertextsize` = ?,`footertextstyle` = ?,`statusbarbackgroundcolor` = ?,`submitbuttonbackgroundcolor` = ?,`submitbuttontextcolor` = ?,`submitbuttontextsize` = ?,`submitbuttontextstyle` = ?,`submitbuttoncornerradius` = ?,`cancelbuttonbackgroundcolor` = ?,`cancelbuttontextcolor` = ?,`cancelbuttontextsize` = ?,`cancelbuttontextstyle` = ?,`cancelbuttoncornerradius` = ?,`otherbuttonbackgroundcolor` = ?,`otherbuttontextcolor` = ?,`otherbuttontextsize` = ?,`otherbuttontextstyle` = ?,`otherbuttoncornerradius` = ?,`userinfobackgroundcolor` = ?,`userinfoheadertextcolor` = ?,`userinfoheadertextsize` = ?,`userinfoheadertextstyle` = ?,`userinfobodytextcolor` = ?,`userinfobodytextsize` = ?,`userinfobodytextstyle` = ?,`notificationbackgroundcolor` = ?,`notificationtextcolor` = ?,`notificationtextsize` = ?,`notificationtextstyle` = ?,`menubackgroundcolor` = ?,`menutextcolor` = ?,`menutextsize` = ?,`menutextstyle` = ?,`textboxnormalcolor` = ?,`textboxactivecolor` = ?,`checkboxnormalcolor` = ?,`checkboxactivecolor` = ?,`progressbarcolor` = ?,`textboxtextcolor` = ?,`textboxtextsize` = ?,`textboxtextstyle` = ?,`textboxcornerraidus` = ?,`labeltextcolor` = ?,`labeltextsize` = ?,`labeltextstyle` = ?,`checkboxtextcolor` = ?,`checkboxtextsize` = ?,`checkboxtextstyle` = ?,`headertextcolor` = ?,`headertextsize` = ?,`headertextstyle` = ?,`bodytextcolor` = ?,`bodytextsize` = ?,`bodytextstyle` = ?,`linktextcolor` = ?,`linktextsize` = ?,`linktextstyle` = ?,`successbackgroundcolor` = ?,`successtextcolor` = ?,`failurebackgroundcolor` = ?,`failuretextcolor` = ?,`suspensebackgroundcolor` = ?,`suspensetextcolor` = ?,`refundbackgroundcolor` = ?,`refundtextcolor` = ?,`pendingbackgroundcolor` = ?,`pendingtextcolor` = ?,`creditbackgroundcolor` = ?,`credittextcolor` = ?,`debitbackgroundcolor` = ?,`debittextcolor` = ?,`normalbalancebackgroundcolor` = ?,`normalbalancetextcolor` = ?,`dmrbalancebackgroundcolor` = ?,`dmrbalancetextcolor` = ?,`reportbackgroundcolor` = ?,`reportactionbackgroundcolor` = ?,`sliderheight` = ?,`notificationtopic` = ?,`notificationiconurl` = ?,`whatsappnumber` = ?,`whatsappiconurl` = ?,`contacticonurl` = ?,`refreshiconurl` = ?,`upiiconurl` = ?,`phonebookiconurl` = ?,`dthcustomerinfoiconurl` = ?,`planiconurl` = ?,`billiconurl` = ?,`filtericonurl` = ?,`calendariconurl` = ?,`usersearchiconurl` = ?,`homeiconurl` = ?,`complianticonurl` = ?,`expandiconurl` = ?,`shareiconurl` = ?,`addiconurl` = ?,`editiconurl` = ?,`deleteiconurl` = ?,`closeiconurl` = ?,`canceliconurl` = ?,`navigationiconurl` = ?,`collapseiconurl` = ?,`statusfetchtimeinterval` = ?,`contactinfobackgroundcolor` = ?,`customercarenumber` = ?,`customercareiconurl` = ?,`emailaddress` = ?,`emailiconurl` = ?,`webaddress` = ?,`webiconurl` = ?,`usericonurl` = ?,`walleticonurl` = ?,`dmrwalleticonurl` = ? WHERE `id` = ?";
        }
        // The delete has a single placeholder, which the kind 0 branch of bind fills with the id.
        return "DELETE FROM `cloudappsetting_table` WHERE `id` = ?";
    }

    /**
     * Binds what createQuery names: the id alone for the delete; every column, then the id, for
     * the update.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, ThemeConfig config) {
        if (this.kind != 0) {
            // The id lands one position after the index bindRow returns, so bindRow must return
            // the position of the last column it binds: 131 here, which puts the id at 132, the
            // WHERE placeholder.
            statement.bindLong(TaskHost.bindRow(statement, config) + 1, config.id);
        } else {
            // Position 1 is the delete's only placeholder.
            statement.bindLong(1, config.id);
        }
    }
}
