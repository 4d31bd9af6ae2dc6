package com.cloud.raapidrecharge;

import android.os.Bundle;
import android.provider.Settings;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import base.BaseActivity;
import store.LocalStore;
import util.BadgeHelper;

/**
 * Sales orders. The server's products are kept in product_table (ProductViewModel: cleared, then
 * one insert each) and read back through ProductQueryTask: all of them for the category picker,
 * by category for the product picker, by name for the picked product's price and image. An order
 * (product, quantity, customer) goes to the server; the user's orders are listed below (ListAdapter
 * type 12, coloured by status: DELIVERED, CANCELLED, SHIPPED or other), and a row's icon shares it
 * (ActionClickListener 5).
 */
public class SalesOrderActivity extends BaseActivity {
    public final SalesOrderActivity self = this;
    public final SalesOrderActivity context = this;

    public String salesOrderUrl;

    // Signed-in user, read from user_table.
    public String userName = "";
    public String password = "";
    public String androidId = "";

    // Row colours, "#RRGGBB".
    public String deliveredTextColor = "#FFFFFF";
    public String deliveredBgColor = "#2E7D32";
    public String cancelledTextColor = "#FFFFFF";
    public String cancelledBgColor = "#C62828";
    public String shippedTextColor = "#FFFFFF";
    public String shippedBgColor = "#1565C0";
    public String defaultStatusTextColor = "#FFFFFF";
    public String defaultStatusBgColor = "#EF6C00";
    /** The row's share icon. */
    public String productIconSource;

    public AutoCompleteTextView categoryInput;
    public AutoCompleteTextView productInput;
    public ImageView productImage;
    public TextView priceText;
    public TextInputEditText qtyInput;
    public TextInputEditText customerNameInput;
    public TextInputEditText mobileInput;
    public TextInputEditText addressInput;
    public TextInputEditText pinCodeInput;
    public MaterialButton orderButton;
    public TextView emptyText;
    public RecyclerView orderRecycler;

    /** The product picked (product_table row), or null. */
    public Product selectedProduct;

