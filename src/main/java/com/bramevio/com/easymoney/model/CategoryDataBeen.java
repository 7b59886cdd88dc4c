/*
 * Public-field offer record; every value, credit included, is a String.
 */
package com.bramevio.com.easymoney.model;

public class CategoryDataBeen {
    public String app_title;
    public String credit;
    public String logo;
    public String discription;
}
