/*
 * Holds one header of the contacts list: its title and the child rows shown beneath it.
 */
package com.tencent.cxpk.social.module.contact;

import java.util.ArrayList;
import java.util.List;

public class ContactsExpandableTitleItem {
    public String mTitle;
    public List<ContactsExpandableChildItem> mChildItemList = new ArrayList<>();

    public ContactsExpandableTitleItem(String title, List<ContactsExpandableChildItem> childItemList) {
        mTitle = title;
        mChildItemList = childItemList;
    }
}
