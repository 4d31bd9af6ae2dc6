package com.cloud.raapidrecharge;

/**
 * One telecom circle, a row of circle_table (id, name). The constructor takes the name first.
 */
public class Circle {
    public int id;
    public String name;

    public Circle(String name, int id) {
        this.name = name;
        this.id = id;
    }
}
