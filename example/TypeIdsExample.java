/*
 * Drives the module as a host would, all on one strand. It runs module execution, then builds a
 * distinct object type Circle whose id set holds a primary Circle id and a non-primary Shape id,
 * both in module example/shapes version 1. It prints typeIds for Circle twice, once with the
 * module's default primaryOnly and once with true. It then prints typeIds for the TypeId record
 * typedesc and ends by running .<stop>.
 */
import ballerina.lang$0046typedesc._0.$_init;
import ballerina.lang$0046typedesc._0.typedesc_lib;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import java.util.Objects;

/**
 * Does the host's part on the runtime stand-in: loads the module, runs it, asks typeIds of a
 * distinct object type and of the TypeId record, then stops the module. Nil prints as ().
 */
public class TypeIdsExample {

    public static void main(String[] args) {
        Strand strand = new Strand("main", null, null, null, null, null);
        System.out.println("$moduleExecute: " + Objects.toString($_init.$moduleExecute(strand), "()"));

        Module shapes = new Module("example", "shapes", "1", false);
        // The last argument of add marks an id as primary, so typeIds(Circle, true) keeps only
        // Circle while a false primaryOnly keeps both.
        BObjectType circleType = new BObjectType("Circle", shapes,
                new BTypeIdSet().add(shapes, "Circle", true).add(shapes, "Shape", false));
        TypedescValue circle = new TypedescValueImpl(circleType, null);
        // The host asks the module for the default of a primaryOnly that the caller leaves out.
        boolean primaryOnly = typedesc_lib.$typeIds_primaryOnly(strand, circle);
        System.out.println("typeIds(Circle): " + typedesc_lib.typeIds(strand, circle, primaryOnly));
        System.out.println("typeIds(Circle, true): " + typedesc_lib.typeIds(strand, circle, true));
        // The TypeId record is neither an object nor an error type, so it has no type-ids and the
        // result is nil.
        System.out.println("typeIds(TypeId): " + Objects.toString(
                typedesc_lib.typeIds(strand, $_init.$typedesce$$anonType$TypeId$_0, false), "()"));

        System.out.println(".<stop>: " + Objects.toString($_init.$gen$$0046$0060stop$0062(strand), "()"));
    }
}
