/*
 * ProductData holding a nullable product id, equal to any ProductData with the same id.
 */
package app.event;

public final class AutoProductData extends ProductData {
    public final Integer productId;

    public AutoProductData(final Integer num) {
        productId = num;
    }

    @Override
    public final Integer getProductId() {
        return productId;
    }

    @Override
    public final boolean equals(final Object obj) {
        boolean result = false;

        if (obj != this) {
            boolean isProductData = obj instanceof ProductData;

            if (isProductData) {
                ProductData productData = (ProductData) obj;
                Integer num = productId;
                Integer otherId = productData.getProductId();
                // Two null ids count as equal; null against 5 is unequal.
                result = num == null ? otherId == null : num.equals(otherId);

                return result;
            }
        } else {
            result = true;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        int idHash = 0;
        Integer num = productId;

        if (num != null) {
            idHash = num.hashCode();
        }

        // Only the id feeds the hash, so equal objects hash alike: id 5 gives 5 ^ 1000003 =
        // 1000006, and a null id gives 1000003.
        return idHash ^ 1000003;
    }

    @Override
    public final String toString() {
        Integer num = productId;

        StringBuilder stringBuilder = new StringBuilder("ProductData{productId=");
        stringBuilder.append(num);
        stringBuilder.append("}");

        return stringBuilder.toString();
    }
}
