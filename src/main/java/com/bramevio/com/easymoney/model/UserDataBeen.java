/*
 * Invited friend's name and invite code as public String fields.
 */
package com.bramevio.com.easymoney.model;

public class UserDataBeen {
    public String name;
    public String inv_code;
}
