package com.cloud.raapidrecharge;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * The data access object of one table of CloudDatabase; every DAO interface is this class. It
 * holds the database, the statement that empties the table and the adapter that inserts a row
 * (a row with an id already stored replaces that row; id 0 takes the next free id). The reads
 * live in the tasks; fetchAll reads the saved app settings.
 */
public class TaskHost implements CircleDao, StoreConfig, ImageGalleryDao, MenuListDao, PaymentRequestUserDao, ActionMarker, DataMarker, ProductDao {
    public final RoomDatabase database;
    public final SharedSQLiteStatement clearStatement;
    public final EntityInsertionAdapter<Object> insertAdapter;

    public TaskHost(RoomDatabase database, final String table) {
        this.database = database;
        this.clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `" + table + "`";
            }
        };
        this.insertAdapter = new EntityInsertionAdapter<Object>(database) {
            @Override
            public String createQuery() {
                return insertQuery(table);
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object row) {
                bindRow(statement, row);
            }
        };
    }

    /** The INSERT of one row of the table, its columns in table order. */
    private static String insertQuery(String table) {
        switch (table) {
            case "circle_table":
                return "INSERT OR REPLACE INTO `circle_table` (`id`,`name`) VALUES (nullif(?, 0),?)";
            case "imagegallerylist_table":
                return "INSERT OR REPLACE INTO `imagegallerylist_table` (`id`,`name`,`description`,`imageurl`,`action`,`target`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case "menulist_table":
                return "INSERT OR REPLACE INTO `menulist_table` (`id`,`name`,`title`,`imageurl`) VALUES (nullif(?, 0),?,?,?)";
            case "paymentrequestuserlist_table":
                return "INSERT OR REPLACE INTO `paymentrequestuserlist_table` (`id`,`name`,`userid`,`username`,`usertype`) VALUES (nullif(?, 0),?,?,?,?)";
            case "paymentuserlist_table":
                return "INSERT OR REPLACE INTO `paymentuserlist_table` (`id`,`name`,`userid`,`username`,`usertype`) VALUES (nullif(?, 0),?,?,?,?)";
            case "product_table":
                return "INSERT OR REPLACE INTO `product_table` (`id`,`name`,`category`,`price`,`imageurl`) VALUES (nullif(?, 0),?,?,?,?)";
            case "user_table":
                return "INSERT OR REPLACE INTO `user_table` (`id`,`userid`,`username`,`password`,`mpin`,`name`,`usertype`,`balance`,`dmrbalance`,`notification`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            default: // cloudappsetting_table
                return "INSERT OR REPLACE INTO `cloudappsetting_table` ("
                        + "`id`,`appname`,`themesname`,`applink`,`logourl`,`backgroundimageurl`,"
                        + "`backgroundcolor`,`dashboardpagebackgroundimageurl`,`dashboardpagebackgroundcolor`,`otherpagebackgroundimageurl`,`otherpagebackgroundcolor`,`titlebarbackgroundcolor`,"
                        + "`titlebartextcolor`,`titlebartextsize`,`titlebartextstyle`,`footerbackgroundcolor`,`footertextcolor`,`footertextsize`,"
                        + "`footertextstyle`,`statusbarbackgroundcolor`,`submitbuttonbackgroundcolor`,`submitbuttontextcolor`,`submitbuttontextsize`,`submitbuttontextstyle`,"
                        + "`submitbuttoncornerradius`,`cancelbuttonbackgroundcolor`,`cancelbuttontextcolor`,`cancelbuttontextsize`,`cancelbuttontextstyle`,`cancelbuttoncornerradius`,"
                        + "`otherbuttonbackgroundcolor`,`otherbuttontextcolor`,`otherbuttontextsize`,`otherbuttontextstyle`,`otherbuttoncornerradius`,`userinfobackgroundcolor`,"
                        + "`userinfoheadertextcolor`,`userinfoheadertextsize`,`userinfoheadertextstyle`,`userinfobodytextcolor`,`userinfobodytextsize`,`userinfobodytextstyle`,"
                        + "`notificationbackgroundcolor`,`notificationtextcolor`,`notificationtextsize`,`notificationtextstyle`,`menubackgroundcolor`,`menutextcolor`,"
                        + "`menutextsize`,`menutextstyle`,`textboxnormalcolor`,`textboxactivecolor`,`checkboxnormalcolor`,`checkboxactivecolor`,"
                        + "`progressbarcolor`,`textboxtextcolor`,`textboxtextsize`,`textboxtextstyle`,`textboxcornerraidus`,`labeltextcolor`,"
                        + "`labeltextsize`,`labeltextstyle`,`checkboxtextcolor`,`checkboxtextsize`,`checkboxtextstyle`,`headertextcolor`,"
                        + "`headertextsize`,`headertextstyle`,`bodytextcolor`,`bodytextsize`,`bodytextstyle`,`linktextcolor`,"
                        + "`linktextsize`,`linktextstyle`,`successbackgroundcolor`,`successtextcolor`,`failurebackgroundcolor`,`failuretextcolor`,"
                        + "`suspensebackgroundcolor`,`suspensetextcolor`,`refundbackgroundcolor`,`refundtextcolor`,`pendingbackgroundcolor`,`pendingtextcolor`,"
                        + "`creditbackgroundcolor`,`credittextcolor`,`debitbackgroundcolor`,`debittextcolor`,`normalbalancebackgroundcolor`,`normalbalancetextcolor`,"
                        + "`dmrbalancebackgroundcolor`,`dmrbalancetextcolor`,`reportbackgroundcolor`,`reportactionbackgroundcolor`,`sliderheight`,`notificationtopic`,"
                        + "`notificationiconurl`,`whatsappnumber`,`whatsappiconurl`,`contacticonurl`,`refreshiconurl`,`upiiconurl`,"
                        + "`phonebookiconurl`,`dthcustomerinfoiconurl`,`planiconurl`,`billiconurl`,`filtericonurl`,`calendariconurl`,"
                        + "`usersearchiconurl`,`homeiconurl`,`complianticonurl`,`expandiconurl`,`shareiconurl`,`addiconurl`,"
                        + "`editiconurl`,`deleteiconurl`,`closeiconurl`,`canceliconurl`,`navigationiconurl`,`collapseiconurl`,"
                        + "`statusfetchtimeinterval`,`contactinfobackgroundcolor`,`customercarenumber`,`customercareiconurl`,`emailaddress`,`emailiconurl`,"
                        + "`webaddress`,`webiconurl`,`usericonurl`,`walleticonurl`,`dmrwalleticonurl`"
                        + ") VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    /**
     * Binds every column of the row, id first, in table order (1..n), the order of the INSERT
     * above and of the SET list of the UPDATE statements. Returns n.
     */
    public static int bindRow(SupportSQLiteStatement statement, Object row) {
        if (row instanceof Circle) {
            Circle circle = (Circle) row;
            statement.bindLong(1, circle.id);
            bindText(statement, 2, circle.name);
            return 2;
        }
        if (row instanceof ImageGalleryItem) {
            ImageGalleryItem item = (ImageGalleryItem) row;
            statement.bindLong(1, item.id);
            bindText(statement, 2, item.name);
            bindText(statement, 3, item.description);
            bindText(statement, 4, item.imageUrl);
            bindText(statement, 5, item.action);
            bindText(statement, 6, item.target);
            return 6;
        }
        if (row instanceof MenuItem2) {
            MenuItem2 menuItem = (MenuItem2) row;
            statement.bindLong(1, menuItem.id);
            bindText(statement, 2, menuItem.activityName);
            bindText(statement, 3, menuItem.title);
            bindText(statement, 4, menuItem.imageUrl);
            return 4;
        }
        if (row instanceof PaymentRequestUser) {
            PaymentRequestUser user = (PaymentRequestUser) row;
            statement.bindLong(1, user.id);
            bindText(statement, 2, user.name);
            bindText(statement, 3, user.userId);
            bindText(statement, 4, user.userName);
            bindText(statement, 5, user.userType);
            return 5;
        }
        if (row instanceof PaymentUserList) {
            PaymentUserList user = (PaymentUserList) row;
            statement.bindLong(1, user.id);
            bindText(statement, 2, user.name);
            bindText(statement, 3, user.userId);
            bindText(statement, 4, user.userName);
            bindText(statement, 5, user.userType);
            return 5;
        }
        if (row instanceof Product) {
            Product product = (Product) row;
            statement.bindLong(1, product.id);
            bindText(statement, 2, product.name);
            bindText(statement, 3, product.category);
            bindText(statement, 4, product.price);
            bindText(statement, 5, product.imageUrl);
            return 5;
        }
        if (row instanceof PinCredentials) {
            PinCredentials user = (PinCredentials) row;
            statement.bindLong(1, user.id);
            bindText(statement, 2, user.userId);
            bindText(statement, 3, user.userName);
            bindText(statement, 4, user.password);
            bindText(statement, 5, user.pin);
            bindText(statement, 6, user.name);
            bindText(statement, 7, user.userType);
            bindText(statement, 8, user.balance);
            bindText(statement, 9, user.dmrBalance);
            bindText(statement, 10, user.notification);
            return 10;
        }
        ThemeConfig config = (ThemeConfig) row;
        statement.bindLong(1, config.id);
        bindText(statement, 2, config.appname);
        bindText(statement, 3, config.themeName);
        bindText(statement, 4, config.applink);
        bindText(statement, 5, config.logourl);
        bindText(statement, 6, config.backgroundimageurl);
        bindText(statement, 7, config.backgroundcolor);
        bindText(statement, 8, config.dashboardpagebackgroundimageurl);
        bindText(statement, 9, config.dashboardpagebackgroundcolor);
        bindText(statement, 10, config.headerText);
        bindText(statement, 11, config.headerIcon);
        bindText(statement, 12, config.toolbarColor);
        bindText(statement, 13, config.titleColor);
        statement.bindLong(14, config.titlebartextsize);
        statement.bindLong(15, config.titlebartextstyle);
        bindText(statement, 16, config.footerbackgroundcolor);
        bindText(statement, 17, config.footertextcolor);
        statement.bindLong(18, config.footertextsize);
        statement.bindLong(19, config.footertextstyle);
        bindText(statement, 20, config.statusBarColor);
        bindText(statement, 21, config.submitbuttonbackgroundcolor);
        bindText(statement, 22, config.submitbuttontextcolor);
        statement.bindLong(23, config.submitbuttontextsize);
        statement.bindLong(24, config.submitbuttontextstyle);
        statement.bindLong(25, config.submitbuttoncornerradius);
        bindText(statement, 26, config.cancelbuttonbackgroundcolor);
        bindText(statement, 27, config.cancelbuttontextcolor);
        statement.bindLong(28, config.cancelbuttontextsize);
        statement.bindLong(29, config.cancelbuttontextstyle);
        statement.bindLong(30, config.cancelbuttoncornerradius);
        bindText(statement, 31, config.otherbuttonbackgroundcolor);
        bindText(statement, 32, config.otherbuttontextcolor);
        statement.bindLong(33, config.otherbuttontextsize);
        statement.bindLong(34, config.otherbuttontextstyle);
        statement.bindLong(35, config.otherbuttoncornerradius);
        bindText(statement, 36, config.bannerColor);
        bindText(statement, 37, config.primaryOffer);
        statement.bindLong(38, config.primaryTextSize);
        statement.bindLong(39, config.secondaryTextSize);
        bindText(statement, 40, config.secondaryOffer);
        statement.bindLong(41, config.primaryTextColor);
        statement.bindLong(42, config.secondaryTextColor);
        bindText(statement, 43, config.notificationbackgroundcolor);
        bindText(statement, 44, config.notificationtextcolor);
        statement.bindLong(45, config.notificationtextsize);
        statement.bindLong(46, config.notificationtextstyle);
        bindText(statement, 47, config.menubackgroundcolor);
        bindText(statement, 48, config.menutextcolor);
        statement.bindLong(49, config.menutextsize);
        statement.bindLong(50, config.menutextstyle);
        bindText(statement, 51, config.textboxnormalcolor);
        bindText(statement, 52, config.textboxactivecolor);
        bindText(statement, 53, config.checkboxnormalcolor);
        bindText(statement, 54, config.checkboxactivecolor);
        bindText(statement, 55, config.progressbarcolor);
        bindText(statement, 56, config.textboxtextcolor);
        statement.bindLong(57, config.textboxtextsize);
        statement.bindLong(58, config.textboxtextstyle);
        statement.bindLong(59, config.textboxcornerraidus);
        bindText(statement, 60, config.labeltextcolor);
        statement.bindLong(61, config.labeltextsize);
        statement.bindLong(62, config.labeltextstyle);
        bindText(statement, 63, config.checkboxtextcolor);
        statement.bindLong(64, config.checkboxtextsize);
        statement.bindLong(65, config.checkboxtextstyle);
        bindText(statement, 66, config.headertextcolor);
        statement.bindLong(67, config.headertextsize);
        statement.bindLong(68, config.headertextstyle);
        bindText(statement, 69, config.bodytextcolor);
        statement.bindLong(70, config.bodytextsize);
        statement.bindLong(71, config.bodytextstyle);
        bindText(statement, 72, config.linktextcolor);
        statement.bindLong(73, config.linktextsize);
        statement.bindLong(74, config.linktextstyle);
        bindText(statement, 75, config.successbackgroundcolor);
        bindText(statement, 76, config.successtextcolor);
        bindText(statement, 77, config.failurebackgroundcolor);
        bindText(statement, 78, config.failuretextcolor);
        bindText(statement, 79, config.suspensebackgroundcolor);
        bindText(statement, 80, config.suspensetextcolor);
        bindText(statement, 81, config.refundbackgroundcolor);
        bindText(statement, 82, config.refundtextcolor);
        bindText(statement, 83, config.pendingbackgroundcolor);
        bindText(statement, 84, config.pendingtextcolor);
        bindText(statement, 85, config.creditbackgroundcolor);
        bindText(statement, 86, config.credittextcolor);
        bindText(statement, 87, config.debitbackgroundcolor);
        bindText(statement, 88, config.debittextcolor);
        bindText(statement, 89, config.normalbalancebackgroundcolor);
        bindText(statement, 90, config.normalbalancetextcolor);
        bindText(statement, 91, config.dmrbalancebackgroundcolor);
        bindText(statement, 92, config.dmrbalancetextcolor);
        bindText(statement, 93, config.reportbackgroundcolor);
        bindText(statement, 94, config.reportactionbackgroundcolor);
        statement.bindLong(95, config.sliderheight);
        bindText(statement, 96, config.notificationtopic);
        bindText(statement, 97, config.notificationiconurl);
        bindText(statement, 98, config.whatsappnumber);
        bindText(statement, 99, config.whatsappiconurl);
        bindText(statement, 100, config.contacticonurl);
        bindText(statement, 101, config.refreshiconurl);
        bindText(statement, 102, config.upiiconurl);
        bindText(statement, 103, config.phonebookiconurl);
        bindText(statement, 104, config.dthcustomerinfoiconurl);
        bindText(statement, 105, config.planiconurl);
        bindText(statement, 106, config.billiconurl);
        bindText(statement, 107, config.filtericonurl);
        bindText(statement, 108, config.calendariconurl);
        bindText(statement, 109, config.usersearchiconurl);
        bindText(statement, 110, config.homeiconurl);
        bindText(statement, 111, config.complianticonurl);
        bindText(statement, 112, config.expandiconurl);
        bindText(statement, 113, config.shareiconurl);
        bindText(statement, 114, config.addiconurl);
        bindText(statement, 115, config.editiconurl);
        bindText(statement, 116, config.deleteiconurl);
        bindText(statement, 117, config.closeiconurl);
        bindText(statement, 118, config.canceliconurl);
        bindText(statement, 119, config.navigationiconurl);
        bindText(statement, 120, config.collapseiconurl);
        statement.bindLong(121, config.statusfetchtimeinterval);
        bindText(statement, 122, config.contactinfobackgroundcolor);
        bindText(statement, 123, config.customercarenumber);
        bindText(statement, 124, config.customercareiconurl);
        bindText(statement, 125, config.emailaddress);
        bindText(statement, 126, config.emailiconurl);
        bindText(statement, 127, config.webaddress);
        bindText(statement, 128, config.webiconurl);
        bindText(statement, 129, config.usericonurl);
        bindText(statement, 130, config.walleticonurl);
        bindText(statement, 131, config.dmrwalleticonurl);
        return 131;
    }

    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /** Every saved app-settings row (cloudappsetting_table) by id; empty when none is saved. */
    public List<ThemeConfig> fetchAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM cloudappsetting_table ORDER BY id", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int appnameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appname");
            int themeNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "themesname");
            int applinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "applink");
            int logourlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logourl");
            int backgroundimageurlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundimageurl");
            int backgroundcolorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundcolor");
            int dashboardpagebackgroundimageurlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dashboardpagebackgroundimageurl");
            int dashboardpagebackgroundcolorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dashboardpagebackgroundcolor");
            int headerTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "otherpagebackgroundimageurl");
            int headerIconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "otherpagebackgroundcolor");
            int toolbarColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "titlebarbackgroundcolor");
            int titleColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "titlebartextcolor");
            int titlebartextsizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "titlebartextsize");
            int titlebartextstyleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "titlebartextstyle");
            int footerbackgroundcolorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "footerbackgroundcolor");
            int footertextcolorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "footertextcolor");
            int footertextsizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "footertextsize");
            int footertextstyleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "footertextstyle");
            int statusBarColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statusbarbackgroundcolor");
            int submitbuttonbackgroundcolorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "submitbuttonbackgroundcolor");
            int submitbuttontextcolorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "submitbuttontextcolor");
            int submitbuttontextsizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "submitbuttontextsize");
            int submitbuttontextstyleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "submitbuttontextstyle");
            int submitbuttoncornerradiusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "submitbuttoncornerradius");
            int cancelbuttonbackgroundcolorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cancelbuttonbackgroundcolor");
            int cancelbuttontextcolorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cancelbuttontextcolor");
            int cancelbuttontextsizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cancelbuttontextsize");
            int cancelbuttontextstyleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cancelbuttontextstyle");
            int cancelbuttoncornerradiusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cancelbuttoncornerradius");
            int otherbuttonbackgroundcolorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "otherbuttonbackgroundcolor");
            int otherbuttontextcolorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "otherbuttontextcolor");
            int otherbuttontextsizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "otherbuttontextsize");
            int otherbuttontextstyleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "otherbuttontextstyle");
            int otherbuttoncornerradiusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "otherbuttoncornerradius");
            int bannerColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userinfobackgroundcolor");
            int primaryOfferIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userinfoheadertextcolor");
            int primaryTextSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userinfoheadertextsize");
            int secondaryTextSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userinfoheadertextstyle");
            int secondaryOfferIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userinfobodytextcolor");
            int primaryTextColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userinfobodytextsize");
            int secondaryTextColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userinfobodytextstyle");
            int notificationbackgroundcolorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notificationbackgroundcolor");
            int notificationtextcolorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notificationtextcolor");
            int notificationtextsizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notificationtextsize");
            int notificationtextstyleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notificationtextstyle");
            int menubackgroundcolorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "menubackgroundcolor");
            int menutextcolorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "menutextcolor");
            int menutextsizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "menutextsize");
            int menutextstyleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "menutextstyle");
            int textboxnormalcolorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "textboxnormalcolor");
            int textboxactivecolorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "textboxactivecolor");
            int checkboxnormalcolorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "checkboxnormalcolor");
            int checkboxactivecolorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "checkboxactivecolor");
            int progressbarcolorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "progressbarcolor");
            int textboxtextcolorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "textboxtextcolor");
            int textboxtextsizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "textboxtextsize");
            int textboxtextstyleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "textboxtextstyle");
            int textboxcornerraidusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "textboxcornerraidus");
            int labeltextcolorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "labeltextcolor");
            int labeltextsizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "labeltextsize");
            int labeltextstyleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "labeltextstyle");
            int checkboxtextcolorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "checkboxtextcolor");
            int checkboxtextsizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "checkboxtextsize");
            int checkboxtextstyleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "checkboxtextstyle");
            int headertextcolorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "headertextcolor");
            int headertextsizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "headertextsize");
            int headertextstyleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "headertextstyle");
            int bodytextcolorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bodytextcolor");
            int bodytextsizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bodytextsize");
            int bodytextstyleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bodytextstyle");
            int linktextcolorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "linktextcolor");
            int linktextsizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "linktextsize");
            int linktextstyleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "linktextstyle");
            int successbackgroundcolorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "successbackgroundcolor");
            int successtextcolorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "successtextcolor");
            int failurebackgroundcolorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "failurebackgroundcolor");
            int failuretextcolorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "failuretextcolor");
            int suspensebackgroundcolorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "suspensebackgroundcolor");
            int suspensetextcolorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "suspensetextcolor");
            int refundbackgroundcolorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "refundbackgroundcolor");
            int refundtextcolorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "refundtextcolor");
            int pendingbackgroundcolorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pendingbackgroundcolor");
            int pendingtextcolorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pendingtextcolor");
            int creditbackgroundcolorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "creditbackgroundcolor");
            int credittextcolorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "credittextcolor");
            int debitbackgroundcolorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "debitbackgroundcolor");
            int debittextcolorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "debittextcolor");
            int normalbalancebackgroundcolorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "normalbalancebackgroundcolor");
            int normalbalancetextcolorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "normalbalancetextcolor");
            int dmrbalancebackgroundcolorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dmrbalancebackgroundcolor");
            int dmrbalancetextcolorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dmrbalancetextcolor");
            int reportbackgroundcolorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reportbackgroundcolor");
            int reportactionbackgroundcolorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reportactionbackgroundcolor");
            int sliderheightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sliderheight");
            int notificationtopicIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notificationtopic");
            int notificationiconurlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notificationiconurl");
            int whatsappnumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "whatsappnumber");
            int whatsappiconurlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "whatsappiconurl");
            int contacticonurlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contacticonurl");
            int refreshiconurlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "refreshiconurl");
            int upiiconurlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "upiiconurl");
            int phonebookiconurlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phonebookiconurl");
            int dthcustomerinfoiconurlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dthcustomerinfoiconurl");
            int planiconurlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "planiconurl");
            int billiconurlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "billiconurl");
            int filtericonurlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filtericonurl");
            int calendariconurlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "calendariconurl");
            int usersearchiconurlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "usersearchiconurl");
            int homeiconurlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "homeiconurl");
            int complianticonurlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "complianticonurl");
            int expandiconurlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "expandiconurl");
            int shareiconurlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shareiconurl");
            int addiconurlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "addiconurl");
            int editiconurlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "editiconurl");
            int deleteiconurlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleteiconurl");
            int closeiconurlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "closeiconurl");
            int canceliconurlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "canceliconurl");
            int navigationiconurlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "navigationiconurl");
            int collapseiconurlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "collapseiconurl");
            int statusfetchtimeintervalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statusfetchtimeinterval");
            int contactinfobackgroundcolorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contactinfobackgroundcolor");
            int customercarenumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customercarenumber");
            int customercareiconurlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customercareiconurl");
            int emailaddressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "emailaddress");
            int emailiconurlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "emailiconurl");
            int webaddressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "webaddress");
            int webiconurlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "webiconurl");
            int usericonurlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "usericonurl");
            int walleticonurlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "walleticonurl");
            int dmrwalleticonurlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dmrwalleticonurl");
            ArrayList<ThemeConfig> rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ThemeConfig config = new ThemeConfig();
                config.id = cursor.getInt(idIndex);
                config.appname = cursor.isNull(appnameIndex) ? null : cursor.getString(appnameIndex);
                config.themeName = cursor.isNull(themeNameIndex) ? null : cursor.getString(themeNameIndex);
                config.applink = cursor.isNull(applinkIndex) ? null : cursor.getString(applinkIndex);
                config.logourl = cursor.isNull(logourlIndex) ? null : cursor.getString(logourlIndex);
                config.backgroundimageurl = cursor.isNull(backgroundimageurlIndex) ? null : cursor.getString(backgroundimageurlIndex);
                config.backgroundcolor = cursor.isNull(backgroundcolorIndex) ? null : cursor.getString(backgroundcolorIndex);
                config.dashboardpagebackgroundimageurl = cursor.isNull(dashboardpagebackgroundimageurlIndex) ? null : cursor.getString(dashboardpagebackgroundimageurlIndex);
                config.dashboardpagebackgroundcolor = cursor.isNull(dashboardpagebackgroundcolorIndex) ? null : cursor.getString(dashboardpagebackgroundcolorIndex);
                config.headerText = cursor.isNull(headerTextIndex) ? null : cursor.getString(headerTextIndex);
                config.headerIcon = cursor.isNull(headerIconIndex) ? null : cursor.getString(headerIconIndex);
                config.toolbarColor = cursor.isNull(toolbarColorIndex) ? null : cursor.getString(toolbarColorIndex);
                config.titleColor = cursor.isNull(titleColorIndex) ? null : cursor.getString(titleColorIndex);
                config.titlebartextsize = cursor.getInt(titlebartextsizeIndex);
                config.titlebartextstyle = cursor.getInt(titlebartextstyleIndex);
                config.footerbackgroundcolor = cursor.isNull(footerbackgroundcolorIndex) ? null : cursor.getString(footerbackgroundcolorIndex);
                config.footertextcolor = cursor.isNull(footertextcolorIndex) ? null : cursor.getString(footertextcolorIndex);
                config.footertextsize = cursor.getInt(footertextsizeIndex);
                config.footertextstyle = cursor.getInt(footertextstyleIndex);
                config.statusBarColor = cursor.isNull(statusBarColorIndex) ? null : cursor.getString(statusBarColorIndex);
                config.submitbuttonbackgroundcolor = cursor.isNull(submitbuttonbackgroundcolorIndex) ? null : cursor.getString(submitbuttonbackgroundcolorIndex);
                config.submitbuttontextcolor = cursor.isNull(submitbuttontextcolorIndex) ? null : cursor.getString(submitbuttontextcolorIndex);
                config.submitbuttontextsize = cursor.getInt(submitbuttontextsizeIndex);
                config.submitbuttontextstyle = cursor.getInt(submitbuttontextstyleIndex);
                config.submitbuttoncornerradius = cursor.getInt(submitbuttoncornerradiusIndex);
                config.cancelbuttonbackgroundcolor = cursor.isNull(cancelbuttonbackgroundcolorIndex) ? null : cursor.getString(cancelbuttonbackgroundcolorIndex);
                config.cancelbuttontextcolor = cursor.isNull(cancelbuttontextcolorIndex) ? null : cursor.getString(cancelbuttontextcolorIndex);
                config.cancelbuttontextsize = cursor.getInt(cancelbuttontextsizeIndex);
                config.cancelbuttontextstyle = cursor.getInt(cancelbuttontextstyleIndex);
                config.cancelbuttoncornerradius = cursor.getInt(cancelbuttoncornerradiusIndex);
                config.otherbuttonbackgroundcolor = cursor.isNull(otherbuttonbackgroundcolorIndex) ? null : cursor.getString(otherbuttonbackgroundcolorIndex);
                config.otherbuttontextcolor = cursor.isNull(otherbuttontextcolorIndex) ? null : cursor.getString(otherbuttontextcolorIndex);
                config.otherbuttontextsize = cursor.getInt(otherbuttontextsizeIndex);
                config.otherbuttontextstyle = cursor.getInt(otherbuttontextstyleIndex);
                config.otherbuttoncornerradius = cursor.getInt(otherbuttoncornerradiusIndex);
                config.bannerColor = cursor.isNull(bannerColorIndex) ? null : cursor.getString(bannerColorIndex);
                config.primaryOffer = cursor.isNull(primaryOfferIndex) ? null : cursor.getString(primaryOfferIndex);
                config.primaryTextSize = cursor.getInt(primaryTextSizeIndex);
                config.secondaryTextSize = cursor.getInt(secondaryTextSizeIndex);
                config.secondaryOffer = cursor.isNull(secondaryOfferIndex) ? null : cursor.getString(secondaryOfferIndex);
                config.primaryTextColor = cursor.getInt(primaryTextColorIndex);
                config.secondaryTextColor = cursor.getInt(secondaryTextColorIndex);
                config.notificationbackgroundcolor = cursor.isNull(notificationbackgroundcolorIndex) ? null : cursor.getString(notificationbackgroundcolorIndex);
                config.notificationtextcolor = cursor.isNull(notificationtextcolorIndex) ? null : cursor.getString(notificationtextcolorIndex);
                config.notificationtextsize = cursor.getInt(notificationtextsizeIndex);
                config.notificationtextstyle = cursor.getInt(notificationtextstyleIndex);
                config.menubackgroundcolor = cursor.isNull(menubackgroundcolorIndex) ? null : cursor.getString(menubackgroundcolorIndex);
                config.menutextcolor = cursor.isNull(menutextcolorIndex) ? null : cursor.getString(menutextcolorIndex);
                config.menutextsize = cursor.getInt(menutextsizeIndex);
                config.menutextstyle = cursor.getInt(menutextstyleIndex);
                config.textboxnormalcolor = cursor.isNull(textboxnormalcolorIndex) ? null : cursor.getString(textboxnormalcolorIndex);
                config.textboxactivecolor = cursor.isNull(textboxactivecolorIndex) ? null : cursor.getString(textboxactivecolorIndex);
                config.checkboxnormalcolor = cursor.isNull(checkboxnormalcolorIndex) ? null : cursor.getString(checkboxnormalcolorIndex);
                config.checkboxactivecolor = cursor.isNull(checkboxactivecolorIndex) ? null : cursor.getString(checkboxactivecolorIndex);
                config.progressbarcolor = cursor.isNull(progressbarcolorIndex) ? null : cursor.getString(progressbarcolorIndex);
                config.textboxtextcolor = cursor.isNull(textboxtextcolorIndex) ? null : cursor.getString(textboxtextcolorIndex);
                config.textboxtextsize = cursor.getInt(textboxtextsizeIndex);
                config.textboxtextstyle = cursor.getInt(textboxtextstyleIndex);
                config.textboxcornerraidus = cursor.getInt(textboxcornerraidusIndex);
                config.labeltextcolor = cursor.isNull(labeltextcolorIndex) ? null : cursor.getString(labeltextcolorIndex);
                config.labeltextsize = cursor.getInt(labeltextsizeIndex);
                config.labeltextstyle = cursor.getInt(labeltextstyleIndex);
                config.checkboxtextcolor = cursor.isNull(checkboxtextcolorIndex) ? null : cursor.getString(checkboxtextcolorIndex);
                config.checkboxtextsize = cursor.getInt(checkboxtextsizeIndex);
                config.checkboxtextstyle = cursor.getInt(checkboxtextstyleIndex);
                config.headertextcolor = cursor.isNull(headertextcolorIndex) ? null : cursor.getString(headertextcolorIndex);
                config.headertextsize = cursor.getInt(headertextsizeIndex);
                config.headertextstyle = cursor.getInt(headertextstyleIndex);
                config.bodytextcolor = cursor.isNull(bodytextcolorIndex) ? null : cursor.getString(bodytextcolorIndex);
                config.bodytextsize = cursor.getInt(bodytextsizeIndex);
                config.bodytextstyle = cursor.getInt(bodytextstyleIndex);
                config.linktextcolor = cursor.isNull(linktextcolorIndex) ? null : cursor.getString(linktextcolorIndex);
                config.linktextsize = cursor.getInt(linktextsizeIndex);
                config.linktextstyle = cursor.getInt(linktextstyleIndex);
                config.successbackgroundcolor = cursor.isNull(successbackgroundcolorIndex) ? null : cursor.getString(successbackgroundcolorIndex);
                config.successtextcolor = cursor.isNull(successtextcolorIndex) ? null : cursor.getString(successtextcolorIndex);
                config.failurebackgroundcolor = cursor.isNull(failurebackgroundcolorIndex) ? null : cursor.getString(failurebackgroundcolorIndex);
                config.failuretextcolor = cursor.isNull(failuretextcolorIndex) ? null : cursor.getString(failuretextcolorIndex);
                config.suspensebackgroundcolor = cursor.isNull(suspensebackgroundcolorIndex) ? null : cursor.getString(suspensebackgroundcolorIndex);
                config.suspensetextcolor = cursor.isNull(suspensetextcolorIndex) ? null : cursor.getString(suspensetextcolorIndex);
                config.refundbackgroundcolor = cursor.isNull(refundbackgroundcolorIndex) ? null : cursor.getString(refundbackgroundcolorIndex);
                config.refundtextcolor = cursor.isNull(refundtextcolorIndex) ? null : cursor.getString(refundtextcolorIndex);
                config.pendingbackgroundcolor = cursor.isNull(pendingbackgroundcolorIndex) ? null : cursor.getString(pendingbackgroundcolorIndex);
                config.pendingtextcolor = cursor.isNull(pendingtextcolorIndex) ? null : cursor.getString(pendingtextcolorIndex);
                config.creditbackgroundcolor = cursor.isNull(creditbackgroundcolorIndex) ? null : cursor.getString(creditbackgroundcolorIndex);
                config.credittextcolor = cursor.isNull(credittextcolorIndex) ? null : cursor.getString(credittextcolorIndex);
                config.debitbackgroundcolor = cursor.isNull(debitbackgroundcolorIndex) ? null : cursor.getString(debitbackgroundcolorIndex);
                config.debittextcolor = cursor.isNull(debittextcolorIndex) ? null : cursor.getString(debittextcolorIndex);
                config.normalbalancebackgroundcolor = cursor.isNull(normalbalancebackgroundcolorIndex) ? null : cursor.getString(normalbalancebackgroundcolorIndex);
                config.normalbalancetextcolor = cursor.isNull(normalbalancetextcolorIndex) ? null : cursor.getString(normalbalancetextcolorIndex);
                config.dmrbalancebackgroundcolor = cursor.isNull(dmrbalancebackgroundcolorIndex) ? null : cursor.getString(dmrbalancebackgroundcolorIndex);
                config.dmrbalancetextcolor = cursor.isNull(dmrbalancetextcolorIndex) ? null : cursor.getString(dmrbalancetextcolorIndex);
                config.reportbackgroundcolor = cursor.isNull(reportbackgroundcolorIndex) ? null : cursor.getString(reportbackgroundcolorIndex);
                config.reportactionbackgroundcolor = cursor.isNull(reportactionbackgroundcolorIndex) ? null : cursor.getString(reportactionbackgroundcolorIndex);
                config.sliderheight = cursor.getInt(sliderheightIndex);
                config.notificationtopic = cursor.isNull(notificationtopicIndex) ? null : cursor.getString(notificationtopicIndex);
                config.notificationiconurl = cursor.isNull(notificationiconurlIndex) ? null : cursor.getString(notificationiconurlIndex);
                config.whatsappnumber = cursor.isNull(whatsappnumberIndex) ? null : cursor.getString(whatsappnumberIndex);
                config.whatsappiconurl = cursor.isNull(whatsappiconurlIndex) ? null : cursor.getString(whatsappiconurlIndex);
                config.contacticonurl = cursor.isNull(contacticonurlIndex) ? null : cursor.getString(contacticonurlIndex);
                config.refreshiconurl = cursor.isNull(refreshiconurlIndex) ? null : cursor.getString(refreshiconurlIndex);
                config.upiiconurl = cursor.isNull(upiiconurlIndex) ? null : cursor.getString(upiiconurlIndex);
                config.phonebookiconurl = cursor.isNull(phonebookiconurlIndex) ? null : cursor.getString(phonebookiconurlIndex);
                config.dthcustomerinfoiconurl = cursor.isNull(dthcustomerinfoiconurlIndex) ? null : cursor.getString(dthcustomerinfoiconurlIndex);
                config.planiconurl = cursor.isNull(planiconurlIndex) ? null : cursor.getString(planiconurlIndex);
                config.billiconurl = cursor.isNull(billiconurlIndex) ? null : cursor.getString(billiconurlIndex);
                config.filtericonurl = cursor.isNull(filtericonurlIndex) ? null : cursor.getString(filtericonurlIndex);
                config.calendariconurl = cursor.isNull(calendariconurlIndex) ? null : cursor.getString(calendariconurlIndex);
                config.usersearchiconurl = cursor.isNull(usersearchiconurlIndex) ? null : cursor.getString(usersearchiconurlIndex);
                config.homeiconurl = cursor.isNull(homeiconurlIndex) ? null : cursor.getString(homeiconurlIndex);
                config.complianticonurl = cursor.isNull(complianticonurlIndex) ? null : cursor.getString(complianticonurlIndex);
                config.expandiconurl = cursor.isNull(expandiconurlIndex) ? null : cursor.getString(expandiconurlIndex);
                config.shareiconurl = cursor.isNull(shareiconurlIndex) ? null : cursor.getString(shareiconurlIndex);
                config.addiconurl = cursor.isNull(addiconurlIndex) ? null : cursor.getString(addiconurlIndex);
                config.editiconurl = cursor.isNull(editiconurlIndex) ? null : cursor.getString(editiconurlIndex);
                config.deleteiconurl = cursor.isNull(deleteiconurlIndex) ? null : cursor.getString(deleteiconurlIndex);
                config.closeiconurl = cursor.isNull(closeiconurlIndex) ? null : cursor.getString(closeiconurlIndex);
                config.canceliconurl = cursor.isNull(canceliconurlIndex) ? null : cursor.getString(canceliconurlIndex);
                config.navigationiconurl = cursor.isNull(navigationiconurlIndex) ? null : cursor.getString(navigationiconurlIndex);
                config.collapseiconurl = cursor.isNull(collapseiconurlIndex) ? null : cursor.getString(collapseiconurlIndex);
                config.statusfetchtimeinterval = cursor.getInt(statusfetchtimeintervalIndex);
                config.contactinfobackgroundcolor = cursor.isNull(contactinfobackgroundcolorIndex) ? null : cursor.getString(contactinfobackgroundcolorIndex);
                config.customercarenumber = cursor.isNull(customercarenumberIndex) ? null : cursor.getString(customercarenumberIndex);
                config.customercareiconurl = cursor.isNull(customercareiconurlIndex) ? null : cursor.getString(customercareiconurlIndex);
                config.emailaddress = cursor.isNull(emailaddressIndex) ? null : cursor.getString(emailaddressIndex);
                config.emailiconurl = cursor.isNull(emailiconurlIndex) ? null : cursor.getString(emailiconurlIndex);
                config.webaddress = cursor.isNull(webaddressIndex) ? null : cursor.getString(webaddressIndex);
                config.webiconurl = cursor.isNull(webiconurlIndex) ? null : cursor.getString(webiconurlIndex);
                config.usericonurl = cursor.isNull(usericonurlIndex) ? null : cursor.getString(usericonurlIndex);
                config.walleticonurl = cursor.isNull(walleticonurlIndex) ? null : cursor.getString(walleticonurlIndex);
                config.dmrwalleticonurl = cursor.isNull(dmrwalleticonurlIndex) ? null : cursor.getString(dmrwalleticonurlIndex);
                rows.add(config);
            }
            return rows;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
