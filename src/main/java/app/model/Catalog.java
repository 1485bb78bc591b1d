/*
 * Holds a catalog's title, summary, nested sub-catalogs and product list; ShelfParser returns a
 * list of these for CollectionPresenter. summary and subCatalogs have only getters in this class.
 */
package app.model;

import java.util.ArrayList;

public class Catalog {

    private String title;

    private String summary;

    private ArrayList<Catalog> subCatalogs;

    private ArrayList<Product> products;

    public void setTitle(String title) {
        this.title = title;
    }


    public String getSummary() {
        return summary;
    }

    public ArrayList<Catalog> getSubCatalogs() {
        return subCatalogs;
    }

    public ArrayList<Product> getProducts() {
        return products;
    }

    public void setProducts(ArrayList<Product> products) {
        this.products = products;
    }


    public String getTitle() {
        return title;
    }
}
