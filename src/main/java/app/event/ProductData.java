/*
 * Abstract holder of a nullable product id, implemented by AutoProductData.
 */
package app.event;

public abstract class ProductData {
    public abstract Integer getProductId();
}
