/*
 * Base for function objects: it records their arity, and toString renders them as the first
 * generic interface the subclass declares, with the kotlin.jvm.functions package prefix removed.
 */
package c.j.b;

import java.io.Serializable;
import java.lang.reflect.Type;

public abstract class Lambda implements Serializable {

    public final int arity;

    public Lambda(int arity) {
        this.arity = arity;
    }

    @Override
    public String toString() {
        if (Reflection.factory == null) {
            // throw null raises a NullPointerException.
            throw null;
        }

        // Needs the subclass to declare at least one interface directly, otherwise index 0 throws
        // ArrayIndexOutOfBoundsException.
        Type lambdaSuperType = getClass().getGenericInterfaces()[0];
        String reflectedLambdaToString = lambdaSuperType.toString();
        // For example, "kotlin.jvm.functions.Function0<X>" becomes "Function0<X>"; a name with any
        // other prefix is returned unchanged.
        if (reflectedLambdaToString.startsWith("kotlin.jvm.functions.")) {
            reflectedLambdaToString = reflectedLambdaToString.substring("kotlin.jvm.functions.".length());
        }

        Intrinsics.checkNotNull(reflectedLambdaToString, "Reflection.renderLambdaToString(this)");
        return reflectedLambdaToString;
    }
}
