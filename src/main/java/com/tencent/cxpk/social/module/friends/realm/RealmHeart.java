package com.tencent.cxpk.social.module.friends.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmHeart extends RealmObject {

    /**
     * There is no setter, so the key is written through this public field.
     */
    @PrimaryKey
    public long userId;   //user id

    public long getUserId() {
        return userId;
    }

}
