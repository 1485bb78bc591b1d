/*
 * Serializable product record filled by parsers: text fields, price and type, plus two JSON texts
 * kept as strings so the object stays serializable. The first is the full product JSON, which
 * getAmount reads numbers from. The second is a discount JSON whose nested "discount" object
 * getDiscount, isAvailable and getDiscountAmount read. Many setters discard their argument and
 * have no matching field.
 */
package app.model;

import android.wl.paidlib.helper.Helper;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Product implements Serializable {

    private String title;
    private String subtitle;
    private String name;
    private String description;
    private String coverUrl;
    private String language;
    private int count;
    private String edition;
    private String publishDate;
    private String currency;
    private String price;
    private String code;
    private Boolean active;
    private String type;
    private String productId;
    /**
     * Product JSON held as text by setJson; getAmount parses it again on every call.
     */
    private String json;

    private String slug;

    /**
     * Discount JSON held as text; getDiscount expects it to contain a nested "discount" object.
     */
    private String discountJson;

    public Product() {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();

    }

    public void setTitle(String title) {
        this.title = title;
    }


    public void setName(String name) {
        this.name = name;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    /**
     * json must be non-null, since toString is called on it.
     */
    public void setJson(JSONObject json) {
        this.json = json.toString();
    }

    public String getPrice() {
        return price;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * Parses discountJson and returns its "discount" object. A null or malformed text or a missing
     * key is caught and returns null.
     */
    public JSONObject getDiscount() {
        String result = getDiscountJson();
        JSONObject json = null;
        try {
            json = new JSONObject(result);
            json = json.getJSONObject("discount");
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        if(json==null){
            return null;
        }
        return json;
    }

    public String getDiscountJson() {

        return discountJson;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }


    public void setPrice(String price) {
        this.price = price;
    }

    public String getPublishDate() {
        return publishDate;
    }


    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getCurrency() {
        return currency;
    }

    public String getProductId() {
        return productId;
    }

    public String getType() {
        return type;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public void setEdition(String edition) {
        this.edition = edition;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPublishDate(String publishDate) {
        String fullDate = Helper.formatDateString(publishDate);
        this.publishDate = fullDate;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setProductId(String productId) {
       this.productId = productId;
    }

    // The "default" type is shown as a newspaper
    public void setType(String type) {
        // The match ignores case, so "Default" and "DEFAULT" are both stored as "Newspaper"; any
        // other value is stored as given. type must be non-null.
        if(type.equalsIgnoreCase("default")){
             type = capitalize(type);
             this.type = "Newspaper";
        }else{
            this.type = type;
        }

    }

    /**
     * Null or empty input gives ""; "paper" gives "Paper"; a single letter "a" gives "A".
     */
    private String capitalize(String s) {
        if (s == null || s.equals("")) return "";
        return String.valueOf(Character.toUpperCase(s.charAt(0))) + ((s.length() > 1) ? s.substring(1) : "");
    }
    public void setLanguage(String language) {
        this.language = language;
    }

    public void setDiscountJson(JSONObject discountJson) {
        this.discountJson = discountJson.toString();
    }

    public String getSlug() {
        return slug;
    }

    /**
     * Returns 0 unless isAvailable is true. It reads key from the discount object as a string, so
     * "12.50" gives 12.5, while "null" and "0.00" stay 0. A missing key or non-numeric text is
     * caught and also returns 0.
     */
    public double getDiscountAmount(String key) {
        double amount = 0;
        String discountAmount = null;
        try {
            if (isAvailable()) {

                JSONObject jsonObject = getDiscount();
                if (jsonObject == null) {
                    return 0;
                }

                discountAmount = jsonObject.getString(key);
                if (discountAmount != null && !discountAmount.equalsIgnoreCase("null") && !discountAmount.equalsIgnoreCase("0.00")) {
                    amount = Double.parseDouble(discountAmount);
                }


            } else {
                return 0;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }


        return amount;
    }


    /**
     * Same number rules as getDiscountAmount, applied to the product JSON: no JSON returns 0,
     * "199.00" gives 199.0, and a missing key or unparseable value leaves 0.
     */
    public double getAmount(String key) {
        double amount = 0;
        String discountAmount = null;
        try {
            String resut = getJson();
            if (resut == null) {
                return 0;
            }
            JSONObject jsonObject = new JSONObject(resut);

            try {
                discountAmount = jsonObject.getString(key);
                if (discountAmount != null && !discountAmount.equalsIgnoreCase("null") && !discountAmount.equalsIgnoreCase("0.00")) {
                    amount = Double.parseDouble(discountAmount);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return amount;
    }

    public String getJson() {
        return json;
    }

    public void setNote(String note) {
    }


    public void setRating(float rating) {
    }


    public void setPosition(int position) {
    }


    public void setWidth(int width) {
    }

    public void setHeight(int height) {
    }

    public void setWeight(int weight) {
    }

    public void setSize(int size) {
    }


    public void setCategory(String category) {
    }

    public void setIsbn(String isbn) {
    }


    public void setPublisher(String publisher) {
    }


    public void setRegion(String region) {
    }


    public void setSource(String source) {
    }

    public void setOffset(int offset) {
    }


    public void setAuthor(String author) {
    }

    public void setGenre(String genre) {
    }


    public void setCopyright(String copyright) {
    }


    public void setBarcode(String barcode) {
    }


    public void setFormat(String format) {

    }

    public String getDescription() {
        return description;
    }

    public String getEdition() {
        return edition;
    }

    public String getCode() {
        return code;
    }

    public Boolean getActive() {
        return active;
    }

    public String getLanguage() {
        return language;
    }

    public int getCount() {
        return count;
    }

    public String getName() {
        return name;
    }

    /**
     * Searches the JSON text of the available_on array, not its elements, so "AA" or "ALL"
     * anywhere in the text counts; ["AAX"] returns TRUE. A missing discount object or missing
     * array returns FALSE.
     */
    public Boolean isAvailable(){
        JSONObject json = getDiscount();
        if(json==null){
            return Boolean.FALSE;
        }

        try {
            JSONArray array = json.getJSONArray("available_on");
            if(array.toString().contains("AA") || array.toString().contains("ALL") || array.toString().contains("AALL")){
                return Boolean.TRUE;
            }
            return Boolean.FALSE;

        } catch (JSONException e) {
            e.printStackTrace();
            return Boolean.FALSE;
        }catch (Exception e){
            return Boolean.FALSE;
        }
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    /**
     * coverUrl holds JSON text keyed by size. Only "600", "300" and "150" are looked up, and a
     * size is returned only if present, so size "300" with {"300":"x"} gives "x". Any other size,
     * a missing key or a coverUrl that is not JSON returns null.
     */
    public String getCoverUrlForSize(String size) {
        try {
            JSONObject json = new JSONObject(getCoverUrl());
            if(json.has("600") && size.equals("600")){
                 return json.getString("600");
            }
            if(json.has("300") && size.equals("300")){
                return json.getString("300");
            }
            if(json.has("150") && size.equals("150")){
                return json.getString("150");
            }
        }catch ( Exception e){
            return null;
        }
        return null;
    }
}
