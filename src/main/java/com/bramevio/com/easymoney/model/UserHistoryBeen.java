/*
 * One reward-history entry; amount and modify_date stay as unparsed strings.
 */
package com.bramevio.com.easymoney.model;

public class UserHistoryBeen {
    public String app_title;
    public String logo;
    public String msg;
    public String amount;
    public String modify_date;
}