    /** The orders of the last reply: the adapter's items. */
    public final ArrayList<SalesOrderReportItem> orderList = new ArrayList<>();
    public ListAdapter orderAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_order);
        String baseUrl = getString(R.string.baseUrl);
        salesOrderUrl = baseUrl + "api/SalesOrder";
        productIconSource = baseUrl + "Content/icons/share.png";

        PinCredentials user = readUser();
        if (user != null) {
            userName = user.userName;
            password = user.password;
        }
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        androidId = deviceId != null ? deviceId : "";

        categoryInput = findViewById(R.id.sales_order_category_input);
        productInput = findViewById(R.id.sales_order_product_input);
        productImage = findViewById(R.id.sales_order_product_image);
        priceText = findViewById(R.id.sales_order_price_text);
        qtyInput = findViewById(R.id.sales_order_qty_input);
        customerNameInput = findViewById(R.id.sales_order_customer_input);
        mobileInput = findViewById(R.id.sales_order_mobile_input);
        addressInput = findViewById(R.id.sales_order_address_input);
        pinCodeInput = findViewById(R.id.sales_order_pincode_input);
        orderButton = findViewById(R.id.sales_order_button);
        emptyText = findViewById(R.id.sales_order_empty_text);
        orderRecycler = findViewById(R.id.sales_order_recycler);

        categoryInput.setOnItemClickListener((parent, view, position, id) -> showProducts((String) parent.getItemAtPosition(position)));
        productInput.setOnItemClickListener((parent, view, position, id) -> showProduct((String) parent.getItemAtPosition(position)));
        orderButton.setOnClickListener(v -> placeOrder());

        orderAdapter = new ListAdapter(this, this, orderList, 12);
        orderRecycler.setLayoutManager(new LinearLayoutManager(this));
        orderRecycler.setAdapter(orderAdapter);

        showCategories();
        sendRequest("PRODUCTLIST", new HashMap<>());
        sendRequest("SALESORDERLIST", new HashMap<>());
    }

    @Override
    protected void onDestroy() {
        showProgress(false);
        super.onDestroy();
    }

    /** Sends one request of the screen (PRODUCTLIST, SALESORDER, SALESORDERLIST) with its extra fields; handleResponse takes the reply. */
    public void sendRequest(String requestType, HashMap<String, String> fields) {
        showProgress(true);
        StringRequest request = new StringRequest(1, salesOrderUrl, this::handleResponse, error -> {
            showAlert("ERROR", "Error Occurred EX004", true);
            showProgress(false);
        }) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> params = BadgeHelper.mapOf("username", userName, "password", password);
                params.put("androidid", androidId);
                params.put("requesttype", requestType);
                params.putAll(fields);
                return params;
            }
        };
        addToQueue(request);
    }

    /**
     * Non-SUCCESS shows its description as an error. PRODUCTLIST: ProductsList (ID, Name,
     * Category, Price, ImageURL) replaces product_table and the pickers are refilled from it.
     * SALESORDERLIST: SalesOrdersList replaces the orders. SALESORDER: its description is shown,
     * the form is cleared and the orders are asked for again.
     */
    public void handleResponse(String response) {
        try {
            JSONObject object = new JSONObject(response);
            String status = object.getString("Status");
            String description = object.getString("StatusDescription");
            String statusType = object.getString("StatusType");
            if (!status.equals("SUCCESS")) {
                showAlert(status, description, true);
            } else if (statusType.equals("PRODUCTLIST")) {
                saveProducts(object.getJSONArray("ProductsList"));
                showCategories();
            } else if (statusType.equals("SALESORDERLIST")) {
                List<SalesOrderReportItem> rows = new Gson().fromJson(object.getJSONArray("SalesOrdersList").toString(), new TypeToken<List<SalesOrderReportItem>>() {
                }.getType());
                orderList.clear();
                orderList.addAll(rows);
                orderAdapter.notifyDataSetChanged();
                emptyText.setText(rows.isEmpty() ? "No records found" : "");
            } else {
                showAlert(status, description, false);
                if (statusType.equals("SALESORDER")) {
                    clearForm();
                    sendRequest("SALESORDERLIST", new HashMap<>());
                }
            }
        } catch (Exception e) {
            showAlert("ERROR", "Error Occurred EX003", true);
        }
        showProgress(false);
    }

    /** product_table gets exactly the products of the reply. */
    public void saveProducts(JSONArray list) throws Exception {
        ProductViewModel viewModel = new ViewModelProvider(this).get(ProductViewModel.class);
        viewModel.loadAllProducts();
        for (int i = 0; i < list.length(); i++) {
            JSONObject item = list.getJSONObject(i);
            viewModel.saveProduct(new Product(item.getInt("ID"), item.getString("Name"), item.getString("Category"), item.getString("Price"), item.getString("ImageURL")));
        }
    }

    /**
     * Reads product_table through ProductQueryTask (it runs after any pending write): mode 0 the
     * products of a category, 1 the product of a name (or null), 2 all of them by category.
     */
    public Object queryProducts(int mode, String value) {
        try {
            LocalStore store = new LocalStore(getApplication(), 5);
            return new ProductQueryTask((ProductDao) store.dao, mode).execute(new String[]{value}).get();
        } catch (Exception e) {
            return mode == 1 ? null : new ArrayList<Product>();
        }
    }

    /** The category picker: each category of product_table once, in table order. */
    public void showCategories() {
        ArrayList<String> categories = new ArrayList<>();
        for (Object row : (List) queryProducts(2, "")) {
            String category = ((Product) row).category;
            if (category != null && !categories.contains(category)) {
                categories.add(category);
            }
        }
        categoryInput.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, categories));
    }

    /** The product picker: the products of the picked category. */
    public void showProducts(String category) {
        ArrayList<String> names = new ArrayList<>();
        for (Object row : (List) queryProducts(0, category)) {
            names.add(((Product) row).name);
        }
        productInput.setText("");
        selectedProduct = null;
        priceText.setText("");
        productImage.setImageDrawable(null);
        productInput.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, names));
    }

    /** The picked product's price and image. */
    public void showProduct(String name) {
        selectedProduct = (Product) queryProducts(1, name);
        if (selectedProduct != null) {
            priceText.setText("\u20b9 " + selectedProduct.price);
            Glide.with(this).load(selectedProduct.imageUrl).into(productImage);
        }
    }

    /** Sends the order (SALESORDER) of the picked product; without one the product field shows "Product Required". */
    public void placeOrder() {
        if (selectedProduct == null) {
            productInput.setError("Product Required");
            return;
        }
        HashMap<String, String> fields = new HashMap<>();
        fields.put("productid", String.valueOf(selectedProduct.id));
        fields.put("productname", selectedProduct.name);
        fields.put("productcategory", selectedProduct.category);
        fields.put("qty", BadgeHelper.getText(qtyInput));
        fields.put("customername", BadgeHelper.getText(customerNameInput));
        fields.put("mobilenumber", BadgeHelper.getText(mobileInput));
        fields.put("address", BadgeHelper.getText(addressInput));
        fields.put("pincode", BadgeHelper.getText(pinCodeInput));
        sendRequest("SALESORDER", fields);
    }

    public void clearForm() {
        qtyInput.setText("");
        customerNameInput.setText("");
        mobileInput.setText("");
        addressInput.setText("");
        pinCodeInput.setText("");
    }

    /** The signed-in user's row of user_table, or null. */
    private PinCredentials readUser() {
        try {
            return new LocalStore(getApplication(), 6).getCredentials();
        } catch (Exception e) {
            return null;
        }
    }
}
