/*
 * Checks the sales order screen end to end against the stub server, and the local product table
 * directly. Categories load first, and picking one fills the product list. The chosen product sets
 * the price. A submitted order is charged to the retailer's balance, listed with a status badge
 * coloured by status, and shared through the chooser. Refusals for a missing product or too little
 * balance leave the store and the balance as they were, and a third test calls the product DAO
 * tasks without any screen to fix what each query mode returns.
 */
package com.cloud.raapidrecharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;

import store.LocalStore;

public class SalesOrderTest extends AppTestBase {

    @Test
    public void ordersAProductOfACategoryAndSharesTheOrder() throws Exception {
        signIn();
        SalesOrderActivity screen = start(SalesOrderActivity.class);
        // Categories arrive after the screen starts, so the adapter stays empty until then.
        waitFor(() -> screen.categoryInput.getAdapter().getCount() > 0);
        assertEquals(List.of("Accessories", "Mobiles"), items(screen.categoryInput.getAdapter()));

        // Picking a category refills the product field's adapter with that category's products.
        pick(screen.categoryInput, "Mobiles");
        assertEquals(List.of("Feature Phone", "Smart Phone"), items(screen.productInput.getAdapter()));
        pick(screen.productInput, "Feature Phone");
        // The price text is the rupee sign, a space and the product's price string.
        assertEquals("\u20b9 1200", screen.priceText.getText().toString());

        // Quantity 2 at 1200 gives the 2400 total checked below.
        type(screen, R.id.sales_order_qty_input, "2");
        type(screen, R.id.sales_order_customer_input, "Asha Rao");
        type(screen, R.id.sales_order_mobile_input, "9123456780");
        type(screen, R.id.sales_order_address_input, "12 Lake Road");
        type(screen, R.id.sales_order_pincode_input, "560001");
        tap(screen, R.id.sales_order_button);
        waitFor(() -> screen.orderList.size() == 1);
        assertTrue(shownMessages().contains("Order Placed Successfully"));

        Map<String, Object> order = server.store.salesOrders.get(0);
        assertEquals("Feature Phone", order.get("ProductName"));
        assertEquals(2400.0, order.get("TotalAmount"));
        // The order is charged at once, taking 5000 down to 2600.
        assertEquals(5000 - 2400.0, server.store.retailers.get(USERNAME).balance, 0);

        waitFor(() -> screen.orderRecycler.findViewHolderForAdapterPosition(0) != null);
        SalesOrderViewHolder row = (SalesOrderViewHolder) screen.orderRecycler.findViewHolderForAdapterPosition(0);
        assertEquals("Feature Phone", row.productNameText.getText().toString());
        assertEquals("2400.0", row.totalAmountText.getText().toString());
        // The status is padded with one space on each side, and a PENDING order gets the default
        // badge colour.
        assertEquals(" PENDING ", row.statusText.getText().toString());
        assertEquals(Color.parseColor(screen.defaultStatusBgColor), ((ColorDrawable) row.statusText.getBackground()).getColor());
        assertEquals("", screen.emptyText.getText().toString());

        // The product icon is the row's share button: its chooser is titled "Share To" and wraps
        // an ACTION_SEND whose text lists each field as a label line, then a value line.
        row.productIcon.performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share To", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Product Name:\nFeature Phone\n"));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Customer Name:\nAsha Rao\n"));
    }

    @Test
    public void refusedOrdersAndStatusColours() throws Exception {
        signIn();
        // 1000 is below the 1200 of one product, so the order below must be refused.
        server.store.retailers.get(USERNAME).balance = 1000;
        SalesOrderActivity screen = start(SalesOrderActivity.class);
        waitFor(() -> screen.categoryInput.getAdapter().getCount() > 0);
        // With no product chosen, submit stops at the product field's error.
        tap(screen, R.id.sales_order_button);
        assertEquals("Product Required", String.valueOf(screen.productInput.getError()));

        pick(screen.categoryInput, "Mobiles");
        pick(screen.productInput, "Feature Phone");
        type(screen, R.id.sales_order_qty_input, "1");
        tap(screen, R.id.sales_order_button);
        waitFor(() -> shownMessages().contains("Insufficient Balance"));
        assertTrue(shownMessages().contains("Insufficient Balance"));
        // The refusal shows as an alert, no order is stored, and the balance stays 1000.
        assertTrue(server.store.salesOrders.isEmpty());
        assertEquals(1000, server.store.retailers.get(USERNAME).balance, 0);

        server.store.retailers.get(USERNAME).balance = 5000;
        // With the balance raised, the same filled form goes through without retyping.
        tap(screen, R.id.sales_order_button);
        waitFor(() -> screen.orderList.size() == 1);
        // Copies of the first order with other statuses are appended, and the expected colours
        // show that mixed-case "Delivered" still gets the delivered colour.
        for (String status : new String[]{"Delivered", "CANCELLED", "SHIPPED"}) {
            Map<String, Object> moved = new LinkedHashMap<>(server.store.salesOrders.get(0));
            moved.put("Status", status);
            server.store.salesOrders.add(moved);
        }
        SalesOrderActivity again = start(SalesOrderActivity.class);
        waitFor(() -> again.orderRecycler.findViewHolderForAdapterPosition(3) != null);
        // The list shows the newest first, so positions 0 to 3 hold SHIPPED, CANCELLED, Delivered
        // and PENDING, matching this array's order.
        String[] colours = {again.shippedBgColor, again.cancelledBgColor, again.deliveredBgColor, again.defaultStatusBgColor};
        for (int i = 0; i < 4; i++) {
            SalesOrderViewHolder row = (SalesOrderViewHolder) again.orderRecycler.findViewHolderForAdapterPosition(i);
            assertEquals(Color.parseColor(colours[i]), ((ColorDrawable) row.statusText.getBackground()).getColor());
            // The card's stroke takes the same colour as the badge.
            assertEquals(Color.parseColor(colours[i]), row.cardView.getStrokeColor());
        }
    }

    @Test
    public void productQueriesByCategoryByNameAndAll() throws Exception {
        LocalStore store = new LocalStore(RuntimeEnvironment.getApplication(), 5);
        ProductDao dao = (ProductDao) store.dao;
        // get() blocks until each task finishes, so the inserts and queries below run in order.
        new ProductTask(dao, 0, 0).execute().get();
        for (Product p : new Product[]{new Product(1, "Smart Phone", "Mobiles", "6500", "a.png"),
                new Product(2, "Charger", "Accessories", "350", "b.png"),
                new Product(3, "Feature Phone", "Mobiles", "1200", null)}) {
            // Mode 1 with one product stores it, one task for each of the three.
            new ProductTask(dao, 1, 0).execute(new Product[]{p}).get();
        }

        // Mode 0 queries by category and returns the matches in insertion order; an unknown
        // category gives an empty list rather than null.
        assertEquals(List.of("Smart Phone", "Feature Phone"), names(new ProductQueryTask(dao, 0).execute(new String[]{"Mobiles"}).get()));
        assertEquals(List.of(), names(new ProductQueryTask(dao, 0).execute(new String[]{"Tablets"}).get()));

        // Mode 1 looks up a single product by name and returns it, or null when none has that
        // name.
        Product charger = (Product) new ProductQueryTask(dao, 1).execute(new String[]{"Charger"}).get();
        assertEquals(2, charger.id);
        assertEquals("Accessories", charger.category);
        assertEquals("350", charger.price);
        assertEquals("b.png", charger.imageUrl);
        // A null image URL is stored and read back as null.
        assertNull(((Product) new ProductQueryTask(dao, 1).execute(new String[]{"Feature Phone"}).get()).imageUrl);
        assertNull(new ProductQueryTask(dao, 1).execute(new String[]{"Tablet"}).get());

        List<String> categories = new ArrayList<>();
        // Mode 2 with an empty string returns every product ordered by category, so Accessories
        // comes first although the charger was inserted second.
        for (Object p : (List<?>) new ProductQueryTask(dao, 2).execute(new String[]{""}).get()) {
            categories.add(((Product) p).category);
        }
        assertEquals(List.of("Accessories", "Mobiles", "Mobiles"), categories);
    }

    /** Opens the field's list and picks the entry with that text, as a tap on it does. */
    private static void pick(AutoCompleteTextView field, String text) {
        // Showing the drop-down creates the popup whose ListView receives the click.
        field.showDropDown();
        // The text must be in the adapter: indexOf gives -1 otherwise, and getView then fails.
        int i = items(field.getAdapter()).indexOf(text);
        ListView list = ShadowListPopupWindow.getLatestListPopupWindow().getListView();
        list.performItemClick(field.getAdapter().getView(i, null, list), i, i);
    }

    /**
     * Joins the messages of every alert dialog in ShadowDialog's shown list, one per line, so a
     * check finds a message whether or not its dialog is still open. Other dialog types are
     * skipped.
     */
    private static String shownMessages() {
        StringBuilder texts = new StringBuilder();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog) {
                texts.append(shadowOf((AlertDialog) d).getMessage()).append('\n');
            }
        }
        return texts.toString();
    }

    /**
     * String.valueOf renders each item, so a null item becomes "null".
     */
    private static List<String> items(ListAdapter adapter) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            texts.add(String.valueOf(adapter.getItem(i)));
        }
        return texts;
    }

    /**
     * Casts a task result to a list of Product and keeps the names in list order.
     */
    private static List<String> names(Object products) {
        List<String> names = new ArrayList<>();
        for (Object p : (List<?>) products) {
            names.add(((Product) p).name);
        }
        return names;
    }
}
