/*
 * Holder for one coupon: its card type index and the value text that CouponAdapter shows in each
 * row.
 */
package com.pelsanor.freegiftcode.freecouponcode.model;

public class Coupon {
    private int cardType;
    private String value;

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
