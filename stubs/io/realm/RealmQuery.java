/* Stand-in for Realm's RealmQuery: conditions on the stored objects' fields (by field name, through reflection),
 * grouped with and/or/not/beginGroup/endGroup (and binds tighter than or), over a class, a result or a list. */
package io.realm;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Deque;
import java.util.List;

public class RealmQuery<E extends RealmModel> {
    /** One condition on an object. */
    interface Condition {
        boolean test(Object object);
    }

    final BaseRealm realm;
    final Class<E> clazz;
    /** The objects searched: null for all stored objects of the class. */
    private final List<E> source;
    private final Deque<Group> groups = new ArrayDeque<Group>();
    private boolean negateNext;

    RealmQuery(BaseRealm realm, Class<E> clazz, List<E> source) {
        this.realm = realm;
        this.clazz = clazz;
        this.source = source;
        groups.push(new Group());
    }

    private static final class Group implements Condition {
        final List<List<Condition>> anyOf = new ArrayList<List<Condition>>();

        Group() {
            anyOf.add(new ArrayList<Condition>());
        }

        @Override
        public boolean test(Object object) {
            for (List<Condition> allOf : anyOf) {
                boolean all = true;
                for (Condition c : allOf) {
                    if (!c.test(object)) {
                        all = false;
                        break;
                    }
                }
                if (all) {
                    return true;
                }
            }
            return false;
        }

        /** A copy that later changes to the query do not reach. */
        Group freeze() {
            Group copy = new Group();
            copy.anyOf.clear();
            for (List<Condition> allOf : anyOf) {
                copy.anyOf.add(new ArrayList<Condition>(allOf));
            }
            return copy;
        }
    }

    private RealmQuery<E> add(final Condition condition) {
        Condition c = condition;
        if (negateNext) {
            negateNext = false;
            c = new Condition() {
                @Override
                public boolean test(Object object) {
                    return !condition.test(object);
                }
            };
        }
        List<List<Condition>> anyOf = groups.peek().anyOf;
        anyOf.get(anyOf.size() - 1).add(c);
        return this;
    }

    /** True when any value at the field path satisfies the test. */
    private interface ValueTest {
        boolean test(Object value);
    }

