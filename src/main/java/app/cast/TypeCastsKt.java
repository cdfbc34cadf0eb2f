/*
 * Checks that a two-argument function object really takes two arguments, and raises a
 * ClassCastException if it does not. castToFunction2 takes the arity from FunctionWithArity when
 * the object provides it, and otherwise infers it from the function interface the object
 * implements. A mismatch goes to throwClassCast, which builds the message, reports the exception
 * through Checks.reportError and then throws it.
 */
package app.cast;

import app.func.NoArgFunction;
import app.func.OneArgFunction;
import app.func.TwoArgFunction;

public final class TypeCastsKt {
    public static void castToFunction2(TwoArgFunction function) {
        if (function != null) {
            int arity;
            // An explicit arity is checked first, so an object that also implements a smaller
            // interface is judged by getArity.
            if (function instanceof FunctionWithArity) {
                arity = ((FunctionWithArity) function).getArity();
            } else if (function instanceof NoArgFunction) {
                arity = 0;
            } else if (function instanceof OneArgFunction) {
                arity = 1;
            } else {
                arity = 2;
            }
            if (arity != 2) {
                throwClassCast(function, "kotlin.jvm.functions.Function2");
            }
        }
    }

    public static void throwClassCast(Object obj, String str) {
        StringBuilder builder;
        // A null object gives the message "null cannot be cast to …" instead of a class name.
        if (obj == null) {
            builder = new StringBuilder("null");
        } else {
            builder = new StringBuilder();
            builder.append(obj.getClass().getName());
        }
        builder.append(" cannot be cast to ");
        builder.append(str);
        String message = builder.toString();
        ClassCastException classCastException = new ClassCastException(message);
        Checks.reportError(TypeCastsKt.class.getName(), classCastException);
        throw classCastException;
    }
}
