/* Stand-in for Realm's generated proxy of RealmLbsChatMessage: a stored RealmLbsChatMessage; every call goes to RealmProxySupport. */
package io.realm;

import android.util.JsonReader;

import com.tencent.cxpk.social.module.lbschats.realm.RealmLbsChatMessage;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RealmLbsChatMessageRealmProxy extends RealmLbsChatMessage implements RealmObjectProxy {
    private static final RealmProxySupport<RealmLbsChatMessage> SUPPORT = new RealmProxySupport<RealmLbsChatMessage>(RealmLbsChatMessage.class);
    private ProxyState<RealmLbsChatMessage> proxyState;

    RealmLbsChatMessageRealmProxy() {
        if (proxyState == null) {
            realm$injectObjectContext();
        }
    }

    @Override
    public void realm$injectObjectContext() {
        proxyState = ProxyState.fromContext();
    }

    @Override
    public ProxyState<RealmLbsChatMessage> realmGet$proxyState() {
        return proxyState;
    }

    public static RealmLbsChatMessage copyOrUpdate(Realm realm, RealmLbsChatMessage object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return SUPPORT.copyOrUpdate(realm, object, update, cache);
    }

    public static RealmLbsChatMessage createDetachedCopy(RealmLbsChatMessage object, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        return SUPPORT.createDetachedCopy(object, currentDepth, maxDepth, cache);
    }

    public static long insert(Realm realm, RealmLbsChatMessage object, Map<RealmModel, Long> cache) {
        return SUPPORT.insert(realm, object, cache);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        SUPPORT.insert(realm, objects, cache);
    }

    public static long insertOrUpdate(Realm realm, RealmLbsChatMessage object, Map<RealmModel, Long> cache) {
        return SUPPORT.insertOrUpdate(realm, object, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        SUPPORT.insertOrUpdate(realm, objects, cache);
    }

    public static RealmLbsChatMessage createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        return SUPPORT.createOrUpdateUsingJsonObject(realm, json, update);
    }

    public static RealmLbsChatMessage createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return SUPPORT.createUsingJsonStream(realm, reader);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return SUPPORT.getExpectedObjectSchemaInfo();
    }

    public static List<String> getFieldNames() {
        return SUPPORT.getFieldNames();
    }

    public static String getTableName() {
        return SUPPORT.getTableName();
    }

    public static ColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        return SUPPORT.validateTable(sharedRealm, allowExtraColumns);
    }
}
