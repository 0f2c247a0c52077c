/*
 * Holds one line of a sales ticket: product code and UID, retail and sale price, quantity, line
 * amount and seller code, all kept as strings with plain getters and setters. It is the element
 * type of the Dtls list in ShoppingTicketsDTO and inherits its JSON support from BaseDO.
 */
package com.ixdeto.ezr.dto.saleinfo;

import com.ixdeto.common.BaseDO;

public class DtlsDTO extends BaseDO {
    private String prodCode;
    private String prodUID;
    /**
     * Prices, quantity and amount are strings, so no numeric check or rounding happens here;
     * callers must supply values that are already formatted.
     */
    private String retailPrice;
    private String salePrice;
    private String saleQty;
    private String saleMoney;
    private String salerCode;

    public String getProdCode() {
        return prodCode;
    }

    public void setProdCode(String prodCode) {
        this.prodCode = prodCode;
    }

    public String getProdUID() {
        return prodUID;
    }

    public void setProdUID(String prodUID) {
        this.prodUID = prodUID;
    }

    public String getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(String retailPrice) {
        this.retailPrice = retailPrice;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getSaleQty() {
        return saleQty;
    }

    public void setSaleQty(String saleQty) {
        this.saleQty = saleQty;
    }

    public String getSaleMoney() {
        return saleMoney;
    }

    public void setSaleMoney(String saleMoney) {
        this.saleMoney = saleMoney;
    }

    public String getSalerCode() {
        return salerCode;
    }

    public void setSalerCode(String salerCode) {
        this.salerCode = salerCode;
    }
}
