/*
 * Maps a saved settings row onto one public field per column. COLUMNS lists the columns in table
 * order, column(i) gives entry i's column name and field(i) the Java field behind it, and TaskHost
 * uses both by index to build the INSERT, to bind a row and to fill objects read back. Adding,
 * moving or renaming a column therefore means editing COLUMNS and the fields together, and every
 * field must be public and either an int or a String, the only two kinds TaskHost binds and reads.
 */
package com.cloud.raapidrecharge;

import java.lang.reflect.Field;

/**
 * The app's saved look, the row of cloudappsetting_table: one public field per column, named like
 * the column, except the columns that DTHPlanActivity reads under its own names (the column is
 * noted beside each). Sizes, styles, corner radii, the slider height and the status-fetch
 * interval are ints; colours ("#RRGGBB"), URLs and texts are Strings.
 */
public class ThemeConfig {
    /** The table's columns in order; "column:field" where the field has another name. */
    static final String[] COLUMNS = {
            "id", "appname", "themesname:themeName", "applink", "logourl", "backgroundimageurl",
            "backgroundcolor", "dashboardpagebackgroundimageurl", "dashboardpagebackgroundcolor",
            "otherpagebackgroundimageurl:headerText", "otherpagebackgroundcolor:headerIcon",
            "titlebarbackgroundcolor:toolbarColor", "titlebartextcolor:titleColor", "titlebartextsize",
            "titlebartextstyle", "footerbackgroundcolor", "footertextcolor", "footertextsize",
            "footertextstyle", "statusbarbackgroundcolor:statusBarColor", "submitbuttonbackgroundcolor",
            "submitbuttontextcolor", "submitbuttontextsize", "submitbuttontextstyle",
            "submitbuttoncornerradius", "cancelbuttonbackgroundcolor", "cancelbuttontextcolor",
            "cancelbuttontextsize", "cancelbuttontextstyle", "cancelbuttoncornerradius",
            "otherbuttonbackgroundcolor", "otherbuttontextcolor", "otherbuttontextsize",
            "otherbuttontextstyle", "otherbuttoncornerradius", "userinfobackgroundcolor:bannerColor",
            "userinfoheadertextcolor:primaryOffer", "userinfoheadertextsize:primaryTextSize",
            "userinfoheadertextstyle:secondaryTextSize", "userinfobodytextcolor:secondaryOffer",
            "userinfobodytextsize:primaryTextColor", "userinfobodytextstyle:secondaryTextColor",
            "notificationbackgroundcolor", "notificationtextcolor", "notificationtextsize",
            "notificationtextstyle", "menubackgroundcolor", "menutextcolor", "menutextsize", "menutextstyle",
            "textboxnormalcolor", "textboxactivecolor", "checkboxnormalcolor", "checkboxactivecolor",
            "progressbarcolor", "textboxtextcolor", "textboxtextsize", "textboxtextstyle",
            "textboxcornerraidus", "labeltextcolor", "labeltextsize", "labeltextstyle", "checkboxtextcolor",
            "checkboxtextsize", "checkboxtextstyle", "headertextcolor", "headertextsize", "headertextstyle",
            "bodytextcolor", "bodytextsize", "bodytextstyle", "linktextcolor", "linktextsize",
            "linktextstyle", "successbackgroundcolor", "successtextcolor", "failurebackgroundcolor",
            "failuretextcolor", "suspensebackgroundcolor", "suspensetextcolor", "refundbackgroundcolor",
            "refundtextcolor", "pendingbackgroundcolor", "pendingtextcolor", "creditbackgroundcolor",
            "credittextcolor", "debitbackgroundcolor", "debittextcolor", "normalbalancebackgroundcolor",
            "normalbalancetextcolor", "dmrbalancebackgroundcolor", "dmrbalancetextcolor",
            "reportbackgroundcolor", "reportactionbackgroundcolor", "sliderheight", "notificationtopic",
            "notificationiconurl", "whatsappnumber", "whatsappiconurl", "contacticonurl", "refreshiconurl",
            "upiiconurl", "phonebookiconurl", "dthcustomerinfoiconurl", "planiconurl", "billiconurl",
            "filtericonurl", "calendariconurl", "usersearchiconurl", "homeiconurl", "complianticonurl",
            "expandiconurl", "shareiconurl", "addiconurl", "editiconurl", "deleteiconurl", "closeiconurl",
            "canceliconurl", "navigationiconurl", "collapseiconurl", "statusfetchtimeinterval",
            "contactinfobackgroundcolor", "customercarenumber", "customercareiconurl", "emailaddress",
            "emailiconurl", "webaddress", "webiconurl", "usericonurl", "walleticonurl", "dmrwalleticonurl"
    };

