package stub;

import static stub.StubServer.reply;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the server stand-in: the products that retailers may order (kept here) and the
 * retailers' sales orders (store.salesOrders), on api/SalesOrder by requesttype. An order
 * is paid from the retailer's wallet; it stays PENDING until the supplier (a test) moves it on.
 */
public final class SalesApi {
    private final StubServer server;
    /** The products (ID, Name, Category, Price, ImageURL). */
    private final List<Map<String, Object>> products = new ArrayList<>();

    SalesApi(StubServer server) {
        this.server = server;
        addProduct("Feature Phone", "Mobiles", 1200);
        addProduct("Smart Phone", "Mobiles", 6500);
        addProduct("Charger", "Accessories", 350);
        addProduct("Earphones", "Accessories", 250);
        server.route("api/SalesOrder", this::handle);
    }

    private void addProduct(String name, String category, int price) {
        Map<String, Object> p = new LinkedHashMap<>();
        int id = products.size() + 1;
        p.put("ID", id);
        p.put("Name", name);
        p.put("Category", category);
        p.put("Price", price);
        p.put("ImageURL", baseUrl() + "Content/products/" + id + ".png");
        products.add(p);
    }

    private static String baseUrl() {
        try {
            return "http://127.0.0.1:" + StubServer.configuredPort() + "/";
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private Map<String, Object> handle(Map<String, String> form) {
        Store.Retailer r = server.store.signedIn(form);
        String type = form.getOrDefault("requesttype", "");
        if (r == null) {
            return reply("FAILURE", type, "Invalid Username or Password");
        }
        switch (type) {
            case "PRODUCTLIST":
                return reply("SUCCESS", type, "Products", "ProductsList", products);
            case "SALESORDERLIST":
                List<Map<String, Object>> mine = Store.newest(server.store.salesOrders, o -> r.username.equals(o.get("UserName")));
                return reply("SUCCESS", type, mine.size() + " Orders", "SalesOrdersList", mine);
            case "SALESORDER":
                return order(r, form);
            default:
                return reply("FAILURE", type, "Invalid Request");
        }
    }

    /** Needs a listed product and a quantity of at least 1; the total is debited from the wallet. */
    private Map<String, Object> order(Store.Retailer r, Map<String, String> form) {
        Map<String, Object> product = null;
        for (Map<String, Object> p : products) {
            if (String.valueOf(p.get("ID")).equals(form.get("productid"))) {
                product = p;
            }
        }
        if (product == null) {
            return reply("FAILURE", "SALESORDER", "Invalid Product");
        }
        int qty;
        try {
            qty = Integer.parseInt(form.getOrDefault("qty", ""));
        } catch (NumberFormatException e) {
            qty = 0;
        }
        if (qty < 1) {
            return reply("FAILURE", "SALESORDER", "Invalid Quantity");
        }
        double price = ((Number) product.get("Price")).doubleValue();
        int id = server.store.nextId();
        if (!server.store.post(r, false, price * qty, 0, "SO" + id, "Sales Order " + product.get("Name") + " x " + qty)) {
            return reply("FAILURE", "SALESORDER", "Insufficient Balance");
        }
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("ODate", Store.today());
        o.put("OTime", Store.now());
        o.put("DDate", "");
        o.put("DTime", "");
        o.put("UserID", r.userId);
        o.put("UserName", r.username);
        o.put("ProductCategory", product.get("Category"));
        o.put("ProductName", product.get("Name"));
        o.put("Amount", price);
        o.put("Qty", qty);
        o.put("TotalAmount", price * qty);
        o.put("MobileNumber", form.getOrDefault("mobilenumber", ""));
        o.put("CustomerName", form.getOrDefault("customername", ""));
        o.put("Address", form.getOrDefault("address", ""));
        o.put("PinCode", form.getOrDefault("pincode", ""));
        o.put("Status", "PENDING");
        o.put("Remarks", "");
        o.put("ProductImageURL", product.get("ImageURL"));
        server.store.salesOrders.add(o);
        return reply("SUCCESS", "SALESORDER", "Order Placed Successfully. Order ID SO" + id);
    }
}