    private RealmQuery<E> field(final String fieldName, final ValueTest test) {
        // Only the part of a dotted field path before the first dot is checked for existence when
        // the condition is added, unlike Realm, which checks every field along the path and throws
        // IllegalArgumentException for any unknown one.
        ModelInfo.of(clazz).field(fieldName.split("\\.")[0]);
        return add(new Condition() {
            @Override
            public boolean test(Object object) {
                for (Object value : ModelInfo.values(object, fieldName)) {
                    if (test.test(value)) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    private RealmQuery<E> isEqual(String fieldName, final Object value, final Case casing) {
        return field(fieldName, new ValueTest() {
            @Override
            public boolean test(Object v) {
                if (casing == Case.INSENSITIVE && v instanceof String && value instanceof String) {
                    return ((String) v).equalsIgnoreCase((String) value);
                }
                return Values.equal(v, value);
            }
        });
    }

    private RealmQuery<E> compared(String fieldName, final Object value, final int lowest, final int highest) {
        return field(fieldName, new ValueTest() {
            @Override
            public boolean test(Object v) {
                if (v == null) {
                    return false;
                }
                int c = Integer.signum(Values.compare(v, value));
                return c >= lowest && c <= highest;
            }
        });
    }

    private interface StringTest {
        boolean test(String value, String match);
    }

    private RealmQuery<E> string(String fieldName, final String match, final Case casing, final StringTest test) {
        return field(fieldName, new ValueTest() {
            @Override
            public boolean test(Object v) {
                if (!(v instanceof String) || match == null) {
                    return false;
                }
                if (casing == Case.INSENSITIVE) {
                    return test.test(((String) v).toLowerCase(), match.toLowerCase());
                }
                return test.test((String) v, match);
            }
        });
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return isEqual(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return isEqual(fieldName, value, casing);
    }

    public RealmQuery<E> equalTo(String fieldName, Byte value) {
        return isEqual(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, byte[] value) {
        return isEqual(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Short value) {
        return isEqual(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return isEqual(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return isEqual(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return isEqual(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Float value) {
        return isEqual(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return isEqual(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return isEqual(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return not().isEqual(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value, Case casing) {
        return not().isEqual(fieldName, value, casing);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return not().isEqual(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Long value) {
        return not().isEqual(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) {
        return not().isEqual(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, Object[] values) {
        if (values == null || values.length == 0) {
            throw new IllegalArgumentException("Non-empty 'values' must be provided.");
        }
        final List<Object> allowed = Arrays.asList(values);
        return field(fieldName, new ValueTest() {
            @Override
            public boolean test(Object v) {
                for (Object a : allowed) {
                    if (Values.equal(v, a)) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return compared(fieldName, value, 1, 1);
    }

    public RealmQuery<E> greaterThan(String fieldName, double value) {
        return compared(fieldName, value, 1, 1);
    }

    public RealmQuery<E> greaterThan(String fieldName, Date value) {
        return compared(fieldName, value, 1, 1);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) {
        return compared(fieldName, value, 0, 1);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, double value) {
        return compared(fieldName, value, 0, 1);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Date value) {
        return compared(fieldName, value, 0, 1);
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return compared(fieldName, value, -1, -1);
    }

    public RealmQuery<E> lessThan(String fieldName, double value) {
        return compared(fieldName, value, -1, -1);
    }

    public RealmQuery<E> lessThan(String fieldName, Date value) {
        return compared(fieldName, value, -1, -1);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, long value) {
        return compared(fieldName, value, -1, 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, double value) {
        return compared(fieldName, value, -1, 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Date value) {
        return compared(fieldName, value, -1, 0);
    }

    public RealmQuery<E> between(String fieldName, long from, long to) {
        return greaterThanOrEqualTo(fieldName, from).lessThanOrEqualTo(fieldName, to);
    }

    public RealmQuery<E> between(String fieldName, double from, double to) {
        return greaterThanOrEqualTo(fieldName, from).lessThanOrEqualTo(fieldName, to);
    }

    public RealmQuery<E> between(String fieldName, Date from, Date to) {
        return greaterThanOrEqualTo(fieldName, from).lessThanOrEqualTo(fieldName, to);
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return string(fieldName, value, casing, new StringTest() {
            @Override
            public boolean test(String v, String match) {
                return v.contains(match);
            }
        });
    }

    public RealmQuery<E> beginsWith(String fieldName, String value) {
        return beginsWith(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> beginsWith(String fieldName, String value, Case casing) {
        return string(fieldName, value, casing, new StringTest() {
            @Override
            public boolean test(String v, String match) {
                return v.startsWith(match);
            }
        });
    }

    public RealmQuery<E> endsWith(String fieldName, String value) {
        return endsWith(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> endsWith(String fieldName, String value, Case casing) {
        return string(fieldName, value, casing, new StringTest() {
            @Override
            public boolean test(String v, String match) {
                return v.endsWith(match);
            }
        });
    }

    public RealmQuery<E> isNull(String fieldName) {
        return field(fieldName, new ValueTest() {
            @Override
            public boolean test(Object v) {
                return v == null;
            }
        });
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return not().isNull(fieldName);
    }

    public RealmQuery<E> isEmpty(String fieldName) {
        return field(fieldName, new ValueTest() {
            @Override
            public boolean test(Object v) {
                return (v instanceof String && ((String) v).isEmpty()) || (v instanceof byte[] && ((byte[]) v).length == 0)
                        || (v instanceof RealmList && ((RealmList<?>) v).isEmpty());
            }
        });
    }

    public RealmQuery<E> isNotEmpty(String fieldName) {
        return not().isEmpty(fieldName);
    }

    public RealmQuery<E> beginGroup() {
        groups.push(new Group());
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new UnsupportedOperationException("endGroup() without a matching beginGroup()");
        }
        return add(groups.pop());
    }

    public RealmQuery<E> or() {
        groups.peek().anyOf.add(new ArrayList<Condition>());
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> not() {
        negateNext = !negateNext;
        return this;
    }

    public boolean isValid() {
        return !realm.isClosed();
    }

    /** The objects that match now, in stored order. */
    List<E> run(Condition condition) {
        List<E> candidates = source != null ? new ArrayList<E>(source) : realm.store.all(clazz);
        List<E> result = new ArrayList<E>();
        for (E object : candidates) {
            if (condition.test(object)) {
                result.add(object);
            }
        }
        return result;
    }

    private Condition frozen() {
        if (groups.size() > 1) {
            throw new UnsupportedOperationException("Missing endGroup()");
        }
        return groups.peek().freeze();
    }

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        return new RealmResults<E>(this, frozen(), null, null, null, true);
    }

    public RealmResults<E> findAllAsync() {
        realm.checkIfValid();
        return new RealmResults<E>(this, frozen(), null, null, null, false);
    }

    public RealmResults<E> findAllSorted(String fieldName) {
        return findAllSorted(new String[]{fieldName}, new Sort[]{Sort.ASCENDING});
    }

    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        return findAllSorted(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmResults<E> findAllSorted(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return findAllSorted(new String[]{fieldName1, fieldName2}, new Sort[]{sortOrder1, sortOrder2});
    }

    public RealmResults<E> findAllSorted(String[] fieldNames, Sort[] sortOrders) {
        realm.checkIfValid();
        return new RealmResults<E>(this, frozen(), fieldNames, sortOrders, null, true);
    }

    public RealmResults<E> findAllSortedAsync(String fieldName) {
        return findAllSortedAsync(new String[]{fieldName}, new Sort[]{Sort.ASCENDING});
    }

    public RealmResults<E> findAllSortedAsync(String fieldName, Sort sortOrder) {
        return findAllSortedAsync(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmResults<E> findAllSortedAsync(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return findAllSortedAsync(new String[]{fieldName1, fieldName2}, new Sort[]{sortOrder1, sortOrder2});
    }

    public RealmResults<E> findAllSortedAsync(String[] fieldNames, Sort[] sortOrders) {
        realm.checkIfValid();
        return new RealmResults<E>(this, frozen(), fieldNames, sortOrders, null, false);
    }

    public RealmResults<E> distinct(String fieldName) {
        realm.checkIfValid();
        return new RealmResults<E>(this, frozen(), null, null, fieldName, true);
    }

    public RealmResults<E> distinctAsync(String fieldName) {
        realm.checkIfValid();
        return new RealmResults<E>(this, frozen(), null, null, fieldName, false);
    }

    public E findFirst() {
        realm.checkIfValid();
        List<E> result = run(frozen());
        return result.isEmpty() ? null : result.get(0);
    }

    public long count() {
        realm.checkIfValid();
        return run(frozen()).size();
    }

    /**
     * The aggregates of this stub (max, min, sum, average, maximumDate, minimumDate) do not call
     * realm.checkIfValid(). Realm's RealmQuery checks the Realm first and throws
     * IllegalStateException once it is closed.
     */
    public Number max(String fieldName) {
        return Aggregates.max(run(frozen()), fieldName);
    }

    public Number min(String fieldName) {
        return Aggregates.min(run(frozen()), fieldName);
    }

    public Number sum(String fieldName) {
        return Aggregates.sum(run(frozen()), fieldName);
    }

    public double average(String fieldName) {
        return Aggregates.average(run(frozen()), fieldName);
    }

    public Date maximumDate(String fieldName) {
        return (Date) Aggregates.extreme(run(frozen()), fieldName, 1);
    }

    public Date minimumDate(String fieldName) {
        return (Date) Aggregates.extreme(run(frozen()), fieldName, -1);
    }
}