    /**
     * The part before ':' is the column name; an entry with no ':' splits into a single piece, so
     * "appname" gives appname and "themesname:themeName" gives themesname.
     */
    static String column(int i) {
        return COLUMNS[i].split(":")[0];
    }

    /**
     * The field name is the last piece, so the same two entries give appname and themeName; an
     * entry without ':' names the column and the field alike.
     */
    static Field field(int i) {
        // Each call splits the entry again and looks the field up anew; fetchAll calls this for
        // every column of every row.
        String[] names = COLUMNS[i].split(":");
        try {
            // getField finds only public fields, so it fails here on a field made non-public or
            // one renamed without its COLUMNS entry.
            return ThemeConfig.class.getField(names[names.length - 1]);
        } catch (NoSuchFieldException e) {
            // The checked exception becomes an unchecked one, which TaskHost's reads and binds do
            // not catch.
            throw new IllegalStateException(e);
        }
    }

    /**
     * id is COLUMNS entry 0 and the first value bound; a new object leaves it at 0, which the
     * INSERT turns into NULL.
     */
    public int id;
    /**
     * appname and the other plain entries name both the column and the field, so renaming either
     * one alone breaks the reflection lookup.
     */
    public String appname;
    public String themeName;  // column themesname
    public String applink;
    public String logourl;
    public String backgroundimageurl;
    public String backgroundcolor;
    public String dashboardpagebackgroundimageurl;
    public String dashboardpagebackgroundcolor;
    public String headerText;  // column otherpagebackgroundimageurl
    public String headerIcon;  // column otherpagebackgroundcolor
    public String toolbarColor;  // column titlebarbackgroundcolor
    public String titleColor;  // column titlebartextcolor
    /**
     * Sizes and styles are ints, so TaskHost binds them with bindLong and reads them with getInt;
     * one left unset on a new object is 0.
     */
    public int titlebartextsize;
    public int titlebartextstyle;
    public String footerbackgroundcolor;
    public String footertextcolor;
    public int footertextsize;
    public int footertextstyle;
    public String statusBarColor;  // column statusbarbackgroundcolor
    public String submitbuttonbackgroundcolor;
    public String submitbuttontextcolor;
    public int submitbuttontextsize;
    public int submitbuttontextstyle;
    public int submitbuttoncornerradius;
    public String cancelbuttonbackgroundcolor;
    public String cancelbuttontextcolor;
    public int cancelbuttontextsize;
    public int cancelbuttontextstyle;
    public int cancelbuttoncornerradius;
    public String otherbuttonbackgroundcolor;
    public String otherbuttontextcolor;
    public int otherbuttontextsize;
    public int otherbuttontextstyle;
    public int otherbuttoncornerradius;
    /**
     * bannerColor, primaryOffer and secondaryOffer hold the userinfo colour columns as Strings.
     */
    public String bannerColor;  // column userinfobackgroundcolor
    public String primaryOffer;  // column userinfoheadertextcolor
    public int primaryTextSize;  // column userinfoheadertextsize
    public int secondaryTextSize;  // column userinfoheadertextstyle
    public String secondaryOffer;  // column userinfobodytextcolor
    /**
     * primaryTextColor and secondaryTextColor are ints because their columns are a size and a
     * style; the Java type, not the name, decides how TaskHost binds and reads a field.
     */
    public int primaryTextColor;  // column userinfobodytextsize
    public int secondaryTextColor;  // column userinfobodytextstyle
    public String notificationbackgroundcolor;
    public String notificationtextcolor;
    public int notificationtextsize;
    public int notificationtextstyle;
    public String menubackgroundcolor;
    public String menutextcolor;
    public int menutextsize;
    public int menutextstyle;
    public String textboxnormalcolor;
    public String textboxactivecolor;
    public String checkboxnormalcolor;
    public String checkboxactivecolor;
    public String progressbarcolor;
    public String textboxtextcolor;
    public int textboxtextsize;
    public int textboxtextstyle;
    /**
     * The field keeps the column's spelling textboxcornerraidus, since this COLUMNS entry has no
     * ':' and field(i) looks the field up by that same name.
     */
    public int textboxcornerraidus;
    public String labeltextcolor;
    public int labeltextsize;
    public int labeltextstyle;
    public String checkboxtextcolor;
    public int checkboxtextsize;
    public int checkboxtextstyle;
    public String headertextcolor;
    public int headertextsize;
    public int headertextstyle;
    public String bodytextcolor;
    public int bodytextsize;
    public int bodytextstyle;
    public String linktextcolor;
    public int linktextsize;
    public int linktextstyle;
    /**
     * The success, failure, suspense, refund, pending, credit and debit pairs are colour Strings,
     * null when the stored column is NULL.
     */
    public String successbackgroundcolor;
    public String successtextcolor;
    public String failurebackgroundcolor;
    public String failuretextcolor;
    public String suspensebackgroundcolor;
    public String suspensetextcolor;
    public String refundbackgroundcolor;
    public String refundtextcolor;
    public String pendingbackgroundcolor;
    public String pendingtextcolor;
    public String creditbackgroundcolor;
    public String credittextcolor;
    public String debitbackgroundcolor;
    public String debittextcolor;
    public String normalbalancebackgroundcolor;
    public String normalbalancetextcolor;
    public String dmrbalancebackgroundcolor;
    public String dmrbalancetextcolor;
    public String reportbackgroundcolor;
    public String reportactionbackgroundcolor;
    /**
     * sliderheight is an int column like the sizes.
     */
    public int sliderheight;
    public String notificationtopic;
    public String notificationiconurl;
    /**
     * whatsappnumber and customercarenumber are Strings, so they are bound as text and keep any
     * leading zero or plus sign.
     */
    public String whatsappnumber;
    public String whatsappiconurl;
    public String contacticonurl;
    public String refreshiconurl;
    public String upiiconurl;
    public String phonebookiconurl;
    public String dthcustomerinfoiconurl;
    public String planiconurl;
    public String billiconurl;
    public String filtericonurl;
    public String calendariconurl;
    public String usersearchiconurl;
    public String homeiconurl;
    public String complianticonurl;
    public String expandiconurl;
    /**
     * The icon URL fields are plain Strings that this class passes to and from their columns
     * unchanged.
     */
    public String shareiconurl;
    public String addiconurl;
    public String editiconurl;
    public String deleteiconurl;
    public String closeiconurl;
    public String canceliconurl;
    public String navigationiconurl;
    public String collapseiconurl;
    /**
     * statusfetchtimeinterval is stored and read as an int, like the sizes.
     */
    public int statusfetchtimeinterval;
    public String contactinfobackgroundcolor;
    public String customercarenumber;
    public String customercareiconurl;
    public String emailaddress;
    public String emailiconurl;
    public String webaddress;
    public String webiconurl;
    public String usericonurl;
    public String walleticonurl;
    /**
     * dmrwalleticonurl is the last COLUMNS entry, index 130, which with id at 0 makes the 131
     * values that bindRow reports.
     */
    public String dmrwalleticonurl;
}
