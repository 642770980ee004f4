/*
 * Stores a TypeId record as a map whose two declared fields, moduleId and localId, live in Java
 * fields, while every other key uses the inherited MapValueImpl storage. Each map operation casts
 * the key to BString and switches on its string value. get, putValue and containsKey answer
 * declared names from the fields, and entrySet, values, getKeys and size put the fields ahead of
 * the inherited entries. Removing a declared field, or clearing the map, throws. $init runs a
 * resumable init routine on a strand.
 */
package ballerina.lang$0046typedesc._0;

import ballerina.lang$0046typedesc._0.frames.$frame$$anonType$TypeId$_0$gen$$0046$0060init$0062;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * {@code $value$$anonType$TypeId$_0} holds the fields of the anonymous "TypeId" record type.
 *
 */
public class $value$$anonType$TypeId$_0<K extends Object, V extends Object> extends MapValueImpl<K, V> implements
        MapValue<K, V> {

    /**
     * Declared record fields kept outside the inherited storage. They start null and change
     * through putValue.
     */
    MapValue moduleId;
    Object localId;

    /**
     * Resumable init routine. A fresh call takes a new invocation number from the strand. A call
     * made while resumeIndex is positive pops the saved frame and restores result, self, state and
     * invocation number. In state 0 it just clears the result and returns null.
     */
    public static Object $anonType$TypeId$_0$gen$$0046$0060init$0062(Strand $ballerina$strand, MapValue $self) {
        Object $result = null;
        int $state = 0;
        int $_strand_yield = 1;
        String $yieldLocation = null;
        String $yieldStatus = null;
        int $functionInvocation;
        $frame$$anonType$TypeId$_0$gen$$0046$0060init$0062 $currentFrame;
        // A resumeIndex of zero or less means a fresh call. The post-increment hands out the
        // current counter and advances it, so a counter of 5 gives invocation 5 and leaves 6.
        if ($ballerina$strand.resumeIndex <= 0) {
            $functionInvocation = $ballerina$strand.functionInvocation++;
        } else {
            // resume from the frame saved on the strand
            $ballerina$strand.resumeIndex--;
            $currentFrame = ($frame$$anonType$TypeId$_0$gen$$0046$0060init$0062) $ballerina$strand.frames.pop();
            $result = $currentFrame._1;
            $self = $currentFrame.$__self;
            $state = $currentFrame.state;
            $functionInvocation = $currentFrame.functionInvocation;
        }
        // A cancelled strand stops here with a cancelled-future error, before any state runs.
        if ($ballerina$strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while ($_strand_yield != 0) {
            $_strand_yield = 0;
            switch ($state) {
                // Case 0 has no break, so a fresh call falls into case 1 and leaves the switch
                // with a null result.
                case 0:
                    {
                        $result = null;
                    }
                case 1:
                    {
                        break;
                    }
                case 2:
                    break;
                // Any state other than 0, 1 or 2 saves the locals into a new frame, pushes it and
                // raises resumeIndex so a later call resumes from it. continue then re-tests the
                // flag, which is already 0, so control reaches the final return.
                default:
                    {
                        $currentFrame = new $frame$$anonType$TypeId$_0$gen$$0046$0060init$0062();
                        $currentFrame._1 = $result;
                        $currentFrame.$__self = $self;
                        $currentFrame.state = $state;
                        $currentFrame.functionInvocation = $functionInvocation;
                        $currentFrame.yieldLocation = $yieldLocation;
                        $currentFrame.yieldStatus = $yieldStatus;
                        $ballerina$strand.frames.push($currentFrame);
                        $ballerina$strand.resumeIndex++;
                        continue;
                    }
            }
            return $result;
        }
        return $result;
    }

    @Override
    public V get(Object key) {
        // The key must be a BString, or the cast throws. Its string value picks a declared field
        // or falls back to the inherited lookup.
        return (V) this.get(((BString) key).getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "localId":
                return this.localId;
            case "moduleId":
                return this.moduleId;
            default:
                break;
        }
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) this.putValue(((BString) key).getValue(), key, value);
    }

    /**
     * For a declared name the field is replaced and its previous value returned. localId accepts
     * any object, while moduleId must be a MapValue or the cast throws.
     */
    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "localId":
                Object oldValue = this.localId;
                this.localId = value;
                return oldValue;
            case "moduleId":
                MapValue oldModuleId = this.moduleId;
                this.moduleId = (MapValue) value;
                return oldModuleId;
            default:
                break;
        }
        return super.putValue((K) key, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // moduleId then localId come first, null values included, followed by the inherited
        // entries. This order differs from the switch order used in get.
        LinkedHashSet<Map.Entry<K, V>> entries = new LinkedHashSet<>();
        this.addEntry(entries);
        entries.addAll(super.entrySet());
        return entries;
    }

    private void addEntry(LinkedHashSet<Map.Entry<K, V>> entries) {
        entries.add(new AbstractMap.SimpleEntry<>(
                (K) StringUtils.fromString("moduleId"), (V) this.moduleId));
        entries.add(new AbstractMap.SimpleEntry<>(
                (K) StringUtils.fromString("localId"), (V) this.localId));
    }

    @Override
    public boolean containsKey(Object key) {
        return this.containsKey(((BString) key).getValue(), key);
    }

    /**
     * Declared names count as present even before any put, so containsKey of localId is true on a
     * new value.
     */
    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "localId":
                return true;
            case "moduleId":
                return true;
            default:
                break;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List<V> list = new ArrayList<>();
        this.values(list);
        list.addAll(super.values());
        return list;
    }

    private void values(Collection<V> collection) {
        collection.add((V) this.moduleId);
        collection.add((V) this.localId);
    }

    @Override
    public int size() {
        // The two declared fields are counted whether set or not, so a value with one extra key
        // reports 3.
        return super.size() + 2;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs before the name is examined, so it covers declared and other keys
        // alike.
        super.validateFreezeStatus();
        return (V) this.remove(fieldName, key);
    }

    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "localId":
                throw new UnsupportedOperationException();
            case "moduleId":
                throw new UnsupportedOperationException();
            default:
                break;
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        LinkedHashSet<K> keys = new LinkedHashSet<>();
        this.getKeys(keys);
        keys.addAll(super.keySet());
        // The result is a BString array, so every key, inherited ones included, must be a BString
        // or toArray throws ArrayStoreException.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet<K> keys) {
        keys.add((K) StringUtils.fromString("moduleId"));
        keys.add((K) StringUtils.fromString("localId"));
    }

    @Override
    protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$$anonType$TypeId$_0(TypedescValue typedesc) {
        super(typedesc);
    }

    public $value$$anonType$TypeId$_0(Type type) {
        super(type);
    }

    public static void $init(Strand $ballerina$strand, MapValue $self) {
        $anonType$TypeId$_0$gen$$0046$0060init$0062($ballerina$strand, $self);
    }
}
