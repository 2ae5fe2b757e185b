/* Stand-in for Realm's generated proxy of RealmGroupMessage: a stored RealmGroupMessage; every call goes to RealmProxySupport. */
package io.realm;

import android.util.JsonReader;

import com.tencent.cxpk.social.module.group.realm.RealmGroupMessage;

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

/**
 * Unlike Realm's generated proxy, this stub overrides none of the accessors of RealmGroupMessage,
 * so reads and writes reach the plain Java fields it inherits. The real proxy routes each field
 * accessor to the managed database row through its proxy state.
 */
public class RealmGroupMessageRealmProxy extends RealmGroupMessage implements RealmObjectProxy {
    private static final RealmProxySupport<RealmGroupMessage> SUPPORT = new RealmProxySupport<RealmGroupMessage>(RealmGroupMessage.class);
    private ProxyState<RealmGroupMessage> proxyState;

    RealmGroupMessageRealmProxy() {
        if (proxyState == null) {
            realm$injectObjectContext();
        }
    }

    @Override
    public void realm$injectObjectContext() {
        proxyState = ProxyState.fromContext();
    }

    @Override
    public ProxyState<RealmGroupMessage> realmGet$proxyState() {
        return proxyState;
    }

    public static RealmGroupMessage copyOrUpdate(Realm realm, RealmGroupMessage object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return SUPPORT.copyOrUpdate(realm, object, update, cache);
    }

    public static RealmGroupMessage createDetachedCopy(RealmGroupMessage object, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        return SUPPORT.createDetachedCopy(object, currentDepth, maxDepth, cache);
    }

    public static long insert(Realm realm, RealmGroupMessage object, Map<RealmModel, Long> cache) {
        return SUPPORT.insert(realm, object, cache);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        SUPPORT.insert(realm, objects, cache);
    }

    public static long insertOrUpdate(Realm realm, RealmGroupMessage object, Map<RealmModel, Long> cache) {
        return SUPPORT.insertOrUpdate(realm, object, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        SUPPORT.insertOrUpdate(realm, objects, cache);
    }

    public static RealmGroupMessage createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        return SUPPORT.createOrUpdateUsingJsonObject(realm, json, update);
    }

    public static RealmGroupMessage createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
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
