package com.cloud.raapidrecharge;

/**
 * One sales-order product, a row of product_table (id, name, category, price, imageurl).
 */
public class Product {
    public int id;
    public String name;
    public String category;
    public String price;
    public String imageUrl;

    public Product(int id, String name, String category, String price, String imageUrl) {
        this.id = id;
        this.name = name;
        this.category = category;
        this.price = price;
        this.imageUrl = imageUrl;
    }
}
