/*
 * Implements a map value with two keys, moduleId and localId, held in fields, while any other key
 * is delegated to MapValueImpl. Each map operation converts the BString key to a Java string and
 * switches on it. Listings and size merge the fixed fields ahead of the inherited contents.
 * Removing a fixed key or clearing the map throws UnsupportedOperationException. $init runs
 * $value$$anonType$TypeId$_0's init on the same map before this class's resumable init routine,
 * which returns null.
 */
package ballerina.lang$0046typedesc._0;

import ballerina.lang$0046typedesc._0.frames.$frame$_ballerina$0047lang$0046typedesc$00580$0058$anonType$TypeId$_0___readonly_$gen$$0046$0060init$0062;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.LinkedHashSet;

public class $value$_ballerina$0047lang$0046typedesc$00580$0058$anonType$TypeId$_0___readonly_<K, V>
        extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * moduleId is cast to MapValue on every put, so a non-map value fails with ClassCastException.
     */
    MapValue moduleId;
    /**
     * localId is stored without any cast, so putValue accepts a value of any class for it.
     */
    java.lang.Object localId;

    /**
     * Suspendable init with the same frame scheme as typeIds: state 0 sets result to null and
     * falls through to return it. Only a restored state outside 0 to 2 saves a frame, after which
     * the loop ends because loop is already 0.
     */
    public static java.lang.Object _ballerina$0047lang$0046typedesc$00580$0058$anonType$TypeId$_0___readonly_$gen$$0046$0060init$0062(Strand __strand,
            MapValue $__self) {
        java.lang.Object result = null;
        int state = 0;
        int loop = 1;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        // A positive resume index means the strand is resuming a suspended call
        if (__strand.resumeIndex <= 0) {
            // A fresh call stamps this invocation with the strand's counter and advances the
            // counter.
            invocation = __strand.functionInvocation++;
        } else {
            // A resume pops the frame pushed when this call suspended and restores result, self,
            // state and the invocation number.
            __strand.resumeIndex--;
            $frame$_ballerina$0047lang$0046typedesc$00580$0058$anonType$TypeId$_0___readonly_$gen$$0046$0060init$0062 frame = ($frame$_ballerina$0047lang$0046typedesc$00580$0058$anonType$TypeId$_0___readonly_$gen$$0046$0060init$0062) __strand.frames.pop();
            result = frame._1;
            $__self = frame.$__self;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        // Runs after the restore, so a cancelled strand stops both fresh and resumed calls.
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (loop != 0) {
            loop = 0;
            switch (state) {
                case 0:
                    {
                        result = null;
                    }
                case 1:
                    {
                        break;
                    }
                case 2:
                    break;
                default:
                    {
                        // Save the current state so the call can be resumed later
                        $frame$_ballerina$0047lang$0046typedesc$00580$0058$anonType$TypeId$_0___readonly_$gen$$0046$0060init$0062 frame = new $frame$_ballerina$0047lang$0046typedesc$00580$0058$anonType$TypeId$_0___readonly_$gen$$0046$0060init$0062();
                        frame._1 = result;
                        frame.$__self = $__self;
                        frame.state = state;
                        frame.functionInvocation = invocation;
                        frame.yieldLocation = yieldLocation;
                        frame.yieldStatus = yieldStatus;
                        __strand.frames.push(frame);
                        __strand.resumeIndex++;
                        continue;
                    }
            }
            return result;
        }
        return result;
    }

    @Override
    public V get(java.lang.Object key) {
        // A non-BString key throws ClassCastException before any lookup. For example, "localId"
        // returns the field and "x" goes to the inherited map.
        return (V) this.get(((BString) key).getValue(), key);
    }

    public java.lang.Object get(java.lang.String $key$, java.lang.Object $keyObj$) {
        switch ($key$) {
            case "moduleId":
                return this.moduleId;
            case "localId":
                return this.localId;
            default:
                return super.get($keyObj$);
        }
    }

    @Override
    protected V putValue(K key, V value) {
        // Dispatches on the key's string value; fixed keys return the field's previous value,
        // which is null the first time.
        return (V) this.putValue(((BString) key).getValue(), key, value);
    }

    protected java.lang.Object putValue(java.lang.String $key$, java.lang.Object $keyObj$,
            java.lang.Object $value$) {
        java.lang.Object $oldValue$;
        switch ($key$) {
            case "moduleId":
                $oldValue$ = this.moduleId;
                this.moduleId = (MapValue) $value$;
                return $oldValue$;
            case "localId":
                $oldValue$ = this.localId;
                this.localId = $value$;
                return $oldValue$;
            default:
                // Keys other than the two fixed names go to the inherited storage.
                return super.putValue((K) $keyObj$, (V) $value$);
        }
    }

    @Override
    public java.util.Set<java.util.Map.Entry<K, V>> entrySet() {
        // Insertion order puts moduleId and then localId ahead of the inherited entries.
        java.util.LinkedHashSet entrySet = new java.util.LinkedHashSet();
        this.addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(java.util.LinkedHashSet entrySet) {
        // Entries are snapshots built from the current field values, so changing one does not
        // write back to the field.
        entrySet.add(new java.util.AbstractMap.SimpleEntry(StringUtils.fromString("moduleId"),
                this.moduleId));
        entrySet.add(new java.util.AbstractMap.SimpleEntry(StringUtils.fromString("localId"),
                this.localId));
    }

    @Override
    public boolean containsKey(java.lang.Object key) {
        return this.containsKey(((BString) key).getValue(), key);
    }

    /**
     * Both fixed keys report true even while their fields are null.
     */
    public boolean containsKey(java.lang.String $key$, java.lang.Object $keyObj$) {
        switch ($key$) {
            case "moduleId":
                return true;
            case "localId":
                return true;
            default:
                return super.containsKey($keyObj$);
        }
    }

    @Override
    public java.util.Collection<V> values() {
        // Values come in the same order as the entries: moduleId, localId, then the inherited
        // values.
        java.util.List values = new java.util.ArrayList();
        this.values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(java.util.Collection valueList) {
        valueList.add(this.moduleId);
        valueList.add(this.localId);
    }

    @Override
    public int size() {
        // The two fixed keys always count, so an otherwise empty map reports size 2.
        return super.size() + 2;
    }

    @Override
    public void clear() {
        // Clearing is refused because the fixed fields cannot be removed.
        throw new java.lang.UnsupportedOperationException();
    }

    @Override
    public V remove(java.lang.Object key) {
        BString keyStr = (BString) key;
        // The freeze check runs before the dispatch, so it also covers the fixed keys, which then
        // throw.
        super.validateFreezeStatus();
        return (V) remove(keyStr.getValue(), key);
    }

    protected java.lang.Object remove(java.lang.String $key$, java.lang.Object $keyObj$) {
        switch ($key$) {
            case "moduleId":
                throw new java.lang.UnsupportedOperationException();
            case "localId":
                throw new java.lang.UnsupportedOperationException();
            default:
                return super.remove($keyObj$);
        }
    }

    /**
     * Collects the fixed keys first, then the inherited keys, and returns them as a BString array
     * sized to the set.
     */
    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        this.getKeys(keys);
        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("moduleId"));
        keys.add(StringUtils.fromString("localId"));
    }

    @Override
    protected void populateInitialValues(
            BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Neither constructor assigns moduleId or localId; both stay null until a put or an init runs.
     */
    public $value$_ballerina$0047lang$0046typedesc$00580$0058$anonType$TypeId$_0___readonly_(TypedescValue typedesc) {
        super(typedesc);
    }

    public $value$_ballerina$0047lang$0046typedesc$00580$0058$anonType$TypeId$_0___readonly_(Type type) {
        super(type);
    }

    /**
     * The base type's init runs before this one, in that order.
     */
    public static void $init(Strand __strand, MapValue $__self) {
        $value$$anonType$TypeId$_0.$init(__strand, $__self);
        _ballerina$0047lang$0046typedesc$00580$0058$anonType$TypeId$_0___readonly_$gen$$0046$0060init$0062(__strand,
                $__self);
    }
}
