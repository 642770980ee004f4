/*
 * Implements a map value whose three keys organization, name and platformParts are held in
 * dedicated fields instead of the inherited map storage, while any other key falls through to
 * MapValueImpl. Reads, writes, membership checks and removal compare the key's string form against
 * the three names before delegating. Entry, value and key listings put the fixed fields first and
 * the inherited contents after them. Removing a fixed key or clearing the map throws. $init first
 * runs the init routine of $value$$anonType$ModuleId$_0 on the same map and then this class's
 * resumable init function, which just returns null.
 */
package ballerina.lang$0046typedesc._0;

import ballerina.lang$0046typedesc._0.frames.$frame$_ballerina$0047lang$0046typedesc$00580$0058$anonType$ModuleId$_0___readonly_$gen$$0046$0060init$0062;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.LinkedHashSet;

public class $value$_ballerina$0047lang$0046typedesc$00580$0058$anonType$ModuleId$_0___readonly_<K, V>
        extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * organization and name stay null until a put assigns them, yet containsKey, size and the
     * listings treat them as present even while null.
     */
    BString organization;
    BString name;
    /**
     * Only putValue assigns this field, and it casts to ArrayValue, so a value of another class is
     * rejected with ClassCastException.
     */
    ArrayValue platformParts;

    /**
     * Resumable init routine: on a fresh call state 0 clears result, falls into case 1 and returns
     * null. A restored state outside 0 to 2 reaches default, pushes a frame with the locals and
     * increments resumeIndex. Because loop is already 0, continue then leaves the while loop and
     * the method returns result.
     */
    public static java.lang.Object _ballerina$0047lang$0046typedesc$00580$0058$anonType$ModuleId$_0___readonly_$gen$$0046$0060init$0062(Strand __strand,
            MapValue $__self) {
        java.lang.Object result = null;
        int state = 0;
        int loop = 1;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        // A positive resume index means the strand is resuming a suspended call
        if (__strand.resumeIndex <= 0) {
            // A fresh call takes the strand's current invocation number and advances the counter,
            // so successive calls on one strand get distinct numbers.
            invocation = __strand.functionInvocation++;
        } else {
            // Resuming consumes one level of resumeIndex and pops the top frame, so frames must be
            // popped in the reverse order of the pushes that saved them.
            __strand.resumeIndex--;
            $frame$_ballerina$0047lang$0046typedesc$00580$0058$anonType$ModuleId$_0___readonly_$gen$$0046$0060init$0062 frame = ($frame$_ballerina$0047lang$0046typedesc$00580$0058$anonType$ModuleId$_0___readonly_$gen$$0046$0060init$0062) __strand.frames.pop();
            result = frame._1;
            $__self = frame.$__self;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        // The check comes after any frame restore, so a resumed call on a cancelled strand fails
        // as well.
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (loop != 0) {
            loop = 0;
            switch (state) {
                case 0:
                    {
                        // There is no break here, so control falls through to case 1.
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
                        $frame$_ballerina$0047lang$0046typedesc$00580$0058$anonType$ModuleId$_0___readonly_$gen$$0046$0060init$0062 frame = new $frame$_ballerina$0047lang$0046typedesc$00580$0058$anonType$ModuleId$_0___readonly_$gen$$0046$0060init$0062();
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
        // Keys must be BStrings; any other key type throws ClassCastException here. For example,
        // "name" returns the field, while "org" is looked up in the inherited storage.
        return (V) this.get(((BString) key).getValue(), key);
    }

    public java.lang.Object get(java.lang.String $key$, java.lang.Object $keyObj$) {
        switch ($key$) {
            case "organization":
                return this.organization;
            case "name":
                return this.name;
            case "platformParts":
                return this.platformParts;
            default:
                return super.get($keyObj$);
        }
    }

    @Override
    protected V putValue(K key, V value) {
        // Fixed keys update their field and return the previous value, so the first put of "name"
        // returns null.
        return (V) this.putValue(((BString) key).getValue(), key, value);
    }

    protected java.lang.Object putValue(java.lang.String $key$, java.lang.Object $keyObj$,
            java.lang.Object $value$) {
        java.lang.Object $oldValue$;
        switch ($key$) {
            case "organization":
                $oldValue$ = this.organization;
                this.organization = (BString) $value$;
                return $oldValue$;
            case "name":
                $oldValue$ = this.name;
                this.name = (BString) $value$;
                return $oldValue$;
            case "platformParts":
                $oldValue$ = this.platformParts;
                this.platformParts = (ArrayValue) $value$;
                return $oldValue$;
            default:
                // Keys other than the three fixed names are stored in the inherited map.
                return super.putValue((K) $keyObj$, (V) $value$);
        }
    }

    @Override
    public java.util.Set<java.util.Map.Entry<K, V>> entrySet() {
        // A LinkedHashSet keeps insertion order, so the fixed fields come first in declaration
        // order and the inherited entries follow.
        java.util.LinkedHashSet entrySet = new java.util.LinkedHashSet();
        this.addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(java.util.LinkedHashSet entrySet) {
        // Each entry is a new SimpleEntry built from the field's current value, so calling
        // setValue on a returned entry changes only that entry and not the field.
        entrySet.add(new java.util.AbstractMap.SimpleEntry(StringUtils.fromString("organization"),
                this.organization));
        entrySet.add(new java.util.AbstractMap.SimpleEntry(StringUtils.fromString("name"),
                this.name));
        entrySet.add(new java.util.AbstractMap.SimpleEntry(StringUtils.fromString("platformParts"),
                this.platformParts));
    }

    @Override
    public boolean containsKey(java.lang.Object key) {
        return this.containsKey(((BString) key).getValue(), key);
    }

    /**
     * Fixed keys report true no matter what their field holds.
     */
    public boolean containsKey(java.lang.String $key$, java.lang.Object $keyObj$) {
        switch ($key$) {
            case "organization":
                return true;
            case "name":
                return true;
            case "platformParts":
                return true;
            default:
                return super.containsKey($keyObj$);
        }
    }

    @Override
    public java.util.Collection<V> values() {
        // Values follow the same order as entrySet: the three fields first, then the inherited
        // values.
        java.util.List values = new java.util.ArrayList();
        this.values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(java.util.Collection valueList) {
        valueList.add(this.organization);
        valueList.add(this.name);
        valueList.add(this.platformParts);
    }

    @Override
    public int size() {
        // The three fixed keys always count. For example, with two other keys in the inherited
        // storage, size is 5.
        return super.size() + 3;
    }

    @Override
    public void clear() {
        // Clearing would have to drop the fixed fields, which this class does not allow.
        throw new java.lang.UnsupportedOperationException();
    }

    @Override
    public V remove(java.lang.Object key) {
        BString keyStr = (BString) key;
        // The freeze check runs before the key dispatch, so it applies to fixed keys too; a fixed
        // key that passes it still throws below.
        super.validateFreezeStatus();
        return (V) remove(keyStr.getValue(), key);
    }

    protected java.lang.Object remove(java.lang.String $key$, java.lang.Object $keyObj$) {
        switch ($key$) {
            case "organization":
                throw new java.lang.UnsupportedOperationException();
            case "name":
                throw new java.lang.UnsupportedOperationException();
            case "platformParts":
                throw new java.lang.UnsupportedOperationException();
            default:
                return super.remove($keyObj$);
        }
    }

    /**
     * Returns the fixed keys first and then the inherited keys, as a BString array sized to the
     * collected set.
     */
    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        this.getKeys(keys);
        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("organization"));
        keys.add(StringUtils.fromString("name"));
        keys.add(StringUtils.fromString("platformParts"));
    }

    @Override
    protected void populateInitialValues(
            BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Neither constructor sets the fixed fields, so all three start null until a put or an init
     * assigns them.
     */
    public $value$_ballerina$0047lang$0046typedesc$00580$0058$anonType$ModuleId$_0___readonly_(TypedescValue typedesc) {
        super(typedesc);
    }

    public $value$_ballerina$0047lang$0046typedesc$00580$0058$anonType$ModuleId$_0___readonly_(Type type) {
        super(type);
    }

    /**
     * The base type's init runs first, so this type's init sees whatever that routine put into the
     * map.
     */
    public static void $init(Strand __strand, MapValue $__self) {
        $value$$anonType$ModuleId$_0.$init(__strand, $__self);
        _ballerina$0047lang$0046typedesc$00580$0058$anonType$ModuleId$_0___readonly_$gen$$0046$0060init$0062(__strand,
                $__self);
    }
}
